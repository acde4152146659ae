package com.raldabex.app.ui.adapter.vo;

/**
 * Field names follow the keys in the list below with the first letter lower-cased, so Sid becomes
 * sid. Renaming a field breaks that match.
 */
public class ChatMsg {
	/*
	ChatMsg.Sid	发送用户ID	String	
	ChatMsg.Sun	发送用户姓名	String	
	ChatMsg.Sui	发送用户所属聊天室图标	String	
	ChatMsg.Sut	发送用户类型	Integer	1 司秀 2 业主 3 学校
	ChatMsg.Rid	接收用户ID	String	
	ChatMsg.Run	接收用户姓名	String	
	ChatMsg.Rut	接收用户类型	Integer	1 司秀 2 业主 3 学校
	ChatMsg.Rui	接收用户所属聊天室图标	String	
	ChatMsg.ct	聊天类型(GroupType)	Integer	
	ChatMsg.Id	聊天室id	String	
	ChatMsg.cd	聊天数据	Date	
	ChatMsg.msg	聊天内容	String	
	*/
	private String sid;
	private String sun;
	private String sui;
	/**
	 * This is a plain int. The list above gives 1, 2 and 3 as its codes, and nothing here limits
	 * it to those values. The same holds for rut.
	 */
	private int sut;
	private String rid;
	private String run;
	private int rut;
	private String rui;
	private int ct;
	private String id;
	/**
	 * This is held as a long, while the list above types this key as Date.
	 */
	private long cd;
	private String msg;

	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getSun() {
		return sun;
	}
	public void setSun(String sun) {
		this.sun = sun;
	}
	public String getSui() {
		return sui;
	}
	public void setSui(String sui) {
		this.sui = sui;
	}
	public int getSut() {
		return sut;
	}
	public void setSut(int sut) {
		this.sut = sut;
	}
	public String getRid() {
		return rid;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}
	public String getRun() {
		return run;
	}
	public void setRun(String run) {
		this.run = run;
	}
	public int getRut() {
		return rut;
	}
	public void setRut(int rut) {
		this.rut = rut;
	}
	public String getRui() {
		return rui;
	}
	public void setRui(String rui) {
		this.rui = rui;
	}
	public int getCt() {
		return ct;
	}
	public void setCt(int ct) {
		this.ct = ct;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public long getCd() {
		return cd;
	}
	public void setCd(long cd) {
		this.cd = cd;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
