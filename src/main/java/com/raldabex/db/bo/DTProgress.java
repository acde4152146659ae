/*
 * Links a user id to a node id under an @Id int key, with the creation time stored as a long
 * rather than the String used in DTPics. It has only getters and setters. Unset primitive fields
 * read as 0.
 */
package com.raldabex.db.bo;

import com.raldabex.frame.db.annotate.Id;

/**
 * 动态进度记录
 *
 */
public class DTProgress {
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
	 * 该记录的创建时间
	 */
	private long createDate;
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
	public long getCreateDate() {
		return createDate;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
}
