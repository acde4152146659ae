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
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.AreaCityAdapter;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;
import com.raldabex.app.utils.CityDataManager;
import com.raldabex.app.utils.StaticKey;
import com.raldabex.frame.ui.widget.SectionListAdapter;
import com.raldabex.frame.ui.widget.SectionListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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
	  * The single shared instance, created by getInstance. It is dropped when the view bound by
	  * init leaves its window, and set again if that view is attached once more.
	  */
	 private static AreaSectionView instance;
	private int sideIndexHeight;
    private int sideIndexSize;
 
	static {
		// Runs once at class load, before init or any other hidden method is called.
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

	/**
	 * Binds the picker to the views under view: the search box, the located and the hot city,
	 * the sectioned city list and its letter index.
	 */
	public void init(Activity activity,View view) {
		this.aty = activity;
		this.view = view;
		search = (EditText) view.findViewById(R.id.search_query);
		hotCity = (TextView) view.findViewById(R.id.location_hot);
		locationCity = (TextView) view.findViewById(R.id.location_city);
		listView = (SectionListView) view.findViewById(R.id.section_list_view);
		mLetterTipTextView = (TextView) view.findViewById(R.id.letter_tips);
		sideIndex = (LinearLayout) view.findViewById(R.id.list_index);

		getAllCityList();
		areaCityAdapter = new AreaCityAdapter(activity, mCityListModel);
		areaCityAdapter.setClickListener(new AreaSectionView$4(this));
		areaCityAdapter.setView(view.findViewById(R.id.textview_hint));
		sectionAdapter = new SectionListAdapter(activity.getLayoutInflater(), areaCityAdapter);
		listView.setAdapter(sectionAdapter);
		search.addTextChangedListener(filterTextWatcher);

		// the located city is the one StaticKey names, the hot one the default city
		if (StaticKey.LOCATION_CITY_MODEL == null) {
			for (AreaCityModel city : mCityList) {
				if (city.getCityName().equals(StaticKey.LOCATION_CITY)) {
					StaticKey.LOCATION_CITY_MODEL = city;
				}
			}
		}
		if (StaticKey.LOCATION_CITY_HOT == null) {
			for (AreaCityModel city : mCityList) {
				if (city.getId() == StaticKey.LOCATION_NOMAL) {
					StaticKey.LOCATION_CITY_HOT = city;
				}
			}
		}
		if (StaticKey.LOCATION_CITY_MODEL != null) {
			locationCity.setText(StaticKey.LOCATION_CITY_MODEL.getCityName());
		}
		if (StaticKey.LOCATION_CITY_HOT != null) {
			hotCity.setText(StaticKey.LOCATION_CITY_HOT.getCityName());
		}
		hotCity.setOnClickListener(new AreaSectionView$2(this));
		locationCity.setOnClickListener(new AreaSectionView$3(this));

		poplulateSideview();
		sideIndex.setOnTouchListener(new IndexTouch());
		view.addOnAttachStateChangeListener(new ViewAttach());
	}
	
	private AreaCityModel[] readCityList() {
		List<AreaCityModel> citys = CityDataManager.getInstance(aty).getCitys();
		return citys.toArray(new AreaCityModel[citys.size()]);
	}

	public AreaSectionResultListener getResult() {
		return result;
	}

	public void setResult(AreaSectionResultListener result) {
		this.result = result;
	}
	
	/**
	 * The cities sorted by spelling, so that each letter's cities come together.
	 */
	private void getAllCityList() {
		mCityArrayModel = readCityList();
		Arrays.sort(mCityArrayModel, new SpellOrder());
		mCityList = new ArrayList<AreaCityModel>(Arrays.asList(mCityArrayModel));
		mCityListModel = new ArrayList<AreaCityModel>(mCityList);
	}
	
	/**
	 * Starts empty, never null, from construction onward.
	 */
	private  List<AreaCityModel> mCityList = new ArrayList< AreaCityModel>();
	
	/**
	 * One letter per section in the side index; each row keeps the letter and the list position
	 * of its header.
	 */
	private void poplulateSideview() {
		sideIndex.removeAllViews();
		sideIndexList.clear();
		String letter = null;
		for (int i = 0; i < mCityList.size(); i++) {
			String header = mCityList.get(i).getSectionHeader();
			if (!header.equals(letter)) {
				letter = header;
				sideIndexList.add(new Object[]{letter, i + sideIndexList.size()});
				TextView text = (TextView) aty.getLayoutInflater().inflate(R.layout.area_section_city_text_view, sideIndex, false);
				text.setText(letter);
				sideIndex.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
			}
		}
		sideIndexSize = sideIndexList.size();
	}
	
	/**
	 * Shows the letter at this height of the side index and scrolls the list to its section.
	 */
	private void displayListItem(float position) {
		sideIndexHeight = sideIndex.getHeight();
		if (sideIndexSize == 0 || sideIndexHeight == 0) {
			return;
		}
		int item = (int) (position / ((float) sideIndexHeight / sideIndexSize));
		item = Math.max(0, Math.min(sideIndexSize - 1, item));
		Object[] row = sideIndexList.get(item);
		mLetterTipTextView.setText((String) row[0]);
		listView.setSelection((Integer) row[1]);
	}
	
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

		/**
		 * Touching or sliding on the index jumps to a letter and shows it big; lifting hides it.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				AreaSectionView.access$4(AreaSectionView.this, event.getY());
				AreaSectionView.access$5(AreaSectionView.this).setVisibility(View.VISIBLE);
				break;
			default:
				AreaSectionView.access$5(AreaSectionView.this).setVisibility(View.GONE);
				break;
			}
			return true;
		}
	}

	/**
	 * The shared instance is dropped when the view bound by init leaves its window, and set again
	 * if that view is attached once more.
	 */
	class ViewAttach implements View.OnAttachStateChangeListener {
		@Override
		public void onViewAttachedToWindow(View v) {
			instance = AreaSectionView.this;
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
			if (instance == AreaSectionView.this) {
				instance = null;
			}
		}
	}

	static class SpellOrder implements Comparator<AreaCityModel> {
		@Override
		public int compare(AreaCityModel a, AreaCityModel b) {
			return a.getWholeSpell().compareTo(b.getWholeSpell());
		}
	}

	/**
	 * Created during construction, so it exists before init can attach it.
	 */
	private TextWatcher filterTextWatcher = new TextWatcher() {
		static {
			fixHelper.fixfunc(new int[]{7198, 7199, 7200});
		}
		
		/**
		 * Filters the cities by the search text.
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			AreaSectionView.access$0(AreaSectionView.this).getFilter().filter(s);
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		/**
		 * The letter index only fits the whole list, so it hides while a search is typed.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			AreaSectionView.access$2(AreaSectionView.this).setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
		}

	};

}
