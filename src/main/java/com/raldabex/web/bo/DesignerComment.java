/*
 * Pairs one TDesignerComment with the CommentUser who wrote it and a list of TDesignerComment
 * replies. Replies are bare TDesignerComment objects with no CommentUser attached, so only the top
 * comment carries author details here.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class DesignerComment {
	private TDesignerComment comment;
	private CommentUser commentUser;
	private List<TDesignerComment> subComments;
	static {
		fixHelper.fixfunc(new int[]{2215, 2216, 2217, 2218, 2219, 2220});
	}
	public TDesignerComment getComment() {
		return comment;
	}
	public void setComment(TDesignerComment comment) {
		this.comment = comment;
	}
	public CommentUser getCommentUser() {
		return commentUser;
	}
	public void setCommentUser(CommentUser commentUser) {
		this.commentUser = commentUser;
	}
	public List<TDesignerComment> getSubComments() {
		return subComments;
	}
	public void setSubComments(List<TDesignerComment> subComments) {
		this.subComments = subComments;
	}
	
}
