/*
 * A ForegroundColorSpan that also carries a label string. EditTextSpan finds @-mention runs by
 * this class; the parcel constructor restores only the color, so the label comes back null.
 */
package com.raldabex.frame.ui.widget;

import android.os.Parcel;
import android.text.style.ForegroundColorSpan;

import com.ali.fixHelper;

public class ForegroundColorSpanLabel extends ForegroundColorSpan{

	static {
		fixHelper.fixfunc(new int[]{4307, 4308});
	}

	public ForegroundColorSpanLabel(int color) {
		super(color);
	}

	public ForegroundColorSpanLabel(Parcel src) {
		super(src);
	}

	private String label;
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}

}
