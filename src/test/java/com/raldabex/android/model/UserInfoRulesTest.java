/*
 * Checks UserInfo's check_info and check_submit on replies whose otherInfo is a JSON string nested
 * inside the reply. As these cases show, a result of 0 means the basic information or the role is
 * missing, R.id.weixin_cons means the role's own information is missing, and R.id.weixin_info
 * means the check passes.
 */
package com.raldabex.android.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import com.raldabex.android.R;

/** What the role information must hold before it is sent (UserInfo.check_info / check_submit). */
public class UserInfoRulesTest {

	private static UserInfo user(String json) throws Exception {
		return new UserInfo(new JSONObject(json));
	}

	@Test
	public void basicInformationNeedsNameAndPhone() throws Exception {
		assertEquals(0, user("{}").check_info());
		// A name of only a space counts as missing.
		assertEquals(0, user("{\"otherInfo\":\"{\\\"name\\\":\\\" \\\",\\\"phone\\\":\\\"138\\\"}\"}").check_info());
		assertEquals(R.id.weixin_info, user("{\"otherInfo\":\"{\\\"name\\\":\\\"李四\\\",\\\"phone\\\":\\\"138\\\"}\"}").check_info());
	}

	@Test
	public void submitNeedsARoleTheBasicInformationAndTheRolesOwnInformation() throws Exception {
		String info = "\"otherInfo\":\"{\\\"name\\\":\\\"李四\\\",\\\"phone\\\":\\\"138\\\"}\"";
		UserInfo user = user("{" + info + "}");
		// a stored otherInfo alone reads as a 招聘 role, which needs nothing more
		assertEquals("招聘", user.get_type());
		assertEquals(R.id.weixin_info, user.check_submit());
		// An empty role fails before anything else is checked.
		user.set_type("");
		assertEquals(0, user.check_submit());

		// A 设计 role with no designer fails; a designer whose second field is empty still fails
		// until a tag list holding a non-blank part is set.
		user.set_type("设计");
		assertEquals(R.id.weixin_cons, user.check_submit());
		user.set_designer(new UserInfo.Designer("1", ""));
		assertEquals(R.id.weixin_cons, user.check_submit());
		user.set_tag(" , 现代");
		assertEquals(R.id.weixin_info, user.check_submit());
		// Without the basic information, the role's information does not rescue the check.
		user.set_oth_info(null);
		assertEquals(0, user.check_submit());

		// consTags makes the role 施工 and counts as the team's own information; an empty list
		// fails, and two kinds are joined with a comma.
		UserInfo team = user("{" + info + ",\"consTags\":\"水电\"}");
		assertEquals("施工", team.get_type());
		assertEquals(R.id.weixin_info, team.check_submit());
		team.set_consInfo(new String[0]);
		assertEquals(R.id.weixin_cons, team.check_submit());
		team.set_consInfo(new String[] { "水电", "瓦工" });
		assertEquals("水电,瓦工", team.consTosring(team.get_consInfo()));
		assertEquals(R.id.weixin_info, team.check_submit());
	}
}
