/*
 * Lets the user pick a county of one city and returns it to the caller. initWidget reads the
 * province, city id and name from the intent and requests the city's counties. CountyActivity$1
 * installs an adapter over the counties. The sure button sends the selected county back with
 * RESPONSE_CODE_COUNTY.
 */
package com.raldabex.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.CountyAdapter;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;

public class CountyActivity extends ASNBaseActivity {
 private CountyAdapter adapter;
 /**
  * Read from the intent and copied unchanged into the result, so the caller gets the whole place
  * back.
  */
 private int provinceId, cityId;
 /**
  * The caller uses REQUEST_CODE_COUNTY to start this screen and checks for RESPONSE_CODE_COUNTY in
  * its result.
  */
 public static final int REQUEST_CODE_COUNTY = 0;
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

 @Override public void setRootView() {
  setContentView(R.layout.county_layout);
 }

 /**
  * Shows the city the intent names and asks the server for its counties.
  */
 @Override protected void initWidget() {
  super.initWidget();
  // A missing provinceId or cityId reads as 0, and that 0 is what the county request sends.
  provinceId = getIntent().getIntExtra("provinceId", 0);
  cityId = getIntent().getIntExtra("cityId", 0);
  cityNameTxt.setText(getIntent().getStringExtra("cityName"));
  HTTPUtil.client.get("/area/countys?isApp=true&cityId=" + cityId, new CountyActivity$1(this));
 }

 /**
  * Sure: the picked county goes back with its city and province; nothing picked yet asks for one.
  */
 @Override public void widgetClick(View v) {
  super.widgetClick(v);
  if (v.getId() == R.id.sure_btn) {
   // The adapter is null until the reply arrives, and -1 from getCurSeledCountyId means nothing is
   // selected; either case keeps the screen open.
   if (adapter == null || adapter.getCurSeledCountyId() == -1) {
    Toast.makeText(this, "请选择区县", Toast.LENGTH_SHORT).show();
    return;
   }
   Intent data = new Intent();
   data.putExtra("provinceId", provinceId);
   data.putExtra("cityId", cityId);
   data.putExtra("countyId", adapter.getCurSeledCountyId());
   data.putExtra("countyName", adapter.getCurSeledCountyName());
   // The result code is RESPONSE_CODE_COUNTY rather than RESULT_OK, so callers must test for this
   // value.
   setResult(RESPONSE_CODE_COUNTY, data);
   finish();
  }
 }

}
