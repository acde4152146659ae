/*
 * Form for adding or editing a construction job. onCreateView builds rows for name, house, area,
 * service and price plus a free-text box, and Fragment_job_add.form wraps them with the commit
 * button. setContent fills the rows only when the activity holds a job, turning its room text back
 * into per-room counts. onClick checks that a name is given, packs every row into a JSONObject and
 * passes it to the activity's commit.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.activity.Activity_job_edit_cons;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.HouseInfo;
import com.raldabex.android.model.JobDetail;
import com.raldabex.android.widget.EditBar_choice_text;
import com.raldabex.android.widget.EditBar_edit_double;
import com.raldabex.android.widget.EditBar_edit_text;
import com.raldabex.android.widget.EditBar_house;
import com.raldabex.android.widget.Linearlayout_editbox;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//工程公司编辑
public class Fragment_job_edit_cons  extends DEBUG_Fragment implements View.OnClickListener
{
    private EditBar_edit_text _name;//名称
    private EditBar_house _house;//户型
    private EditBar_edit_double _areas;//面积
    private EditBar_choice_text _cons;//工程公司
    private EditBar_edit_double _money;//支付情况

    private Linearlayout_editbox _edit;//其他信息

    private Button _button_commit;
    private LinearLayout _body;

    private JobDetail _data;

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization. The bodies it bound are Java now; the call does nothing.
        fixHelper.fixfunc(new int[]{503, 504, 505});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Activity activity = getActivity();
        // The job is read once when the view is made. A null job leaves the rows as they were
        // built.
        _data = Activity_job_edit_cons.get_instance().get_data();
        _body = new LinearLayout(activity);
        _body.setOrientation(LinearLayout.VERTICAL);
        _name = new EditBar_edit_text(activity, _body, "名称", "请输入名称");
        _house = new EditBar_house(activity, _body, "户型");
        _areas = new EditBar_edit_double(activity, _body, "面积", "㎡");
        _cons = new EditBar_choice_text(activity, _body, "施工服务", "请选择")
                .setPickerView(Fragment_job_add.CONS_TYPES);
        _money = new EditBar_edit_double(activity, _body, "造价", "万元");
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
        _name.setData(_data.get_jobName());
        // the house as the job keeps it ("3室2厅"), in the row's counts
        String[] counts = new String[HouseInfo.ROOM_NAMES.length];
        for (int i = 0; i < counts.length; i++) {
            // Each room name in HouseInfo.ROOM_NAMES takes the digits right before it, and a name
            // missing from the text gives "0". For example, with a name 室, "3室2厅" gives "3".
            Matcher count = Pattern.compile("(\\d+)" + HouseInfo.ROOM_NAMES[i]).matcher(_data.get_rooms());
            counts[i] = count.find() ? count.group(1) : "0";
        }
        // The counts are joined by "|" in the order of ROOM_NAMES, for example counts 3 and 2 give
        // "3|2", which is the form _house.setData takes.
        _house.setData(TextUtils.join("|", counts));
        _areas.setData(String.valueOf(_data.get_homeSq()));
        _cons.setData(_data.get_jobConsService());
        _money.setData(String.valueOf(_data.get_jobPrice()));
        _edit.setData(_data.get_jobExplain());
    }

    @Override
    public void onClick(View view) {
        // Only the name is required; the other rows are sent as they are.
        if (_name.getData_2().isEmpty()) {
            Toast.makeText(getActivity(), "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("jobName", _name.getData_2());
            // The house row's own data is sent as text, not the job's stored room string.
            params.put("house", _house.getData().toString());
            params.put("homeSq", _areas.getData_2());
            params.put("jobConsService", _cons.getData_2());
            params.put("jobPrice", _money.getData_2());
            params.put("jobExplain", _edit.getData());
        } catch (JSONException e) {
            // A failed put becomes an unchecked exception, so no half-filled object reaches
            // commit.
            throw new IllegalStateException(e);
        }
        Activity_job_edit_cons.get_instance().commit(params);
    }

}
