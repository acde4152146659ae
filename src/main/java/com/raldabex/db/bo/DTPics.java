/*
 * Holds one picture row for a node: an @Id int key for the frame's database layer, owner and node
 * ids, a local and a server file name, and a creation date kept as a String. Each field has a
 * plain getter and setter with no checks. toString lists all seven fields.
 */
package com.raldabex.db.bo;

import com.raldabex.frame.db.annotate.Id;

/**
 * 动态实体类对应的图片
 * 
 *
 */
public class DTPics {
	/**
	 * 主键ID
	 */
	@Id
	private int id;
	/**
	 * 所有者id
	 */
	private String userId;
	/**
	 * 动态id
	 */
	private int nodeId;
	/**
	 * 动态描述
	 */
	private String nodeLabel;
	/**
	 * 动态内的图片文件名
	 */
	private String picName;
	/**
	 * 动态内的图片文件名（服务端）
	 */
	private String serPicName;
	/**
	 * 该记录的创建时间
	 */
	private String createDate;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public int getNodeId() {
		return nodeId;
	}
	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}
	public String getNodeLabel() {
		return nodeLabel;
	}
	public void setNodeLabel(String nodeLabel) {
		this.nodeLabel = nodeLabel;
	}
	public String getPicName() {
		return picName;
	}
	public void setPicName(String picName) {
		this.picName = picName;
	}
	public String getSerPicName() {
		return serPicName;
	}
	/**
	 * The parameter is named picName, but this sets serPicName; picName is left unchanged.
	 */
	public void setSerPicName(String picName) {
		this.serPicName = picName;
	}
	
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	/**
	 * Unset fields print as "null", and unset ints print as 0.
	 */
	@Override
	public String toString() {
		return "{id=" + id + ", userId="+userId+",nodeId="+nodeId+",nodeLabel="+nodeLabel+
				",picName="+picName+",serPicName="+serPicName+",createDate="+createDate+"}";
	}
}
