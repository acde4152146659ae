package com.raldabex.app.ui;

/**
 * What the square's screens hand each other: the extra under which an intent carries its data.
 */
public class ActivitiesManager {
	public static final String INTENT_DATA = "intent_data";
}
