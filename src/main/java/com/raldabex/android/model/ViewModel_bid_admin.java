/*
 * Holds one house's bid as parsed from a server JSON object and draws it into Android views. The
 * constructor reads the house fields, with fallbacks for missing keys, and builds one BidStage per
 * entry of houseBidStageList. Each BidStage in turn builds up to two StageButton objects from its
 * mainOperate and appendOperate. draw_house and each BidStage's draw_stage add plain TextViews and
 * Buttons to a container the caller owns, using the Context given at construction. Colour flags
 * from the server are mapped through color, and only a flag equal to COLOR_RED yields an enabled
 * button.
 */
package com.raldabex.android.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewModel_bid_admin {
	/**
	 * Values of the server's colour flags (processNameColorFul, operateColorful). color and
	 * draw_stage compare only with COLOR_RED, so any flag other than it counts as grey.
	 */
	public static final String COLOR_RED = "colorful";
	public static final String COLOR_GRAY = "grey";
	
	/**
	 * Values a StageButton's code may be matched against. draw_stage hands the StageButton to the
	 * click listener as the view's tag, and get_code gives its code.
	 */
	public static final int OPERATE_CODE_PUBLISH = 1;
	public static final int OPERATE_CODE_DETAIL = 2;
	public static final int OPERATE_CODE_APPONT_CONS = 3;
	public static final int OPERATE_CODE_APPONT_DESI = 4;
	public static final int OPERATE_CODE_LIST = 5;
	public static final int OPERATE_CODE_PROTOCOL = 6;
	public static final int OPERATE_CODE_PAY = 7;
	
	/**
	 * Used by draw_house and, through the enclosing instance, by every BidStage.draw_stage to
	 * create views.
	 */
	private Context _context;
	private String _homeId;
	private int _bookType;
	private int _bidState;
	private int _bidNum;
	private String _houseId;
	private String _houseName;
	private String _houseStructer;
	private double _homeSq;
	private String _protocolId;
	private int _currentStageId;
	/**
	 * Filled in JSON order by the constructor and empty when houseBidStageList is missing. The
	 * getter returns this list itself.
	 */
	private ArrayList<BidStage> _stageList = new ArrayList<BidStage>();
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static {
		fixHelper.fixfunc(new int[]{4426, 4427, 4428, 4429, 4430, 4431, 4432, 4433, 4434, 4435, 4436});
	}
	
	// 获取ID
	public String get_homeId() {
		return _homeId;
	}
	
	// 获取类型
	public int get_bookType() {
		return _bookType;
	}

	// 获取房间地址名称
	public String get_houseName() {
		return _houseName;
	}
	
	// 获取房间结构
	public String get_houseStructer() {
		return _houseStructer;
	}
	
	// 获取房间面积
	public double get_homeSq() {
		return _homeSq;
	}
	
	// 获取竞标状态
	public int get_bidState() {
		return _bidState;
	}
	
	// 获取竞标人数
	public int get_bidNum() {
		return _bidNum;
	}
	
	// 获取ID
	public String get_houseId() {
		return _houseId;
	}
	
	// 获取协议ID
	public String get_protocolId() {
		return _protocolId;
	}
	
	// 获取流程
	public ArrayList<BidStage> get_stageList() {
		return _stageList;
	}
	
	public ViewModel_bid_admin(Context context,JSONObject json) throws JSONException{
		_context = context;
		// optString without a fallback gives an empty string for a missing key, so these String
		// fields are not null after the constructor.
		_homeId = json.optString("homeId");
		// A missing bookType reads as 12 and a missing bidState as 1. bidNum and currentStageId
		// default to 0.
		_bookType = json.optInt("bookType",12);
		_bidState = json.optInt("bidState",1);
		_bidNum = json.optInt("bidNum");
		_houseId = json.optString("houseId");
		_houseName = json.optString("houseName","未知");
		// The fallback keeps the pipe-separated form draw_house expects: five counts of 1.
		_houseStructer = json.optString("houseStructer","1|1|1|1|1");
		_homeSq = json.optDouble("homeSq", 0);
		_protocolId = json.optString("protocolId");
		_currentStageId = json.optInt("currentStageId");
		// A missing or non-array houseBidStageList gives null, which the loop's condition treats
		// as no stages. An element that is not an object makes getJSONObject throw, and the
		// exception leaves the constructor.
		JSONArray array = json.optJSONArray("houseBidStageList");
		for(int i = 0;array != null && i < array.length(); i++){
			// BidStage is an inner class, so each stage is created against this instance and
			// shares its Context.
			BidStage stage = new BidStage(array.getJSONObject(i));
			_stageList.add(stage);
		}
	}
	
	/**
	 * The house: its name, its area and rooms, and how many providers answered.
	 */
	public void draw_house(ViewGroup container) {
		// A structure with no pipe is shown unchanged. With pipes, each segment is a count paired
		// with HouseInfo.ROOM_NAMES at the same index, and segments beyond that array are ignored.
		String rooms = _houseStructer;
		if (rooms.contains("|")) {
			StringBuilder text = new StringBuilder();
			String[] counts = rooms.split("\\|");
			// Only a segment whose HouseInfo.to_int value is above zero adds text: the count
			// followed by its room name, with no separator. If every count is zero, the line shows
			// the area alone.
			for (int i = 0; i < counts.length && i < HouseInfo.ROOM_NAMES.length; i++)
				if (HouseInfo.to_int(counts[i]) > 0)
					text.append(HouseInfo.to_int(counts[i])).append(HouseInfo.ROOM_NAMES[i]);
			rooms = text.toString();
		}
		// Three TextViews in order: the name, the area with its rooms, and the bid count. The
		// double is concatenated as Java prints it, so an area of 85 shows as 85.0㎡ followed by
		// the rooms.
		for (String line : new String[] { _houseName, _homeSq + "㎡ " + rooms, "竞标人数：" + _bidNum }) {
			TextView text = new TextView(_context);
			text.setText(line);
			container.addView(text);
		}
	}

	/**
	 * The colour a flag of the server stands for.
	 */
	static int color(String flag) {
		// equals is called on the constant, so a null flag falls to the grey 0xFF999999 like any
		// other value.
		return COLOR_RED.equals(flag) ? 0xFFE8551E : 0xFF999999;
	}
	
	/**
	 * Non-static inner class: it needs an enclosing ViewModel_bid_admin for _context and color,
	 * and is created by the constructor above.
	 */
	public class BidStage{
		private int _stageId;
		private String _processName;
		private String _processNameColorFul;
		private String _stageName;
		private String _stageStateName;
		private String _stageTips;
		/**
		 * Null when the stage's JSON has no mainOperate, and draw_stage then draws no button for
		 * it. The same holds for _appendButton.
		 */
		private StageButton _mainButton;
		private StageButton _appendButton;
		
		// 原热修复编号；方法体已是 Java，此调用不做任何事
		static {
			fixHelper.fixfunc(new int[]{2974, 2975, 2976, 2977, 2978, 2979, 2980, 2981, 2982});
		}
		
		// 获取ID
		public int get_stageId() {
			return _stageId;
		}
		
		// 获取状态
		public String get_processName() {
			return _processName;
		}

		// 获取状态颜色判断
		public String get_processNameColorFul() {
			return _processNameColorFul;
		}
		
		// 获取名称
		public String get_stageName() {
			return _stageName;
		}
		
		// 获取状态
		public String get_stageStateName() {
			return _stageStateName;
		}
		
		// 获取说明
		public String get_stageTips() {
			return _stageTips;
		}
		
		// 获取主按钮
		public StageButton get_mainButton() {
			return _mainButton;
		}
		
		// 获取第二按钮
		public StageButton get_appendButton() {
			return _appendButton;
		}
		
		public BidStage(JSONObject json) throws JSONException{
			// Fallbacks are stage id 1, an empty process name and tips, the grey colour flag, and
			// 未知 for the stage name and state.
			_stageId = json.optInt("stageId", 1);
			_processName = json.optString("processName", "");
			_processNameColorFul = json.optString("processNameColorFul", COLOR_GRAY);
			_stageName = json.optString("stageName", "未知");
			_stageStateName = json.optString("stageStateName", "未知");
			_stageTips = json.optString("stageTips", "");
			// has is true for any value under the key, so a value that is not an object makes
			// getJSONObject throw JSONException, which this constructor passes on.
			if(json.has("mainOperate")){
				_mainButton = new StageButton(json.getJSONObject("mainOperate"));
			}
			
			if(json.has("appendOperate")){
				_appendButton = new StageButton(json.getJSONObject("appendOperate"));
			}
		}
		
		/**
		 * One row per stage: its step (coloured when reached), name and state, its tips when it
		 * has some, and its buttons. A grey button cannot be touched; a coloured one tells click,
		 * with the StageButton as the view's tag.
		 */
		public void draw_stage(ViewGroup container,View.OnClickListener click) {
			// Each call builds a new vertical row and adds it to container, so calling it twice
			// for one stage adds two rows.
			LinearLayout row = new LinearLayout(_context);
			row.setOrientation(LinearLayout.VERTICAL);
			TextView process = new TextView(_context);
			process.setText(_processName);
			process.setTextColor(color(_processNameColorFul));
			row.addView(process);
			TextView name = new TextView(_context);
			// Stage name and state are joined by a full-width colon; a stage missing both shows
			// 未知：未知.
			name.setText(_stageName + "：" + _stageStateName);
			row.addView(name);
			// optString falls back to an empty string, so _stageTips is not null here, and a stage
			// without tips gets no third line.
			if (!_stageTips.isEmpty()) {
				TextView tips = new TextView(_context);
				tips.setText(_stageTips);
				row.addView(tips);
			}
			// The main button comes first, then the appended one. A null slot is skipped, so a row
			// has zero to two buttons.
			for (StageButton operate : new StageButton[] { _mainButton, _appendButton }) {
				if (operate == null)
					continue;
				Button button = new Button(_context);
				button.setText(operate.get_operateName());
				button.setTextColor(color(operate.get_operateColorful()));
				// Touches on a disabled button do not reach click, so only buttons flagged
				// COLOR_RED react. The shared listener tells buttons apart by the StageButton in
				// the tag.
				button.setEnabled(COLOR_RED.equals(operate.get_operateColorful()));
				button.setTag(operate);
				button.setOnClickListener(click);
				row.addView(button);
			}
			container.addView(row);
		}
		
		public class StageButton{
			private String _operateName;
			private String _operateColorful;
			private int _code;
			
			// 原热修复编号；方法体已是 Java，此调用不做任何事
			static {
				fixHelper.fixfunc(new int[]{4003, 4004, 4005});
			}
			
			// 操作 描述
			public String get_operateName() {
				return _operateName;
			}
			
			// 按钮状态
			public String get_operateColorful() {
				return _operateColorful;
			}
			
			// 操作代码
			public int get_code() {
				return _code;
			}
			
			public StageButton(JSONObject json) throws JSONException{
				// Fallbacks are the label 点我, the grey flag (so the button is drawn disabled), and
				// code 1, which equals OPERATE_CODE_PUBLISH.
				_operateName = json.optString("operateName", "点我");
				_operateColorful = json.optString("operateColorful", COLOR_GRAY);
				_code = json.optInt("code", 1);
			}
		}
	}
}
