/*
 * Keeps calendar schedule rows in one SQLite table and returns results through callbacks rather
 * than return values. onCreate builds the table from the names in PuzzleDBGelperKt, so every query
 * here depends on those names matching the schema. Inserts show a toast on failure and call back
 * only on success. The read methods turn each row into a CalenderInviteModel built from its
 * schedule_id and uniquecol_id columns.
 */
package com.honeywell.honevents.Utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.widget.Toast

import com.honeywell.honevents.Models.ScheduleModel.CalenderInviteModel

/**
 * Opens the database named by DATABASENAME at schema version 1; raising that number makes
 * onUpgrade run.
 */
class PuzzleDBGelper(var context: Context) : SQLiteOpenHelper(context, DATABASENAME, null, 1) {
    /**
     * The delete is run through rawQuery with name bound to the schedule_id placeholder. The
     * callback is chosen from the returned cursor's row count: zero rows gives success and any
     * rows give the error callback.
     */
    fun deleteFav(name: String, successCallback: (String) -> Unit, errorcallback: (String) -> Unit){
        var db = this.readableDatabase
        val qur = "Delete from $TABLENAME WHERE $calender_id  = ?"
        val cursor = db.rawQuery(qur, arrayOf(name))
        if (cursor!!.count > 0) {
            errorcallback("error")
        } else {
            successCallback("success")
        }
    }

    /**
     * Removes every row in the table, whatever kind of row it is; deleteallschedule runs the same
     * statement.
     */
    fun deleteallallsamples() {
        val db = this.readableDatabase
        val qur = "Delete from $TABLENAME"
        db.execSQL(qur)
    }

    fun deleteallschedule() {
        val db = this.readableDatabase
        val qur = "Delete from $TABLENAME"
        db.execSQL(qur)
    }

    /**
     * Targets one row by its auto-increment id, passed as a string; nothing is reported back to
     * the caller.
     */
    fun deletesample(name: String) {
        val db = this.readableDatabase
        val qur = "Delete from $TABLENAME WHERE $COL_ID  = ?"
        var cursor = db.rawQuery(qur, arrayOf(name));
        cursor!!.count
    }

    /**
     * Fills only the jsondata column, so the new row's schedule_id, uniquecol_id and favduedate
     * stay null, and readData will not match it by schedule.
     */
    fun insertData(jsondata: String, myCallback: (String) -> Unit) {
        val db = this.writableDatabase
        var cv = ContentValues();
        cv.put(jsondatastring, jsondata);
        val result = db.insert(TABLENAME, null, cv)
        // insert returns -1 when the row could not be written
        if (result == -1L) {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
        } else {
            myCallback("success")
        }
    }

    /**
     * Writes one row that pairs the schedule id item with colid. If the insert fails, the caller
     * gets no callback, only the toast.
     */
    fun insertscheduleData(item: String, colid:Int , myCallback: (String) -> Unit) {
        val db = this.writableDatabase
        var cv = ContentValues();
        cv.put(calender_id, item);
        cv.put(uniquecol_id, colid);
        val result = db.insert(TABLENAME, null, cv)
        // insert returns -1 when the row could not be written
        if (result == -1L) {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
        } else {
            myCallback("success")
        }
    }

    /**
     * db is nullable in this signature; when it is null, no table is created.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // do your table initialization here
        val query = "CREATE TABLE $TABLENAME ("+
                "$COL_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                calender_id + " VARCHAR(256)," +
                uniquecol_id + " VARCHAR(256)," +
                jsondatastring + " TEXT," +
                favorites_duedate + " VARCHAR(256))"
        db?.execSQL(query)
    }

    /**
     * Drops the table and rebuilds it empty, so all stored rows are lost when the version passed
     * to the constructor goes up.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS $TABLENAME")
        onCreate(db)
    }

    /**
     * Collects every row whose schedule_id equals name. An empty result goes to errorcallback, so
     * a caller never receives an empty list from this method.
     */
    fun readData(
        name: String,
        successCallback: (ArrayList<CalenderInviteModel>) -> Unit,
        errorcallback: (String) -> Unit
    ) {
        val db = this.readableDatabase
        val qur = "Select * from $TABLENAME WHERE $calender_id  = ?"
        var data: CalenderInviteModel?
        var array: ArrayList<CalenderInviteModel> = ArrayList<CalenderInviteModel>()
        var cursor = db.rawQuery(qur, arrayOf(name));
        if (cursor!!.count > 0) {
            while (cursor.moveToNext()) {
                // uniquecol_id is read as an integer because insertscheduleData stores it from an
                // Int.
                var colid = cursor.getInt(cursor.getColumnIndex(uniquecol_id))
                var calenderid = cursor.getString(cursor.getColumnIndex(calender_id))
                data = CalenderInviteModel(calenderid, colid)
                array.add(data)
            }
            successCallback(array)
        } else {
            errorcallback("error")
        }
    }

    /**
     * Returns a model for every row, including rows written by insertData whose schedule columns
     * are null. Unlike readData, it always calls successCallback, possibly with an empty list.
     */
    fun readallScheduleData(
        successCallback: (ArrayList<CalenderInviteModel>) -> Unit
    ) {
        val db = this.readableDatabase
        val qur = "Select * from $TABLENAME"
        var data: CalenderInviteModel?
        var array: ArrayList<CalenderInviteModel> = ArrayList<CalenderInviteModel>()
        var cursor = db.rawQuery(qur, arrayOf());
        while (cursor.moveToNext()) {
            var colid = cursor.getInt(cursor.getColumnIndex(uniquecol_id))
            var calenderid = cursor.getString(cursor.getColumnIndex(calender_id))
            data = CalenderInviteModel(calenderid, colid)
            array.add(data)
        }
        successCallback(array)
    }

    /**
     * Sets favduedate on every row whose schedule_id equals favname; the callback is chosen by the
     * same row-count rule as deleteFav.
     */
    fun updatefav(favname: String, duedate :String, successCallback: (String) -> Unit, errorcallback: (String) -> Unit) {
        val db = this.writableDatabase
        val qur = "Update $TABLENAME Set $favorites_duedate =? WHERE $calender_id  = ?"
        val cursor = db.rawQuery(qur, arrayOf(duedate,favname))
        if (cursor!!.count > 0) {
            errorcallback("error")
        } else {
            successCallback("success")
        }
    }
}
