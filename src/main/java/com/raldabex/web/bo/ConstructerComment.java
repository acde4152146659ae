/*
 * Pairs one TConstructerComment with the CommentUser who wrote it and a list of
 * TConstructerComment replies. The replies are bare TConstructerComment objects, not wrappers, so
 * they carry no CommentUser of their own and nesting stops at one level.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class ConstructerComment {
	private TConstructerComment comment;
	private CommentUser commentUser;
	private List<TConstructerComment> subComments;
	static {
		fixHelper.fixfunc(new int[]{6055, 6056, 6057, 6058, 6059, 6060});
	}
	public TConstructerComment getComment() {
		return comment;
	}
	public void setComment(TConstructerComment comment) {
		this.comment = comment;
	}
	public CommentUser getCommentUser() {
		return commentUser;
	}
	public void setCommentUser(CommentUser commentUser) {
		this.commentUser = commentUser;
	}
	public List<TConstructerComment> getSubComments() {
		return subComments;
	}
	public void setSubComments(List<TConstructerComment> subComments) {
		this.subComments = subComments;
	}
	
}
