package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * One TJob with its list of TJobPic entries and a free-text jobExplain.
 */
public class JobPics4App {
	private TJob job;
	private List<TJobPic> pics;
	private String jobExplain;
	static {
		fixHelper.fixfunc(new int[]{2123, 2124, 2125, 2126, 2127, 2128});
	}
	public native TJob getJob();
	public native void setJob(TJob job);
	public native String getJobExplain();
	public native void setJobExplain(String jobExplain);
	public native List<TJobPic> getPics();
	public native void setPics(List<TJobPic> pics);
	
	
}
