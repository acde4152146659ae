/*
 * Handles the reply to the house-detail request. It stores the owner record, job and picture city
 * id on the activity, writes the overview texts and shows the header picture and the owner's
 * picture row. It then fills in the latest comment and requests the house's workers. The views and
 * fields are reached mostly through the activity's static access methods, and showLatestComment
 * runs only from onSuccess. A failed request goes to the activity's showAccFail.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldabex.android.calculate.R;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.android.model.UserInfo;
import com.raldabex.web.bo.CommentUser;
import com.raldabex.web.bo.Owner4App;
import com.raldabex.web.bo.OwnerComment;
import com.raldabex.web.bo.TJob;
import com.raldabex.web.bo.TOwnerComment;
import com.ali.fixHelper;
import com.raldabex.frame.http.StringCallBack;

class DecorateMyHouseActivity$2 extends StringCallBack {
	final DecorateMyHouseActivity this$0;
	
	static {
		fixHelper.fixfunc(new int[]{4894, 4895});
	}
	
	DecorateMyHouseActivity$2(DecorateMyHouseActivity activity) {
		this.this$0 = activity;
	}
	
	static DecorateMyHouseActivity access$0(DecorateMyHouseActivity$2 parent) {
		return parent.this$0;
	}
	
	/**
	 * The house (Owner4App): its job, the pictures, the number of comments and the latest one; then
	 * the workers of the house ($2$1).
	 */
	@Override
	public void onSuccess(final String jsonData) {
		JSONObject reply = JSON.parseObject(jsonData);
		// A reply whose state is not 1 shows its msg as a toast and stops, so the owner and job
		// fields keep their earlier values.
		if (reply.getIntValue("state") != 1) {
			Toast.makeText(this$0, reply.getString("msg"), Toast.LENGTH_SHORT).show();
			return;
		}
		Owner4App owner = JSON.parseObject(reply.getString("data"), Owner4App.class);
		// The owner must be stored before access$40 and access$39 run, because both read the
		// stored owner's pictures.
		DecorateMyHouseActivity.access$2(this$0, owner);
		TJob job = owner.getJob();
		DecorateMyHouseActivity.access$4(this$0, job);
		DecorateMyHouseActivity.access$6(this$0, job.getPicCityId());
		DecorateMyHouseActivity.access$17(this$0).setText("装修预算：" + job.getJobPrice() + "万");
		DecorateMyHouseActivity.access$7(this$0).setText(job.getJobAreaName() + " " + job.getMomentName());
		// Integer.valueOf(1).equals tolerates a null consType: only 1 reads 全包, and null or any
		// other value reads 半包.
		DecorateMyHouseActivity.access$11(this$0).setText("装修方式：" + (Integer.valueOf(1).equals(job.getConsType()) ? "全包" : "半包"));
		DecorateMyHouseActivity.access$9(this$0).setText("设计风格：" + job.getDesiStyleName());
		DecorateMyHouseActivity.access$8(this$0).setText("房屋结构：" + job.getRoomNum() + "室" + job.getParlourNum() + "厅" + job.getToiletNum() + "卫");
		DecorateMyHouseActivity.access$10(this$0).setText("面积：" + job.getJobSq() + "㎡");
		// Sets the heading from the intent's userName; the workers reply may overwrite it with the
		// owner's name when this is empty.
		DecorateMyHouseActivity.access$12(this$0).setText(DecorateMyHouseActivity.access$13(this$0));
		DecorateMyHouseActivity.access$26(this$0).setText(UserInfo.get_role(DecorateMyHouseActivity.access$38(this$0)));
		ImageLoader.getInstance().displayImage(DecorateMyHouseActivity.access$14(this$0),
				DecorateMyHouseActivity.access$15(this$0), DecorateMyHouseActivity.access$16(this$0));
		DecorateMyHouseActivity.access$40(this$0);
		// Starts the picture row on tab position 3, whose ROLE_TYPES entry 1 picks the owner's
		// pictures.
		DecorateMyHouseActivity.access$39(this$0, DecorateMyHouseActivity.access$35(this$0), 3);
		showLatestComment(owner);
		// Sent only once the job is known, since the workers are looked up by its id.
		HTTPUtil.client.get("/owner/houseWorkers4App?isApp=true&jobId=" + job.getId(), new DecorateMyHouseActivity$2$1(this));
	}

	private void showLatestComment(Owner4App owner) {
		OwnerComment c = owner.getComment();
		// hasComments records whether the reply carried a latest comment. With none, the comment
		// block is hidden and nothing else in it is filled.
		DecorateMyHouseActivity.access$18(this$0, c != null);
		if (c == null) {
			DecorateMyHouseActivity.access$19(this$0).setVisibility(View.GONE);
			return;
		}
		TOwnerComment comment = c.getComment();
		CommentUser user = c.getCommentUser();
		// Tapping the author line opens the comments screen through the activity's OnClick.
		DecorateMyHouseActivity.access$19(this$0).setOnClickListener(this$0.new OnClick());
		ImageLoader.getInstance().displayImage(user.getUserHeaderIcon(), DecorateMyHouseActivity.access$24(this$0),
				DecorateMyHouseActivity.access$16(this$0));
		DecorateMyHouseActivity.access$25(this$0).setText(user.getUserName());
		DecorateMyHouseActivity.access$27(this$0).setText(UserInfo.get_role(user.getUserType()));
		((TextView) this$0.findViewById(R.id.find_decorate_myhouse_comment_num)).setText("共" + owner.getCommentsNum() + "条评价");
		// Only the string "1" counts as good; null or any other value shows 差评 with the badge
		// unselected.
		boolean good = "1".equals(comment.getIsGood());
		DecorateMyHouseActivity.access$29(this$0).setSelected(good);
		DecorateMyHouseActivity.access$30(this$0).setText(good ? "好评" : "差评");
		boolean moment = "1".equals(comment.getIsMoment());
		// A stage comment ("1") shows the stage row and hides the three grades; any other value
		// does the reverse.
		DecorateMyHouseActivity.access$20(this$0).setVisibility(moment ? View.VISIBLE : View.GONE);
		DecorateMyHouseActivity.access$23(this$0).setText("阶段：" + comment.getMomentName());
		DecorateMyHouseActivity.access$21(this$0).setVisibility(moment ? View.GONE : View.VISIBLE);
		DecorateMyHouseActivity.access$32(this$0).setText("设计 " + comment.getGrade1());
		DecorateMyHouseActivity.access$33(this$0).setText("施工 " + comment.getGrade2());
		DecorateMyHouseActivity.access$34(this$0).setText("监理 " + comment.getGrade3());
		DecorateMyHouseActivity.access$31(this$0).setText(comment.getComment());
	}

	@Override
	public void onFailure(Throwable t, int strCode, String strMsg) {
		// Covers only the house-detail request; the workers request made in onSuccess has its own
		// callback.
		this$0.showAccFail();
	}
}
