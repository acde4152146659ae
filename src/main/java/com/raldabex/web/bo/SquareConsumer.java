/*
 * Describes one user with an id, name, picture, area, topic text, fan and follow counts with their
 * page strings, level, position and a follow flag, each behind a plain getter and setter. Five
 * extra getters read the same fields under other names and types, so code expecting a user name,
 * header icon, type id, credit and attention state can use an instance without new fields. Loading
 * the class runs a static initializer that calls fixHelper.fixfunc with a fixed int array.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class SquareConsumer {

	/**
	 * Read and written through the accessors below.
	 */
	private String consumerId;
	
	private String consumerName;
	
	private String consumerImg;
	
	private String consumerArea;
	
	private int consumerTopicCount;
	
	private int consumerFansCount;
	
	private String consumerFansPage;
	
	private String consumerAttenPage;
	
	private int consumerAttenCount;
	
	private String consumerTopic;
	
	private String consumerHomePage;
	
	private int consumerLevel;
	
	private int consumerPosition;
	
	/**
	 * The getter for this flag is getHasAttention rather than isHasAttention, so bean
	 * introspection names the property hasAttention.
	 */
	private boolean hasAttention;

	// hidden method bodies are bound at class load
	static {
		// Runs at class load, before any accessor call. The array has 28 entries, matching the 28
		// hidden accessors below.
		fixHelper.fixfunc(new int[]{6763, 6764, 6765, 6766, 6767, 6768, 6769, 6770, 6771, 6772, 6773, 6774, 6775, 6776,
				6777, 6778, 6779, 6780, 6781, 6782, 6783, 6784, 6785, 6786, 6787, 6788, 6789, 6790});
	}

	public String getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(String consumerId) {
		this.consumerId = consumerId;
	}

	public String getConsumerName() {
		return consumerName;
	}

	public void setConsumerName(String consumerName) {
		this.consumerName = consumerName;
	}

	public String getConsumerImg() {
		return consumerImg;
	}

	public void setConsumerImg(String consumerImg) {
		this.consumerImg = consumerImg;
	}

	public String getConsumerArea() {
		return consumerArea;
	}

	public void setConsumerArea(String consumerArea) {
		this.consumerArea = consumerArea;
	}

	public int getConsumerTopicCount() {
		return consumerTopicCount;
	}

	public void setConsumerTopicCount(int consumerTopicCount) {
		this.consumerTopicCount = consumerTopicCount;
	}

	public int getConsumerFansCount() {
		return consumerFansCount;
	}

	public void setConsumerFansCount(int consumerFansCount) {
		this.consumerFansCount = consumerFansCount;
	}

	public String getConsumerFansPage() {
		return consumerFansPage;
	}

	public void setConsumerFansPage(String consumerFansPage) {
		this.consumerFansPage = consumerFansPage;
	}

	public String getConsumerAttenPage() {
		return consumerAttenPage;
	}

	public void setConsumerAttenPage(String consumerAttenPage) {
		this.consumerAttenPage = consumerAttenPage;
	}

	public int getConsumerAttenCount() {
		return consumerAttenCount;
	}

	public void setConsumerAttenCount(int consumerAttenCount) {
		this.consumerAttenCount = consumerAttenCount;
	}

	public String getConsumerTopic() {
		return consumerTopic;
	}

	public void setConsumerTopic(String consumerTopic) {
		this.consumerTopic = consumerTopic;
	}

	public String getConsumerHomePage() {
		return consumerHomePage;
	}

	public void setConsumerHomePage(String consumerHomePage) {
		this.consumerHomePage = consumerHomePage;
	}

	public int getConsumerLevel() {
		return consumerLevel;
	}

	public void setConsumerLevel(int consumerLevel) {
		this.consumerLevel = consumerLevel;
	}

	public int getConsumerPosition() {
		return consumerPosition;
	}

	public void setConsumerPosition(int consumerPosition) {
		this.consumerPosition = consumerPosition;
	}

	public boolean getHasAttention() {
		return hasAttention;
	}

	public void setHasAttention(boolean hasAttention) {
		this.hasAttention = hasAttention;
	}
	
	

	/** The name, picture, user type, grade and follow state as the fans list reads them. */
	public String getUserName() {
		// These five getters have no setters and no fields of their own. Changing consumerName,
		// consumerImg, consumerPosition, consumerLevel or hasAttention changes what they return,
		// and bean introspection lists them as extra read-only properties.
		return consumerName;
	}

	public String getHeaderIcon() {
		return consumerImg;
	}

	/**
	 * Autoboxes consumerPosition, so the result is never null; an unset position yields 0.
	 */
	public Integer getConsumerTypeId() {
		return consumerPosition;
	}

	/**
	 * Widens the int level to a Float: a level of 4 becomes 4.0f, and an unset level yields 0.0f.
	 */
	public Float getCredit() {
		return (float) consumerLevel;
	}

	/** 0: I do not follow him; 1: we follow each other. */
	public int getAttentionState() {
		// Only 0 or 1 can come back, since hasAttention is a boolean: true gives 1 and false gives
		// 0.
		return hasAttention ? 1 : 0;
	}
}
