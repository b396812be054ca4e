/*
 * Keeps a list of named server hosts in a SQLite table, filled with six built-in entries when the
 * database file is first created. initialize() must be called before getInstance(), and each call
 * replaces the singleton. One entry is current: it starts as ENTRY_A, lives only in memory, and
 * buildNaserverUrl puts its host in front of request paths. The entries list is a cache of the
 * table; add and delete change only the table until reload() reads it again.
 */
package com.baidu.band.env;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UrlBuilder {

	public static class MonitorEntry {
		public static final MonitorEntry ENTRY_A = new MonitorEntry("线上", "http://band.example", 0);
		static final MonitorEntry ENTRY_B = new MonitorEntry("测试1", "http://test-backup.example:8081", 1);
		static final MonitorEntry ENTRY_C = new MonitorEntry("测试2", "http://test-backup.example:8282", 1);
		static final MonitorEntry ENTRY_D = new MonitorEntry("测试3", "http://test-qa.example:8098", 1);
		static final MonitorEntry ENTRY_E = new MonitorEntry("张三", "http://test-backup.example:8881", 1);
		static final MonitorEntry ENTRY_F = new MonitorEntry("开发-李四", "http://dev-offline.example:8080", 2);
		public final String name;
		public final String host;
		/**
		 * domain is 0, 1 or 2 for the built-in entries and 3 for the fallback entry from
		 * findByHost.
		 */
		public final int domain;

		MonitorEntry(String name, String address, String port, int domain) {
			this.name = name;
			// Joins address and port with a colon, so address "A" and port "8080" give the host
			// "A:8080".
			this.host = address + ":" + port;
			this.domain = domain;
		}

		MonitorEntry(String name, String host, int type) {
			this.name = name;
			this.host = host;
			this.domain = type;
		}
	}

	private static UrlBuilder instance;
	private MonitorEntry currentEntry = MonitorEntry.ENTRY_A;
	private List<MonitorEntry> entries = new ArrayList<>();
	private SQLiteDatabase database;

	private UrlBuilder(Context context) {
		// The onCreate below runs only when getWritableDatabase creates the file, so the six
		// built-in rows are added once; onUpgrade is empty and the version is 1.
		database = new SQLiteOpenHelper(context, "hostport.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// Only _id has a declared type; SQLite stores name, host and domain as given, and
				// queries read domain back with getInt.
				db.execSQL("create table hostports (_id integer primary key autoincrement, name ,host ,domain)");
				List<MonitorEntry> entries = Arrays.asList(
						MonitorEntry.ENTRY_A, MonitorEntry.ENTRY_B, MonitorEntry.ENTRY_C, MonitorEntry.ENTRY_D,
						MonitorEntry.ENTRY_E, MonitorEntry.ENTRY_F);
				for (MonitorEntry entry : entries) {
					ContentValues values = toContentValues(entry);
					db.insert("hostports", null, values);
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
		// Fills the in-memory list once; later changes to the table are not seen until reload().
		entries.addAll(queryAll());
	}

	public static UrlBuilder initialize(Context context) {
		instance = new UrlBuilder(context);
		return instance;
	}

	public static UrlBuilder getInstance() {
		if (instance == null) {
			// Thrown when initialize(Context) has not run yet; buildNaserverUrl goes through this
			// check too.
			throw new IllegalArgumentException("please initialize EnvProvider before to use.");
		}
		return instance;
	}

	public void add(String name, String address, int domain) {
		MonitorEntry entry = new MonitorEntry(name, address, domain);
		insert(entry);
	}

	public void add(String name, String address, String port, int domain) {
		MonitorEntry entry = new MonitorEntry(name, address, port, domain);
		insert(entry);
	}

	private void insert(MonitorEntry entry) {
		ContentValues values = toContentValues(entry);
		database.insert("hostports", null, values);
	}

	public void delete(String name, String host) {
		// Removes rows matching both name and host, but not the cached entries list.
		database.execSQL("delete from hostports where name = ? and host = ?", new String[]{name, host});
	}

	public int getDomain(String host) {
		// findByHost does not return null here, so an unknown host gives domain 3.
		MonitorEntry entry = findByHost(host);
		return entry.domain;
	}

	public MonitorEntry getCurrentEntry() {
		return currentEntry;
	}

	public void setCurrentHost(String host) {
		// A host with no row makes the current entry the fallback entry whose host is "unknow".
		currentEntry = findByHost(host);
	}

	public MonitorEntry getEntry(int position) {
		// position indexes the cached list in the order queryAll read the rows.
		return entries.get(position);
	}

	/**
	 * 根据host地址查询记录
	 * @param host host地址
	 * @return 使用记录生成的MonitorEntry
	 */
	public MonitorEntry findByHost(String host) {
		Cursor cursor = database.query("hostports", null, "host = ?", new String[]{host}, null, null, null);
		MonitorEntry entry;
		// Only the first matching row is used when several rows share a host.
		if (cursor.moveToFirst()) {
			String name = cursor
					.getString(cursor.getColumnIndex("name"));
			int domain = cursor
					.getInt(cursor.getColumnIndex("domain"));
			entry = new MonitorEntry(name, host, domain);
		} else {
			// When no row matches, the fallback uses "unknow" for both name and host and domain 3.
			entry = new MonitorEntry("unknow", "unknow", 3);
		}
		cursor.close();
		return entry;
	}

	public List<MonitorEntry> getEntries() {
		return entries;
	}

	public void reload() {
		entries.clear();
		entries.addAll(queryAll());
	}

	private List<MonitorEntry> queryAll() {
		List<MonitorEntry> entries = new ArrayList<>();
		Cursor cursor = database.query("hostports", null, null, null, null, null, null);
		try {
			// On an empty table moveToFirst fails and the cursor is already past the last row, so
			// the loop does not run and the list is empty.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String name = cursor.getString(cursor.getColumnIndex("name"));
				String host = cursor.getString(cursor.getColumnIndex("host"));
				int domain = cursor.getInt(cursor.getColumnIndex("domain"));
				entries.add(new MonitorEntry(name, host, domain));
				cursor.moveToNext();
			}
		} finally {
			cursor.close();
		}
		return entries;
	}

	private ContentValues toContentValues(MonitorEntry entry) {
		ContentValues values = new ContentValues();
		values.put("name", entry.name);
		values.put("host", entry.host);
		values.put("domain", entry.domain);
		return values;
	}

	public boolean ping(String host) {
		boolean connected = false;
		try {
			Runtime runtime = Runtime.getRuntime();
			// host is passed as a single argument so it cannot add options to the command
			Process process = runtime.exec(new String[]{"/system/bin/ping", "-c", "1", host});
			// waitFor blocks until ping exits; exit code 0 counts as reachable, and any other code
			// or exception returns false.
			int result = process.waitFor();
			if (result == 0) {
				connected = true;
			}
		} catch (Exception ignored) {
		}
		return connected;
	}

	public boolean isValidPort(String port) {
		boolean valid = false;
		try {
			int i = Integer.parseInt(port);
			// The range includes 0, so "0" and "65535" are valid, while "65536", "-1" and
			// non-numeric text are not.
			if (i >= 0 && i <= 65535) {
				valid = true;
			}
		} catch (Exception ignored) {
		}
		return valid;
	}

	public boolean isKnownHost(String name, String host) {
		// Compares against the six built-in constants, not the table, so entries created with
		// add() are never known.
		List<MonitorEntry> entries = Arrays.asList(
				MonitorEntry.ENTRY_A, MonitorEntry.ENTRY_B, MonitorEntry.ENTRY_C, MonitorEntry.ENTRY_D,
				MonitorEntry.ENTRY_E, MonitorEntry.ENTRY_F);
		for (MonitorEntry entry : entries) {
			if (name.equals(entry.name) && host.equals(entry.host)) {
				return true;
			}
		}
		return false;
	}

	public static String buildNaserverUrl(String path) {
		// With the current host H and path "/x", the result is H + "/naserver/x"; path should
		// begin with a slash.
		return getInstance().getCurrentEntry().host + "/naserver" + path;
	}
}
