/*
 * Type token that lets fastjson parse the reply's data field into a map from user id to a list of
 * chat history records.
 */
package com.raldabex.app.ui;

import com.alibaba.fastjson.TypeReference;
import com.raldabex.web.bo.TChatHistoryInfo;

import java.util.List;
import java.util.Map;

class NoticeFragment$5$1$1 extends TypeReference<Map<String, List<TChatHistoryInfo>>> {

	final NoticeFragment$5$1 this$2;

	NoticeFragment$5$1$1(NoticeFragment$5$1 listcallback) {
		this$2 = listcallback;
	}
}
