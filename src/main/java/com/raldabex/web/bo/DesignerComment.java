package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * Same shape as ConstructerComment: one TDesignerComment, its CommentUser author, and the
 * TDesignerComment replies under it.
 */
public class DesignerComment {
	private TDesignerComment comment;
	private CommentUser commentUser;
	private List<TDesignerComment> subComments;
	static {
		fixHelper.fixfunc(new int[]{2215, 2216, 2217, 2218, 2219, 2220});
	}
	public native TDesignerComment getComment();
	public native void setComment(TDesignerComment comment);
	public native CommentUser getCommentUser();
	public native void setCommentUser(CommentUser commentUser);
	public native List<TDesignerComment> getSubComments();
	public native void setSubComments(List<TDesignerComment> subComments);
	
}
