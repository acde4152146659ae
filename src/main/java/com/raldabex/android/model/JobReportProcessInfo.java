/*
 * Holds one process of a job report and its steps, parsed from "jobReportProcessSteps" in JSON
 * order, with each step marked done or not.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobReportProcessInfo {
	private int _jobReportId;
	private int _processId;
	private String _processName;
	private ArrayList<Step> _steps = new ArrayList<Step>();
	
	public class Step{
		private int _stepId;
		private String _stepName;
		private boolean _hasComplete;
		private String _topicOptions;
		
		public Step(JSONObject json) throws JSONException {
			_stepId = json.optInt("stepId");
			_stepName = json.optString("stepName");
			// True only when hasComplete is exactly 1; 0, any other number, or a missing key all
			// mean not complete.
			_hasComplete = json.optInt("hasComplete")==1;
			// Reads the "topicView" key into the options field; a missing key gives an empty
			// string.
			_topicOptions = json.optString("topicView","");
		}

		public int get_stepId() {
			return _stepId;
		}

		public String get_stepName() {
			return _stepName;
		}

		public boolean is_hasComplete() {
			return _hasComplete;
		}

		public String get_topicOptions() {
			return _topicOptions;
		}
		
	}
	
	public JobReportProcessInfo(JSONObject json) throws JSONException {
		_jobReportId = json.optInt("jobReportId");
		_processId = json.optInt("processId");
		_processName = json.optString("processName");
		JSONArray array = json.optJSONArray("jobReportProcessSteps");
		for(int i=0;array!=null && i<array.length();i++){
			// A non-object entry throws JSONException and fails the whole parse; a missing array
			// gives no steps.
			JSONObject obj = array.getJSONObject(i);
			Step step = new Step(obj);
			_steps.add(step);
		}
	}

	public int get_jobReportId() {
		return _jobReportId;
	}

	public int get_processId() {
		return _processId;
	}

	public String get_processName() {
		return _processName;
	}

	public ArrayList<Step> get_steps() {
		return _steps;
	}

}
