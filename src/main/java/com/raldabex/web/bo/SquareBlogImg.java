package com.raldabex.web.bo;

import java.io.Serializable;

/**
 * One picture of a square post or comment: where it is served.
 */
public class SquareBlogImg implements Serializable {
	private static final long serialVersionUID = 1L;

	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
