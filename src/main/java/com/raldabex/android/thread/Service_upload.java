/*
 * Uploads picked pictures one at a time from a queue kept in three parallel static lists, where
 * index 0 is the picture being sent or next to send. add_pictures turns a picker result into
 * extras and starts the service. onStartCommand appends the extras and calls doUpload unless an
 * upload is under way. Each reply reaches handle_string through the static _handler, which drops
 * the head and calls doUpload again until an empty queue stops the service. The static methods
 * reach the service through _instance, which onCreate sets.
 */
package com.raldabex.android.thread;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.utils.CommonUtil;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class Service_upload extends Service{
	private static final boolean DEBUG = false;
	
	private static final String TAG = Service_upload.class.getSimpleName();
	
	public static final int UPLOAD_FAILED = 0;
	public static final int UPLOAD_SUCCESSFUL = 1;
	
	// 处理上传结果
	public static Handler _handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			handle_string(msg.what, (String) msg.obj);
		}
	};
	
	public static Service_upload _instance;
	
	/**
	 * True from the first doUpload until the queue empties or the service is destroyed. It keeps a
	 * new start from sending a second request while one is out.
	 */
	private static  boolean uploading = false;
	
	/**
	 * Static, so the queue outlives the service instance. The three lists must stay the same
	 * length and in step.
	 */
	private static  ArrayList<String> _names = new ArrayList<String>();
	private static  ArrayList<String> _paths = new ArrayList<String>();
	private static  ArrayList<String> _uris = new ArrayList<String>();
	
	// 原热修复编号；方法体已是 Java，此调用不做任何事
	static{
		fixHelper.fixfunc(new int[]{6758, 6759, 6760, 6761, 6762});
	}

	/**
	 * The pictures picked in data (one, or several in its clip data) go into the queue, each under
	 * the server path given (the job's id).
	 */
	public static void add_pictures(Context context, String path, Intent data) {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		// Several picks arrive as clip data and a single one as data. With neither, the arrays are
		// empty and the service still starts.
		if (data.getClipData() != null)
			for (int i = 0; i < data.getClipData().getItemCount(); i++)
				uris.add(data.getClipData().getItemAt(i).getUri());
		else if (data.getData() != null)
			uris.add(data.getData());
		String[] names = new String[uris.size()], paths = new String[uris.size()], texts = new String[uris.size()];
		for (int i = 0; i < uris.size(); i++) {
			// The URI's last path segment becomes the image name, and every picture in this call
			// gets the same server path.
			names[i] = uris.get(i).getLastPathSegment();
			paths[i] = path;
			texts[i] = uris.get(i).toString();
		}
		context.startService(new Intent(context, Service_upload.class).putExtra("names", names)
				.putExtra("paths", paths).putExtra("uris", texts));
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	/**
	 * Extras "names", "paths" and "uris" (parallel String arrays) join the queue; the first
	 * upload starts unless one is under way.
	 */
	@Override
	public int onStartCommand(Intent it, int i, int id) {
		// An intent without uris adds nothing but still calls doUpload when idle, and an empty
		// queue then stops the service.
		if (it != null && it.getStringArrayExtra("uris") != null) {
			_names.addAll(Arrays.asList(it.getStringArrayExtra("names")));
			_paths.addAll(Arrays.asList(it.getStringArrayExtra("paths")));
			_uris.addAll(Arrays.asList(it.getStringArrayExtra("uris")));
		}
		if (!uploading)
			doUpload();
		return START_NOT_STICKY;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		_instance = this;
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
	
	@Override
	public void onDestroy() {
		// Clearing the flag lets the next start begin sending again; the static queue itself is
		// kept.
		uploading = false;
		super.onDestroy();
	}
	
	private static  void handle_string(int what,String message){
		try{
			JSONObject json = new JSONObject(message);
			if(get_code(json)){
				switch(what){
				// Success removes the head and moves on. An UPLOAD_FAILED message whose reply has
				// state 1 matches no case and leaves the queue as it is.
				case UPLOAD_SUCCESSFUL:
					_names.remove(0);
					_paths.remove(0);
					_uris.remove(0);
					doUpload();
					break;
				}
			}
			else{
				// A reply with any other state drops that picture too, so it is not retried.
				_names.remove(0);
				_paths.remove(0);
				_uris.remove(0);
				doUpload();
			}
		}
		catch(JSONException e){
			e.printStackTrace();
			// An unparsable reply stops the service without removing the head, so a later start
			// sends the same picture first.
			Toast.makeText(_instance, "连接服务器失败。", Toast.LENGTH_SHORT).show();
			_instance.stopSelf();
		}
	}
	
	private static boolean get_code(JSONObject json) throws JSONException{
		return json.getInt("state") == 1;
	}
	
	private static  void doUpload(){
		if(_names.size() > 0){
			uploading = true;
			// The count includes the picture now being sent; three queued pictures show 剩余3张.
			Toast.makeText(_instance, "秀巢APP正在为您上传图片，剩余" + _names.size() + "张", Toast.LENGTH_SHORT).show();
			String _path = _paths.get(0);
			String _name = _names.get(0);
			// CommonUtil.get_path resolves the URI string to a file path, and
			// ImageUtil.fileToString turns that file into the text sent as imgBase64.
			String _base64 = ImageUtil.fileToString(CommonUtil.get_path(_instance, Uri.parse(_uris.get(0))));
			ContentValues value = new ContentValues();
			value.put("path", _path);
			value.put("imgName", _name);
			value.put("imgBase64", _base64);
			HttpUtil.upload_image(_handler, value, UPLOAD_SUCCESSFUL, UPLOAD_FAILED);
		}
		else{
			// 任务完成
			uploading = false;
			Toast.makeText(_instance, "图片已上传完毕", Toast.LENGTH_SHORT).show();
			_instance.stopSelf();
		}
	}
}
