/*
 * Holds the login type, email and password saved after a customer sign-in.
 */
package com.honeywell.honevents.Activities

class Customerdetails {

    var logintype: String? = null

    var email: String? = null

    var password: String? = null

}
