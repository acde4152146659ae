/*
 * Bundles a TJob with its list of TJobPic entries and a separate explanation string; the string is
 * not derived from the job, so a caller must set both and keep them consistent.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class JobPics4App {
	private TJob job;
	private List<TJobPic> pics;
	private String jobExplain;
	static {
		fixHelper.fixfunc(new int[]{2123, 2124, 2125, 2126, 2127, 2128});
	}
	public TJob getJob() {
		return job;
	}
	public void setJob(TJob job) {
		this.job = job;
	}
	public String getJobExplain() {
		return jobExplain;
	}
	public void setJobExplain(String jobExplain) {
		this.jobExplain = jobExplain;
	}
	public List<TJobPic> getPics() {
		return pics;
	}
	public void setPics(List<TJobPic> pics) {
		this.pics = pics;
	}
	
	
}
