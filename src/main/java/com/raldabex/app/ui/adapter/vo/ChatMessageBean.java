/*
 * Holds one chat-room message for display: who it is from (icon), its text, its time and whether
 * it went out from this side. For an image message it also holds the picture path, the decoded
 * Bitmap once there is one, and two flags for load progress.
 */
package com.raldabex.app.ui.adapter.vo;

import android.graphics.Bitmap;

/**
 * 聊天室中的一条消息
 */
public  class ChatMessageBean{
	private String id;//id
	private String userHeaderIcon;//头像地址
	private String content;//内容
	private String time;//时间
	private String imgPath;
	private boolean isSend;//判断是不是发送出去的
	private boolean isImg;
	/**
	 * While this bean is referenced, the Bitmap held here stays in memory with it.
	 */
	private Bitmap loadedBitmap;
	/**
	 * The setters are plain and none of them links imgLoaded, loading and loadedBitmap to each
	 * other. The code that loads images must keep them consistent.
	 */
	private boolean imgLoaded;
	private boolean loading;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserHeaderIcon() {
		return userHeaderIcon;
	}
	public void setUserHeaderIcon(String userHeaderIcon) {
		this.userHeaderIcon = userHeaderIcon;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public boolean isSend() {
		return isSend;
	}
	public void setSend(boolean isSend) {
		this.isSend = isSend;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public boolean isImg() {
		return isImg;
	}

	public void setImg(boolean isImg) {
		this.isImg = isImg;
	}

	public boolean isImgLoaded() {
		return imgLoaded;
	}

	public void setImgLoaded(boolean imgLoaded) {
		this.imgLoaded = imgLoaded;
	}

	public Bitmap getLoadedBitmap() {
		return loadedBitmap;
	}

	public void setLoadedBitmap(Bitmap loadedBitmap) {
		this.loadedBitmap = loadedBitmap;
	}

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}
}
