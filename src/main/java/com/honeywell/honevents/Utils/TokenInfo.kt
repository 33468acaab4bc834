/*
 * Holds the fields of a token response; toString prints all of them except refresh_token.
 */
package com.honeywell.honevents.Utils

class TokenInfo {
    var access_token: String? = null
    var id_token: String? = null
    var token_type: String? = null
    var expires_in: Int = 0
    var refresh_token: String? = null

    override fun toString(): String {
        return "access_token : $access_token :: id_token : $id_token :: token_type : $token_type :: expires_in : $expires_in"
    }

}
