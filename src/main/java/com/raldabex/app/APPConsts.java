package com.raldabex.app;

/**
 * Constants of the app line: the square's member types (the case labels of the lists that show
 * them) with their titles, and the prompts the screens show.
 */
public class APPConsts {

	// 普通会员
	public static final int USER_TYPE_REGS = 1;
	// 已认证设计师
	public static final int USER_TYPE_AUTH = 2;
	// 企业/机构用户
	public static final int USER_TYPE_PUBS = 3;
	// 一般行业从业者
	public static final int USER_TYPE_ANOMAY = 4;

	public static final String USER_TYPE_TITLE_REGS = "普通会员";
	public static final String USER_TYPE_TITLE_AUTH = "已认证设计师";
	public static final String USER_TYPE_TITLE_PUBS = "企业/机构用户";
	public static final String USER_TYPE_TITLE_ANOMAY = "一般行业从业者";

	public static final String HINT_IF_DEL_JOB = "确定删除这张图片吗？";
}
