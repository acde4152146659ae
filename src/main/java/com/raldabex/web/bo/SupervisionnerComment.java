package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class SupervisionnerComment {
	private TSupervisionnerComment comment;
	private CommentUser commentUser;
	/**
	 * Child comments use the same type as the top comment. The list stays null until set.
	 */
	private List<TSupervisionnerComment> subComments;
	// hidden method bodies are bound at class load
	static {
		// Runs at class load. The array has six entries, matching the six hidden accessors.
		fixHelper.fixfunc(new int[]{2001, 2002, 2003, 2004, 2005, 2006});
	}
	public TSupervisionnerComment getComment() {
		return comment;
	}
	public void setComment(TSupervisionnerComment comment) {
		this.comment = comment;
	}
	public CommentUser getCommentUser() {
		return commentUser;
	}
	public void setCommentUser(CommentUser commentUser) {
		this.commentUser = commentUser;
	}
	public List<TSupervisionnerComment> getSubComments() {
		return subComments;
	}
	public void setSubComments(List<TSupervisionnerComment> subComments) {
		this.subComments = subComments;
	}
	
}
