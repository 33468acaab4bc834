/*
 * Keeps rows in one SQLite table whose schema is built from the shared names in LocalDBHelperKt,
 * and offers insert, read, update and delete calls on it. SQLiteOpenHelper creates the table
 * through onCreate the first time the database is opened. Results return through callbacks on the
 * calling thread, and a failed insert shows a Toast instead of calling back. Rows come in two
 * shapes: schedule rows with a schedule id and a number, and rows with only a JSON string. Both
 * read methods build each CalenderInviteModel from the schedule id and number only.
 */
package com.example.connnectedsampleandroid.Util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.widget.Toast

import com.honeywell.honevents.Models.ScheduleModel.CalenderInviteModel

import java.util.ArrayList

/**
 * Version 1 is passed to SQLiteOpenHelper; raising it makes existing installs run onUpgrade.
 */
class LocalDbHelper(var context:Context):SQLiteOpenHelper(context,DATABASENAME,null,1) {


    override fun onCreate(db: SQLiteDatabase?) {

     val createTable = "CREATE TABLE " + TABLENAME + " (" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
             calender_id + " VARCHAR(256)," + uniquecol_id + " VARCHAR(256)," +
             jsondatastring + " TEXT," + favorites_duedate + " VARCHAR(256))"


        db?.execSQL(createTable)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Drops the table and every row in it before onCreate rebuilds it, so an upgrade keeps no
        // stored data.
        db?.execSQL("DROP TABLE IF EXISTS "+ TABLENAME)
        onCreate(db)
    }

    fun insertscheduleData(item: String,colid:Int,myCallback: (String) -> Unit) {

        val db = this.writableDatabase
        val values =  ContentValues()

        values.put(calender_id,item)
        // Only the schedule id and number are written; the JSON and due-date columns stay null,
        // and AUTOINCREMENT assigns id.
        values.put(uniquecol_id,colid)


        // insert() returns -1 when the row could not be written
        val result = db.insert(TABLENAME, null,values)
        if(result == (-1L)){
            Toast.makeText(context,"Failed",Toast.LENGTH_SHORT).show()
        }else{
            myCallback("success")
        }
    }



    fun readallScheduleData( successCallback:(ArrayList<CalenderInviteModel>)->Unit){

        val invites = ArrayList<CalenderInviteModel>()


        val db = this.getReadableDatabase()
        val query = "Select * from " + TABLENAME
        val result = db.rawQuery(query, arrayOf())

        while (result.moveToNext()) {

            val uid = result.getInt(result.getColumnIndex(uniquecol_id))
            val scheduleid = result.getString(result.getColumnIndex(calender_id))

            invites.add(CalenderInviteModel(scheduleid,uid))


        }
        // With no rows the callback still runs, with an empty list.
        successCallback(invites)

    }

    fun readData(name:String, successCallback:(ArrayList<CalenderInviteModel>)->Unit,errorcallback:(String)->Unit ){

        val invites = ArrayList<CalenderInviteModel>()

        val db = this.getReadableDatabase()
        val query = "Select * from " + TABLENAME +  " WHERE " + calender_id + "  = ?"
        val result = db.rawQuery(query, arrayOf(name))

        // Unlike readallScheduleData, a name with no matching rows goes to errorcallback instead
        // of an empty list.
        if (result.count > 0) {

            while (result.moveToNext()) {
                val uid = result.getInt(result.getColumnIndex(uniquecol_id))
                val scheduleid = result.getString(result.getColumnIndex(calender_id))



                    invites.add(CalenderInviteModel(scheduleid,uid))


            }

            successCallback(invites)

        } else {
            errorcallback("error")
        }

    }


    //function for delete
    fun deleteallallsamples() {
        val db = this.getReadableDatabase()
        val query = "Delete from " + TABLENAME
       db.execSQL(query)


    }

    /**
     * Runs the same statement as deleteallallsamples and clears every row.
     */
    fun deleteallschedule() {
        val db = this.getReadableDatabase()
        val query = "Delete from " + TABLENAME
        db.execSQL(query)


    }

    fun deletesample(name:String) {

        val db  = this.getReadableDatabase()
        val query = "Delete from " + TABLENAME +  " WHERE " + COL_ID + "  = ?"

        // name is matched against the autoincrement id column, not the schedule id.
        val result = db.rawQuery(query, arrayOf(name))
        // reading the count runs the statement
        result.count


    }


    fun deleteFav(name:String, successCallback:(String)->Unit, errorcallback:(String)->Unit){
        val db = this.getReadableDatabase()
        val query = "Delete from " + TABLENAME +  " WHERE " + calender_id + "  = ?"
        val result = db.rawQuery(query, arrayOf(name))
        // The outcome depends on the cursor's count: a positive count reports error, and zero
        // reports success.
        if (result.count > 0) {

            errorcallback("error")


        } else {

            successCallback("success")


        }
    }


    fun updatefav(favname: String,duedate: String,successCallback: (String) -> Unit,errorcallback: (String) -> Unit ){

        val db = this.writableDatabase
        val query = "Update " + TABLENAME + " Set " + favorites_duedate + " =? WHERE " + calender_id + "  = ?"
        // Every row with the given schedule id gets the new due date; as in deleteFav, a positive
        // cursor count goes to errorcallback.
        val result = db.rawQuery(query, arrayOf(duedate,favname))

        if (result.count > 0) {

            errorcallback("error")


        } else {

            successCallback("success")


        }

    }






    fun insertData(jsondata: String,  myCallback: (String) -> Unit) {

        val db = this.writableDatabase
        val values =  ContentValues()

        // Only the JSON column is filled; the schedule id and number columns stay null.
        values.put(jsondatastring,jsondata)


        // insert() returns -1 when the row could not be written
        val result = db.insert(TABLENAME, null,values)
        if(result == (-1L)){
            Toast.makeText(context,"Failed",Toast.LENGTH_SHORT).show()
        }else{
            myCallback("success")
        }

    }

}
