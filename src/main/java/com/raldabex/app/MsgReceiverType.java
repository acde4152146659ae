package com.raldabex.app;

/**
 * Whom a private message screen writes to: RECE, the one user whose id and name it is given.
 */
public enum MsgReceiverType {
	RECE
}
