/*
 * Mutable holder that groups a sponsor list under a type label and a colour string, which are set
 * and read only through explicit get/set methods.
 */
package com.honeywell.honevents.Models

class SponsorType {

    /**
     * All three fields stay null until their setter runs, and each setter stores the reference it
     * is given.
     */
    private var sponsor: List<SponsorsModel>? = null
    private var sponsortype: String? = null
    private var sponsorcolor: String? = null

    fun getSponsor(): List<SponsorsModel>? {
        return sponsor
    }

    fun setSponsor(sponsor: List<SponsorsModel>?) {
        this.sponsor = sponsor
    }

    fun getSponsortype(): String? {
        return sponsortype
    }
    fun setSponsortype(sponsortype: String?) {
        this.sponsortype = sponsortype
    }
    fun getSponsorcolor(): String? {
        return sponsorcolor
    }
    fun setSponsorcolor(sponsorcolor: String?) {
        this.sponsorcolor = sponsorcolor
    }
}
