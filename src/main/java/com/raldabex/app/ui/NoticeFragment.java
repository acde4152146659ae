package com.raldabex.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.markmao.pulltorefresh.widget.XListView;
import com.raldabex.android.calculate.R;
import com.raldabex.android.thread.Service_message;
import com.raldabex.app.ui.adapter.MsgPrivateListViewAdapter;
import com.raldabex.app.ui.adapter.vo.MsgPrivateBean;
import com.raldabex.frame.SNConfig;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.fragment.ASNBaseFragment;
import com.raldabex.web.bo.LoginUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The message tab: the private conversations (stored in SNDB, new messages fetched from the
 * server), with entries to @我 and 评论; the static access methods below hand its fields and
 * private methods to the helper classes.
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

	// The hot-fix runtime's numbers; the bodies are Java now and the call does nothing
	static {
		// Runs once, when the class is first initialized, before any instance is built.
		fixHelper.fixfunc(new int[]{5925, 5926, 5927, 5928, 5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936, 5937, 5938,
				5939});
	}

	public NoticeFragment() {
	}

	// Accessors used by the helper classes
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
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// the fragment has its activity only from here on
		aty = getActivity();
		sndb = SNDB.create(aty);
		View root = inflater.inflate(R.layout.notice_main, container, false);
		root.findViewById(R.id.textview_hint).setVisibility(View.GONE);
		return root;
	}

	/** The header's entries (@我, 评论), the conversations of the list, pull down for new messages. */
	@Override
	protected void initWidget(View root) {
		View header = LayoutInflater.from(aty).inflate(R.layout.notice_main_list_header, null);
		header.findViewById(R.id.atme_layout).setOnClickListener(new NoticeFragment$3(this));
		header.findViewById(R.id.commentme_layout).setOnClickListener(new NoticeFragment$4(this));
		listView.addHeaderView(header);
		msgAdapter = new MsgPrivateListViewAdapter(aty, msgs);
		listView.setAdapter(msgAdapter);
		listView.disableLoadMore();
		listView.setXListViewListener(new NoticeFragment$5(this));
		// messages sent to me come through the message service while no chat is open
		if (!TextUtils.isEmpty(LoginUserInfo.getInstance().getId())) {
			aty.startService(new Intent(aty, Service_message.class));
		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the fragment, so
	 * messages sent from worker threads are handled on that thread.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{2830, 1});
		}

		/** The conversations read from the database are shown, then the server is asked for new messages. */
		@Override
		public void handleMessage(Message msg) {
			msgs.clear();
			msgs.addAll(dbMsgs);
			msgAdapter.notifyDataSetChanged();
			new NoticeFragment$5(NoticeFragment.this).onRefresh();
		}
	};

	/** Reads the stored conversations off the UI thread (none before a login: no id to bind). */
	@Override
	protected void initData() {
		if (!TextUtils.isEmpty(LoginUserInfo.getInstance().getId())) {
			new NoticeFragment$2(this).start();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// a login since the tab was made: that user's conversations, and the message service
		if (needRefresh) {
			needRefresh = false;
			initData();
			aty.startService(new Intent(aty, Service_message.class));
		}
	}

	/** The logged-in user's conversations (each stored under his id, "_" and the other's), the latest first. */
	private List<MsgPrivateBean> findMsgsByDB() {
		String me = LoginUserInfo.getInstance().getId();
		List<MsgPrivateBean> list = sndb.findAllByWhere(MsgPrivateBean.class, "id=? || '_' || chatId", me);
		Collections.sort(list, new LatestFirst());
		return list;
	}

	/** A named class: an anonymous one here would take a name of the NoticeFragment$N files. */
	private static class LatestFirst implements Comparator<MsgPrivateBean> {
		@Override
		public int compare(MsgPrivateBean a, MsgPrivateBean b) {
			return String.valueOf(b.getCreatedate()).compareTo(String.valueOf(a.getCreatedate()));
		}
	}

	/** Stores each conversation, replacing its earlier row. */
	private void insertMsgs2DB(List<MsgPrivateBean> list) {
		for (MsgPrivateBean msg : list) {
			sndb.deleteByWhere(MsgPrivateBean.class, "id=?", msg.getId());
			sndb.save(msg);
		}
	}

	/** Messages up to now are fetched: the next refresh asks only for later ones. */
	private void setChatReadTime() {
		aty.getSharedPreferences(SNConfig.SETTING_FILE, Context.MODE_PRIVATE).edit()
				.putLong(READ_TIME + LoginUserInfo.getInstance().getId(), System.currentTimeMillis()).commit();
	}

	/** When the messages were last fetched for the logged-in user (0: never). */
	long getChatReadTime() {
		return aty.getSharedPreferences(SNConfig.SETTING_FILE, Context.MODE_PRIVATE)
				.getLong(READ_TIME + LoginUserInfo.getInstance().getId(), 0);
	}

	private static final String READ_TIME = "chatReadTime_";

	/** Puts the conversation first (replacing its earlier row) and stores it. */
	public void addMsg(MsgPrivateBean msg) {
		for (int i = msgs.size() - 1; i >= 0; i--) {
			if (msgs.get(i).getId().equals(msg.getId())) {
				msgs.remove(i);
			}
		}
		msgs.add(0, msg);
		insertMsgs2DB(Collections.singletonList(msg));
		msgAdapter.notifyDataSetChanged();
	}

	public String getPushReceiveUserId() {
		return pushReceiveUserId;
	}

	public String getPushReceiveUserName() {
		return pushReceiveUserName;
	}

	public boolean isNeedRefresh() {
		return needRefresh;
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public void setPushReceiveUserId(String pushReceiveUserId) {
		this.pushReceiveUserId = pushReceiveUserId;
	}

	public void setPushReceiveUserName(String pushReceiveUserName) {
		this.pushReceiveUserName = pushReceiveUserName;
	}

	/**
	 * A message of the conversation with userId (sent by them, or to them when type is "send"):
	 * it becomes the conversation's last line, unread unless that chat is open.
	 */
	public void updateMsg(String msgId, String userId, String userName, String content, String time, String type) {
		String me = LoginUserInfo.getInstance().getId();
		boolean sent = "send".equals(type);
		MsgPrivateBean msg = null;
		for (MsgPrivateBean m : msgs) {
			if (userId.equals(m.getChatId())) {
				msg = m;
			}
		}
		if (msg == null) {
			msg = new MsgPrivateBean();
			msg.setId(me + "_" + userId);
			msg.setChatId(userId);
		}
		if (userName != null) {
			msg.setChatName(userName);
		}
		msg.setSendUserId(sent ? me : userId);
		msg.setSendUserName(sent ? LoginUserInfo.getInstance().getUserShowName() : userName);
		msg.setReceiveUserId(sent ? userId : me);
		msg.setSendContent(content);
		msg.setCreatedate(time);
		if (!sent && !userId.equals(pushReceiveUserId)) {
			msg.setSendMsgCount(msg.getSendMsgCount() + 1);
		}
		addMsg(msg);
	}
}
