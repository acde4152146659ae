package com.raldabex.app.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.CountyAdapter;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;

public class CountyActivity extends ASNBaseActivity {
 private CountyAdapter adapter;
 private int provinceId, cityId;
 /**
  * Must stay non-negative, because startActivityForResult with a negative request code delivers no
  * result.
  */
 public static final int REQUEST_CODE_COUNTY = 0;
 /**
  * Equals Activity.RESULT_FIRST_USER, so it cannot be confused with RESULT_CANCELED (0) from a
  * screen closed without setting a result.
  */
 public static final int RESPONSE_CODE_COUNTY = 1;
 @BindView(click = true, id = R.id.sure_btn)
 private TextView sureBtn;

 @BindView(id = R.id.county_grid)
 private GridView countyGrid;

 @BindView(id = R.id.city_name)
 private TextView cityNameTxt;

 static {
  fixHelper.fixfunc(new int[]{2840, 2841, 2842});
 }

 // 供原生实现按名称访问的方法
 static GridView access$1(CountyActivity activity) {
  return activity.countyGrid;
 }

 static void access$0(CountyActivity activity, CountyAdapter adapter) {
  activity.adapter = adapter;
 }

 static CountyAdapter access$2(CountyActivity activity) {
  return activity.adapter;
 }

 @Override public native void setRootView();

 @Override protected native void initWidget();

 @Override public native void widgetClick(View v);

}
