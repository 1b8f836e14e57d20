/*
 * Creates and opens the SQLite database that the screens query. The constructor fixes the file
 * name and schema version 1. The first call to open makes the helper run onCreate, which builds
 * Hexa_en and inserts one row per line of the bundled tab-separated asset. Later opens reuse the
 * existing file and do not read the asset again.
 */
package com.jallatix.oging;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the hexagram database. On first open it creates table Hexa_en and fills it from
 * assets/hexagrams.tsv, one tab-separated row per line in the table's column order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "hexagrams.db";
	private final Context context;

	public DatabaseHelper(Context context) {
		// The null factory gives default cursors, and with version fixed at 1, onCreate runs only
		// when the database file does not yet exist.
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	public SQLiteDatabase open() {
		return getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The screens read the columns by position: 0 _id, 1 Cod, 2 title ... 6 lines.
		db.execSQL("CREATE TABLE Hexa_en (_id INTEGER PRIMARY KEY, Cod INTEGER, title TEXT, trigrams TEXT,"
				+ " judgement TEXT, image TEXT, lines TEXT)");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("hexagrams.tsv"), "UTF-8"))) {
			String line;
			while ((line = in.readLine()) != null) {
				// Each line must split into exactly seven values or execSQL throws; split drops
				// trailing empty fields, so a line whose last column is empty also gives too few.
				db.execSQL("INSERT INTO Hexa_en VALUES (?, ?, ?, ?, ?, ?, ?)", line.split("\t"));
			}
		} catch (IOException e) {
			// The helper runs onCreate inside a transaction, so letting the failure escape leaves
			// no half-filled table behind.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
