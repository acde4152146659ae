/*
 * Extends BaseTConstructerComment with display values: a moment name, a list of scene picture
 * strings, a formatted date, three display names, a header icon and a float grade. Every accessor
 * stores or returns its field unchanged.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTConstructerComment;

import java.util.List;

public class TConstructerComment extends BaseTConstructerComment {
	/**
	 * Fixes the serialized version at 1L; altering it makes earlier serialized comments fail to
	 * read back.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 评论会员世界之美名称
	 */
	private String momentName;
	
	/**
	 * 评论的工地照片
	 */
	private List<String> scenePics;
	
	/**
	 * 格式化后的时间
	 */
	private String createDateFormat;
	
	/**
	 * 评论者名称
	 */
	private String userShowName;
	
	/**
	 * 追加点评者名称
	 */
	private String appendUserShowName;
	
	/**
	 * 根点评者名称
	 */
	private String rootUserShowName;
	
	/**
	 * 根点评者头像
	 */
	private String userHeaderIcon;	
	
	/**
	 * 根点评等级
	 */
	private float rootUserGradePraise;

	public TConstructerComment() {
		super();
	}

	/**
	 * Passes constId to the base constructor; the added fields keep their null and 0.0f defaults.
	 */
	public TConstructerComment(String constId) {
		super(constId);
	}

	public String getMomentName() {
		return momentName;
	}

	public void setMomentName(String momentName) {
		this.momentName = momentName;
	}

	/**
	 * Returns the stored list itself, so edits made through it show in this comment. When never
	 * set, it is null rather than empty.
	 */
	public List<String> getScenePics() {
		return scenePics;
	}

	public void setScenePics(List<String> scenePics) {
		this.scenePics = scenePics;
	}

	public String getCreateDateFormat() {
		return createDateFormat;
	}

	public void setCreateDateFormat(String createDateFormat) {
		this.createDateFormat = createDateFormat;
	}

	public String getUserShowName() {
		return userShowName;
	}

	public void setUserShowName(String userShowName) {
		this.userShowName = userShowName;
	}

	public String getAppendUserShowName() {
		return appendUserShowName;
	}

	public void setAppendUserShowName(String appendUserShowName) {
		this.appendUserShowName = appendUserShowName;
	}

	public String getRootUserShowName() {
		return rootUserShowName;
	}

	public void setRootUserShowName(String rootUserShowName) {
		this.rootUserShowName = rootUserShowName;
	}

	public String getUserHeaderIcon() {
		return userHeaderIcon;
	}

	public void setUserHeaderIcon(String userHeaderIcon) {
		this.userHeaderIcon = userHeaderIcon;
	}

	/**
	 * Defaults to 0.0f, so a comment that was never given a grade reads as zero.
	 */
	public float getRootUserGradePraise() {
		return rootUserGradePraise;
	}

	public void setRootUserGradePraise(float rootUserGradePraise) {
		this.rootUserGradePraise = rootUserGradePraise;
	}

	
}
