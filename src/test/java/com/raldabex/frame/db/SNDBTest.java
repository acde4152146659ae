/*
 * Runs beans through one SNDB made from the Robolectric application. Two LoginUsers are saved,
 * counted, found by a bound where clause, updated and read back by a fresh query, then removed by
 * bean and by where clause. A DTPics then shows that save assigns an int key.
 */
package com.raldabex.frame.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raldabex.db.bo.DTPics;
import com.raldabex.db.bo.LoginUser;

/** Beans go into their table and come back: save, find, update, delete. */
@RunWith(RobolectricTestRunner.class)
public class SNDBTest {

	/**
	 * Sets every field read back later except userShowName, which stays unset until the update
	 * gives it a value.
	 */
	private static LoginUser user(String id, String name, int type) {
		LoginUser u = new LoginUser();
		u.setId(id);
		u.setUserName(name);
		u.setUserType(type);
		u.setLoginDate(1700000000000L);
		return u;
	}

	@Test
	public void roundTrips() {
		SNDB db = SNDB.create(RuntimeEnvironment.getApplication());
		db.save(user("u1", "owner", 0));
		// The name holds an apostrophe, so the findAllByWhere below finds the row only if the
		// quote survives both the insert and the bound ? argument.
		db.save(user("u2", "o'brien", 11));

		assertEquals(2, db.findAll(LoginUser.class).size());
		List<LoginUser> found = db.findAllByWhere(LoginUser.class, "userName=?", "o'brien");
		assertEquals(1, found.size());
		// The getters return boxed Integer and Long, so a value that came back null fails this
		// assertion instead of throwing on unboxing.
		assertEquals(Integer.valueOf(11), found.get(0).getUserType());
		assertEquals(Long.valueOf(1700000000000L), found.get(0).getLoginDate());

		LoginUser changed = found.get(0);
		changed.setUserShowName("设计师");
		db.update(changed);
		assertEquals("设计师", db.findAllByWhere(LoginUser.class, "id=?", "u2").get(0).getUserShowName());

		db.delete(changed);
		assertTrue(db.findAllByWhere(LoginUser.class, "id=?", "u2").isEmpty());
		// Once u2 is deleted, only u1 (type 0) is left, so this where-delete empties the table, as
		// the next assertion expects.
		db.deleteByWhere(LoginUser.class, "userType=?", 0);
		assertTrue(db.findAll(LoginUser.class).isEmpty());

		// an int key is numbered by the database
		DTPics pic = new DTPics();
		pic.setPicName("a.jpg");
		db.save(pic);
		// save writes the generated key back into the same bean; as the first DTPics row in this
		// database it gets 1.
		assertEquals(1, pic.getId());
	}
}
