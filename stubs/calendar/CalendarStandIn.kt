// Stand-in for the phone's calendar provider (authority com.android.calendar), which the host here lacks.
// It keeps one in-memory table per URI path ("events", "calendars", ...): insert stores the values and
// assigns an _id, query returns the rows with the columns asked for (all when none are named),
// update and delete act on the row a trailing id names, or on every row of the table.
// The "column = ?" terms of a selection are matched against selectionArgs in order; the rest of it is ignored.
// As the phone's provider does, it refuses a query without READ_CALENDAR and a change without WRITE_CALENDAR
// (SecurityException).
// A run or test registers it with Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar").
package stubs.calendar

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class CalendarStandIn : ContentProvider() {

    private val tables = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var nextId = 1L

    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        allowed(Manifest.permission.WRITE_CALENDAR)
        val row = HashMap<String, Any?>()
        values?.keySet()?.forEach { row[it] = values.get(it) }
        val id = nextId++
        row["_id"] = id
        table(uri).add(row)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        allowed(Manifest.permission.READ_CALENDAR)
        val rows = matching(uri, selection, selectionArgs)
        val columns = projection ?: (listOf("_id") + table(uri).flatMap { it.keys }.filter { it != "_id" }.distinct()).toTypedArray()
        val cursor = MatrixCursor(columns)
        rows.forEach { row -> cursor.addRow(columns.map { row[it] }) }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        allowed(Manifest.permission.WRITE_CALENDAR)
        val rows = matching(uri, selection, selectionArgs)
        rows.forEach { row -> values?.keySet()?.forEach { row[it] = values.get(it) } }
        return rows.size
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        allowed(Manifest.permission.WRITE_CALENDAR)
        val rows = matching(uri, selection, selectionArgs)
        table(uri).removeAll { row -> rows.any { it === row } }
        return rows.size
    }

    private fun allowed(permission: String) = context!!.enforceCallingOrSelfPermission(permission, "calendar")

    private fun table(uri: Uri) = tables.getOrPut(uri.pathSegments.firstOrNull() ?: "") { ArrayList() }

    private fun matching(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<MutableMap<String, Any?>> {
        val id = uri.pathSegments.getOrNull(1)?.toLongOrNull()
        val columns = Regex("(\\w+)\\s*=\\s*\\?").findAll(selection ?: "").map { it.groupValues[1] }.toList()
        return table(uri).filter { row ->
            (id == null || row["_id"] == id) &&
                columns.withIndex().all { (i, column) -> row[column]?.toString() == selectionArgs?.getOrNull(i) }
        }
    }
}
