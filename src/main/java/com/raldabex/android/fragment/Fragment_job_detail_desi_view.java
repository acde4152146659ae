/*
 * Shows one design job read-only: setContent reads the job from the Activity_job_detail_desi
 * instance and rebuilds the body as rows for house, area, style and explanation, the edit-button
 * row and a pull-to-refresh list of pictures. The activity gets the pulls through the refresh
 * listener and answers by calling refresh. onCreateView must run before setContent, because
 * setContent only places the views it made. A tapped picture opens in whatever app views images.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_job_detail_desi;
import com.raldabex.android.adapter.Adapter_job_detail_editable;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;
import com.raldabex.frame.http.SNHttp;

//装修公司查看工作内容
public class Fragment_job_detail_desi_view  extends DEBUG_Fragment implements View.OnClickListener
{
    private LinearLayout _body;
    private JobDetail _data;

    private ListView _list;
    private Adapter_job_detail_editable _adapter;
    private TwinklingRefreshLayout _refreshLayout;
    private LinearLayout _buttons;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs once when the class is initialized. The bodies it bound are Java now; the call does
        // nothing.
        fixHelper.fixfunc(new int[]{4781, 4782, 4783, 4784, 4785});
    }

    /**
     * Appends one "key：value" row. A null value shows as the text null through string
     * concatenation.
     */
    private void add_textview(LinearLayout layout,String key,String value) {
        TextView text = new TextView(getActivity());
        text.setText(key + "：" + value);
        layout.addView(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        _body = new LinearLayout(getActivity());
        _body.setOrientation(LinearLayout.VERTICAL);
        _buttons = new LinearLayout(getActivity());
        Button edit = new Button(getActivity());
        edit.setText("编辑图片");
        // as the menu's item: the activity switches to the edit fragment
        edit.setId(R.id.job_menu_mode);
        edit.setOnClickListener(Activity_job_detail_desi.get_instance());
        _buttons.addView(edit);
        _list = new ListView(getActivity());
        // The list is wrapped in the shared refresh layout here and attached to _body only in
        // setContent.
        _refreshLayout = Fragment_job_list_cons.refresh_layout(_list, new Fragment_job_detail_desi_view_refresh_listener(this));
        return _body;
    }

    @Override
    public void setContent() {
        _data = Activity_job_detail_desi.get_instance().get_data();
        // Clearing first lets _buttons and _refreshLayout be added again on every refresh. Adding
        // a view that still has a parent throws IllegalStateException.
        _body.removeAllViews();
        add_textview(_body, "户型", _data.get_rooms());
        add_textview(_body, "面积", _data.get_homeSq() + "㎡");
        add_textview(_body, "风格", _data.get_desiStyle());
        add_textview(_body, "说明", _data.get_jobExplain());
        _body.addView(_buttons);
        // A height of 0 with weight 1 gives the picture list the space left under the rows and
        // buttons.
        _body.addView(_refreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // A new adapter over the job's pictures, with false where the edit screen passes true. It
        // is kept for onClick.
        _list.setAdapter(_adapter = new Adapter_job_detail_editable(getActivity(), _data.get_jobPics(), false, this));
    }

    //刷新事件
    public void refresh() {
        _refreshLayout.finishRefreshing();
        // Both indicators are ended, whichever pull led the activity to call this.
        _refreshLayout.finishLoadmore();
        setContent();
    }

    @Override
    public void onClick(View view) {
        // a picture (tag: its position) opens in a viewer
        String path = _adapter.getItem_2((Integer) view.getTag()).get_picPath();
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(SNHttp.resolveUrl(path)), "image/*"));
    }
}
