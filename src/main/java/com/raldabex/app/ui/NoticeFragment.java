package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.MsgPrivateListViewAdapter;
import com.raldabex.app.ui.adapter.vo.MsgPrivateBean;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.fragment.ASNBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list screen; most behaviour is in native methods, and the static access methods below
 * hand its fields and private methods to the helper classes.
 */
public class NoticeFragment extends ASNBaseFragment {

	private Activity aty;

	private SNDB sndb;

	private String pushReceiveUserId;

	private String pushReceiveUserName;

	/**
	 * Starts as an empty list rather than null.
	 */
	private List<MsgPrivateBean> msgs = new ArrayList<MsgPrivateBean>();
	private MsgPrivateListViewAdapter msgAdapter;

	/**
	 * access$6 replaces this list instead of filling it, so a list fetched earlier through
	 * access$7 keeps its old contents.
	 */
	private List<MsgPrivateBean> dbMsgs = new ArrayList<MsgPrivateBean>();

	private boolean needRefresh = false;

	@BindView(id = R.id.notice_main_listview)
	private XListView listView;

	// Method bodies are registered natively by the hotfix runtime
	static {
		// Runs once, when the class is first initialized, before any instance is built.
		fixHelper.fixfunc(new int[]{5925, 5926, 5927, 5928, 5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936, 5937, 5938,
				5939});
	}

	public NoticeFragment() {
		sndb = SNDB.create(this.getActivity());
	}

	// Accessors used by the natively implemented helper classes
	static XListView access$9(NoticeFragment fragment) {
		return fragment.listView;
	}

	static List access$4(NoticeFragment fragment) {
		return fragment.msgs;
	}

	static MsgPrivateListViewAdapter access$3(NoticeFragment fragment) {
		return fragment.msgAdapter;
	}

	static Activity access$2(NoticeFragment fragment) {
		return fragment.aty;
	}

	static void access$6(NoticeFragment fragment, List dbMsgs) {
		fragment.dbMsgs = dbMsgs;
	}

	static List access$7(NoticeFragment fragment) {
		return fragment.dbMsgs;
	}

	static String access$0(NoticeFragment fragment) {
		return fragment.pushReceiveUserId;
	}

	static String access$1(NoticeFragment fragment) {
		return fragment.pushReceiveUserName;
	}

	static void access$10(NoticeFragment fragment) {
		fragment.setChatReadTime();
	}

	static List access$5(NoticeFragment fragment) {
		return fragment.findMsgsByDB();
	}

	static void access$8(NoticeFragment fragment, List list) {
		fragment.insertMsgs2DB(list);
	}

	@SuppressLint("InflateParams")
	@Override
	protected native View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	protected native void initWidget(View root);

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the fragment, so
	 * messages sent from worker threads are handled on that thread.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{2830, 1});
		}

		@Override
		public native void handleMessage(Message msg);
	};

	@Override
	protected native void initData();

	@Override
	public native void onStart();

	private native List<MsgPrivateBean> findMsgsByDB();

	private native void insertMsgs2DB(List<MsgPrivateBean> list);

	private native void setChatReadTime();

	public native void addMsg(MsgPrivateBean msg);

	public native String getPushReceiveUserId();

	public native String getPushReceiveUserName();

	public native boolean isNeedRefresh();

	public native void setNeedRefresh(boolean needRefresh);

	public native void setPushReceiveUserId(String pushReceiveUserId);

	public native void setPushReceiveUserName(String pushReceiveUserName);

	public native void updateMsg(String msgId, String userId, String userName, String content, String time, String type);
}
