/*
 * Holds one private-chat message record: the chat's id, icon and name, the sender's id and name,
 * the receiver's id, the content and the creation time. id carries the db layer's Id annotation
 * and sendMsgCount its Transient annotation. No other field is annotated. All members are plain
 * getters and setters with no checks.
 */
package com.raldabex.app.ui.adapter.vo;

import com.raldabex.frame.db.annotate.Id;
import com.raldabex.frame.db.annotate.Transient;

public class MsgPrivateBean {

	/**
	 * This is the only field marked with the Id annotation.
	 */
	@Id
    private String id;
	
	private String chatId;
	//私聊聊天图标
	private String chatIcon;
	//私聊聊天名称
	private String chatName;
	//发送用户ID
	private String sendUserId;
	//发送用户姓名
	private String sendUserName;
	//接收用户ID
	private String receiveUserId;
	//发送消息内容
	private String sendContent;
	//创建时间
	private String createdate;
	
	/**
	 * sendMsgCount is the only field marked Transient, and it is also the only field missing from
	 * toString.
	 */
	@Transient
	private int sendMsgCount;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getChatId() {
		return chatId;
	}
	public void setChatId(String chatId) {
		this.chatId = chatId;
	}
	public String getChatIcon() {
		return chatIcon;
	}
	public void setChatIcon(String chatIcon) {
		this.chatIcon = chatIcon;
	}
	public String getChatName() {
		return chatName;
	}
	public void setChatName(String chatName) {
		this.chatName = chatName;
	}
	public String getSendUserId() {
		return sendUserId;
	}
	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}
	public String getSendUserName() {
		return sendUserName;
	}
	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}
	public String getReceiveUserId() {
		return receiveUserId;
	}
	public void setReceiveUserId(String receiveUserId) {
		this.receiveUserId = receiveUserId;
	}
	public String getSendContent() {
		return sendContent;
	}
	public void setSendContent(String sendContent) {
		this.sendContent = sendContent;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	
	public int getSendMsgCount() {
		return sendMsgCount;
	}
	public void setSendMsgCount(int sendMsgCount) {
		this.sendMsgCount = sendMsgCount;
	}
	@Override
	public String toString() {
		// Each field fills one %s in declaration order. A null field prints as "null", as
		// String.format does for %s.
		return String.format(
				"MsgPrivateBean [id=%s, chatId=%s, chatIcon=%s, chatName=%s, sendUserId=%s, sendUserName=%s, receiveUserId=%s, sendContent=%s, createdate=%s]",
				id, chatId, chatIcon, chatName, sendUserId, sendUserName,
				receiveUserId, sendContent, createdate);
	}
	
}
