/*
 * Stand-in for the hot-fix runtime that bound the hidden method bodies. Those bodies are
 * written in Java now, so registering them does nothing.
 */
package com.ali;

public class fixHelper {
	public static void fixfunc(int[] ids) {
	}
}
