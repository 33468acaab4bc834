/*
 * Shared names for the SQLite database, its one table and that table's columns, which
 * LocalDbHelper joins into its SQL and ContentValues keys.
 */
@file:JvmName("LocalDBHelperKt")

package com.example.connnectedsampleandroid.Util

val DATABASENAME = "MY DATABASE"
val TABLENAME = "CalenderInvite"
val COL_ID = "id"
val calender_id = "schedule_id"
val uniquecol_id = "uniquecol_id"
val jsondatastring = "jsondata"


val favorites_json = "favjsonstring"
val favorites_duedate = "favduedate"

val favorites_snnumber = "snnumber"
val favorites_snnum = "snnum"
val favorites_spinum = "spinumber"
