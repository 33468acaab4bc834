/*
 * Checks the hotel screen: its name, images and map document, the amenities list and one amenity's
 * detail, the alerts shown when amenities, the document or the hotel itself are missing, and the
 * alert shown when the hotel is opened for an event without one. The openHotel helper signs in,
 * opens the event's Hotel Information module and waits for the hotel name before any test reads
 * the screen.
 */
package com.honeywell.honevents

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.HotelAmenetitesDetail
import com.honeywell.honevents.Activities.HotelAmenitiesList
import com.honeywell.honevents.Activities.HotelInformation
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.row
import com.honeywell.honevents.support.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelInformationTest {

    /**
     * By default it uses the summit event and the account held in AppRun.LIAM. It returns once the
     * name field has text, which is the sign that the hotel has loaded.
     */
    private fun openHotel(email: String = AppRun.LIAM, password: String = AppRun.LIAM_PASSWORD, event: String = AppRun.SUMMIT): HotelInformation {
        val screen: HotelInformation = Rows.module("Hotel Information", AppRun.event(AppRun.home(email, password), event))
        AppRun.waitFor("the hotel") { screen.findViewById<TextView>(R.id.tv_hotelname).text.isNotEmpty() }
        return screen
    }

    private fun image(screen: HotelInformation, id: Int) = screen.findViewById<ImageView>(id)

    @Test
    fun hotelShowsItsDetailsAndMapAndItsMapDocumentOpensOnATap() {
        val screen = openHotel()

        assertEquals("Harbour View Hotel, next to the convention centre", screen.findViewById<TextView>(R.id.tv_hotelname).text.toString())
        assertEquals("Hotel amenities", screen.findViewById<TextView>(R.id.tv_hotel_amenities).text.toString())
        // The banner, logo and map images load separately, so the test waits until all three have
        // a drawable.
        AppRun.waitFor("the banner, logo and map images") {
            listOf(R.id.img_hotel_banner, R.id.img_hotel_logo, R.id.img_hotel_location).all { image(screen, it).drawable != null }
        }

        val document = screen.findViewById<View>(R.id.cst_hotelmap_document)
        // The document row gets its click listener after the name appears, so the test waits for
        // the listener before it taps.
        AppRun.waitFor("the map document's address") { document.hasOnClickListeners() }
        document.performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(System.getProperty("honevents.server") + "/files/hotel/map.pdf", open.dataString)
    }

    @Test
    fun amenitiesAreListedByOrderAndATapShowsOne() {
        val hotel = openHotel()
        hotel.findViewById<View>(R.id.cst_hotelamenities).performClick()
        val screen: HotelAmenitiesList = AppRun.next(hotel)
        val list = screen.findViewById<RecyclerView>(R.id.rv_hotel_amenities_list)

        assertEquals(listOf("Swimming pool", "Fitness centre", "Spa"), AppRun.rowTexts(list, R.id.tv_hotel_amenities_title))
        // Row 2 is the Spa, and its list row already shows the detail text.
        assertEquals("Book at the front desk.", AppRun.row(list, 2).findViewById<TextView>(R.id.tv_hotel_amenities_details).text.toString())

        AppRun.row(list, 2).performClick()
        val amenity: HotelAmenetitesDetail = AppRun.next(screen)
        assertEquals("Spa", amenity.findViewById<TextView>(R.id.tv_hotel_emenities_title).text.toString())
        assertEquals("Book at the front desk.", amenity.findViewById<TextView>(R.id.tv_hotel_emenities_detail).text.toString())
        AppRun.waitFor("the amenity's image") { amenity.findViewById<ImageView>(R.id.img_hotel_emenities_detail_icon).drawable != null }
    }

    @Test
    fun hotelWithoutAmenitiesOrMapDocumentSaysSo() {
        // The workshop hotel, under the PIA account, has neither a map document nor amenities.
        val screen = openHotel(PIA, PIA_PASSWORD, WORKSHOP)

        val document = screen.findViewById<View>(R.id.cst_hotelmap_document)
        AppRun.waitFor("the map document's address") { document.hasOnClickListeners() }
        document.performClick()
        assertEquals("No document available", AppRun.alertMessage())
        AppRun.pressOk()

        screen.findViewById<View>(R.id.cst_hotelamenities).performClick()
        assertEquals("No amenities available", AppRun.alertMessage())
        // The amenities tap shows only the alert and starts no screen.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun eventWithoutHotelGetsItsAlert() {
        // the roadshow's grid has no hotel module; its screen is started as the grid starts it
        AppRun.event(AppRun.home(AppRun.ASHA, AppRun.ASHA_PASSWORD), "event-roadshow")
        // The screen is built directly with no intent extras, after the event was chosen on the
        // home screen.
        val screen = Robolectric.buildActivity(HotelInformation::class.java).setup().get()

        assertEquals("No Hotel information found to this event, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(screen.isFinishing)
    }
}
