/*
 * Shows and edits the logged-in user's profile: avatar, cover, display name, role, phone, password
 * and verification state. Each row click opens an edit screen under a request code.
 * onActivityResult turns those results into server changes through HttpUtil; for the avatar it
 * runs a pick, crop and upload chain through two cache files. Every server reply reaches
 * Basicinfo_handler. After a successful change it reads the user again, stores it in UserManager
 * and the saved login, marks the host activity RESULT_OK and redraws through setContent.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.loopj.android.image.SmartImageView;
import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.UserInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.LoginUtil;
import com.raldabex.android.utils.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class Fragment_basicinfo extends DEBUG_Fragment implements View.OnClickListener
{
	private LinearLayout _item_header, _item_basic, _item_showname;
	private LinearLayout _item_role, _item_phone, _item_authorise, _item_homepage;
	
	private TextView _showname, _role, _phone, _password, _authorise;
	private SmartImageView _imageview_header, _imageview_cover;

	/**
	 * Holds the camera's output file while a photo is taken, then the crop output file that
	 * REQUEST_CUT reads, so the two steps depend on running in that order.
	 */
	private Uri _image_uri;
	/**
	 * Codes matched in onActivityResult; REQUEST_ROLE, REQUEST_PASSWORD and REQUEST_AUTHORISE fall
	 * through to its default branch.
	 */
	private static final int REQUEST_ROLE = 0, REQUEST_BASIC = 1, REQUEST_PHONE = 2, REQUEST_PASSWORD = 3, REQUEST_AUTHORISE = 4, REQUEST_IMAGE = 5, REQUEST_CUT = 6;

	static {
		fixHelper.fixfunc(new int[]{4129, 4130, 4131, 4132});
	}
	
	/**
	 * Shows the logged-in user as UserManager holds it.
	 */
	public void setContent() {
		UserInfo info = UserManager.get_user_info();
		_imageview_header.setImageUrl(info.get_headerIcon());
		_imageview_cover.setImageUrl(info.get_coverImage());
		_showname.setText(info.get_userShowName());
		_role.setText(UserInfo.get_role(info.get_userType()));
		_phone.setText(info.get_userPhone());
		_password.setText("修改");
		// The user counts as verified only when the stored front ID photo value is non-empty.
		boolean authorised = info.get_authenticationCardPicF().length() > 0;
		_authorise.setText(authorised ? "已认证" : "未认证");
		_authorise.setCompoundDrawablesWithIntrinsicBounds(
				authorised ? R.drawable.icon_authorise_true : R.drawable.icon_authorise_false, 0, 0, 0);
		// userType 11 gets no homepage row.
		_item_homepage.setVisibility(info.get_userType() == 11 ? View.GONE : View.VISIBLE);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_basicinfo, container, false);
		_item_header = (LinearLayout) view.findViewById(R.id.item_header);
		_item_basic = (LinearLayout) view.findViewById(R.id.item_basic);
		_item_showname = (LinearLayout) view.findViewById(R.id.item_showname);
		_item_role = (LinearLayout) view.findViewById(R.id.item_role);
		_item_phone = (LinearLayout) view.findViewById(R.id.item_phone);
		_item_authorise = (LinearLayout) view.findViewById(R.id.item_authorise);
		_item_homepage = (LinearLayout) view.findViewById(R.id.item_homepage);
		_showname = (TextView) view.findViewById(R.id.textview_showname);
		_role = (TextView) view.findViewById(R.id.textview_role);
		_phone = (TextView) view.findViewById(R.id.textview_phone);
		_password = (TextView) view.findViewById(R.id.textview_password);
		_authorise = (TextView) view.findViewById(R.id.textview_auth);
		_imageview_header = (SmartImageView) view.findViewById(R.id.imageview_header);
		_imageview_cover = (SmartImageView) view.findViewById(R.id.imageview_cover);
		// The password row has no field of its own and is reached as its text's parent; onClick
		// handles it in the last, unmatched branch.
		for (View item : new View[] { _item_header, _item_basic, _item_showname, _item_role, _item_phone,
				(View) _password.getParent(), _item_authorise, _item_homepage })
			item.setOnClickListener(this);
		return view;
	}

	public void onClick(View v) {
		// Read here to prefill the editors with the current values.
		UserInfo info = UserManager.get_user_info();
		// Each row maps to one screen. The role and basic rows open the same screen under
		// REQUEST_ROLE, one with a "view" type and one with an empty value. The phone editor is
		// capped at 11 characters. The remaining registered view, the password row, falls to the
		// final branch.
		if (v == _item_header)
			new AlertDialog.Builder(getActivity()).setTitle("更换头像")
					.setItems(new String[] { "拍照", "从相册选择" }, new Fragment_basicinfo$1(this)).show();
		else if (v == _item_showname)
			startActivityForResult(get_intent("Activity_text_edit").putExtra("title", "昵称")
					.putExtra("hint", "请输入昵称").putExtra("text", info.get_userShowName()), REQUEST_BASIC);
		else if (v == _item_phone)
			startActivityForResult(get_intent("Activity_text_edit").putExtra("title", "手机号")
					.putExtra("hint", "请输入手机号").putExtra("text", info.get_userPhone()).putExtra("maxLength", 11),
					REQUEST_PHONE);
		else if (v == _item_role)
			startActivityForResult(get_intent("Activity_setinfo_jianli").putExtra("value", "{\"type\":\"view\"}"),
					REQUEST_ROLE);
		else if (v == _item_basic)
			startActivityForResult(get_intent("Activity_setinfo_jianli").putExtra("value", "{}"), REQUEST_ROLE);
		else if (v == _item_authorise)
			startActivityForResult(get_intent("Activity_authorise"), REQUEST_AUTHORISE);
		else if (v == _item_homepage)
			startActivity(get_intent("Activity_home_cons").putExtra("userId", info.get_user_id()));
		else
			startActivityForResult(get_intent("Activity_forget"), REQUEST_PASSWORD);
	}

	/**
	 * The picture the dialog's choice (0 camera, 1 album) brings back comes to REQUEST_IMAGE.
	 */
	void pick_image(int which) {
		// The camera writes to this fixed cache file; for an album pick it only serves as a
		// fallback if the picker returns no data URI.
		_image_uri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), "header.jpg"));
		// which 0 captures a photo into _image_uri; any other value opens the image picker.
		Intent intent = which == 0 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, _image_uri)
				: new Intent(Intent.ACTION_PICK).setType("image/*");
		startActivityForResult(intent, REQUEST_IMAGE);
	}

	public void onActivityResult(int requestCode_image, int resultCode, Intent data) {
		// A cancelled screen changes nothing on the server.
		if (resultCode != Activity.RESULT_OK)
			return;
		switch (requestCode_image) {
		case REQUEST_BASIC:
		case REQUEST_PHONE:
			// One field is changed per request, using the text the editor returns in its "string"
			// extra.
			ContentValues values = new ContentValues();
			values.put(requestCode_image == REQUEST_BASIC ? "userShowName" : "userPhone",
					data.getCharSequenceExtra("string").toString());
			HttpUtil.change_personal_info(_handler, values, CHANGE_SUCCESSFUL, CHANGE_FAILED);
			break;
		case REQUEST_IMAGE:
			// A camera that wrote to EXTRA_OUTPUT may return no data URI, so the stored file is
			// used; an album pick supplies its own URI.
			Uri picked = data == null || data.getData() == null ? _image_uri : data.getData();
			// Must come after picked is read, because the field now points at the crop's output
			// file.
			_image_uri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), "header_cut.jpg"));
			// Asks for a square 1:1 crop written to header_cut.jpg, answered under REQUEST_CUT.
			startActivityForResult(new Intent("com.android.camera.action.CROP").setDataAndType(picked, "image/*")
					.putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1)
					.putExtra(MediaStore.EXTRA_OUTPUT, _image_uri), REQUEST_CUT);
			break;
		case REQUEST_CUT:
			try {
				ContentValues image = new ContentValues();
				// The cropped file is read whole and sent as headerImg, Base64-encoded without
				// line breaks.
				image.put("headerImg", Base64.encodeToString(read(getActivity(), _image_uri), Base64.NO_WRAP));
				HttpUtil.change_personal_info(_handler, image, CHANGE_SUCCESSFUL, CHANGE_FAILED);
			} catch (IOException e) {
				Toast.makeText(getActivity(), "读取图片失败", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			// role, password and verification screens change the stored user: read it again
			HttpUtil.get_userinfo(_handler, GET_SUCCESSFUL, CHANGE_FAILED);
		}
	}

	/**
	 * The bytes of a picked picture.
	 */
	static byte[] read(Context context, Uri uri) throws IOException {
		// Package-visible so Fragment_authorise can reuse it for its photos.
		InputStream in = context.getContentResolver().openInputStream(uri);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies chunks of up to 8192 bytes until read signals the end; for example, a 20
			// 000-byte stream can arrive as 8192, 8192 and 3616 bytes.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} finally {
			// Closed in finally, so a failed read still releases the stream.
			in.close();
		}
	}

	/**
	 * Targets an activity by class name within this app's activity package.
	 */
	private Intent get_intent(String name) {
		return new Intent().setClassName(getActivity(), "com.raldabex.android.activity." + name);
	}

	/**
	 * Both change requests and user reads report failure as CHANGE_FAILED.
	 */
	private static final int CHANGE_FAILED = 0, CHANGE_SUCCESSFUL = 1, GET_SUCCESSFUL = 3;

	/**
	 * A change is followed by a new read of the user.
	 */
	private final Handler _handler = new Basicinfo_handler();

	private class Basicinfo_handler extends Handler {
		public void handleMessage(Message msg) {
			// A reply that arrives after the fragment has left its activity is dropped.
			if (getActivity() == null)
				return;
			JSONObject json = JsonUtil.create((String) msg.obj);
			// A transport failure, or any state other than 1, shows the server's msg, or a
			// connection message when msg is missing.
			if (msg.what == CHANGE_FAILED || JsonUtil.get_int(json, "state", 0) != 1) {
				Toast.makeText(getActivity(), JsonUtil.get_string(json, "msg", "连接服务器失败。"), Toast.LENGTH_SHORT).show();
				return;
			}
			switch (msg.what) {
			case CHANGE_SUCCESSFUL:
				Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
				// This handler receives the new read itself, so the fresh profile lands in the
				// GET_SUCCESSFUL branch.
				HttpUtil.get_userinfo(this, GET_SUCCESSFUL, CHANGE_FAILED);
				break;
			case GET_SUCCESSFUL:
				// Only the first element of data is used; an empty or missing element leaves
				// everything as it was.
				JSONObject data = JsonUtil.get_array(json, "data").optJSONObject(0);
				if (data != null) {
					UserManager.set_user_info(new UserInfo(data));
					LoginUtil.save_login(getActivity(), data);
					// Tells the screen that opened this one that the profile changed.
					getActivity().setResult(Activity.RESULT_OK);
					setContent();
				}
				break;
			}
		}
	}

}
