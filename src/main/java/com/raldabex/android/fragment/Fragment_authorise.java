/*
 * Collects a verification request: the kind, the service region, an optional company name, an ID
 * number, a real name and up to three photos, then posts them to "p/authentication". onCreateView
 * builds the form rows, and setContent fills the kind picker from the user's userType. onChange
 * and onActivityResult store picker choices, the chosen region and picked photos in fields that
 * commit later checks and encodes. Kind code 2 (picker index 1) is the company case: it shows the
 * company row and the third photo slot.
 */
package com.raldabex.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.activity.Activity_authorise;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.UserManager;
import com.raldabex.android.widget.EditBar_choice_text;
import com.raldabex.android.widget.EditBar_edit_text;
import com.raldabex.android.widget.LinearLayout_idcard;

import java.io.IOException;

public class Fragment_authorise extends DEBUG_Fragment implements View.OnClickListener, OnChangeListener
{
    private LinearLayout _body;

    private EditBar_choice_text _type, _location;
    private EditBar_edit_text _company, _id_number, _name;

    private LinearLayout_idcard _idcard;
    private Button _button_commit;

    /**
     * These codes tell photo picks apart from the region screen in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 0, REQUEST_SERVICE = 1;

    private static String[] _type_desi = new String[]{"独立设计师", "装修公司设计师"};
    private static String[] _type_cons = new String[]{"独立工队", "装修公司工队"};
    private static String[] _type_sup = new String[]{"独立监理", "装修公司监理"};

    /**
     * Province, city and county joined with commas for the server; it stays empty until a region
     * is picked.
     */
    private String _serviceRegion = "";
    /**
     * One URI per photo slot: 0 and 1 are the ID card's two sides and 2 is the licence, matching
     * commit's checks and upload order.
     */
    private Uri[] _image_uri = new Uri[3];

    /**
     * Slots 0 to 2 become 1 once that photo is picked; slot 3 holds the index of the slot waiting
     * for the picker's result.
     */
    private int[] _image_where = new int[4];
    /**
     * Kind code sent to the server, equal to the picker index plus one; it starts at 1, the
     * non-company kind.
     */
    private int _type_code = 1;

    static {
        fixHelper.fixfunc(new int[]{2440, 2441, 2442, 2443, 2444});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authorise, container, false);
        _body = (LinearLayout) view.findViewById(R.id.linearlayout_content);
        // _type reports its choices to onChange under the "type" flag, while _location sends
        // clicks to onClick.
        _type = new EditBar_choice_text(getActivity(), _body, "认证类型", "请选择").setOnChangeListener("type", this);
        _location = new EditBar_choice_text(getActivity(), _body, "服务区域", "请选择").setOnClickListener(this);
        _company = new EditBar_edit_text(getActivity(), _body, "公司名称", "请输入公司名称");
        _id_number = new EditBar_edit_text(getActivity(), _body, "身份证号", "请输入身份证号");
        _name = new EditBar_edit_text(getActivity(), _body, "真实姓名", "请输入真实姓名");
        // The ID-card widget gets this fragment as its listener; onChange's "idcard" branch takes
        // the touched slot index from it.
        _idcard = new LinearLayout_idcard(getActivity(), this);
        _body.addView(_idcard);
        _button_commit = (Button) view.findViewById(R.id.button_commit);
        _button_commit.setOnClickListener(this);
        return view;
    }

    /**
     * The kinds of verification of the user's role (design, construction, supervision).
     */
    @Override
    public void setContent() {
        int role = UserManager.get_user_info().get_userType();
        // userType 13 selects _type_cons, 14 selects _type_sup, and any other value selects
        // _type_desi.
        _type.setPickerView(role == 13 ? _type_cons : role == 14 ? _type_sup : _type_desi);
        // Replays the current choice so the company row and licence slot match _type_code before
        // any touch; _type_code - 1 gives back the picker index, so code 1 passes "0".
        onChange("type", _type.getData_2(), String.valueOf(_type_code - 1));
    }

    public void onClick(View v) {
        // Clicks come from the commit button and the region row, so anything but the commit button
        // opens the region screen.
        if (v == _button_commit)
            commit();
        else
            startActivityForResult(new Intent().setClassName(getActivity(), "com.raldabex.android.activity.Activity_location"),
                    REQUEST_SERVICE);
    }

    /**
     * "type": a kind was chosen (index 1 is a company's); "idcard": a photo slot was touched.
     */
    public void onChange(String flag, String... args) {
        if ("type".equals(flag)) {
            // For example, picker index "1" gives code 2, the company kind.
            _type_code = Integer.parseInt(args[1]) + 1;
            // Relies on the company-name row being the body's third child, which is the order the
            // rows are built in onCreateView.
            _body.getChildAt(2).setVisibility(_type_code == 2 ? View.VISIBLE : View.GONE);
            _idcard.show_bottom(_type_code == 2);
        } else if ("idcard".equals(flag)) {
            // Records the slot the picker's result belongs to, so only one pick can be pending at
            // a time.
            _image_where[3] = Integer.parseInt(args[0]);
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE);
        }
    }

    public void onActivityResult(int requestCode_image, int resultCode, Intent data) {
        // A cancelled picker leaves all stored choices unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode_image == REQUEST_IMAGE) {
            // Stores the URI for upload and marks the slot filled, so commit's photo checks pass
            // for it.
            int where = _image_where[3];
            _image_uri[where] = data.getData();
            _image_where[where] = 1;
            _idcard.set_image(where, data.getData());
        } else if (requestCode_image == REQUEST_SERVICE) {
            // The server gets the three parts comma-separated, while the row shows them run
            // together.
            _serviceRegion = data.getStringExtra("province") + "," + data.getStringExtra("city") + ","
                    + data.getStringExtra("county");
            _location.setData(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("county"));
        }
    }

    /**
     * Every field of the chosen kind must be filled (a company's name and licence only for a
     * company) before the material goes to Activity_authorise's handler.
     */
    private void commit() {
        boolean company = _type_code == 2;
        // The first empty requirement in this order decides the message, so one attempt shows only
        // one message; the company name and licence checks apply only to kind 2.
        String missing = _type.isEmpty() ? "请选择认证类型" : _location.isEmpty() ? "请选择服务区域"
                : company && _company.isEmpty() ? "请输入公司名称" : _id_number.isEmpty() ? "请输入身份证号"
                : _name.isEmpty() ? "请输入真实姓名" : _image_where[0] == 0 || _image_where[1] == 0 ? "请上传身份证正反面"
                : company && _image_where[2] == 0 ? "请上传营业执照" : null;
        if (missing != null) {
            Toast.makeText(getActivity(), missing, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String[] photos = new String[3];
            // Empty slots become empty strings; each picked photo is read whole and Base64-encoded
            // without line breaks.
            for (int i = 0; i < photos.length; i++)
                photos[i] = _image_uri[i] == null ? ""
                        : Base64.encodeToString(Fragment_basicinfo.read(getActivity(), _image_uri[i]), Base64.NO_WRAP);
            // Field names come first, then the values in the same order; for the non-company kind,
            // the company name and licence are sent empty even if they were filled earlier.
            HttpUtil.HttpPost(Activity_authorise._handler, "p/authentication", "apiToken", "type", "serviceRegion",
                    "company", "idNumber", "realName", "cardPicF", "cardPicB", "companyBcard", HttpUtil.get_token(),
                    _type_code, _serviceRegion, company ? _company.getData_2() : "", _id_number.getData_2(),
                    _name.getData_2(), photos[0], photos[1], company ? photos[2] : "");
        } catch (IOException e) {
            // A photo that can't be read stops the whole submission, and nothing is posted.
            Toast.makeText(getActivity(), "读取图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}
