package com.raldabex.app.ui;

import android.widget.TextView;

import com.raldabex.android.calculate.R;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;

/**
 * 私信: the chat with one user.
 */
public class ChatActivity extends ASNBaseActivity {

	@BindView(id = R.id.receive_username)
	private TextView receiveUserName;

	@Override
	public void setRootView() {
		setContentView(R.layout.notice_msg_chat);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		receiveUserName.setText(getIntent().getStringExtra("receName"));
	}
}
