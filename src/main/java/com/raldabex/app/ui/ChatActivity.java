/*
 * initWidget reads the other user from the intent and marks them as the open chat for
 * PushMsgManager and the message tab. It then asks for the history and starts the push thread;
 * onDestroy undoes each of these steps. Sent and received messages are both appended to datas, the
 * list the adapter shows. The push thread never touches views: onPushMessage moves each message
 * onto the UI thread before receive runs. The send button stays disabled from the post until
 * SendCallBack gets either result.
 */
package com.raldabex.app.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.android.activity.Activity_main;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.ChatMessageAdapter;
import com.raldabex.app.ui.adapter.vo.ChatMessageBean;
import com.raldabex.app.ui.adapter.vo.ChatMsg;
import com.raldabex.app.utils.MessageRingtoneManager;
import com.raldabex.app.utils.MsgFaceUtils;
import com.raldabex.app.utils.PushMsgManager;
import com.raldabex.frame.http.SNFileParams;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.http.StringCallBack;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.push.service.OnlineTCPService;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.TChatHistoryInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 私信: the chat with one user. The history comes from the server, a message is sent to the
 * server, which pushes it to the other; while the chat is open, the push channel
 * (OnlineTCPService) brings what others send to me, to this chat and to the message list.
 */
public class ChatActivity extends ASNBaseActivity {

	/**
	 * The base of every request of this screen; each call appends its path and isApp=true.
	 */
	private static final String URL = "https://www.appserver.example/square/";

	@BindView(id = R.id.receive_username)
	private TextView receiveUserName;
	@BindView(click = true, id = R.id.chat_coming_num)
	private TextView comingNum;
	@BindView(id = R.id.msg_chat_listview)
	private ListView listView;
	@BindView(id = R.id.chat_msg_input)
	private EditText input;
	@BindView(click = true, id = R.id.chat_msg_face)
	private View faceBtn;
	@BindView(click = true, id = R.id.chat_msg_send)
	private View sendBtn;
	@BindView(id = R.id.msg_chat_faces)
	private LinearLayout faces;

	/**
	 * The adapter is given this same list, so it is changed in place and followed by
	 * notifyDataSetChanged.
	 */
	private final List<ChatMessageBean> datas = new ArrayList<ChatMessageBean>();
	private ChatMessageAdapter adapter;
	private final SNHttp http = new SNHttp();
	private OnlineTCPService onlineTCPService;
	private String receId;
	private String receName;
	/** Messages that came from other users while this chat is open. */
	private int otherCount;

	@Override
	public void setRootView() {
		setContentView(R.layout.notice_msg_chat);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// Put there by SNController.toMsgPrivateSend.
		receId = getIntent().getStringExtra("receId");
		receName = getIntent().getStringExtra("receName");
		receiveUserName.setText(receName);
		adapter = new ChatMessageAdapter(this, datas);
		listView.setAdapter(adapter);
		// The instance is not kept: it fills the faces panel and reports picks and deletions to
		// FaceListener.
		new EmojiUI(this, faces, new FaceListener());
		// Marks this user as the open chat; onDestroy sets both places back to null.
		PushMsgManager.receiveUserId = receId;
		NoticeFragment notice = notice();
		if (notice != null) {
			notice.setPushReceiveUserId(receId);
			notice.setPushReceiveUserName(receName);
		}
		String me = LoginUserInfo.getInstance().getId();
		http.get(URL + "getChatMsgs?isApp=true&userId=" + me + "&chatUserId=" + receId, new HistoryCallBack());
		// Each opening of the chat uses a fresh random id for its push connection.
		onlineTCPService = new OnlineTCPService(this, me, UUID.randomUUID().toString());
		Thread push = new Thread(onlineTCPService, "chat-push");
		// A daemon thread does not keep the process alive; onDestroy ends it with stop().
		push.setDaemon(true);
		push.start();
	}

	@Override
	protected void onDestroy() {
		onlineTCPService.stop();
		PushMsgManager.receiveUserId = null;
		NoticeFragment notice = notice();
		if (notice != null) {
			notice.setPushReceiveUserId(null);
			notice.setPushReceiveUserName(null);
		}
		super.onDestroy();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		int id = v.getId();
		// The counter of other users' messages doubles as the back button.
		if (id == R.id.chat_coming_num) {
			finish();
		} else if (id == R.id.chat_msg_face) {
			faces.setVisibility(faces.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else if (id == R.id.chat_msg_send) {
			send();
		}
	}

	/** Sends the text (faces as the server writes them); an empty text is refused. */
	private void send() {
		String text = input.getText().toString().trim();
		if (text.isEmpty()) {
			Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
			return;
		}
		SNFileParams params = new SNFileParams();
		params.put("receiveUserId", receId);
		params.put("content", MsgFaceUtils.faceParse(text));
		// Disabled until either callback of SendCallBack runs, so a second tap can't send the text
		// twice.
		sendBtn.setEnabled(false);
		http.post(URL + "sendChatMsg?isApp=true", params, new SendCallBack());
	}

	/** A message pushed to me (on the push thread): shown here when it is from this chat's user. */
	public void onPushMessage(ChatMsg msg) {
		runOnUiThread(() -> receive(msg));
	}

	private void receive(ChatMsg msg) {
		// cd is read as epoch milliseconds and shown in the device's default locale.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(msg.getCd()));
		// A message from this chat's user is appended as received with sui as its picture; any
		// other sender only bumps the counter and rings, so two such messages show "返回(2)".
		if (msg.getSid().equals(receId)) {
			datas.add(bean(msg.getId(), msg.getSui(), msg.getMsg(), time, false));
			adapter.notifyDataSetChanged();
		} else {
			comingNum.setText("返回(" + (++otherCount) + ")");
			MessageRingtoneManager.getInstance().play();
		}
		NoticeFragment notice = notice();
		if (notice != null) {
			// The message tab is updated for every pushed message, whoever sent it.
			notice.updateMsg(msg.getId(), msg.getSid(), msg.getSun(), msg.getMsg(), time, "receive");
		}
	}

	private static ChatMessageBean bean(String id, String icon, String content, String time, boolean send) {
		ChatMessageBean bean = new ChatMessageBean();
		bean.setId(id);
		bean.setUserHeaderIcon(icon);
		bean.setContent(content);
		bean.setTime(time);
		bean.setSend(send);
		return bean;
	}

	private static ChatMessageBean bean(TChatHistoryInfo info, boolean send) {
		return bean(info.getId(), info.getSendUserIcon(), info.getContent(), info.getCreateDate(), send);
	}

	/** The message tab, where the main screen has opened it. */
	private static NoticeFragment notice() {
		Activity_main main = Activity_main.get_instance();
		// Null when the main screen has no instance, so each caller checks it.
		return main == null ? null : main.get_notice_fragment();
	}

	/** The reply's data, or null after telling why there is none. */
	private String data(String result) {
		JSONObject reply = JSON.parseObject(result);
		// Any state but 1 shows the server's msg; on success the data goes back as JSON text for
		// the caller to parse.
		if (reply.getIntValue("state") != 1) {
			Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
			return null;
		}
		return reply.getString("data");
	}

	private class HistoryCallBack extends StringCallBack {
		@Override
		public void onSuccess(String result) {
			String data = data(result);
			if (data == null) {
				return;
			}
			String me = LoginUserInfo.getInstance().getId();
			for (TChatHistoryInfo info : JSON.parseArray(data, TChatHistoryInfo.class)) {
				// An entry counts as sent by me when its sender id equals my login id.
				datas.add(bean(info, me.equals(info.getSendUserId())));
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			showAccFail();
		}
	}

	private class SendCallBack extends StringCallBack {
		@Override
		public void onSuccess(String result) {
			// Re-enabled before the reply is read, so an error reply also frees the button.
			sendBtn.setEnabled(true);
			String data = data(result);
			if (data == null) {
				return;
			}
			// The server's stored copy gives the id and time shown; the input is cleared only
			// here, so text that failed to send stays in the box.
			TChatHistoryInfo info = JSON.parseObject(data, TChatHistoryInfo.class);
			datas.add(bean(info, true));
			adapter.notifyDataSetChanged();
			input.setText("");
			NoticeFragment notice = notice();
			if (notice != null) {
				notice.updateMsg(info.getId(), receId, receName, info.getContent(), info.getCreateDate(), "send");
			}
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			sendBtn.setEnabled(true);
			showAccFail();
		}
	}

	/** A face goes in at the cursor; delete takes away the face or the character before it. */
	private class FaceListener implements EmojiUI.OnFaceOprateListener {
		@Override
		public void onFaceSelected(SpannableString spanEmojiStr) {
			// The face goes in at the selection start; a selected range is not replaced.
			input.getText().insert(input.getSelectionStart(), spanEmojiStr);
		}

		@Override
		public void onFaceDeleted() {
			Editable text = input.getText();
			int end = input.getSelectionStart();
			if (end == 0) {
				return;
			}
			// Looks back from the character before the cursor: in "hi[em_12]" with the cursor at
			// 9, the search finds 2, the substring "[em_12]" matches and 2..9 is deleted; in "hi"
			// with the cursor at 2 nothing is found and only the character at 1 goes.
			int start = text.toString().lastIndexOf("[em_", end - 1);
			boolean face = start >= 0 && text.toString().substring(start, end).matches("\\[em_[0-9]+\\]");
			text.delete(face ? start : end - 1, end);
		}
	}
}
