/*
 * Edits a design job's pictures and texts. setContent shows the job name, a row with an
 * add-picture and an add-text button, and the pictures in a pull-to-refresh list whose adapter is
 * in editable mode. onClick tells the taps apart: pictures picked from the gallery go to
 * Service_upload, a delete is confirmed in a dialog whose listener calls the activity, and a text
 * is added or changed through a dialog made by Fragment_job_detail_cons_edit.text_dialog.
 * setContent reads the job afresh from Activity_job_detail_desi, and show_dialog uses the copy
 * from the last setContent.
 */
package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_job_detail_desi;
import com.raldabex.android.adapter.Adapter_job_detail_editable;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.thread.Service_upload;


public class Fragment_job_detail_desi_edit  extends DEBUG_Fragment implements View.OnClickListener
{
    /**
     * 请求码
     * 添加
     */
    private static final int REQUEST_IMAGE = 0;

    private LinearLayout _body;
    private JobDetail _data;
    private Button _button_commit;

    private ListView _list;
    private Adapter_job_detail_editable _adapter;
    private TwinklingRefreshLayout _refreshLayout;
    private AlertDialog _dialog;
    private EditText _edittext_dialog;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization. The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{6665, 6666, 6667, 6668, 6669, 6670, 6671});
    }

    /**
     * Appends one "key：value" row. A null value shows as the text null.
     */
    private void add_textview(LinearLayout layout,String key,String value) {
        TextView row = new TextView(getActivity());
        row.setText(key + "：" + value);
        layout.addView(row);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        _body = new LinearLayout(getActivity());
        _body.setOrientation(LinearLayout.VERTICAL);
        _list = new ListView(getActivity());
        _refreshLayout = Fragment_job_list_cons.refresh_layout(_list, new Fragment_job_detail_desi_edit_refresh_listener(this));
        _button_commit = new Button(getActivity());
        _button_commit.setText("添加图片");
        _button_commit.setOnClickListener(this);
        // The button row gets no field of its own; setContent finds it again as the parent of
        // _button_commit.
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.addView(_button_commit);
        Button text = new Button(getActivity());
        text.setText("添加文字");
        text.setOnClickListener(this);
        buttons.addView(text);
        // Only the empty body is attached at this point. setContent must follow before anything
        // shows.
        return _body;
    }

    @Override
    public void setContent() {
        _data = Activity_job_detail_desi.get_instance().get_data();
        // Emptying the body detaches the button row and the refresh layout, so they can be added
        // again below without the IllegalStateException that a view with a parent would cause.
        _body.removeAllViews();
        add_textview(_body, "名称", _data.get_jobName());
        // the row of the two add buttons
        _body.addView((View) _button_commit.getParent());
        _body.addView(_refreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // true here puts the adapter in the editable mode, where the view screens pass false.
        _list.setAdapter(_adapter = new Adapter_job_detail_editable(getActivity(), _data.get_jobPics(), true, this));
    }

    //刷新事件
    public void refresh() {
        _refreshLayout.finishRefreshing();
        _refreshLayout.finishLoadmore();
        setContent();
    }

    @Override
    public void onClick(View view) {
        // The cases are checked in this order. First the add-picture button, whose picker may
        // return several images. Then any view whose tag is not an Integer, such as the add-text
        // button with no tag set, which opens an empty text dialog. Then a picture's delete view,
        // which asks for confirmation. Any other Integer-tagged view edits the text at that
        // position.
        if (view == _button_commit)
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_IMAGE);
        else if (!(view.getTag() instanceof Integer))
            show_dialog(null);
        else if (view.getId() == R.id.job_editable_image_del)
            new AlertDialog.Builder(getActivity()).setMessage("确定删除这张图片吗？")
                    .setPositiveButton("删除", new Fragment_job_detail_desi_edit_dialog_listener(this,
                            (Integer) view.getTag())).setNegativeButton("取消", null)
                    .show();
        else
            show_dialog(String.valueOf(view.getTag()));
    }

    //展示修改界面
    private void show_dialog(String index) {
        Activity_job_detail_desi activity = Activity_job_detail_desi.get_instance();
        _edittext_dialog = new EditText(getActivity());
        // A null index means a new text, so no picture is passed. Otherwise the position string is
        // parsed back: for example, "2" selects the third picture of _data. The activity's
        // upload_image and edit_image are handed over as the two callbacks.
        _dialog = Fragment_job_detail_cons_edit.text_dialog(_edittext_dialog, index == null ? null
                : _data.get_jobPics().get(Integer.parseInt(index)), _data.get_jobId(), activity::upload_image,
                activity::edit_image);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result of this fragment's own picture request that carries data goes
        // on. A cancelled picker ends here.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null)
            return;
        // The whole result intent, holding one or several picked images, goes with the job id to
        // the upload service.
        Service_upload.add_pictures(getActivity(), _data.get_jobId(), data);
    }
}
