/*
 * Maps beans to SQLite rows by reflection. columns() picks the storable fields of a class and its
 * superclasses, and checkTable builds a CREATE TABLE from them once per table name. values() turns
 * a bean into ContentValues, and read() turns a cursor cell back into a field value. save, update,
 * deleteByWhere (also reached from delete) and findAllByWhere (also reached from findAll) each
 * call checkTable before touching the table. The open database and the set of checked tables live
 * in the one instance that create returns.
 */
package com.raldabex.frame.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldabex.frame.db.annotate.Id;
import com.raldabex.frame.db.annotate.Transient;

/**
 * Local SQLite store of beans: one table per class (named after the class), one column per
 * field of a stored type, the @Id field as key; @Transient and static fields are left out.
 * Tables are made on first use. Where clauses take their values as ? arguments.
 */
public class SNDB {

	/**
	 * Called from the helper's onUpgrade, which SQLiteOpenHelper runs with the open database when
	 * the version passed to create is higher than the stored one.
	 */
	public interface DbUpdateListener {
		void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
	}

	public static final String DEFAULT_DB_NAME = "snframe.db";

	/**
	 * Shared by every caller of create; it is replaced only when a different application context
	 * comes in.
	 */
	private static SNDB instance;

	private final Context context;
	private final SQLiteDatabase db;
	/**
	 * Table names that checkTable has already handled in this instance, so each CREATE TABLE IF
	 * NOT EXISTS runs at most once per name.
	 */
	private final Set<String> tables = new HashSet<String>();

	private SNDB(Context context, int version, DbUpdateListener listener) {
		this.context = context;
		// onCreate does nothing because tables are made lazily by checkTable; getWritableDatabase
		// opens the file and runs onUpgrade, if needed, before the constructor returns.
		this.db = new SQLiteOpenHelper(context, DEFAULT_DB_NAME, null, version) {
			@Override
			public void onCreate(SQLiteDatabase d) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
				if (listener != null) {
					listener.onUpgrade(d, oldVersion, newVersion);
				}
			}
		}.getWritableDatabase();
	}

	/**
	 * Uses version 1 and no listener; if an instance already exists for this application, it is
	 * returned unchanged.
	 */
	public static SNDB create(Context context) {
		return create(context, 1, null);
	}

	/** One open database per application; the first create sets its version and listener. */
	public static synchronized SNDB create(Context context, int version, DbUpdateListener listener) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new SNDB(app, version, listener);
		}
		return instance;
	}

	public void save(Object bean) {
		checkTable(bean.getClass());
		Field id = idField(bean.getClass());
		// numbered holds for an int, long or short id that is null or 0; values() then leaves the
		// id out and SQLite assigns it. Example: an id of 0 is inserted without an id, the row id
		// comes back as 5, and the field becomes 5. An id of 7 is inserted as 7 and the field is
		// not written back.
		boolean numbered = id != null && isNumber(id.getType()) && isUnset(bean, id);
		long row = db.insert(table(bean.getClass()), null, values(bean, numbered));
		// insert returns -1 on failure, so the id field is then left untouched.
		if (numbered && row >= 0) {
			try {
				// long and Long fields get the row id as a Long, and the other id types get it as
				// an int.
				id.set(bean, id.getType() == long.class || id.getType() == Long.class ? (Object) row : (Object) (int) row);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void update(Object bean) {
		checkTable(bean.getClass());
		Field id = requireId(bean.getClass());
		// The id column is left out of the SET values, and the row is matched by the id's string
		// form; if no row matches, nothing changes.
		db.update(table(bean.getClass()), values(bean, true), id.getName() + "=?", new String[] { String.valueOf(get(bean, id)) });
	}

	public void delete(Object bean) {
		Field id = requireId(bean.getClass());
		deleteByWhere(bean.getClass(), id.getName() + "=?", get(bean, id));
	}

	public void deleteByWhere(Class<?> clazz, String where, Object... args) {
		checkTable(clazz);
		// A null where deletes every row of the table.
		db.delete(table(clazz), where, strings(args));
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return findAllByWhere(clazz, null);
	}

	public <T> List<T> findAllByWhere(Class<T> clazz, String where, Object... args) {
		checkTable(clazz);
		List<Field> fields = columns(clazz);
		List<T> list = new ArrayList<T>();
		// Null columns select every column; try-with-resources closes the cursor even when
		// building a bean throws.
		try (Cursor c = db.query(table(clazz), null, where, strings(args), null, null, null)) {
			while (c.moveToNext()) {
				// Needs an accessible no-argument constructor; a reflection failure here surfaces
				// as IllegalStateException.
				T bean = clazz.getDeclaredConstructor().newInstance();
				for (Field f : fields) {
					int i = c.getColumnIndex(f.getName());
					// A field without a column in the table, or with a NULL cell, keeps the value
					// its constructor gave it.
					if (i >= 0 && !c.isNull(i)) {
						f.set(bean, read(c, i, f.getType()));
					}
				}
				list.add(bean);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return list;
	}

	private void checkTable(Class<?> clazz) {
		String name = table(clazz);
		if (tables.contains(name)) {
			return;
		}
		// Example: class com.a.User with an @Id int id and a String name gives CREATE TABLE IF NOT
		// EXISTS com_a_User (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT). Booleans and whole
		// numbers become INTEGER, and float and double become REAL.
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
		Field id = idField(clazz);
		boolean first = true;
		for (Field f : columns(clazz)) {
			sql.append(first ? "" : ", ").append(f.getName()).append(' ').append(isText(f.getType()) ? "TEXT"
					: f.getType() == float.class || f.getType() == Float.class || f.getType() == double.class
							|| f.getType() == Double.class ? "REAL" : "INTEGER");
			if (f.equals(id)) {
				// Only int, long and short keys get AUTOINCREMENT; a String id is a plain primary
				// key.
				sql.append(isNumber(f.getType()) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
			}
			first = false;
		}
		sql.append(')');
		// An existing table is left as it is, so fields added to the class later get no column.
		db.execSQL(sql.toString());
		tables.add(name);
	}

	private static String table(Class<?> clazz) {
		return clazz.getName().replace('.', '_');
	}

	private static List<Field> columns(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		// Walks up the superclasses to Object, so inherited fields become columns too, listed
		// after the subclass's own fields.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				// Both the Java transient keyword and @Transient exclude a field. Any type other
				// than String, int, long, short, boolean, float, double and their boxes is skipped
				// without error.
				if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Transient.class)
						|| !(isText(f.getType()) || isNumber(f.getType()) || f.getType() == boolean.class
								|| f.getType() == Boolean.class || f.getType() == float.class
								|| f.getType() == Float.class || f.getType() == double.class
								|| f.getType() == Double.class)) {
					continue;
				}
				// Lets private fields be read and written by get, values() and findAllByWhere.
				f.setAccessible(true);
				list.add(f);
			}
		}
		return list;
	}

	private static Field idField(Class<?> clazz) {
		// Returns the first @Id field in columns() order; an @Id field that columns() skips is
		// never found.
		for (Field f : columns(clazz)) {
			if (f.isAnnotationPresent(Id.class)) {
				return f;
			}
		}
		return null;
	}

	private static Field requireId(Class<?> clazz) {
		Field id = idField(clazz);
		if (id == null) {
			throw new IllegalArgumentException(clazz.getName() + " has no @Id field");
		}
		return id;
	}

	private static boolean isText(Class<?> t) {
		return t == String.class;
	}

	private static boolean isNumber(Class<?> t) {
		return t == int.class || t == Integer.class || t == long.class || t == Long.class
				|| t == short.class || t == Short.class;
	}

	private static boolean isUnset(Object bean, Field id) {
		Object v = get(bean, id);
		// The Number cast relies on the caller having checked isNumber first.
		return v == null || ((Number) v).longValue() == 0;
	}

	private static Object get(Object bean, Field f) {
		try {
			return f.get(bean);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ContentValues values(Object bean, boolean skipId) {
		ContentValues values = new ContentValues();
		for (Field f : columns(bean.getClass())) {
			// skipId is true for a numbered insert and for update.
			if (skipId && f.isAnnotationPresent(Id.class)) {
				continue;
			}
			Object v = get(bean, f);
			if (v == null) {
				values.putNull(f.getName());
			} else if (v instanceof Boolean) {
				values.put(f.getName(), (Boolean) v ? 1 : 0);
			} else if (v instanceof Number && !(v instanceof Float || v instanceof Double)) {
				values.put(f.getName(), ((Number) v).longValue());
			} else if (v instanceof Number) {
				values.put(f.getName(), ((Number) v).doubleValue());
			} else {
				values.put(f.getName(), v.toString());
			}
		}
		return values;
	}

	/**
	 * Mirrors values(): booleans come back from 0 or 1, and the final fallback serves double and
	 * Double.
	 */
	private static Object read(Cursor c, int i, Class<?> t) {
		if (t == String.class) {
			return c.getString(i);
		} else if (t == int.class || t == Integer.class) {
			return c.getInt(i);
		} else if (t == long.class || t == Long.class) {
			return c.getLong(i);
		} else if (t == short.class || t == Short.class) {
			return c.getShort(i);
		} else if (t == boolean.class || t == Boolean.class) {
			return c.getInt(i) != 0;
		} else if (t == float.class || t == Float.class) {
			return c.getFloat(i);
		}
		return c.getDouble(i);
	}

	private static String[] strings(Object[] args) {
		// Returns null when there are no args, so the query binds nothing; null elements stay
		// null.
		if (args == null || args.length == 0) {
			return null;
		}
		String[] s = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			s[i] = args[i] == null ? null : String.valueOf(args[i]);
		}
		return s;
	}
}
