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

import java.util.List;

/**
 * SPAN富文本编辑器
 *
 * */
public class EditTextSpan extends EditText {

	private AtKeyListener atKeyListener;
	private DeleteKeyListener deleteKeyListener;

	/**
	 * Handler() with no Looper binds to the Looper of the constructing thread, so this view must
	 * be built on a thread that has one, normally the UI thread. The anonymous subclass keeps an
	 * implicit reference to this view.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		static {
			fixHelper.fixfunc(new int[]{1890, 1});
		}

		@Override
		public native void handleMessage(Message msg);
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

	public native AtKeyListener getAtKeyListener();

	@Override
	protected native void onSelectionChanged(int selStart, int selEnd);

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	public native boolean delSpan();

	public native List<int[]> getColorSpans();

	public native String editableToString(Editable editable);

	public native void setAtKeyListener(AtKeyListener atKeyListener);

	public interface AtKeyListener {
		void dispatchAtEvent();
	}

	public native DeleteKeyListener getDeleteKeyListener();


	public native void setDeleteKeyListener(DeleteKeyListener deleteKeyListener);

	/**
	 * The boolean return lets the listener say whether it handled the delete key.
	 */
	public interface DeleteKeyListener {
		boolean deleteKey();
	}

	/**
	 * Holds a start and end offset exactly as given; the constructor does not check that start is
	 * at most end.
	 */
	private class SpanPos {
		int posStart;
		int posEnd;

		public SpanPos(int posStart, int posEnd) {
			this.posStart = posStart;
			this.posEnd = posEnd;
		}
	}

	@Override
	public native String toString();

	/**
	 * 操作cursor的位置
	 */
	private native void controlCursorPos(int start, int end);

	/**
	 * 设置cursor的位置
	 */
	private native void setCursorPos(int posStart, int posEnd, int position);

	/**
	 * 设置cursor的位置
	 */
	private native void setCursorPos(int posStart, int posEnd, int position,int type);
}
