/*
 * Handles the reply to the work's details request sent from initWidget. On state 1 it parses data
 * into JobPics4App and stores the job and its fields on the activity through the setters, with
 * defaults where a field is null. It then fills the header's text views and loads the signed-in
 * user's name and avatar. Any other state only shows the server's msg.
 */
package com.raldabex.app.ui;

import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.web.bo.JobPics4App;
import com.raldabex.web.bo.LoginUserInfo;
import com.raldabex.web.bo.TJob;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class MyJobsEdit$8 extends StringCallBack {
    final MyJobsEdit this$0;

    static {
        fixHelper.fixfunc(new int[]{4148, 1});
    }

    MyJobsEdit$8(MyJobsEdit activity) {
        this$0 = activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject reply = JSON.parseObject(response);
        if (reply.getIntValue("state") != 1) {
            Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        JobPics4App work = JSON.parseObject(reply.getString("data"), JobPics4App.class);
        TJob job = work.getJob();
        MyJobsEdit.access$19(this$0, job);
        MyJobsEdit.access$20(this$0, job.getPicCityId());
        // Null fields fall back to these values: construction type -1, price and area 0, and each
        // room count 1.
        MyJobsEdit.access$22(this$0, job.getConsType() == null ? -1 : job.getConsType());
        MyJobsEdit.access$25(this$0, job.getJobPrice() == null ? 0 : job.getJobPrice());
        MyJobsEdit.access$32(this$0, job.getOpusName());
        // Rooms go to bedroomNum and parlours to banquetingHallNum; kitchenNum is never set here
        // and keeps its initial 1.
        MyJobsEdit.access$35(this$0, job.getRoomNum() == null ? 1 : job.getRoomNum());
        MyJobsEdit.access$36(this$0, job.getParlourNum() == null ? 1 : job.getParlourNum());
        MyJobsEdit.access$37(this$0, job.getToiletNum() == null ? 1 : job.getToiletNum());
        MyJobsEdit.access$38(this$0, job.getBalconyNum() == null ? 1 : job.getBalconyNum());
        MyJobsEdit.access$33(this$0, job.getDesiStyleName());
        MyJobsEdit.access$40(this$0, job.getJobSq() == null ? 0 : job.getJobSq());
        MyJobsEdit.access$30(this$0, work.getJobExplain());
        MyJobsEdit.access$31(this$0).setText(job.getOpusName());
        MyJobsEdit.access$29(this$0).setText(work.getJobExplain());
        // Only consType 1 reads as full package (全包); any other value, null included, reads as
        // half package (半包), and Integer.valueOf(1).equals keeps null from throwing.
        MyJobsEdit.access$21(this$0).setText("装修方式：" + (Integer.valueOf(1).equals(job.getConsType()) ? "全包" : "半包"));
        // The price is shown as stored, followed by 万, with no unit conversion.
        MyJobsEdit.access$24(this$0).setText("装修预算：" + (job.getJobPrice() == null ? 0 : job.getJobPrice()) + "万");
        MyJobsEdit.access$23(this$0).setText("设计风格：" + job.getDesiStyleName());
        // Joins rooms, parlours and toilets: 3, 2 and 1 give "房屋结构：3室2厅1卫"; balconies are stored
        // but not shown.
        MyJobsEdit.access$34(this$0).setText("房屋结构：" + (job.getRoomNum() == null ? 1 : job.getRoomNum()) + "室"
                + (job.getParlourNum() == null ? 1 : job.getParlourNum()) + "厅"
                + (job.getToiletNum() == null ? 1 : job.getToiletNum()) + "卫");
        MyJobsEdit.access$39(this$0).setText("面积：" + (job.getJobSq() == null ? 0 : job.getJobSq()) + "㎡");
        MyJobsEdit.access$26(this$0).setText(LoginUserInfo.getInstance().getUserShowName());
        // The avatar uses the activity's options, so an empty URI or a failed load shows
        // pic_default.
        ImageLoader.getInstance().displayImage(LoginUserInfo.getInstance().getHeaderIcon(), MyJobsEdit.access$27(this$0),
                MyJobsEdit.access$28(this$0));
    }
}
