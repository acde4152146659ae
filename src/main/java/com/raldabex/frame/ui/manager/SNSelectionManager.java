/*
 * Holds one shared pair: the clickable span currently selected and the spannable text it sits in,
 * both reached through getInstance. The setters overwrite whatever was stored before, and nothing
 * here synchronizes access.
 */
package com.raldabex.frame.ui.manager;

import android.text.Spannable;
import android.text.style.ClickableSpan;

import com.ali.fixHelper;

public class SNSelectionManager {

	static {
		fixHelper.fixfunc(new int[]{261, 262, 263, 264});
	}

	public void setCurrentSeledClickSpan(ClickableSpan data) {
		currentSeledClickSpan = data;
	}

	public ClickableSpan getCurrentSeledClickSpan() {
		return currentSeledClickSpan;
	}

	private ClickableSpan currentSeledClickSpan;

	public void setCurrentText(Spannable data) {
		currentText = data;
	}

	public Spannable getCurrentText() {
		return currentText;
	}
	
	private Spannable currentText;
	
	private SNSelectionManager(){
		
	}
	
	/**
	 * The JVM initializes this holder class once, on the first getInstance call, and that is when
	 * the single instance is built.
	 */
	private static class ManagerHolder{
		
		private static final SNSelectionManager instance= new SNSelectionManager();
		
	}
	
	
	public static SNSelectionManager getInstance(){
		return ManagerHolder.instance;
	}
	
	
}
