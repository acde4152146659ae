/*
 * An unchecked exception, so callers need not declare or catch it; its constructors pass the
 * message and cause to RuntimeException.
 */
package com.raldabex.frame;

public class SNException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SNException() {
	}

	public SNException(String msg) {
		super(msg);
	}

	public SNException(Throwable ex) {
		super(ex);
	}

	public SNException(String msg, Throwable ex) {
		super(msg, ex);
	}

}
