package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class Sup4App {
	/**
	 * Defaults to false. Like the other fields, it is reached only through the hidden accessors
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

	// hidden method bodies are bound at class load
	static {
		// Runs at class load, before any accessor. The array has 14 entries, matching the 14
		// hidden accessors below.
		fixHelper.fixfunc(new int[]{812, 813, 814, 815, 816, 817, 818, 819, 820, 821, 822, 823, 824, 825});
	}

	public boolean isWatch() {
		return watch;
	}

	public void setWatch(boolean watch) {
		this.watch = watch;
	}

	public TSupervisionner getSup() {
		return sup;
	}

	public void setSup(TSupervisionner sup) {
		this.sup = sup;
	}

	public TSupervisionnerDetail getSupDetail() {
		return supDetail;
	}

	public void setSupDetail(TSupervisionnerDetail supDetail) {
		this.supDetail = supDetail;
	}

	public SupervisionnerComment getComment() {
		return comment;
	}

	public void setComment(SupervisionnerComment comment) {
		this.comment = comment;
	}

	public List<TJob> getBeforeJobs() {
		return beforeJobs;
	}

	public void setBeforeJobs(List<TJob> beforeJobs) {
		this.beforeJobs = beforeJobs;
	}

	public List<TJob> getDoingJobs() {
		return doingJobs;
	}

	public void setDoingJobs(List<TJob> doingJobs) {
		this.doingJobs = doingJobs;
	}

	public List<TJob> getDoneJobs() {
		return doneJobs;
	}

	public void setDoneJobs(List<TJob> doneJobs) {
		this.doneJobs = doneJobs;
	}
	
	
}
