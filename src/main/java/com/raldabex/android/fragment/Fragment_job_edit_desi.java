/*
 * Form for adding or editing a design job. onCreateView builds bars for name, house and area, a
 * checkbox group of styles from R.array.job_styles, and a free-text box; Fragment_job_add.form
 * wraps them with the commit button. setContent copies the activity's job into them when there is
 * one. onClick requires a name, packs the values into a JSONObject and hands it to the activity's
 * commit.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_job_edit_desi;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.android.widget.LinearLayout_checkbox;
import com.raldabex.android.widget.Linearlayout_editbox;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_job_edit_desi  extends DEBUG_Fragment implements View.OnClickListener, OnChangeListener
{
    private InformationBar _name;//名称
    private InformationBar _house;//户型
    private InformationBar _areas;//面积
    private LinearLayout_checkbox _style;//风格

    private Linearlayout_editbox _edit;//其他信息

    private Button _button_commit;
    private LinearLayout _body;

    private JobDetail _data;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization. The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{3116, 3117, 3118, 3119});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Activity activity = getActivity();
        // The job is read once when the view is made. A null job leaves the form empty for
        // setContent.
        _data = Activity_job_edit_desi.get_instance().get_data();
        _body = new LinearLayout(activity);
        _body.setOrientation(LinearLayout.VERTICAL);
        // Each bar reports changes to onChange with its tag ("name", "house" or "areas"). The
        // values are read back from the bars on commit.
        _body.addView(_name = new InformationBar(activity, "名称", "请输入名称", "name", this));
        _body.addView(_house = new InformationBar(activity, "户型", "如：3室2厅", "house", this));
        _body.addView(_areas = new InformationBar(activity, "面积", "㎡", "areas", this));
        _style = new LinearLayout_checkbox(activity, getResources().getTextArray(R.array.job_styles));
        _style.setOnChangeListener("style", this);
        _body.addView(_style);
        _edit = new Linearlayout_editbox(activity, _body, new CharSequence[0]);
        _body.addView(_edit);
        _button_commit = new Button(activity);
        return Fragment_job_add.form(_body, _button_commit, this);
    }

    @Override
    public void setContent() {
        // an edit: the job as it is
        if (_data == null)
            return;
        _name.set_info(_data.get_jobName());
        // The room text is shown as stored, for example "3室2厅". Unlike the construction form, it
        // is not split into counts.
        _house.set_info(_data.get_rooms());
        _areas.set_info(String.valueOf(_data.get_homeSq()));
        _style.setData(_data.get_desiStyle());
        _edit.setData(_data.get_jobExplain());
    }

    @Override
    public void onClick(View view) {
        // Only the name is checked; house and area may be sent empty.
        if (_name.get_info().isEmpty()) {
            Toast.makeText(getActivity(), "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("jobName", _name.get_info());
            params.put("house", _house.get_info());
            params.put("homeSq", _areas.get_info());
            // The checked styles are sent in the form the checkbox group's getData returns them.
            params.put("desiStyle", _style.getData());
            params.put("jobExplain", _edit.getData());
        } catch (JSONException e) {
            // A failed put becomes an unchecked exception, so commit never gets a partial object.
            throw new IllegalStateException(e);
        }
        Activity_job_edit_desi.get_instance().commit(params);
    }

    @Override
    public void onChange(String tag, String... values) {
        // the rows and the style boxes keep what was typed or checked; the commit reads them
    }
}
