package com.raldabex.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_job_add;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.JobInfo;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.InformationBar;
import com.raldabex.android.widget.LinearLayout_checkbox;
import com.raldabex.android.widget.Linearlayout_editbox;

/**
 * Holds a JobInfo alongside InformationBar rows, an edit box, a style checkbox and a commit
 * button.
 */
public class Fragment_job_add extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	
	private JobInfo _data;
	private LinearLayout _body;
	private InformationBar _name;
	private InformationBar _house;
	private InformationBar _areas;
	private InformationBar _cons;
	private InformationBar _money;
	private Linearlayout_editbox _edit;
	private LinearLayout_checkbox _style;
	private Button _button_commit;

	public Fragment_job_add() {

	}


	/**
	 * The rows (a touch edits one), the styles, the other information, the commit button.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_data = Activity_job_add.get_data();
		_body = new LinearLayout(getActivity());
		_body.setOrientation(LinearLayout.VERTICAL);
		_name = add_bar(_body, "name", "名称", this);
		_house = add_bar(_body, "house", "户型(室-厅-卫-厨-阳台)", this);
		_areas = add_bar(_body, "areas", "面积", this);
		_cons = add_bar(_body, "cons", "施工类型", this);
		_money = add_bar(_body, "money", "施工单价", this);
		_style = new LinearLayout_checkbox(getActivity(), getResources().getTextArray(R.array.job_styles));
		_style.setOnChangeListener("style", this);
		_body.addView(_style);
		_edit = new Linearlayout_editbox(getActivity(), _body, new CharSequence[0]);
		_body.addView(_edit);
		_button_commit = new Button(getActivity());
		_button_commit.setText("提交");
		_button_commit.setOnClickListener(this);
		_body.addView(_button_commit);
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(_body);
		return scroll;
	}


	/**
	 * The job edited, when there is one, fills the form.
	 */
	@Override
	public void setContent() {
		if (_data == null)
			return;
		onChange("name", _data.get_opusName());
		onChange("house", _data.get_nums());
		onChange("areas", String.valueOf(_data.get_jobSq()));
		onChange("cons", _data.get_consType_name());
		onChange("money", String.valueOf(_data.get_consPrice()));
		_style.setData(_data.get_desiStyle());
		_edit.setData(_data.get_designIdea());
	}


	/**
	 * A row's new value (from its dialog); the styles keep their own.
	 */
	@Override
	public void onChange(String key, String... values) {
		if (values.length == 0)
			return;
		InformationBar bar = key.equals("name") ? _name : key.equals("house") ? _house : key.equals("areas")
				? _areas : key.equals("cons") ? _cons : key.equals("money") ? _money : null;
		if (bar != null)
			set_value(bar, values[0]);
	}


	/**
	 * Every view that registers this fragment as its click listener lands here, so branch on the
	 * view passed in.
	 */
	@Override
	public void onClick(View view) {
		if (view != _button_commit) {
			show_dialog(view, new Fragment_job_add$1(this));
			return;
		}
		String name = get_value(_name);
		if (name.isEmpty()) {
			Toast.makeText(getActivity(), "请输入名称", Toast.LENGTH_SHORT).show();
			return;
		}
		DEBUG_Activity activity = (DEBUG_Activity) getActivity();
		activity.HttpPost(Activity_job_add._handler, "p/addJob", "apiToken", "jobId", "opusName", "house",
				"jobSq", "consType", "consPrice", "desiStyle", "designIdea", activity.get_token(),
				Activity_job_add.get_jobId(), name, get_value(_house), get_value(_areas), get_value(_cons),
				get_value(_money), _style.getData(), _edit.getData());
	}

	/**
	 * A row named label under key (its tag) whose touch goes to listener.
	 */
	static InformationBar add_bar(LinearLayout body, String key, String label, View.OnClickListener listener) {
		InformationBar bar = new InformationBar(body.getContext(), label, "");
		bar.setTag(key);
		bar.setOnClickListener(listener);
		body.addView(bar);
		return bar;
	}

	static String get_value(InformationBar bar) {
		return ((TextView) bar.findViewById(R.id.textview_widget_right)).getText().toString().trim();
	}

	static void set_value(InformationBar bar, String value) {
		((TextView) bar.findViewById(R.id.textview_widget_right)).setText(value);
	}

	/**
	 * A dialog that edits the row's value: its field (android.R.id.edit) carries the row's key,
	 * and OK goes to positive.
	 */
	static void show_dialog(View bar, DialogInterface.OnClickListener positive) {
		EditText edit = new EditText(bar.getContext());
		edit.setId(android.R.id.edit);
		edit.setTag(bar.getTag());
		edit.setText(get_value((InformationBar) bar));
		new AlertDialog.Builder(bar.getContext()).setTitle(((TextView) bar.findViewById(R.id.textview_widget_name))
				.getText()).setView(edit).setPositiveButton("确定", positive).setNegativeButton("取消", null).show();
	}

}
