/*
 * Shows a tree of nodes as pages under a title indicator. onCreate binds the views, opens the
 * database and calls initData, which loads the current user's progress and photo rows and then
 * requests the tree; DTActivity$2 builds the pages from the reply. A photo returned to
 * onActivityResult is written as a JPEG to the cache directory, its path is kept in theLarge, and
 * DTActivity$3 uploads it. DTActivity$3$1 then records it. nodeId, nodeLabel and fragment are
 * public and are not assigned in this class, but the photo flow reads them.
 */
package com.raldabex.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.DTIndicatorAdapter;
import com.raldabex.db.bo.DTPics;
import com.raldabex.db.bo.DTProgress;
import com.raldabex.frame.db.SNDB;
import com.raldabex.frame.http.SNHttp;
import com.raldabex.frame.ui.widget.viewpagerindicator.TitlePageIndicator;
import com.raldabex.web.bo.DTBean;
import com.raldabex.web.bo.LoginUserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

public class DTActivity extends FragmentActivity
{
    private TitlePageIndicator dtIndicator;
    private DTIndicatorAdapter mAdapter;
    private ViewPager dtPager;
    /**
     * The upload reply calls updateUploadImg on this fragment.
     */
    public DTPageFragment fragment;

    /**
     * Used in the cached file name, sent with the upload, and stored in the photo row.
     */
    public int nodeId;

    public String nodeLabel;

    private SNHttp http = new SNHttp();

    /**
     * The empty lists are replaced by the database results in initData, before the tree request is
     * sent.
     */
    private List<DTProgress> dtProgress = new ArrayList<DTProgress>();

    private DTBean root;

    private List<DTPics> dPics = new ArrayList<DTPics>();

    /**
     * Path of the last saved photo, read both by the upload thread and by its reply.
     */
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

    static List access$4(DTActivity activity)
    {
        return activity.dtProgress;
    }

    static List access$5(DTActivity activity)
    {
        return activity.dPics;
    }

    /**
     * Base address ending in a slash, with endpoint names such as getDtTree and uploadPic
     * appended.
     */
    static final String URL = "https://www.appserver.example/dt/";

    /** The tabs of the tree's pages; the ticks and photos of the logged-in user from the database. */
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dt_main);
        dtIndicator = (TitlePageIndicator) findViewById(R.id.dt_indicator);
        dtPager = (ViewPager) findViewById(R.id.dt_pager);
        findViewById(R.id.tool_main_back).setOnClickListener(new DTActivity$1(this));
        // The database must be open before initData queries it.
        db = SNDB.create(this);
        initData();
    }

    /**
     * A photo taken for the node (nodeId): kept as a file, then uploaded off the UI thread; the
     * request code is the group of the page it belongs to.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying a Bitmap under "data" goes on; anything else is
        // ignored.
        if (resultCode != RESULT_OK || data == null || !(data.getParcelableExtra("data") instanceof Bitmap))
        {
            return;
        }
        // For example, node 5 gives "dt_5_<millis>.jpg". The time stamp keeps a second photo from
        // overwriting the first.
        File file = new File(getCacheDir(), "dt_" + nodeId + "_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream before the upload starts, so the thread reads a
        // complete file.
        try (FileOutputStream out = new FileOutputStream(file))
        {
            ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        catch (IOException e)
        {
            // When writing fails, theLarge keeps its old value and no upload starts.
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The path is set before the thread starts, because run() reads it.
        theLarge = file.getPath();
        new DTActivity$3(this, requestCode).start();
    }

    private void initData()
    {
        String userId = LoginUserInfo.getInstance().getId();
        // Both tables are filtered by the logged-in user's id, so another user's rows are not
        // shown.
        dtProgress = db.findAllByWhere(DTProgress.class, "userId=?", userId);
        dPics = db.findAllByWhere(DTPics.class, "userId=?", userId);
        // The request is sent after the lists are loaded, so DTActivity$2 passes the filled lists
        // to the adapter.
        http.get(URL + "getDtTree?isApp=true", new DTActivity$2(this));
    }

    @Override public View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(name, context, attrs);
    }

}
