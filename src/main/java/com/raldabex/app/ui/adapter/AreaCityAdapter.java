package com.raldabex.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;

import java.util.ArrayList;

/**
 * 城市选择adapter
 *
 */
public class AreaCityAdapter extends android.widget.BaseAdapter implements Filterable{
	static {
		// This static block runs once, when the class is first initialized, before any constructor
		// or native method of this adapter can be used.
		fixHelper.fixfunc(new int[]{849, 850, 851, 852, 853, 854, 855, 856});
	}
	private Activity aty;
	private ArrayList<AreaCityModel> items;
	/**
	 * oItems is filled once in the constructor and only read through access$4. Replacing items
	 * through access$5 therefore still leaves the full set available.
	 */
	private ArrayList<AreaCityModel> oItems;
	private View view;

	private AreaCityAdapter.AreaCityClickListener clickListener;

	// 供本地实现的内部类访问私有字段
	static ArrayList access$1(AreaCityAdapter adapter) {
		return adapter.items;
	}

	/**
	 * This is the only shown place, other than the constructor, that assigns items.
	 */
	static void access$5(AreaCityAdapter adapter, ArrayList items) {
		adapter.items = items;
	}

	static ArrayList access$4(AreaCityAdapter adapter) {
		return adapter.oItems;
	}

	static Activity access$2(AreaCityAdapter adapter) {
		return adapter.aty;
	}

	static View access$3(AreaCityAdapter adapter) {
		return adapter.view;
	}

	static AreaCityClickListener access$0(AreaCityAdapter adapter) {
		return adapter.clickListener;
	}

	public native AreaCityClickListener getClickListener();

	public native void setClickListener(AreaCityClickListener clickListener);

	public AreaCityAdapter(Activity aty,ArrayList<AreaCityModel> items) {
		super();
		this.aty = aty;
		// items is kept by reference, so later changes the caller makes to this list also show up
		// here. A null list fails in the loop below.
		this.items = items;
		// The copy is a new list, but it shares the same AreaCityModel objects as items.
		this.oItems = new ArrayList<AreaCityModel>();
		for(AreaCityModel item : items){
			this.oItems.add(item);
		}
	}

	public native void setView(View view);

	public native int getCount() ;

	public native Object getItem(int position);

    public native long getItemId(int position) ;
	
	public native View getView(final int position, View convertView, final ViewGroup parent);
	
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{3113, 1});
		}
		int position;

		public native void onClick(View v);
	}
	
	/**
	 * 返回城市过滤器
	 * @return
	 */
	public native Filter getFilter();
	class CityFilter extends Filter{
		static {
			fixHelper.fixfunc(new int[]{364, 365});
		}

		@Override
		protected native Filter.FilterResults performFiltering(final CharSequence constraint);
		
		/**
		 * 发布过滤结果
		 */
		protected native void publishResults(CharSequence constraint,
				FilterResults results);
	}


	class ViewHolder{
		RelativeLayout layout;
		TextView cityName;
	}
	
	public interface AreaCityClickListener{

		void onClick(AreaCityModel model);
	}
}
