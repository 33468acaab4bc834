/*
 * Holds the table, database and column names shared by PuzzleDBGelper; JvmName makes Java callers
 * reach them as static members of PuzzleDBGelperKt.
 */
@file:JvmName("PuzzleDBGelperKt")

package com.honeywell.honevents.Utils

val TABLENAME: String ="CalenderInvite"
val DATABASENAME: String ="MY DATABASE"
val jsondatastring: String = "jsondata"
val favorites_json: String = "favjsonstring"
val favorites_snnumber: String = "snnumber"
val favorites_spinum: String = "spinumber"
val favorites_duedate: String = "favduedate"
val favorites_snnum : String= "snnum"
val COL_ID = "id"
val uniquecol_id :String = "uniquecol_id"
val calender_id :String = "schedule_id"
