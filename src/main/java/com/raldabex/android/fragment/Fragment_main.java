/*
 * Home screen: a banner of three drawables that turns by itself, with dots marking the current
 * page, above a list of bids and a list of providers, plus links to other screens. onCreateView
 * builds the banner, puts a slower Scroller into the ViewPager by reflection, and posts the
 * first-page request for each list. Every reply and every timer tick arrives as a message to
 * _handler. onStart starts the timer and onStop shuts it down; currentItem is shared by the timer
 * task, the handler and the page listener.
 */
package com.raldabex.android.fragment;

import android.content.Intent;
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
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.adapter.Adapter_bid_index;
import com.raldabex.android.adapter.Adapter_find_cons;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.basic.DEBUG_Fragment;
import com.raldabex.android.calculate.R;
import com.raldabex.android.model.BidInfo;
import com.raldabex.android.model.ConsInfo;
import com.raldabex.android.utils.HttpUtil;
import com.raldabex.android.utils.JsonUtil;
import com.raldabex.android.utils.NumberUtil;
import com.raldabex.android.widget.Listview_maxheight;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * The banner pages in order. The number of entries sets both the page count and the number of
     * dots.
     */
    private int[] _images = {R.drawable.banner_1,R.drawable.banner_2,R.drawable.banner_3};

    private ArrayList<View> dots = new ArrayList<>();

    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Index of the banner page shown. ScrollTask writes it on the timer thread, and
     * MyPageChangeListener writes it on the main thread.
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

    /**
     * This list object is passed to the bid adapter and refilled in place by the handler;
     * _data_cons is used the same way.
     */
    private ArrayList<BidInfo> _data_bid=new ArrayList<>();

    private Adapter_find_cons _adapter_cons;
    private Listview_maxheight _list_cons;

    private ArrayList<ConsInfo> _data_cons=new ArrayList<>();

    private LinearLayout _item_rule,_item_join;

    private TextView _text_news,_text_show;

    private Handler _handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1615, 1});
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // REQUEST_IMAGE is 2, distinct from GET_SUCCESSFUL 1 and GET_FAILED 0, so a timer tick
            // is told apart from a reply.
            case REQUEST_IMAGE:
                viewPager.setCurrentItem(currentItem);
                break;
            case GET_SUCCESSFUL:
                // One pair of codes for both lists: the list key of "data" tells which reply it is.
                try {
                    JSONObject obj = new JSONObject((String) msg.obj);
                    // When DEBUG_Activity.get_code rejects a reply, the server's msg is shown, or
                    // the given default text if msg is absent. The lists are left as they were.
                    if (!DEBUG_Activity.get_code(getActivity(), obj)) {
                        Toast.makeText(getActivity(), JsonUtil.get_string(obj, "msg", "连接服务器失败。"),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    JSONObject data = obj.getJSONObject("data");
                    if (data.has("bidInfoList")) {
                        // The list is cleared before it is refilled, so a reply replaces the bids
                        // rather than adding to them.
                        _data_bid.clear();
                        JSONArray array = JsonUtil.get_array(data, "bidInfoList");
                        for (int i = 0; i < array.length(); i++)
                            _data_bid.add(new BidInfo(array.getJSONObject(i)));
                        _adapter_bid.notifyDataSetChanged();
                    } else {
                        _data_cons.clear();
                        JSONArray array = JsonUtil.get_array(data, "constructerBaseList");
                        for (int i = 0; i < array.length(); i++)
                            _data_cons.add(new ConsInfo(array.getJSONObject(i)));
                        _adapter_cons.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), "连接服务器失败。", Toast.LENGTH_SHORT).show();
                }
                break;
            case GET_FAILED:
                Toast.makeText(getActivity(), "连接服务器失败。", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    };

    static {
        fixHelper.fixfunc(new int[]{7358, 7359, 7360});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.findvp);
        containerView = (LinearLayout) view.findViewById(R.id.container_view);
        // The dot size and spacing come from 8 through NumberUtil.get_px. Each dot has half of
        // that as its left and right margin, so neighbouring dots sit one dot-width apart.
        int size = NumberUtil.get_px(getActivity(), 8);
        for (int i = 0; i < _images.length; i++) {
            ImageView image = new ImageView(getActivity());
            image.setImageResource(_images[i]);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(image);
            View dot = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            // Only the dot of currentItem, which is 0 here, starts focused, matching
            // MyPageChangeListener's starting oldPosition of 0.
            dot.setBackgroundResource(i == currentItem ? R.drawable.dot_focused : R.drawable.dot_normal);
            containerView.addView(dot, params);
            dots.add(dot);
        }
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        try {
            // A slower scroller, so that a page turned by the timer glides.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Fragment_main_scroller(this, getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        _list_bid = (Listview_maxheight) view.findViewById(R.id.listview_news);
        _list_bid.setAdapter(_adapter_bid = new Adapter_bid_index(getActivity(), _data_bid));
        _list_bid.setOnItemClickListener(new Fragment_main_item_click_listener_first(this));
        _list_cons = (Listview_maxheight) view.findViewById(R.id.listview_show);
        _list_cons.setAdapter(_adapter_cons = new Adapter_find_cons(getActivity(), _data_cons));
        _list_cons.setOnItemClickListener(new Fragment_main_item_click_listener_second(this));
        _item_rule = (LinearLayout) view.findViewById(R.id.item_rule);
        _item_join = (LinearLayout) view.findViewById(R.id.item_join);
        _text_news = (TextView) view.findViewById(R.id.textview_news);
        _text_show = (TextView) view.findViewById(R.id.textview_show);
        _item_rule.setOnClickListener(this);
        _item_join.setOnClickListener(this);
        _text_news.setOnClickListener(this);
        _text_show.setOnClickListener(this);
        // Each list asks for page 1 only. Both replies reach _handler with the same codes, in
        // whichever order they arrive.
        HttpUtil.HttpPost(_handler, "p/allBidInfos", "apiToken", "pageIndex", HttpUtil.get_token(), 1);
        HttpUtil.HttpPost(_handler, "p/allProviderBases", "apiToken", "pageIndex", HttpUtil.get_token(), 1);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner turns every 4 seconds while the fragment is started.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // A new executor is made on each start because a shut-down one cannot be reused. The first
        // turn comes 4 seconds after start.
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 4, 4, TimeUnit.SECONDS);
    }

    @Override
    public void onStop() {
        // The null check covers an onStop with no executor; after shutdown no further turns are
        // scheduled.
        if (scheduledExecutorService != null)
            scheduledExecutorService.shutdown();
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // These screens come with later jobs, so they are named rather than linked.
        String name;
        // Any other clicked view, which here can only be _item_rule, opens the about screen.
        if (view == _text_show)
            name = "Activity_find_cons";
        else if (view == _text_news)
            name = "Activity_bid_AH";
        else if (view == _item_join)
            name = "Activity_authorise";
        else
            name = "Activity_about";
        // The activity is resolved by class name in this app's package when tapped. A name with no
        // such activity throws ActivityNotFoundException at that point.
        startActivity(new Intent().setClassName(getActivity(), "com.raldabex.android.activity." + name));
    }

    private class ImageAdapter extends PagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{4445, 4446, 4447, 4448});
        }

        @Override
        public int getCount() {
            // The pages are the image views added in onCreateView.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so identity is the test.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView object serves its page every time; destroyItem takes it out of
            // the container when the pager drops the page.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }
    }


    private class ScrollTask implements Runnable {

        static {
            fixHelper.fixfunc(new int[]{2445, 1});
        }

        @Override
        public void run() {
            // Runs on the executor's thread; the page is turned on the main thread.
            currentItem = (currentItem + 1) % imageViews.size();
            // The message makes the handler set the pager to currentItem on the handler's thread.
            _handler.sendEmptyMessage(REQUEST_IMAGE);
        }

    }


    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Starts at 0, the dot focused in onCreateView.
         */
        private int oldPosition = 0;

        static {
            fixHelper.fixfunc(new int[]{2844, 2845, 2846});
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe by hand also sets currentItem, so the timer goes on from the page shown.
            currentItem = position;
            // For example, going from page 0 to page 1 returns dot 0 to normal and focuses dot 1.
            dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            dots.get(position).setBackgroundResource(R.drawable.dot_focused);
            oldPosition = position;
        }

    }
}
