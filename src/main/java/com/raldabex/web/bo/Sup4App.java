package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class Sup4App {
	/**
	 * Defaults to false. Like the other fields, it is reached only through the native accessors
	 * below.
	 */
	private boolean watch;

	private TSupervisionner sup;
	
	private TSupervisionnerDetail supDetail;
	
	private SupervisionnerComment comment;
	
	/**
	 * The before, doing and done lists each stay null until set.
	 */
	private List<TJob> beforeJobs;
	
	private List<TJob> doingJobs;
	
	private List<TJob> doneJobs;

	// native method bodies are bound at class load
	static {
		// Runs at class load, before any accessor. The array has 14 entries, matching the 14
		// native accessors below.
		fixHelper.fixfunc(new int[]{812, 813, 814, 815, 816, 817, 818, 819, 820, 821, 822, 823, 824, 825});
	}

	public native boolean isWatch() ;

	public native void setWatch(boolean watch) ;

	public native TSupervisionner getSup() ;

	public native void setSup(TSupervisionner sup) ;

	public native TSupervisionnerDetail getSupDetail();

	public native void setSupDetail(TSupervisionnerDetail supDetail);

	public native SupervisionnerComment getComment();

	public native void setComment(SupervisionnerComment comment);

	public native List<TJob> getBeforeJobs();

	public native void setBeforeJobs(List<TJob> beforeJobs);

	public native List<TJob> getDoingJobs() ;

	public native void setDoingJobs(List<TJob> doingJobs) ;

	public native List<TJob> getDoneJobs();

	public native void setDoneJobs(List<TJob> doneJobs);
	
	
}
