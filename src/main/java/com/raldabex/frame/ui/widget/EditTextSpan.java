/*
 * An EditText that treats each ForegroundColorSpanLabel run, an @-mention, as one unit.
 * onSelectionChanged hands the spans from getColorSpans to controlCursorPos. A caret inside a span
 * is posted to the handler, which moves it to the span's end; a selection cutting a span is
 * widened at once to take the span whole. On Delete, a DeleteKeyListener may claim the key first;
 * otherwise delSpan removes a span ending at the caret in one stroke. The @ key notifies the
 * AtKeyListener and is still typed.
 */
package com.raldabex.frame.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SPAN富文本编辑器
 *
 * */
public class EditTextSpan extends EditText {

	private AtKeyListener atKeyListener;
	private DeleteKeyListener deleteKeyListener;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		static {
			fixHelper.fixfunc(new int[]{1890, 1});
		}

		@Override
		public void handleMessage(Message msg) {
			// moves the cursor out of an @-span after the selection change is through
			if (msg.arg1 <= length()) {
				// The text may have shrunk between posting and handling, so an end past the length
				// is dropped.
				setSelection(msg.arg1);
			}
		}
	};

	static {
		fixHelper.fixfunc(new int[]{4310, 4311, 4312, 4313, 4314, 4315, 4316, 4317, 4318, 4319, 4320, 4321, 4322});
	}

	public EditTextSpan(Context context) {
		super(context);
	}

	public EditTextSpan(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextSpan(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AtKeyListener getAtKeyListener() {
		return atKeyListener;
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// Field initializers run only after the super constructor returns, so any call made during
		// it sees handler as null.
		if (handler != null) {
			controlCursorPos(selStart, selEnd);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			// A listener returning true consumes the key, and both delSpan and the normal delete
			// are skipped.
			if (deleteKeyListener != null && deleteKeyListener.deleteKey()) {
				return true;
			}
			if (delSpan()) {
				return true;
			}
		} else if (keyCode == KeyEvent.KEYCODE_AT && atKeyListener != null) {
			atKeyListener.dispatchAtEvent();
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Deletes the whole @-span that ends at the cursor; false when the cursor ends none. */
	public boolean delSpan() {
		int cursor = getSelectionStart();
		// With a range selected, returning false lets the normal delete remove the range.
		if (cursor != getSelectionEnd()) {
			return false;
		}
		Editable text = getText();
		for (ForegroundColorSpanLabel span : text.getSpans(0, text.length(), ForegroundColorSpanLabel.class)) {
			// For "hi @Ann x", with a span over 3–7 and the caret at 7, the span object is removed
			// and chars 3–7 are deleted, leaving "hi  x".
			if (text.getSpanEnd(span) == cursor) {
				int start = text.getSpanStart(span);
				text.removeSpan(span);
				text.delete(start, cursor);
				return true;
			}
		}
		return false;
	}

	/** Start and end of each @-span, in text order. */
	public List<int[]> getColorSpans() {
		Editable text = getText();
		List<int[]> spans = new ArrayList<int[]>();
		for (ForegroundColorSpanLabel span : text.getSpans(0, text.length(), ForegroundColorSpanLabel.class)) {
			spans.add(new int[]{text.getSpanStart(span), text.getSpanEnd(span)});
		}
		// Sorted by start so callers see spans in text order; subtracting two non-negative offsets
		// cannot overflow.
		Collections.sort(spans, (a, b) -> a[0] - b[0]);
		return spans;
	}

	public String editableToString(Editable editable) {
		return editable == null ? "" : editable.toString();
	}

	public void setAtKeyListener(AtKeyListener atKeyListener) {
		this.atKeyListener = atKeyListener;
	}

	public interface AtKeyListener {
		void dispatchAtEvent();
	}

	public DeleteKeyListener getDeleteKeyListener() {
		return deleteKeyListener;
	}


	public void setDeleteKeyListener(DeleteKeyListener deleteKeyListener) {
		this.deleteKeyListener = deleteKeyListener;
	}

	public interface DeleteKeyListener {
		boolean deleteKey();
	}

	private class SpanPos {
		int posStart;
		int posEnd;

		public SpanPos(int posStart, int posEnd) {
			this.posStart = posStart;
			this.posEnd = posEnd;
		}
	}

	@Override
	public String toString() {
		return editableToString(getText());
	}

	/**
	 * 操作cursor的位置
	 */
	private void controlCursorPos(int start, int end) {
		for (int[] span : getColorSpans()) {
			SpanPos pos = new SpanPos(span[0], span[1]);
			// A caret uses the three-argument overload, which only posts a move; a range checks
			// each of its ends with the four-argument overload.
			if (start == end) {
				setCursorPos(pos.posStart, pos.posEnd, start);
			} else {
				setCursorPos(pos.posStart, pos.posEnd, start, 0);
				setCursorPos(pos.posStart, pos.posEnd, end, 1);
			}
		}
	}

	/**
	 * 设置cursor的位置
	 */
	private void setCursorPos(int posStart, int posEnd, int position) {
		// The test is strict, so a caret on either edge stays. For a span at 3–7, caret 5 is moved
		// to 7, while caret 3 or 7 is left alone.
		if (position > posStart && position < posEnd) {
			Message msg = handler.obtainMessage();
			msg.arg1 = posEnd;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 设置cursor的位置
	 */
	private void setCursorPos(int posStart, int posEnd, int position,int type) {
		// a selection that cuts an @-span takes it whole: its start (type 0) or end (type 1) moves out
		if (position > posStart && position < posEnd) {
			// For span 3–7 and selection 5–10, start 5 is inside, so type 0 gives 3 and keeps end
			// 10, selecting 3–10. The resulting onSelectionChanged finds neither end strictly
			// inside this span and stops.
			int selStart = type == 0 ? posStart : getSelectionStart();
			int selEnd = type == 1 ? posEnd : getSelectionEnd();
			setSelection(Math.min(selStart, selEnd), Math.max(selStart, selEnd));
		}
	}
}
