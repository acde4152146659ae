/*
 * Extends BaseTConstructer with display values: a picture list, a set of job names, place and
 * region names, a formatted date, a phone, a job description and two flags. The accessors store
 * and return these fields unchanged.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTConstructer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TConstructer extends BaseTConstructer {
	/**
	 * Fixes the serialized form's version at 1L; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private List<TConstructerPic> pics;
	
	/**
	 * 施工项目名称
	 */
	private Set<String> doingJobNames = new HashSet<String>(2);
	
	/**
	 * 籍贯区域名称
	 */
	private String nativePlaceName;
	
	/**
	 * 是否可比价
	 */
	private boolean isCompare;
	
	/**
	 * 服务区域名称
	 */
	private String serviceRegionNames;
	
	/**
	 * 格式化后的时间
	 */
	private String createDateFormat;
	
	/**
	 * 当前用户是否关注此装修公司
	 */
	private boolean isWatch;
	
	/**
	 * 用户电话
	 */
	private String userPhone;

	/**
	 * 用户简介
	 */
	private String jobExplain;

	public TConstructer() {
		super();
	}

	/**
	 * Passes the id to the BaseTConstructer constructor. Every added field keeps its default, and
	 * doingJobNames starts as an empty HashSet.
	 */
	public TConstructer(String id) {
		super(id);		
	}

	public List<TConstructerPic> getPics() {
		return pics;
	}

	public void setPics(List<TConstructerPic> pics) {
		this.pics = pics;
	}	
	
	
	
	
	/**
	 * Returns the live set, so adding a name through the result changes this object. The setter
	 * replaces the set and may store null, after which this getter returns null.
	 */
	public Set<String> getDoingJobNames() {
		return doingJobNames;
	}

	public void setDoingJobNames(Set<String> doingJobNames) {
		this.doingJobNames = doingJobNames;
	}

	public String getNativePlaceName() {
		return nativePlaceName;
	}

	public void setNativePlaceName(String nativePlaceName) {
		this.nativePlaceName = nativePlaceName;
	}

	/**
	 * Because it is named getIsCompare, bean introspection calls this property isCompare. The
	 * isWatch flag below, read through isWatch, is named watch instead.
	 */
	public boolean getIsCompare() {
		return isCompare;
	}

	public void setIsCompare(boolean isCompare) {
		this.isCompare = isCompare;
	}

	public String getServiceRegionNames() {
		return serviceRegionNames;
	}

	public void setServiceRegionNames(String serviceRegionNames) {
		this.serviceRegionNames = serviceRegionNames;
	}

	public String getCreateDateFormat() {
		return createDateFormat;
	}

	public void setCreateDateFormat(String createDateFormat) {
		this.createDateFormat = createDateFormat;
	}

	public boolean isWatch() {
		return isWatch;
	}

	public void setWatch(boolean isWatch) {
		this.isWatch = isWatch;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getJobExplain() {
		return jobExplain;
	}

	public void setJobExplain(String jobExplain) {
		this.jobExplain = jobExplain;
	}
}
