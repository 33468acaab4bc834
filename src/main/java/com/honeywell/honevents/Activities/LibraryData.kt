/*
 * Holds one library media item: file name, data path, id, thumbnail URL, last-modified date and
 * type.
 */
package com.honeywell.honevents.Activities

data class LibraryData(

		val fileName: String,
		val data_Path: String,
		val id: String,
		val thumbnailurl: String,
		val lastmodifieddate: String,
		val type: String
)
