package com.raldabex.app.ui;

import com.raldabex.frame.http.SNFileParams;

/**
 * The fields of a request sent by StringRequester.
 */
class RequestParams {

	/** Fields of a POST's body. */
	static class MyRequestParams extends SNFileParams {

		void addBodyParameter(String name, String value) {
			put(name, value);
		}
	}
}
