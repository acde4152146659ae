package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * Page data for one TConstructer: its detail, a single ConstructerComment, and its jobs split into
 * three lists named done, doing and before.
 */
public class Constructer4App {
	private TConstructer constructer;
	private TConstructerDetail consDetail;
	private ConstructerComment comment;
	private List<TJob> doneJobs;
	private List<TJob> doingJobs;
	private List<TJob> beforeJobs;
	private boolean watch;
	static {
		// Runs once at class initialization, before any instance is created.
		fixHelper.fixfunc(new int[]{1728, 1729, 1730, 1731, 1732, 1733, 1734, 1735, 1736, 1737, 1738, 1739, 1740, 1741});
	}
	public native TConstructer getConstructer();
	public native void setConstructer(TConstructer constructer);
	public native List<TJob> getDoneJobs();
	public native void setDoneJobs(List<TJob> doneJobs);
	public native List<TJob> getDoingJobs();
	public native void setDoingJobs(List<TJob> doingJobs);
	public native List<TJob> getBeforeJobs();
	public native void setBeforeJobs(List<TJob> beforeJobs);
	public native boolean isWatch();
	public native void setWatch(boolean watch);
	public native TConstructerDetail getConsDetail();
	public native void setConsDetail(TConstructerDetail consDetail);
	public native ConstructerComment getComment();
	public native void setComment(ConstructerComment comment);
}
