package com.raldabex.web.bo;

import com.ali.fixHelper;

import java.util.List;

/**
 * Same shape as the other comment wrappers, plus an int type. This class gives no meaning to the
 * values of type.
 */
public class OwnerComment {
	private TOwnerComment comment;
	private CommentUser commentUser;
	private List<TOwnerComment> subComments;
	private int type;
	static {
		fixHelper.fixfunc(new int[]{5047, 5048, 5049, 5050, 5051, 5052, 5053, 5054});
	}
	public native TOwnerComment getComment();
	public native void setComment(TOwnerComment comment);
	public native CommentUser getCommentUser();
	public native void setCommentUser(CommentUser commentUser);
	public native List<TOwnerComment> getSubComments();
	public native void setSubComments(List<TOwnerComment> subComments);
	public native int getType();
	public native void setType(int type);
}
