/*
 * Backs a city list that search text can narrow. The constructor keeps two lists: items, which the
 * list shows, and oItems, a separate list of the starting cities that every filter pass searches.
 * CityFilter builds its matches from oItems and swaps them into items. It then shows or hides the
 * view given to setView, depending on whether anything matched, and redraws the list. A row tap
 * goes through that row's OnClick to the optional AreaCityClickListener, with the city at that
 * position in the current items.
 */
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
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;

import java.util.ArrayList;

/**
 * 城市选择adapter
 *
 */
public class AreaCityAdapter extends android.widget.BaseAdapter implements Filterable{
	static {
		// This static block runs once, when the class is first initialized, before any constructor
		// or hidden method of this adapter can be used.
		fixHelper.fixfunc(new int[]{849, 850, 851, 852, 853, 854, 855, 856});
	}
	private Activity aty;
	/**
	 * The list the rows are drawn from. At first it is the caller's list itself; after a filter
	 * pass it is the list that filter built.
	 */
	private ArrayList<AreaCityModel> items;
	/**
	 * The starting cities, copied into a list of its own. Filtering never writes to it, so a
	 * later, shorter search can widen the results again.
	 */
	private ArrayList<AreaCityModel> oItems;
	private View view;

	private AreaCityAdapter.AreaCityClickListener clickListener;

	// 供本地实现的内部类访问私有字段
	static ArrayList access$1(AreaCityAdapter adapter) {
		return adapter.items;
	}

	/**
	 * Used by publishResults to put the filter's matches in place of the shown list.
	 */
	static void access$5(AreaCityAdapter adapter, ArrayList items) {
		adapter.items = items;
	}

	/**
	 * Used by performFiltering, so each search runs over all starting cities rather than the last
	 * result.
	 */
	static ArrayList access$4(AreaCityAdapter adapter) {
		return adapter.oItems;
	}

	/**
	 * Used by publishResults to post the show/hide runnables through the activity.
	 */
	static Activity access$2(AreaCityAdapter adapter) {
		return adapter.aty;
	}

	/**
	 * Used by the CityFilter runnables to show or hide the no-match view.
	 */
	static View access$3(AreaCityAdapter adapter) {
		return adapter.view;
	}

	static AreaCityClickListener access$0(AreaCityAdapter adapter) {
		return adapter.clickListener;
	}

	public AreaCityClickListener getClickListener() {
		return clickListener;
	}

	public void setClickListener(AreaCityClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public AreaCityAdapter(Activity aty,ArrayList<AreaCityModel> items) {
		super();
		this.aty = aty;
		this.items = items;
		this.oItems = new ArrayList<AreaCityModel>();
		// Copies element by element, so later changes to the caller's list are not seen by
		// searches. They are seen by the list shown until the first filter pass replaces it.
		for(AreaCityModel item : items){
			this.oItems.add(item);
		}
	}

	/**
	 * The view shown while a search matches no city.
	 */
	public void setView(View view) {
		this.view = view;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

    public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Inflates area_section_row only when no recycled row is given; otherwise it reuses the
	 * ViewHolder stored in the row's tag.
	 */
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = aty.getLayoutInflater().inflate(R.layout.area_section_row, parent, false);
			holder = new ViewHolder();
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.row_layout);
			holder.cityName = (TextView) convertView.findViewById(R.id.row_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.cityName.setText(items.get(position).getCityName());
		// A new OnClick is made on every bind, so a recycled row always reports its current
		// position, not the one it was first built for.
		OnClick onClick = new OnClick();
		onClick.position = position;
		holder.layout.setOnClickListener(onClick);
		return convertView;
	}
	
	class OnClick implements View.OnClickListener{
		static {
			fixHelper.fixfunc(new int[]{3113, 1});
		}
		int position;

		/**
		 * Looks the city up when the tap happens, in whatever list is shown at that moment. A tap
		 * with no listener set does nothing.
		 */
		public void onClick(View v) {
			if (clickListener != null) {
				clickListener.onClick(items.get(position));
			}
		}
	}
	
	/**
	 * 返回城市过滤器
	 * @return
	 */
	public Filter getFilter() {
		// Each call makes a new filter. All of them read and write the same two adapter lists.
		return new CityFilter();
	}
	class CityFilter extends Filter{
		static {
			fixHelper.fixfunc(new int[]{364, 365});
		}

		/** Lets the result runnables reach this filter's adapter. */
		AreaCityAdapter adapter() {
			return AreaCityAdapter.this;
		}

		/**
		 * An empty search gives every city back; otherwise a city matches when its name contains
		 * the text or its full or short spelling starts with it (any case).
		 */
		@Override
		protected Filter.FilterResults performFiltering(final CharSequence constraint) {
			ArrayList<AreaCityModel> all = AreaCityAdapter.access$4(AreaCityAdapter.this);
			ArrayList<AreaCityModel> found = new ArrayList<AreaCityModel>();
			// A null constraint counts as empty, and surrounding spaces are trimmed. So "  "
			// matches every city, just as "" does.
			String text = constraint == null ? "" : constraint.toString().trim();
			// Only the two spellings are compared in lower case; the city name is searched with
			// the text as typed. For example, "bj" matches a city whose short spelling is "bj" but
			// not one whose whole spelling is "beijing".
			String spell = text.toLowerCase();
			for (AreaCityModel city : all) {
				if (text.length() == 0 || city.getCityName().contains(text)
						|| city.getWholeSpell().startsWith(spell) || city.getShortSpell().startsWith(spell)) {
					found.add(city);
				}
			}
			FilterResults results = new FilterResults();
			results.values = found;
			results.count = found.size();
			return results;
		}
		
		/**
		 * 发布过滤结果
		 */
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Replaces the shown list with the new matches. Later getCount, getView and clicks all
			// index into this list.
			AreaCityAdapter.access$5(AreaCityAdapter.this, (ArrayList) results.values);
			if (results.count == 0) {
				// publishResults is already called on the UI thread, and runOnUiThread runs at
				// once when called from that thread. The view therefore changes before the redraw
				// below.
				AreaCityAdapter.access$2(AreaCityAdapter.this).runOnUiThread(new AreaCityAdapter$CityFilter$1(this));
			} else {
				AreaCityAdapter.access$2(AreaCityAdapter.this).runOnUiThread(new AreaCityAdapter$CityFilter$2(this));
			}
			// Without this, the list would keep drawing rows from the old list size.
			notifyDataSetChanged();
		}
	}


	class ViewHolder{
		RelativeLayout layout;
		TextView cityName;
	}
	
	public interface AreaCityClickListener{

		void onClick(AreaCityModel model);
	}
}
