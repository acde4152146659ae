/*
 * Turns images into smaller bitmaps, bytes or URL-encoded Base64 text for sending, and writes them
 * to external storage. Each getSmallBitmap overload decodes twice. The first pass reads only the
 * width and height, calculateInSampleSize turns those into a sample size, and the second pass
 * decodes the pixels at that size. The stream overload first buffers the whole stream and then
 * hands the bytes to the byte-array overload.
 */
package com.raldabex.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ImageUtil {
	static {
		fixHelper.fixfunc(new int[]{6054, 1});
	}

	public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, the decoder returns null and only fills outWidth and
		// outHeight, which the sample-size step reads.
		Bitmap result = BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		// 使用获取到的inSampleSize值再次解析图片
		options.inJustDecodeBounds = false;
		result = BitmapFactory.decodeFile(filePath, options);	
		return result;
	}
	
	public static Bitmap getSmallBitmap(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Bitmap result = BitmapFactory.decodeByteArray(data, offset, length, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		// The second decode returns null if the bytes are not an image.
		result = BitmapFactory.decodeByteArray(data, offset, length, options);	
		return result;
	}
	
	/**
	 * Failures are reported the same way for every kind of input: on IOException the trace is
	 * printed and null comes back.
	 */
	public static Bitmap getSmallBitmap(InputStream in, int reqWidth, int reqHeight) {
	    Bitmap result = null;
		byte[] temp = new byte[1024];
		int count = 0;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		try {
			// Reads in 1024-byte chunks until read returns -1. The stream is left open, so the
			// caller still owns it and must close it.
			while ((count = in.read(temp)) > 0) {
				bo.write(temp, 0, count);
			}
			result = getSmallBitmap(bo.toByteArray(), 0, bo.size(), reqWidth, reqHeight);
		} catch (IOException e) {
			e.printStackTrace();
		}
	    return result;
	}
	
    /**
     * Takes the smaller of the two rounded ratios, so neither side falls much below the request.
     * For a 4000x3000 image and a request of 800x600, both ratios are 5. For 1000x500 and a
     * request of 400x400, the ratios are 1 and 3, so the result is 1. An image that already fits
     * keeps the value 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    	int result = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            result = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return result;
    }
	
	public static String bitmapToString(Bitmap bitmap) {
		String result = "";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality of 100 has no effect here.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] appicon = baos.toByteArray();
		try {
			// DEFAULT Base64 inserts line breaks. URL-encoding then escapes those breaks along
			// with "+", "/" and "=", so the text can go into a form field.
			result = Base64.encodeToString(appicon, Base64.DEFAULT);
			result = URLEncoder.encode(result, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static byte[] bitmapTobyte(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] result = baos.toByteArray();
		return result;
	}
	
	public static String fileToString(String path) {
		String result = "";
		try {
			File file = new File(path);
			FileInputStream in = new FileInputStream(file);
			try {
				// The buffer is sized to the whole file, so the file is read into memory in one
				// piece.
				byte[] buffer = new byte[(int) file.length()];
				in.read(buffer);
				String encoded = Base64.encodeToString(buffer, Base64.DEFAULT);
				result = URLEncoder.encode(encoded, "utf-8");
			} finally {
				in.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * The Raldabex_cache directory is not created here. If it is missing, FileOutputStream throws,
	 * the error is only printed and nothing is written.
	 */
	public static void saveBitmap(Bitmap bitmap, String bitName) {
	    try {
	    	String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Raldabex_cache/" + bitName;
	        OutputStream fOut = new FileOutputStream(path);
	        // Quality 90 JPEG, whatever format bitName suggests.
	        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
	        fOut.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    } 
	}
	
	/**
	 * Largest size, in KB, of a picture as a JPEG of quality 100.
	 */
	private static final double MAX_SIZE = 400.00;

	/**
	 * A picture larger than MAX_SIZE as a JPEG is scaled down, both sides by the square root of
	 * the excess, so that it comes to about MAX_SIZE; a smaller one comes back as it is.
	 */
	public Bitmap imageZoom(Bitmap bitMap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		double size = baos.toByteArray().length / 1024.0;
		if (size <= MAX_SIZE)
			return bitMap;
		// For 1600 KB the scale is sqrt(1600 / 400) = 2, so 1000x800 becomes 500x400. The area
		// drops to a quarter, and the JPEG size drops roughly with it. Math.max keeps each side at
		// least 1 pixel.
		double scale = Math.sqrt(size / MAX_SIZE);
		return Bitmap.createScaledBitmap(bitMap, Math.max(1, (int) (bitMap.getWidth() / scale)),
				Math.max(1, (int) (bitMap.getHeight() / scale)), true);
	}
}
