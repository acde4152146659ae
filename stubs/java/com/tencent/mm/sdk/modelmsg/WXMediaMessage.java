/*
 * Stand-in for com.tencent.mm.sdk.modelmsg.WXMediaMessage (WeChat SDK): a message to share, with
 * its body object.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
	/** The body of a message: text, web page... */
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
