/*
 * Describes one step of a report process: its score and picture flags, its tips, and the check
 * points read from "stepContents" in JSON order. The POINT_TYPE constants hold the contentType
 * strings this code knows. A point without a type counts as POINT_TYPE_NORMAL.
 */
package com.raldabex.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobReportStepInfo {
	private int _jobReportId;
	private int _processId;
	private int _stepId;
	private String _stepName;
	private boolean _isScore;
	private boolean _hasPic;
	private String _stepTips;
	private ArrayList<CheckPoint> _points = new ArrayList<CheckPoint>();
	
	/**
	 * These values are compared against contentType text from the JSON, so they must stay exactly
	 * as written. The constant names differ from the values, e.g. POINT_TYPE_SCORE is "rating" and
	 * POINT_TYPE_FLOWER is "rating-score".
	 */
	public final static String POINT_TYPE_NORMAL = "normal";
	public final static String POINT_TYPE_INPUT = "input";
	public final static String POINT_TYPE_SCORE = "rating";
	public final static String POINT_TYPE_FLOWER = "rating-score";
	public final static String POINT_TYPE_RADIO = "radio";
	public final static String POINT_TYPE_TEXTAREA = "textarea";
	public final static String POINT_TYPE_DATE = "date";
	
	public class CheckPoint{
		private String _contentProName;
		private String _contentName;
		private String _contentType;
		private String _contentHint;
		private String _contentValues;
		private String _contentFields;
		private String _contentUnit;
		
		public CheckPoint(JSONObject json) throws JSONException {
			// A missing contentProName falls back to the literal "0_0_0" rather than an empty
			// string.
			_contentProName = json.optString("contentProName","0_0_0");
			_contentName = json.optString("contentName");
			// For an absent key the type is "normal"; an explicit empty string in the JSON would
			// still come through as empty.
			_contentType = json.optString("contentType",POINT_TYPE_NORMAL);
			_contentHint = json.optString("contentHint");
			_contentValues = json.optString("contentValues");
			_contentFields = json.optString("contentFields");
			_contentUnit = json.optString("contentUnit");
		}

		public String get_contentProName() {
			return _contentProName;
		}

		public String get_contentName() {
			return _contentName;
		}

		public String get_contentType() {
			return _contentType;
		}

		public String get_contentHint() {
			return _contentHint;
		}

		public String get_contentValues() {
			return _contentValues;
		}

		public String get_contentFields() {
			return _contentFields;
		}

		public String get_contentUnit() {
			return _contentUnit;
		}
	}
	
	public JobReportStepInfo(JSONObject json) throws JSONException {
		_jobReportId = json.optInt("jobReportId");
		_processId = json.optInt("processId");
		_stepId = json.optInt("stepId");
		_stepName = json.optString("stepName");
		// Both flags are true only for the number 1; a missing key reads as 0 and so as false.
		_isScore = json.optInt("isScore")==1;
		_hasPic = json.optInt("hasPic")==1;
		_stepTips = json.optString("stepTips");
		JSONArray array = json.optJSONArray("stepContents");
		for(int i=0;array!=null && i<array.length();i++){
			// A non-object entry throws JSONException; a missing array leaves no check points.
			JSONObject obj = array.getJSONObject(i);
			CheckPoint point = new CheckPoint(obj);
			_points.add(point);
		}
	}

	public int get_jobReportId() {
		return _jobReportId;
	}

	public int get_processId() {
		return _processId;
	}

	public int get_stepId() {
		return _stepId;
	}

	public String get_stepName() {
		return _stepName;
	}

	public boolean is_isScore() {
		return _isScore;
	}

	public boolean is_hasPic() {
		return _hasPic;
	}

	public String get_stepTips() {
		return _stepTips;
	}

	public ArrayList<CheckPoint> get_points() {
		return _points;
	}

}
