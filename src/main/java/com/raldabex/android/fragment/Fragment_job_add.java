/*
 * Builds and submits the form for adding or editing a job. onCreateView lays out rows for name,
 * house layout, area, type of work and unit price, a style checkbox group and a free-text box,
 * wrapped with a commit button in a scroll view. setContent fills them from the job held by
 * Activity_job_add, if there is one. The type-of-work row opens a dialog whose pick comes back
 * through onChange. The commit button posts every field, with the reply going to
 * Activity_job_add's handler.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public class Fragment_job_add extends DEBUG_Fragment implements
		View.OnClickListener, OnChangeListener {
	
	/**
	 * The job being edited, taken from Activity_job_add; when it is null, setContent leaves the
	 * form blank.
	 */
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
	 * The rows, the styles, the other information, the commit button; the type of work is chosen
	 * from a list.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		_data = Activity_job_add.get_data();
		Activity activity = getActivity();
		_body = new LinearLayout(activity);
		_body.setOrientation(LinearLayout.VERTICAL);
		// The editable rows report changes under these keys, but onChange only acts on "cons",
		// which the type-of-work dialog sends.
		_body.addView(_name = new InformationBar(activity, "名称", "请输入名称", "name", this));
		_body.addView(_house = new InformationBar(activity, "户型", "室-厅-卫-厨-阳台", "house", this));
		_body.addView(_areas = new InformationBar(activity, "面积", "㎡", "areas", this));
		// This row has no key or change listener of its own; it is filled only from the dialog,
		// through onChange.
		_body.addView(_cons = new InformationBar(activity, "施工类型", "请选择"));
		_cons.setOnClickListener(this);
		_body.addView(_money = new InformationBar(activity, "施工单价", "元/㎡", "money", this));
		_style = new LinearLayout_checkbox(activity, getResources().getTextArray(R.array.job_styles));
		_style.setOnChangeListener("style", this);
		_body.addView(_style);
		// Starts with no preset entries; setContent loads the job's design idea into it.
		_edit = new Linearlayout_editbox(activity, _body, new CharSequence[0]);
		_body.addView(_edit);
		_button_commit = new Button(activity);
		return form(_body, _button_commit, this);
	}


	/**
	 * The job edited, when there is one, fills the form.
	 */
	@Override
	public void setContent() {
		if (_data == null)
			return;
		_name.set_info(_data.get_opusName());
		_house.set_info(_data.get_nums());
		_areas.set_info(String.valueOf(_data.get_jobSq()));
		_cons.set_info(_data.get_consType_name());
		_money.set_info(String.valueOf(_data.get_consPrice()));
		_style.setData(_data.get_desiStyle());
		_edit.setData(_data.get_designIdea());
	}


	/**
	 * A row changed; the type of work comes from its list ($1).
	 */
	@Override
	public void onChange(String key, String... values) {
		// The length check keeps a call with no values from reading past the array.
		if (key.equals("cons") && values.length > 0)
			_cons.set_info(values[0]);
	}


	/**
	 * The type of work's row opens its list; the commit button sends the job, which needs a name.
	 */
	@Override
	public void onClick(View view) {
		if (view == _cons) {
			new AlertDialog.Builder(getActivity()).setTitle("施工类型").setItems(CONS_TYPES, new Fragment_job_add$1(this))
					.show();
			return;
		}
		String name = _name.get_info();
		// Only the name is checked; the other fields are sent as they stand, empty or not.
		if (name.isEmpty()) {
			Toast.makeText(getActivity(), "请输入名称", Toast.LENGTH_SHORT).show();
			return;
		}
		DEBUG_Activity activity = (DEBUG_Activity) getActivity();
		// Keys and values are paired by order: nine keys, then nine values in the same order, so a
		// new field needs both added at the same place. The type of work is sent as its displayed
		// name, and style and idea as their widgets' getData returns.
		activity.HttpPost(Activity_job_add._handler, "p/addJob", "apiToken", "jobId", "opusName", "house",
				"jobSq", "consType", "consPrice", "desiStyle", "designIdea", activity.get_token(),
				Activity_job_add.get_jobId(), name, _house.get_info(), _areas.get_info(), _cons.get_info(),
				_money.get_info(), _style.getData(), _edit.getData());
	}

	/**
	 * The form's rows with its commit button ("提交", touches to listener) at the end, scrolling.
	 */
	static ScrollView form(LinearLayout body, Button commit, View.OnClickListener listener) {
		commit.setText("提交");
		commit.setOnClickListener(listener);
		// The button is added last so it sits below every row, and only then is the whole body put
		// into the scroll view.
		body.addView(commit);
		ScrollView scroll = new ScrollView(body.getContext());
		scroll.addView(body);
		return scroll;
	}

	/**
	 * The types of work, as JobInfo names them.
	 */
	static final String[] CONS_TYPES = { "全包", "半包", "清工" };

}
