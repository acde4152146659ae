/*
 * Serializable bean for one stored chat message: the sender and the receiver, each with id, name
 * and icon, then the text and its creation time, kept both as a string and as a long. It only
 * holds values; the getters and setters pass them through unchanged.
 */
package com.raldabex.web.bo;

import java.io.Serializable;

/**
 * One private message as the server keeps it: who sent it to whom, its text and when.
 */
public class TChatHistoryInfo implements Serializable {

	/**
	 * A fixed version id, so Java serialization checks streams against this value rather than one
	 * computed from the fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All fields start null or 0 until a setter or deserialization fills them.
	 */
	private String id;
	private String sendUserId;
	private String sendUserName;
	private String sendUserIcon;
	private String receiveUserId;
	private String receiveUserName;
	private String receiveUserIcon;
	private String content;
	/**
	 * createDate and createTime are set separately, and nothing here keeps them in step.
	 */
	private String createDate;
	private long createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getSendUserIcon() {
		return sendUserIcon;
	}

	public void setSendUserIcon(String sendUserIcon) {
		this.sendUserIcon = sendUserIcon;
	}

	public String getReceiveUserId() {
		return receiveUserId;
	}

	public void setReceiveUserId(String receiveUserId) {
		this.receiveUserId = receiveUserId;
	}

	public String getReceiveUserName() {
		return receiveUserName;
	}

	public void setReceiveUserName(String receiveUserName) {
		this.receiveUserName = receiveUserName;
	}

	public String getReceiveUserIcon() {
		return receiveUserIcon;
	}

	public void setReceiveUserIcon(String receiveUserIcon) {
		this.receiveUserIcon = receiveUserIcon;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}
