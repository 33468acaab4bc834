/*
 * Tests the Venue Map module, from its location permission request to the drawn route, the
 * directions intent, a refused permission and an event with no venue. openVenueMap opens the
 * module from event-summit's grid and waits for the permission request. grantAndLocate then plays
 * the host and the phone in a fixed order: it grants the asked permissions, turns on the network
 * provider and answers the screen. Only after that does it report the phone's position, then it
 * waits for the loading panel to hide. The route tests read the resulting GoogleMap markers,
 * polyline and camera, and the distance and time texts.
 */
package com.honeywell.honevents

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.honeywell.honevents.Activities.VenueMap
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VenueMapTest {

    // the phone, in Bengaluru's centre, and the summit's first venue
    private val phone = LatLng(12.9716, 77.5946)
    /**
     * These coordinates recur in the expected markers, line ends, camera bounds and directions
     * URL.
     */
    private val venue = LatLng(12.9352, 77.6245)

    /** Opens the summit's VENUE MAP module and waits until the screen asks for the location. */
    private fun openVenueMap(): VenueMap {
        val screen: VenueMap = Rows.module("Venue Map")
        // The request comes after the screen has started, so the main looper is idled until the
        // shadow has recorded one.
        AppRun.waitFor("the permission request") { shadowOf(screen).lastRequestedPermission != null }
        return screen
    }

    /** The host's part: grants what the screen asked for, then the phone finds its position. */
    private fun grantAndLocate(screen: VenueMap) {
        val request = shadowOf(screen).lastRequestedPermission
        // Whatever the screen asked for is granted, so the permission list is checked only in the
        // route test.
        shadowOf(screen.application).grantPermissions(*request.requestedPermissions)
        val locations = screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated position below comes from the network provider, so that provider is
        // enabled first.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Robolectric shows no permission dialog, so the result is delivered straight to the
        // screen with every permission granted.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = phone.latitude
            longitude = phone.longitude
        })
        // The loading panel going to GONE marks that the route answer has been handled and drawn.
        AppRun.waitFor("the route") { screen.findViewById<View>(R.id.loadingPanelLayoutId).visibility == View.GONE }
    }

    @Test
    fun routeFromThePhoneToTheVenueIsDrawnWithItsDistanceAndTime() {
        val screen = openVenueMap()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        // a phone grants the two together only to an app that targets Android 10 (29) or lower
        assertTrue(screen.applicationInfo.targetSdkVersion <= Build.VERSION_CODES.Q)
        grantAndLocate(screen)

        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        assertEquals(listOf(phone, venue), map!!.markers.map { it.position })
        // the line: the phone, the points of the route's two steps as decodePoly reads them, the venue
        val line = map!!.polylines.single()
        assertEquals(Color.RED, line.color)
        // Twelve points: the phone, the ten points decoded from the route's two steps, and the
        // venue.
        assertEquals(12, line.points.size)
        assertEquals(phone, line.points.first())
        assertEquals(venue, line.points.last())
        // Point 6 is expected halfway: latitude (12.9716+12.9352)/2 = 12.9534, longitude
        // (77.5946+77.6245)/2 = 77.60955, within 1e-5.
        val middle = line.points[6]
        assertEquals((phone.latitude + venue.latitude) / 2, middle.latitude, 1e-5)
        assertEquals((phone.longitude + venue.longitude) / 2, middle.longitude, 1e-5)
        // the camera fits the whole line
        val camera = map!!.cameraUpdate
        // The venue is further south (12.9352 < 12.9716) and the phone further west (77.5946 <
        // 77.6245), so the southwest corner mixes venue latitude with phone longitude; northeast
        // is the reverse.
        assertEquals(LatLng(venue.latitude, phone.longitude), camera.bounds.southwest)
        assertEquals(LatLng(phone.latitude, venue.longitude), camera.bounds.northeast)
        assertEquals(100, camera.padding)
        assertEquals("Distance to Venue : 5.2 km", screen.findViewById<TextView>(R.id.tv_ventuedistance).text.toString())
        assertEquals("Time to Venue : 8 mins", screen.findViewById<TextView>(R.id.tv_venue_time).text.toString())
    }

    @Test
    fun directionsButtonOpensTheMapsFromThePhoneToTheVenue() {
        val screen = openVenueMap()
        grantAndLocate(screen)

        screen.findViewById<View>(R.id.btn_venuemap_direction).performClick()

        val maps = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // saddr holds the phone's latitude,longitude and daddr the venue's, as simulated and as
        // served.
        assertEquals("http://maps.google.com/maps?saddr=12.9716,77.5946&daddr=12.9352,77.6245", maps.dataString)
    }

    @Test
    fun refusedPermissionClosesTheScreenWithItsToast() {
        val screen = openVenueMap()
        val request = shadowOf(screen).lastRequestedPermission

        // Every asked permission is refused; no location is simulated.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        assertTrue(screen.isFinishing)
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eventWithoutVenueGetsItsAlert() {
        // Pia's workshop has no venue assigned, so the screen shows its alert instead of a map.
        val screen: VenueMap = Rows.module("Venue Map", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))

        assertEquals("No venue assigned to event, please contact management team", AppRun.alertMessage())
        // pressOk presses the alert's negative button, which is its OK.
        AppRun.pressOk()
        assertTrue(screen.isFinishing)
    }
}
