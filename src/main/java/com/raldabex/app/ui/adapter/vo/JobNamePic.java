/*
 * Describes one picture slot of a job for display: the job, who uploaded the picture and their
 * type, the picture address and id, and which of four folders it sits in. A slot counts as set
 * while jobPic is non-empty. clear() empties it again. fromPics builds entries from TJobPic
 * records by joining a base address with each stored file name. getPicRate turns the folder index
 * into its name from DIRS.
 */
package com.raldabex.app.ui.adapter.vo;

import java.util.ArrayList;
import java.util.List;

import com.raldabex.web.bo.TJobPic;

public class JobNamePic {


	private String jobCityId;
	private String jobId;
	private String jobPicName;
	private String userId;
	private String jobPic;
	private String jobOwnerId;
	private String userHeader;
	private String userName;
	private String jobArea;
	private String isDoing;
	private String doPic;
	private String picId;
	private int userType;
	private float jobSq;
	private String jobRegion;
	/**
	 * loading is reset by clear(). Apart from setLoading, nothing in this class sets it.
	 */
	private boolean loading;
	private int jobType;
	/** The folder of the picture: an index of DIRS. */
	private int dir;

	/** The picture folders: 0 我的图片, 1 定稿, 2 平面图片, 3 效果图片. */
	public static final String[] DIRS = { "我的图片", "定稿", "平面图片", "效果图片" };

	public int getJobType() {
		return jobType;
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}
	public String getJobRegion() {
		return jobRegion;
	}

	public void setJobRegion(String jobRegion) {
		this.jobRegion = jobRegion;
	}

	public float getJobSq() {
		return jobSq;
	}

	public void setJobSq(float jobSq) {
		this.jobSq = jobSq;
	}

	public String getPicId() {
		return picId;
	}

	public void setPicId(String picId) {
		this.picId = picId;
	}

	public String getJobCityId() {
		return jobCityId;
	}

	public void setJobCityId(String jobCityId) {
		this.jobCityId = jobCityId;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobPicName() {
		return jobPicName;
	}

	public void setJobPicName(String jobPicName) {
		this.jobPicName = jobPicName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getJobPic() {
		return jobPic;
	}

	public void setJobPic(String jobPic) {
		this.jobPic = jobPic;
	}

	public String getUserHeader() {
		return userHeader;
	}

	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getJobArea() {
		return jobArea;
	}

	public void setJobArea(String jobArea) {
		this.jobArea = jobArea;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public String getIsDoing() {
		return isDoing;
	}

	public void setIsDoing(String isDoing) {
		this.isDoing = isDoing;
	}

	public String getDoPic() {
		return doPic;
	}

	public void setDoPic(String doPic) {
		this.doPic = doPic;
	}

	public String getJobOwnerId() {
		return jobOwnerId;
	}

	public void setJobOwnerId(String jobOwnerId) {
		this.jobOwnerId = jobOwnerId;
	}

	public boolean isLoading() {
		return loading;
	}
	
	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public int getDir() {
		return dir;
	}

	public void setDir(int dir) {
		this.dir = dir;
	}

	/** The name of the picture's folder, or "" for an unknown one. */
	public String getPicRate() {
		// Checking the bounds first means a bad index never throws. dir 3 yields DIRS[3], while
		// dir 4 or -1 yields "".
		return dir >= 0 && dir < DIRS.length ? DIRS[dir] : "";
	}

	/** A picture is set for this place. */
	public boolean isSet() {
		// A null address and an empty address both count as unset, so a never-filled slot and a
		// slot after clear() both read false.
		return jobPic != null && jobPic.length() > 0;
	}

	/** The place has no picture again. */
	public void clear() {
		// Only the picture's address, its id and the loading flag are reset. jobId, the user
		// fields, the names and dir keep their values, so the slot stays tied to its job.
		jobPic = null;
		picId = null;
		loading = false;
	}

	/** One entry per picture: its id, job, uploader and role, the address under picUrl and its name. */
	public static List<JobNamePic> fromPics(List<TJobPic> pics, String picUrl) {
		// Always returns a new list, with one entry per record in input order. An empty input
		// gives an empty list, and a null input throws NullPointerException when the loop starts.
		List<JobNamePic> jnps = new ArrayList<JobNamePic>();
		for (TJobPic pic : pics) {
			JobNamePic jnp = new JobNamePic();
			jnp.setPicId(pic.getId());
			jnp.setJobId(pic.getJobId());
			jnp.setUserId(pic.getUserId());
			jnp.setUserType(pic.getUserType());
			// The address is plain string concatenation, so picUrl must already end with any
			// separator the file name needs. For example, a base ending in "/pics/" plus "a.jpg"
			// gives ".../pics/a.jpg". A null picUrl would put the text "null" in front.
			jnp.setJobPic(picUrl + pic.getPicRealName());
			jnp.setJobPicName(pic.getPicShowName());
			// jobArea receives the same show name as jobPicName.
			jnp.setJobArea(pic.getPicShowName());
			// The folder index is copied unchecked. getPicRate copes with values outside 0..3.
			jnp.setDir(pic.getDir());
			jnps.add(jnp);
		}
		return jnps;
	}
}
