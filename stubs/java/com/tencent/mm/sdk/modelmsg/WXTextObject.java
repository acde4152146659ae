/*
 * Stand-in for com.tencent.mm.sdk.modelmsg.WXTextObject (WeChat SDK): a text message body.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;
}
