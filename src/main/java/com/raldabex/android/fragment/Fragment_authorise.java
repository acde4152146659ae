package com.raldabex.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.model.OnChangeListener;
import com.raldabex.android.widget.EditBar_choice_text;
import com.raldabex.android.widget.EditBar_edit_text;
import com.raldabex.android.widget.LinearLayout_idcard;

public class Fragment_authorise extends DEBUG_Fragment implements View.OnClickListener, OnChangeListener
{
    private LinearLayout _body;

    private EditBar_choice_text _type, _location;
    private EditBar_edit_text _company, _id_number, _name;

    private LinearLayout_idcard _idcard;
    private Button _button_commit;

    /**
     * Request codes matched in onActivityResult; keep the two values distinct within this
     * fragment.
     */
    private static final int REQUEST_IMAGE = 0, REQUEST_SERVICE = 1;

    /**
     * Static and not final, so every instance shares these arrays and any of them could replace
     * one; each offers two choices, indices 0 and 1.
     */
    private static String[] _type_desi = new String[]{"独立设计师", "装修公司设计师"};
    private static String[] _type_cons = new String[]{"独立工队", "装修公司工队"};
    private static String[] _type_sup = new String[]{"独立监理", "装修公司监理"};

    private String _serviceRegion = "";
    /**
     * Three slots, indices 0 to 2; each stays null until set.
     */
    private Uri[] _image_uri = new Uri[3];

    /**
     * Four entries, all starting at 0.
     */
    private int[] _image_where = new int[4];
    /**
     * Starts at 1, not 0.
     */
    private int _type_code = 1;

    static {
        fixHelper.fixfunc(new int[]{2440, 2441, 2442, 2443, 2444});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void setContent();

    public native void onClick(View v);

    public native void onChange(String flag, String... args);

    public native void onActivityResult(int requestCode_image, int resultCode, Intent data);
}
