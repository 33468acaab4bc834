/*
 * Bundles three strings (media type, data URL and user name), all set together by one constructor.
 */
package com.honeywell.honevents.Activities

class socialmedia {
    var type: String? = null
    var dataurl: String? = null
    var firstname: String? = null

    /**
     * These parameters are non-null, so the fields start non-null even though their nullable type
     * allows null later.
     */
    constructor(mediatype:String,urldata:String,username:String){
        this.type = mediatype
        this.dataurl = urldata
        this.firstname = username
    }
}
