package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * Designer counterpart of Constructer4App with the same shape: profile, detail, one
 * DesignerComment, three job lists and the watch flag.
 */
public class Desi4App {
	private TDesigner desi;
	private TDesignerDetail desiDetail;
	private DesignerComment comment;
	private List<TJob> doneJobs;
	private List<TJob> doingJobs;
	private List<TJob> beforeJobs;
	private boolean watch;
	static {
		// Runs once at class initialization, before any native accessor can be called.
		fixHelper.fixfunc(new int[]{133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146});
	}
	public native TDesigner getDesi();
	public native void setDesi(TDesigner desi);
	public native TDesignerDetail getDesiDetail();
	public native void setDesiDetail(TDesignerDetail desiDetail);
	public native DesignerComment getComment();
	public native void setComment(DesignerComment comment);
	public native List<TJob> getDoneJobs();
	public native void setDoneJobs(List<TJob> doneJobs);
	public native List<TJob> getDoingJobs();
	public native void setDoingJobs(List<TJob> doingJobs);
	public native List<TJob> getBeforeJobs();
	public native void setBeforeJobs(List<TJob> beforeJobs);
	public native boolean isWatch();
	public native void setWatch(boolean watch);

}
