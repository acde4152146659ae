package com.raldabex.app;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.raldabex.frame.http.SNHttp;

/**
 * The picture loader's downloader: web addresses go where SNHttp sends requests (the address
 * setting), so pictures named on the server's fixed host come from the configured server.
 */
public class ServerImageDownloader extends BaseImageDownloader {

	public ServerImageDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
		return super.getStreamFromNetwork(SNHttp.resolveUrl(imageUri), extra);
	}
}
