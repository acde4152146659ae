/*
 * Covers TemplateList_shigongdui choosing a template for a construction type, OfferBill building
 * rooms, spaces and items from a quotation reply and summing them, and QuotationItem_desi striking
 * through the design items that are left out.
 */
package com.raldabex.android.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which template a quotation starts from, and how a quotation adds up. */
@RunWith(RobolectricTestRunner.class)
public class QuotationRulesTest {

	@Test
	public void templateChoiceTakesTheDefaultOfTheTypeElseItsFirst() throws Exception {
		// Type 1 holds t1 and t2, with t2 flagged as default; type 2 holds only t3, with no flag;
		// no template has type 3.
		TemplateList_shigongdui list = new TemplateList_shigongdui(new JSONArray("[{\"id\":\"t1\",\"name\":\"清包\",\"consType\":1},"
				+ "{\"id\":\"t2\",\"name\":\"半包\",\"consType\":1,\"defaultItem\":1},{\"id\":\"t3\",\"name\":\"全包\",\"consType\":2}]"));
		// A flagged template wins, otherwise the first one of the type is used, and a type with no
		// templates gives null.
		assertEquals("t2", list.get_default(1).get_id());
		assertEquals("t3", list.get_default(2).get_id());
		assertNull(list.get_default(3));
		assertEquals("t1", list.get_template("清包").get_id());
		assertNull(list.get_template("精装"));
		// get_names gives a row of names and a row of ids, in list order.
		assertArrayEquals(new String[][] { { "清包", "半包" }, { "t1", "t2" } }, list.get_names(1));
		assertEquals(0, list.get_names(3)[0].length);
	}

	@Test
	public void quotationTotalsSumItemsOverSpacesAndRooms() throws Exception {
		// The parlour has a ground space and a wall space; the kitchen has only a tax space.
		OfferBill bill = new OfferBill(new JSONObject("{\"quotationId\":\"q1\",\"rooms\":["
				+ "{\"roomType\":\"PARLOUR\",\"groundTotals\":999,\"ground\":1,\"groundMaterial\":\"地砖\",\"groundSq\":20,"
				+ "\"groundMaterialEnd\":80,\"groundProduct\":\"踢脚线\",\"groundQuan\":10,\"groundProductEnd\":15,"
				+ "\"groundMaterialCsProduct\":[{\"name\":\"地砖\",\"unit\":\"㎡\",\"note\":\"800×800\"}],"
				+ "\"wall\":1,\"wallMaterial\":\"乳胶漆\",\"wallSq\":50,\"wallMaterialEnd\":30,\"wallBrandEnd\":100},"
				+ "{\"roomType\":\"KITCHEN\",\"tax\":1,\"taxBrand\":\"管理费\",\"taxTps\":2,\"taxBrandEnd\":150.5}]}"));
		RoomDetail parlour = bill.get_rooms().get(0);
		assertEquals(2, parlour.get_space().size());
		SpaceDetail ground = parlour.get_space().get(0);
		// the stored total holds until the items are summed
		assertEquals(999, ground.get_money(), 0);
		ItemDetail tile = ground.get_detail().get(0);
		assertEquals("㎡", tile.get_unit());
		assertEquals("800×800", tile.get_note());
		// The third ground item has no name in the reply and reads 无.
		assertEquals("无", ground.get_detail().get(2).get_name());
		// Ground 20×80 = 1600 plus 10×15 = 150, and wall 50×30 = 1500; the wall's brand price of
		// 100 is not part of the sum.
		assertEquals(1600 + 150 + 1500, parlour.get_money(), 1e-9);
		// Once summed, the ground space holds 1750 in place of the stored 999.
		assertEquals(1750, ground.get_money(), 0);
		assertEquals("客厅合计：3250.00元", parlour.get_text_money(RuntimeEnvironment.getApplication()).toString());
		assertEquals("地面：1750.00元", ground.get_text_money(RuntimeEnvironment.getApplication()).toString());
		// The kitchen adds its tax of 2×150.5 = 301 to the parlour's 3250.
		assertEquals(3250 + 301, bill.get_money(), 1e-9);
	}

	@Test
	public void designerItemsStrikeTheNamesLeftOut() throws Exception {
		// The leading 包含 is dropped from the item name, and the text ends with a newline.
		CharSequence text = new QuotationItem_desi(new JSONObject("{\"itemName\":\"包含平面、效果图\",\"delName\":\"效果图\"}")).get_text();
		assertEquals("平面、效果图\n", text.toString());
		android.text.Spanned spanned = (android.text.Spanned) text;
		android.text.style.StrikethroughSpan[] struck = spanned.getSpans(0, text.length(), android.text.style.StrikethroughSpan.class);
		assertEquals(1, struck.length);
		// Only the part named in delName is struck through.
		assertEquals("效果图", text.subSequence(spanned.getSpanStart(struck[0]), spanned.getSpanEnd(struck[0])).toString());
	}
}
