package com.raldabex.app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.AreaCityAdapter;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;
import com.raldabex.frame.ui.widget.SectionListAdapter;
import com.raldabex.frame.ui.widget.SectionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AreaSectionView.java</p>
 */
public class AreaSectionView {

	private LinearLayout sideIndex;
	private TextView mLetterTipTextView;
	private AreaCityModel[] mCityArrayModel;
	private ArrayList<AreaCityModel> mCityListModel;
	private EditText search;
	private AreaSectionResultListener result;
	private Activity aty;
	private View view;
	
	private SectionListAdapter sectionAdapter;
	
	private TextView hotCity;
	
	private TextView locationCity;
	
	private SectionListView listView;
	
	 private AreaCityAdapter areaCityAdapter;
	 
	 /**
	  * The single shared instance, created by getInstance. It stays alive for as long as the class
	  * is loaded.
	  */
	 private static AreaSectionView instance;
	private int sideIndexHeight;
    private int sideIndexSize;
 
	static {
		// Runs once at class load, before init or any other native method is called.
		fixHelper.fixfunc(new int[]{3075, 3076, 3077, 3078, 3079, 3080, 3081});
	}
	
	/**
	 * The accessors below let the numbered listener classes and IndexTouch read private fields.
	 * They return the field reference, not a copy.
	 */
	static Activity access$3(AreaSectionView view) {
		return view.aty;
	}

	static AreaSectionResultListener access$6(AreaSectionView view) {
		return view.result;
	}

	static AreaCityAdapter access$0(AreaSectionView view) {
		return view.areaCityAdapter;
	}

	static EditText access$1(AreaSectionView view) {
		return view.search;
	}

	static LinearLayout access$2(AreaSectionView view) {
		return view.sideIndex;
	}
	
	/**
	 * Private so that getInstance is the only way to get an instance.
	 */
	private AreaSectionView(){}
	
	static TextView access$5(AreaSectionView view) {
		return view.mLetterTipTextView;
	}
	
	/**
	 * Creates the instance lazily on the first call, with no locking, so call it from a single
	 * thread. Every later call returns the same object.
	 */
	public static AreaSectionView getInstance(){
		if(instance==null){
			instance = new AreaSectionView();
		}
		return instance;
	}

	/**
	 * Lets the side-index touch handling reach the private displayListItem.
	 */
	static void access$4(AreaSectionView view, float position) {
		view.displayListItem(position);
	}

	public native void init(Activity activity,View view);
	
	private native AreaCityModel[] readCityList();

	public native AreaSectionResultListener getResult() ;

	public native void setResult(AreaSectionResultListener result) ;
	
	private native void getAllCityList();
	
	/**
	 * Starts empty, never null, from construction onward.
	 */
	private  List<AreaCityModel> mCityList = new ArrayList< AreaCityModel>();
	
	private native void poplulateSideview();
	
	private native void displayListItem(float position);
	
	/**
	 * Each entry is an untyped Object[] row; readers must cast its elements.
	 */
	private ArrayList<Object[]> sideIndexList = new  ArrayList<Object[]>();
	
	public interface AreaSectionResultListener{
		 void onResult(AreaCityModel model);
	}
	
	
	/**
	 * Inner, not static, so each handler is tied to one AreaSectionView.
	 */
	class IndexTouch implements View.OnTouchListener {
		static {
			fixHelper.fixfunc(new int[]{234, 1});
		}

		@Override
		public native boolean onTouch(View v, MotionEvent event);
	}

	/**
	 * Created during construction, so it exists before init can attach it.
	 */
	private TextWatcher filterTextWatcher = new TextWatcher() {
		static {
			fixHelper.fixfunc(new int[]{7198, 7199, 7200});
		}
		
		@Override
		public native void onTextChanged(CharSequence s, int start, int before,
				int count) ;
		
		@Override
		public native void beforeTextChanged(CharSequence s, int start, int count,
				int after) ;

		@Override
		public native void afterTextChanged(Editable s);

	};

}
