package com.raldabex.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.raldabex.app.ui.adapter.DTIndicatorAdapter;
import com.raldabex.db.bo.DTPics;
import com.raldabex.db.bo.DTProgress;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.widget.viewpagerindicator.TitlePageIndicator;
import com.raldabex.web.bo.DTBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends FragmentActivity directly, not ASNBaseActivity, so it gets none of that base class's
 * setup and must set itself up in onCreate.
 */
public class DTActivity extends FragmentActivity
{
    private TitlePageIndicator dtIndicator;
    private DTIndicatorAdapter mAdapter;
    private ViewPager dtPager;
    public DTPageFragment fragment;

    public int nodeId;

    public String nodeLabel;

    private SNHttp http = new SNHttp();

    /**
     * Both lists start empty, not null, so access$4 and access$5 return a usable list before any
     * data loads.
     */
    private List<DTProgress> dtProgress = new ArrayList<DTProgress>();

    private DTBean root;

    private List<DTPics> dPics = new ArrayList<DTPics>();

    private String theLarge;

    private SNDB db;

    static
    {
        fixHelper.fixfunc(new int[]{4559, 4560, 4561, 4562, 4563});
    }

    // 供原生实现按名称访问的方法
    static void access$10(DTActivity activity, TitlePageIndicator dtIndicator)
    {
        activity.dtIndicator = dtIndicator;
    }

    static TitlePageIndicator access$11(DTActivity activity)
    {
        return activity.dtIndicator;
    }

    static void access$7(DTActivity activity, ViewPager dtPager)
    {
        activity.dtPager = dtPager;
    }

    static ViewPager access$8(DTActivity activity)
    {
        return activity.dtPager;
    }

    static void access$6(DTActivity activity, DTIndicatorAdapter mAdapter)
    {
        activity.mAdapter = mAdapter;
    }

    static DTIndicatorAdapter access$9(DTActivity activity)
    {
        return activity.mAdapter;
    }

    static void access$2(DTActivity activity, DTBean root)
    {
        activity.root = root;
    }

    static DTBean access$3(DTActivity activity)
    {
        return activity.root;
    }

    static void access$12(DTActivity activity, String theLarge)
    {
        activity.theLarge = theLarge;
    }

    static String access$13(DTActivity activity)
    {
        return activity.theLarge;
    }

    static SNHttp access$14(DTActivity activity)
    {
        return activity.http;
    }

    static SNDB access$15(DTActivity activity)
    {
        return activity.db;
    }

    /**
     * The return type is a raw List, so nothing checks element types; only DTProgress items may be
     * added through it.
     */
    static List access$4(DTActivity activity)
    {
        return activity.dtProgress;
    }

    /**
     * The return type is raw here too; only DTPics items may be added.
     */
    static List access$5(DTActivity activity)
    {
        return activity.dPics;
    }

    @Override protected native void onCreate(Bundle savedInstanceState);

    @Override protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void initData();

    /**
     * Both inflater factory overloads are overridden; which one is called depends on whether a
     * parent view is passed. Returning null lets the inflater create the view itself.
     */
    @Override public native View onCreateView(View parent, String name, Context context, AttributeSet attrs);

    @Override public native View onCreateView(String name, Context context, AttributeSet attrs);

}
