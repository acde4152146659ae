/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x): a one-level
 * options picker shown as a list dialog; a choice goes to the OnOptionsSelectListener with the
 * view the picker was shown for.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
	public interface OnOptionsSelectListener {
		void onOptionsSelect(int options1, int options2, int options3, View v);
	}

	public static class Builder {
		private final Context _context;
		private final OnOptionsSelectListener _listener;
		private String _title;

		public Builder(Context context, OnOptionsSelectListener listener) {
			_context = context;
			_listener = listener;
		}

		public Builder setTitleText(String title) {
			_title = title;
			return this;
		}

		public <T> OptionsPickerView<T> build() {
			return new OptionsPickerView<T>(this);
		}
	}

	private final Builder _builder;
	private List<T> _items = new ArrayList<T>();

	private OptionsPickerView(Builder builder) {
		_builder = builder;
	}

	public void setPicker(List<T> items) {
		_items = items;
	}

	public void show(final View v) {
		CharSequence[] names = new CharSequence[_items.size()];
		for (int i = 0; i < names.length; i++) {
			// Labels come from String.valueOf, that is toString; the library's wheel asks an item
			// that implements IPickerViewData for getPickerViewText() instead.
			names[i] = String.valueOf(_items.get(i));
		}
		new AlertDialog.Builder(_builder._context).setTitle(_builder._title)
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (_builder._listener != null) {
							_builder._listener.onOptionsSelect(which, 0, 0, v);
						}
					}
				}).show();
	}
}
