package com.raldabex.web.bo;

import com.ali.fixHelper;

public class SquareConsumer {

	/**
	 * These fields have no Java accessors. Only the native methods below read or write them.
	 */
	private String consumerId;
	
	private String consumerName;
	
	private String consumerImg;
	
	private String consumerArea;
	
	/**
	 * Counts default to 0 when unset.
	 */
	private int consumerTopicCount;
	
	private int consumerFansCount;
	
	private String consumerFansPage;
	
	private String consumerAttenPage;
	
	private int consumerAttenCount;
	
	private String consumerTopic;
	
	private String consumerHomePage;
	
	private int consumerLevel;
	
	private int consumerPosition;
	
	private boolean hasAttention;

	// native method bodies are bound at class load
	static {
		// Runs at class load, before any accessor call. The array has 28 entries, matching the 28
		// native accessors below.
		fixHelper.fixfunc(new int[]{6763, 6764, 6765, 6766, 6767, 6768, 6769, 6770, 6771, 6772, 6773, 6774, 6775, 6776,
				6777, 6778, 6779, 6780, 6781, 6782, 6783, 6784, 6785, 6786, 6787, 6788, 6789, 6790});
	}

	public native String getConsumerId() ;

	public native void setConsumerId(String consumerId) ;

	public native String getConsumerName() ;

	public native void setConsumerName(String consumerName) ;

	public native String getConsumerImg();

	public native void setConsumerImg(String consumerImg) ;

	public native String getConsumerArea() ;

	public native void setConsumerArea(String consumerArea) ;

	public native int getConsumerTopicCount() ;

	public native void setConsumerTopicCount(int consumerTopicCount) ;

	public native int getConsumerFansCount();

	public native void setConsumerFansCount(int consumerFansCount) ;

	public native String getConsumerFansPage() ;

	public native void setConsumerFansPage(String consumerFansPage) ;

	public native String getConsumerAttenPage() ;

	public native void setConsumerAttenPage(String consumerAttenPage) ;

	public native int getConsumerAttenCount() ;

	public native void setConsumerAttenCount(int consumerAttenCount) ;

	public native String getConsumerTopic() ;

	public native void setConsumerTopic(String consumerTopic) ;

	public native String getConsumerHomePage() ;

	public native void setConsumerHomePage(String consumerHomePage) ;

	public native int getConsumerLevel() ;

	public native void setConsumerLevel(int consumerLevel) ;

	public native int getConsumerPosition() ;

	public native void setConsumerPosition(int consumerPosition) ;

	/**
	 * Named with get rather than is for a boolean. Both forms map to the bean property
	 * "hasAttention".
	 */
	public native boolean getHasAttention() ;

	public native void setHasAttention(boolean hasAttention) ;
	
	
}
