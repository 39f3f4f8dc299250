/*
 * SQLiteOpenHelper for the status database at version 1. The first open calls onCreate inside the
 * helper's transaction, which creates the table and inserts one row per asset line. Later opens
 * read the stored rows and do not read the asset again.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The status database: table hindishayaritable (_id, cat_id, status), filled on first use from
 * the asset hindishayari.txt, one line per status: cat_id, a tab, the text.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, "hindishayari.db", null, 1);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The text must stay the third column: HindiStatus_SubCatagry reads column 2 of SELECT *.
        db.execSQL("CREATE TABLE hindishayaritable (_id INTEGER PRIMARY KEY AUTOINCREMENT, cat_id INTEGER, status TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("hindishayari.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                // Lines with no tab, or with the tab first and so no cat_id, are skipped; e.g. a
                // line of 3, a tab and some text inserts cat_id 3.
                if (tab > 0) {
                    // Bound arguments keep quotes in the text from breaking the statement. A
                    // non-numeric cat_id throws NumberFormatException, which also aborts the
                    // creation.
                    db.execSQL("INSERT INTO hindishayaritable (cat_id, status) VALUES (?, ?)",
                            new Object[]{Integer.parseInt(line.substring(0, tab)), line.substring(tab + 1)});
                }
            }
        } catch (IOException e) {
            // Failing here rolls back the creation, so the next open tries again.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /** The status database, created and filled on first call. */
    public final SQLiteDatabase openDatabase() {
        // getReadableDatabase may open the database for writing, which is what lets onCreate run
        // on the first call.
        return getReadableDatabase();
    }
}
