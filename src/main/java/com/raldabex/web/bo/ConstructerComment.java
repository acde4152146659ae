package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * Holds one top-level TConstructerComment and its CommentUser author. subComments are plain
 * TConstructerComment entries and carry no CommentUser of their own.
 */
public class ConstructerComment {
	private TConstructerComment comment;
	private CommentUser commentUser;
	private List<TConstructerComment> subComments;
	static {
		fixHelper.fixfunc(new int[]{6055, 6056, 6057, 6058, 6059, 6060});
	}
	public native TConstructerComment getComment();
	public native void setComment(TConstructerComment comment);
	public native CommentUser getCommentUser();
	public native void setCommentUser(CommentUser commentUser);
	public native List<TConstructerComment> getSubComments();
	public native void setSubComments(List<TConstructerComment> subComments);
	
}
