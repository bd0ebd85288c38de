/*
 * Creates and versions the SQLite table that holds SMS waiting for delivery. Its columns match the
 * keys SmsForwarder writes and reads. onUpgrade drops and recreates the table, so any version
 * change discards queued messages.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class QueueDatabaseHelper extends SQLiteOpenHelper {

  // If you change the database schema, you must increment the database version.
  private static final int DATABASE_VERSION = 4;
  private static final String DATABASE_NAME = "companion_service.db";

  QueueDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    // AUTOINCREMENT keeps _id values rising in insert order, which trimQueue uses to keep the
    // newest rows. The timestamp column stores epoch milliseconds as integers, which SQLite's
    // numeric affinity accepts.
    String columns = "_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp DATETIME, display_name VARCHAR(" +
        255 + "), sender VARCHAR(" + 255 +
        "), body VARCHAR(" + 255 +
        "), sms_type INTEGER,is_outgoing_message" +
        " INTEGER";
    String sql = "CREATE TABLE queued_notifications (" + columns + ");";
    db.execSQL(sql);
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Logs through SmsForwarder's package-private logger.
    SmsForwarder.logger.w("Upgrading database from version %s to %s, which will destroy all old data", oldVersion,
        newVersion);
    db.execSQL("DROP TABLE IF EXISTS queued_notifications");
    onCreate(db);
  }
}
