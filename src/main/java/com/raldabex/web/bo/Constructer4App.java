/*
 * Carries what one view of a TConstructer needs in a single object: the constructer and its
 * detail, one comment wrapper, three separate TJob lists and a watch flag. Each setter stores the
 * reference it receives, so the lists are shared with whoever built them.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class Constructer4App {
	private TConstructer constructer;
	private TConstructerDetail consDetail;
	private ConstructerComment comment;
	/**
	 * The three job lists are independent: nothing here stops one TJob from appearing in more than
	 * one, and any list left unset reads as null rather than empty.
	 */
	private List<TJob> doneJobs;
	private List<TJob> doingJobs;
	private List<TJob> beforeJobs;
	private boolean watch;
	static {
		fixHelper.fixfunc(new int[]{1728, 1729, 1730, 1731, 1732, 1733, 1734, 1735, 1736, 1737, 1738, 1739, 1740, 1741});
	}
	public TConstructer getConstructer() {
		return constructer;
	}
	public void setConstructer(TConstructer constructer) {
		this.constructer = constructer;
	}
	public List<TJob> getDoneJobs() {
		return doneJobs;
	}
	public void setDoneJobs(List<TJob> doneJobs) {
		this.doneJobs = doneJobs;
	}
	public List<TJob> getDoingJobs() {
		return doingJobs;
	}
	public void setDoingJobs(List<TJob> doingJobs) {
		this.doingJobs = doingJobs;
	}
	public List<TJob> getBeforeJobs() {
		return beforeJobs;
	}
	public void setBeforeJobs(List<TJob> beforeJobs) {
		this.beforeJobs = beforeJobs;
	}
	public boolean isWatch() {
		return watch;
	}
	public void setWatch(boolean watch) {
		this.watch = watch;
	}
	public TConstructerDetail getConsDetail() {
		return consDetail;
	}
	public void setConsDetail(TConstructerDetail consDetail) {
		this.consDetail = consDetail;
	}
	public ConstructerComment getComment() {
		return comment;
	}
	public void setComment(ConstructerComment comment) {
		this.comment = comment;
	}
}
