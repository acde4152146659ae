/*
 * Holds one job report and its processes, read from "jobReportProcessList" in JSON order. Each
 * Process carries its progress as completeNums out of allStepNums. It also carries its own
 * jobReportId, taken from the process item itself rather than from the enclosing report.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobReportInfo {
	private int _jobReportId;
	private String _jobReportName;
	private String _createDate;
	private String _userId;
	private ArrayList<Process> _processes = new ArrayList<Process>();
	
	public class Process{
		private int _processId;
		private String _processName;
		private int _jobReportId;
		private int _completeNums;
		private int _allStepNums;
		public Process(JSONObject json) throws JSONException {
			_processId = json.optInt("processId");
			_processName = json.optString("processName");
			_jobReportId = json.optInt("jobReportId");
			// Both counts default to 0 when absent, so a process can report 0 of 0 steps; nothing
			// here checks completeNums against allStepNums.
			_completeNums = json.optInt("completeNums");
			_allStepNums = json.optInt("allStepNums");
		}
		public int get_processId() {
			return _processId;
		}
		public String get_processName() {
			return _processName;
		}
		public int get_jobReportId() {
			return _jobReportId;
		}
		public int get_completeNums() {
			return _completeNums;
		}
		public int get_allStepNums() {
			return _allStepNums;
		}
		
		
	}
	
	public JobReportInfo(JSONObject json) throws JSONException {
		_jobReportId = json.optInt("jobReportId");
		_jobReportName = json.optString("jobReportName");
		_createDate = json.optString("createDate");
		_userId = json.optString("userId");
		JSONArray array = json.optJSONArray("jobReportProcessList");
		for(int i=0;array!=null && i<array.length();i++){
			// A non-object element throws JSONException and aborts the whole report; a missing
			// list leaves _processes empty.
			JSONObject obj = array.getJSONObject(i);
			Process process = new Process(obj);
			_processes.add(process);
		}
	}

	public int get_jobReportId() {
		return _jobReportId;
	}

	public String get_jobReportName() {
		return _jobReportName;
	}

	public String get_createDate() {
		return _createDate;
	}

	public String get_userId() {
		return _userId;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Process> get_processes() {
		return _processes;
	}

	
	
}
