package com.raldabex.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_bid_index;
import com.raldabex.android.adapter.Adapter_find_cons;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.ConsInfo;
import com.raldabex.android.widget.Listview_maxheight;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class Fragment_main extends DEBUG_Fragment implements View.OnClickListener
{

    /**
     * 获取成功
     */
    private static final int GET_SUCCESSFUL = 1;
    /**
     * 获取失败
     */
    private static final int GET_FAILED = 0;


    private ViewPager viewPager;

    private LinearLayout containerView;

    /**
     * Null until assigned, so anything that stops it must allow for null.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Three banners in display order, at indexes 0 to 2.
     */
    private int[] _images = {R.drawable.banner_1,R.drawable.banner_2,R.drawable.banner_3};

    private ArrayList<View> dots = new ArrayList<>();

    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Starts at 0, the first banner, the same start as MyPageChangeListener.oldPosition.
     */
    private int currentItem  = 0;

    //列表
    /**
     * 请求码
     * 图片
     */
    private static final int REQUEST_IMAGE = 2;
    private Adapter_bid_index _adapter_bid;
    private Listview_maxheight _list_bid;

    private ArrayList<BidInfo> _data_bid=new ArrayList<>();

    private Adapter_find_cons _adapter_cons;
    private Listview_maxheight _list_cons;

    private ArrayList<ConsInfo> _data_cons=new ArrayList<>();

    private LinearLayout _item_rule,_item_join;

    private TextView _text_news,_text_show;

    /**
     * new Handler() binds to the Looper of the thread that constructs this fragment, so the
     * fragment must be created on a thread with a Looper, normally the main thread; as an
     * anonymous inner class the handler also keeps a reference to the fragment.
     */
    private Handler _handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1615, 1});
        }

        @Override
        public native void handleMessage(Message msg);
    };

    //方法体由 fixHelper 在运行时注册
    static {
        // Runs at class initialization, before onCreateView, onStart or onClick is first called;
        // without it they throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{7358, 7359, 7360});
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onClick(View view);

    private class ImageAdapter extends PagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{4445, 4446, 4447, 4448});
        }

        @Override
        public native int getCount();

        @Override
        public native boolean isViewFromObject(View view, Object object);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);
    }


    private class ScrollTask implements Runnable {

        static {
            fixHelper.fixfunc(new int[]{2445, 1});
        }

        @Override
        public native void run();

    }


    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Starts at 0, the same first position as currentItem.
         */
        private int oldPosition = 0;

        static {
            fixHelper.fixfunc(new int[]{2844, 2845, 2846});
        }

        @Override
        public native void onPageScrollStateChanged(int state);

        @Override
        public native void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels);

        @Override
        public native void onPageSelected(int position);

    }
}
