/*
 * Gathers what one view of a TDesigner needs: the designer, its detail, one DesignerComment, three
 * separate TJob lists and a watch flag. It matches Constructer4App field for field with designer
 * types in place of constructer ones, and like it stores every reference as given.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class Desi4App {
	private TDesigner desi;
	private TDesignerDetail desiDetail;
	private DesignerComment comment;
	/**
	 * The three lists are set independently; any not set read as null, and nothing stops one TJob
	 * from sitting in two of them.
	 */
	private List<TJob> doneJobs;
	private List<TJob> doingJobs;
	private List<TJob> beforeJobs;
	private boolean watch;
	static {
		// Runs once at class initialization, before any hidden accessor can be called.
		fixHelper.fixfunc(new int[]{133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146});
	}
	public TDesigner getDesi() {
		return desi;
	}
	public void setDesi(TDesigner desi) {
		this.desi = desi;
	}
	public TDesignerDetail getDesiDetail() {
		return desiDetail;
	}
	public void setDesiDetail(TDesignerDetail desiDetail) {
		this.desiDetail = desiDetail;
	}
	public DesignerComment getComment() {
		return comment;
	}
	public void setComment(DesignerComment comment) {
		this.comment = comment;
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

}
