/*
 * Holds one event's details as plain nullable values, with no logic of its own. Dates, times, time
 * zone and display format stay raw strings and flags, so any parsing or formatting happens in the
 * callers. LoginBase carries a list of these in its events field.
 */
package com.honeywell.honevents.Models

import unnamed.Groupmodules

data class Events(
    val startDateTime             : String?                 = null,
    val endDateTime               : String?                 = null,
    val timeZone                  : String?                 = null,
    val groupmodules              : List<Groupmodules>?     = null,
    val seatingInformation        : SeatingInformation?     = null,
    val isUserRegistered          : Boolean?                = null,
    val dateTimeFormat            : String?                 = null,
    val id                        : String?                 = null,
    val name                      : String?                 = null,
    val venue                     : String?                 = null,
    val location                  : String?                 = null,
    val description               : String?                 = null,
    val logoURL                   : String?                 = null,
    val bannerURL                 : String?                 = null,
    val helplineNo                : String?                 = null,
    val event_URL                 : String?                 = null,
    val eventAddress              : String?                 = null,
    val country                   : String?                 = null,
    val year                      : Int?                    = null,
    val isdpEnabled               : Boolean?                = null,
    val is24HourFormat            : Boolean?                = null,
    val iconfamily                : Int?                    = null,
    val link                      : String?                 = null,
    val linkdisplayName           : String?                 = null,
    val scope                     : Int?                    = null,
)
