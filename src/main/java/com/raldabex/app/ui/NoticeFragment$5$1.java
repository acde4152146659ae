/*
 * Response handler for the chat-history refresh. Both outcomes first end the list's
 * pull-to-refresh state. A failure shows a toast. A reply with state 1 merges each new message
 * into its conversation, stores every shown conversation and records the fetch time.
 */
package com.raldabex.app.ui;

import android.widget.Toast;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldabex.app.ui.adapter.vo.MsgPrivateBean;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.TChatHistoryInfo;

import java.util.List;
import java.util.Map;
import com.raldabex.frame.http.StringCallBack;

class NoticeFragment$5$1 extends StringCallBack {

	final NoticeFragment$5 this$1;

	static {
		fixHelper.fixfunc(new int[]{2646, 2647});
	}

	NoticeFragment$5$1(NoticeFragment$5 noticelistviewlistener) {
		this$1 = noticelistviewlistener;
	}

	@Override
	public void onFailure(Throwable throwable, int errorCode, String message) {
		NoticeFragment fragment = NoticeFragment$5.access$0(this$1);
		NoticeFragment.access$9(fragment).resetRefresh();
		Toast.makeText(NoticeFragment.access$2(fragment), "网络连接失败", Toast.LENGTH_SHORT).show();
	}

	/**
	 * data maps each user I talk with to the new messages between us, the oldest first: each
	 * conversation gets the last of them and counts those sent to me as unread.
	 */
	@Override
	public void onSuccess(String response) {
		NoticeFragment fragment = NoticeFragment$5.access$0(this$1);
		NoticeFragment.access$9(fragment).resetRefresh();
		JSONObject reply = JSON.parseObject(response);
		// Any state other than 1 is a refusal: the server's msg is shown and nothing is stored, so
		// the read time stays unchanged and the same messages are asked for again on the next
		// refresh.
		if (reply.getIntValue("state") != 1) {
			Toast.makeText(NoticeFragment.access$2(fragment), reply.getString("msg"), Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, List<TChatHistoryInfo>> chats = JSON.parseObject(reply.getString("data"), new NoticeFragment$5$1$1(this));
		String me = LoginUserInfo.getInstance().getId();
		for (Map.Entry<String, List<TChatHistoryInfo>> chat : chats.entrySet()) {
			for (TChatHistoryInfo info : chat.getValue()) {
				boolean sent = me.equals(info.getSendUserId());
				fragment.updateMsg(info.getId(), chat.getKey(), sent ? info.getReceiveUserName() : info.getSendUserName(),
						info.getContent(), info.getCreateDate(), sent ? "send" : "receive");
				// updateMsg ends in addMsg, which puts the conversation at index 0 of the shared
				// list, so get(0) is the conversation just updated.
				MsgPrivateBean msg = NoticeFragment.access$3(fragment).getMsgs().get(0);
				msg.setChatIcon(sent ? info.getReceiveUserIcon() : info.getSendUserIcon());
			}
		}
		// Every conversation in the list is saved first, and the read time is stamped only after
		// the loop and the storage have both run.
		NoticeFragment.access$8(fragment, NoticeFragment.access$4(fragment));
		NoticeFragment.access$10(fragment);
	}
}
