/*
 * Pairs one TOwnerComment with its CommentUser and a list of TOwnerComment replies, and adds an
 * int type that DesignerComment and ConstructerComment lack.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

public class OwnerComment {
	private TOwnerComment comment;
	private CommentUser commentUser;
	private List<TOwnerComment> subComments;
	/**
	 * Plain int defaulting to 0; this class attaches no meaning to its values.
	 */
	private int type;
	static {
		fixHelper.fixfunc(new int[]{5047, 5048, 5049, 5050, 5051, 5052, 5053, 5054});
	}
	public TOwnerComment getComment() {
		return comment;
	}
	public void setComment(TOwnerComment comment) {
		this.comment = comment;
	}
	public CommentUser getCommentUser() {
		return commentUser;
	}
	public void setCommentUser(CommentUser commentUser) {
		this.commentUser = commentUser;
	}
	public List<TOwnerComment> getSubComments() {
		return subComments;
	}
	public void setSubComments(List<TOwnerComment> subComments) {
		this.subComments = subComments;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
