package com.raldabex.android.model;

/**
 * A form row whose value can be read, set and checked (the EditBar_* widgets).
 */
public interface EditableWidget {
	CharSequence getData();

	Object setData(CharSequence data);

	Object setEditable(boolean editable);

	/**
	 * True when nothing is filled in.
	 */
	boolean isEmpty();

	/**
	 * True when what is filled in is a value the row accepts.
	 */
	boolean isVaild();
}
