package com.raldabex.app.ui;

/**
 * A reply of the server: {"state":1,"msg":…,"data":…}; a state other than 1 is an error code.
 */
class BasePackag<T> {
	private int state;
	private T data;

	boolean isErrcodeIsOK() {
		return state == 1;
	}

	Object getData() {
		return data;
	}
}
