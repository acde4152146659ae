package com.raldabex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/** Every name that both the committed id table and the one aapt makes hold has one value. */
public class RTablesTest {

	@Test
	public void sharedNamesHaveOneValue() throws Exception {
		int shared = 0;
		for (Class<?> committed : com.raldabex.android.calculate.R.class.getClasses()) {
			Class<?> made;
			try {
				made = Class.forName("com.raldabex.android.R$" + committed.getSimpleName());
			} catch (ClassNotFoundException e) {
				continue;
			}
			for (Field f : committed.getFields()) {
				if (f.getType() != int.class || committed.getSimpleName().equals("styleable")) {
					continue;
				}
				try {
					Field g = made.getField(f.getName());
					assertEquals(committed.getSimpleName() + "." + f.getName(), f.getInt(null), g.getInt(null));
					shared++;
				} catch (NoSuchFieldException e) {
					// res/ does not define it yet
				}
			}
		}
		assertEquals(true, shared > 0);
	}
}
