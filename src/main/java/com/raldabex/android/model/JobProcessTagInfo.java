/*
 * Parses a job's stage list. The constructor reads "liveForms" into Stage objects in JSON order,
 * and get_stageNames flattens their names into an array in that same order.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobProcessTagInfo {
	private String _jobId;
	private String _jobName;
	private int _currentStage;
	private ArrayList<Stage> _stages = new ArrayList<Stage>();

	public JobProcessTagInfo(JSONObject json) throws JSONException {
		_jobId = json.optString("jobId");
		_jobName = json.optString("jobName");
		// A missing currentStage reads as 0.
		_currentStage = json.optInt("currentStage");
		JSONArray array = json.optJSONArray("liveForms");
		for(int i=0;array!=null && i<array.length();i++){
			// getJSONObject throws JSONException when an element is not an object, so one bad
			// entry fails the whole constructor; a missing array just gives no stages.
			JSONObject obj = array.getJSONObject(i);
			Stage stage = new Stage(obj);
			_stages.add(stage);
		}
	}

	public class Stage{
		private int _stageId;
		private String _stageName;
		private String _stageLiveName;
		public Stage(JSONObject obj) throws JSONException {
			_stageId = obj.optInt("stageId");
			_stageName = obj.optString("stageName");
			_stageLiveName = obj.optString("stageLiveName");
		}
		public int get_stageId() {
			return _stageId;
		}
		public String get_stageName() {
			return _stageName;
		}
		public String get_stageLiveName() {
			return _stageLiveName;
		}
	}

	public String get_jobId() {
		return _jobId;
	}

	public String get_jobName() {
		return _jobName;
	}

	public int get_currentStage() {
		return _currentStage;
	}

	/**
	 * Builds a new array on each call; with no stages it returns a zero-length array, never null.
	 */
	public String[] get_stageNames(){
		int stageNum = _stages.size();
		String[] _stageNames = new String[stageNum];
		for(int i=0,len=_stages.size();i<len;i++){
			_stageNames[i] = _stages.get(i).get_stageName();
		}
		return _stageNames;
	}
	
	public ArrayList<Stage> get_stages() {
		return _stages;
	}

}
