/*
 * Exercises the owner-side models against Robolectric's application context: HouseInfo's texts
 * from a house reply, ViewModel_bid_admin drawing a house and its bid stages into layouts, and
 * Adapter_rooms_area sharing a total area among room rows. The drawn views are read back through
 * the texts helper, so each expected string follows the order in which views are added.
 */
package com.raldabex.android.model;

import static com.raldabex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raldabex.android.adapter.Adapter_rooms_area;

/** The rules the owner's screens rest on: reading a house, drawing a bid's stages, sharing out areas. */
@RunWith(RobolectricTestRunner.class)
public class OwnerModelsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void houseReadsItsRoomsPlaceAndBidAndDefaultsWhatIsMissing() throws Exception {
		// The structure "3|x|1| 2" shows that a part that is not a number reads 0, a padded " 2"
		// reads 2, and the result is filled out to five parts; counts of zero are left out of the
		// text, so no 厅 appears.
		HouseInfo house = new HouseInfo(new JSONObject("{\"houseName\":\"A\",\"province\":\"P\",\"city\":\"C\","
				+ "\"county\":\"X\",\"houseState\":\"毛坯\",\"houseStructer\":\"3|x|1| 2\",\"homeSq\":\"120\","
				+ "\"homeId\":\"b1\",\"budget\":8.5,\"bookType\":13}"));
		assertEquals("3室1厨2卫", house.getHouseInfo().toString());
		assertEquals("3|0|1|2|0", house.get_houseStructer());
		assertEquals("120㎡", house.getSpece().toString());
		assertEquals("悬赏8.5万元", house.getPrice().toString());
		assertEquals("PCX 毛坯", house.getInfo().toString());
		assertEquals(13, house.get_bookType());

		// A reply with only an area keeps that area as given, gives an empty structure text and
		// five zero counts, and shows 未发布悬赏 for the missing budget.
		HouseInfo bare = new HouseInfo(new JSONObject("{\"homeSq\":89.5}"));
		assertEquals("", bare.getHouseInfo().toString());
		assertEquals("0|0|0|0|0", bare.get_houseStructer());
		assertEquals("89.5㎡", bare.getSpece().toString());
		assertEquals("未发布悬赏", bare.getPrice().toString());
	}

	@Test
	public void bidAdminDrawsTheHouseAndEachStageWithButtonsOnlyColouredOnesTake() throws Exception {
		ViewModel_bid_admin bid = new ViewModel_bid_admin(context, new JSONObject("{\"houseName\":\"A\",\"homeSq\":90,"
				+ "\"houseStructer\":\"2|1|0|1|0\",\"bidNum\":2,\"houseBidStageList\":[{\"processName\":\"第2步\","
				+ "\"processNameColorFul\":\"colorful\",\"stageName\":\"竞标\",\"stageStateName\":\"进行中\","
				+ "\"stageTips\":\"请尽快选择\",\"mainOperate\":{\"operateName\":\"查看竞标\",\"operateColorful\":\"colorful\","
				+ "\"code\":5},\"appendOperate\":{\"operateName\":\"支付\",\"code\":7}},{\"stageName\":\"签约\"}]}"));
		LinearLayout house = new LinearLayout(context);
		bid.draw_house(house);
		// The name, area with structure, and bid count are drawn in this order.
		assertEquals("A|90.0㎡ 2室1厅1卫|竞标人数：2|", texts(house, false));

		LinearLayout stages = new LinearLayout(context);
		View.OnClickListener click = v -> {
		};
		for (ViewModel_bid_admin.BidStage stage : bid.get_stageList())
			stage.draw_stage(stages, click);
		// The second stage gives only a stageName, so its state reads 未知, and no tips or buttons
		// are drawn for it.
		assertEquals("第2步|竞标：进行中|请尽快选择|查看竞标|支付||签约：未知|", texts(stages, false));
		ViewGroup first = (ViewGroup) stages.getChildAt(0);
		// processNameColorFul set to "colorful" draws the step text in 0xFFE8551E.
		assertEquals(0xFFE8551E, ((TextView) first.getChildAt(0)).getCurrentTextColor());
		Button main = (Button) first.getChildAt(3), append = (Button) first.getChildAt(4);
		// The main operate is marked colourful and so is enabled; the append operate has no
		// operateColorful, so it is drawn but disabled.
		assertTrue(main.isEnabled());
		// Each button's tag is its StageButton, and the code read from reply code 5 is
		// OPERATE_CODE_LIST.
		assertEquals(ViewModel_bid_admin.OPERATE_CODE_LIST, ((ViewModel_bid_admin.BidStage.StageButton) main.getTag()).get_code());
		assertFalse(append.isEnabled());
		assertEquals(2, ((ViewGroup) stages.getChildAt(1)).getChildCount());

		// A structure written as text rather than numbers is shown as it stands; a missing name
		// reads 未知, the area 0.0, the bid count 0, and no stage list gives an empty list.
		ViewModel_bid_admin written = new ViewModel_bid_admin(context, new JSONObject("{\"houseStructer\":\"2室1厅\"}"));
		house.removeAllViews();
		written.draw_house(house);
		assertEquals("未知|0.0㎡ 2室1厅|竞标人数：0|", texts(house, false));
		assertTrue(written.get_stageList().isEmpty());
	}

	@Test
	public void roomsShareTheAreaLeftAfterKitchensToiletsAndBalconiesAndTypedAreasCount() {
		Adapter_rooms_area rooms = new Adapter_rooms_area(context);
		// The five counts make 2+1+1+1+1 = 6 rows, and every row's area is unset until a total is
		// given.
		rooms.onChange("house", "2", "1", "1", "1", "1");
		assertEquals(6, rooms.getCount());
		assertTrue(rooms.has_null_area());
		// With a total of 60, each of the two room rows gets 15.7 and the kitchen 6.0.
		rooms.set_acreage("60");
		assertEquals("15.7|15.7", rooms.get_acreage(Adapter_rooms_area.TAG_ROOM));
		assertEquals("6.0", rooms.get_acreage(Adapter_rooms_area.TAG_KITCHEN));
		assertFalse(rooms.has_null_area());

		// A total of 10 leaves nothing for the rooms, so they read 0.0 and count as unset again.
		rooms.set_acreage("10");
		assertEquals("0.0|0.0", rooms.get_acreage(Adapter_rooms_area.TAG_ROOM));
		assertTrue(rooms.has_null_area());
		// Child 1 of a row's view is its area field, and an appended letter is refused, leaving
		// 0.0.
		EditText area = (EditText) ((ViewGroup) rooms.getView(0, null, null)).getChildAt(1);
		area.getText().append("a");
		assertEquals("0.0", area.getText().toString());
		// Text typed into the field is written back into the adapter's room area.
		area.setText("12.5");
		assertEquals("12.5|0.0", rooms.get_acreage(Adapter_rooms_area.TAG_ROOM));
		// The total is the typed 12.5 plus the areas of the other rows, which come to 13 here.
		assertEquals(25.5f, rooms.get_totla_acreage(), 0.001f);
	}
}
