/*
 * Holds one media item's category, colour, media type, file name, path, id, thumbnail, modified
 * date and type as nullable strings.
 */
package com.honeywell.honevents.Activities

data class CategoryModel (
    var category: String? = null,
    var categorycolor:String?=null,
    var typeofmedia: String? = null,
    var fileName: String? = null,
    var data_Path: String? = null,
    var id: String? = null,
    var thumbnailurl: String? = null,
    var lastmodifieddate: String? = null,
    var type: String? = null
)
