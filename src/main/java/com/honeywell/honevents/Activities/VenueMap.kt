/*
 * Shows a map with the user's current position, the event venue and the driving route between
 * them. The work runs as a chain of callbacks. onCreate fetches the venue list, onResponseVenue
 * asks for location permission, and the permission result starts network location updates. The
 * first fix stores the coordinates and loads the map, onMapReady places markers and requests
 * directions, and onResponse draws the route and fits the camera. The coordinates and venue list
 * are shared fields filled by earlier steps and read with !! by later ones, so this order matters.
 * Both network requests live in one CompositeDisposable and send errors to onFailure, which hides
 * the loading spinner.
 */
package com.honeywell.honevents.Activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.honeywell.honevents.Models.VenuemapModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.GoogleMapService
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.GoogleLocationBase

class VenueMap : FragmentActivity(), OnMapReadyCallback {

    /**
     * Holds the venue subscription from onCreate and the directions subscription from onMapReady.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Assigned in onMapReady, which is also where the directions request starts, so it is set
     * before onResponse draws on it.
     */
    private var mMap: GoogleMap? = null
    var direction: ImageView? = null
    /**
     * Null until the location listener receives a fix; onMapReady, onResponse and openDirections
     * read them with !!.
     */
    var currentposlat: Double? = null
    var currentposlon: Double? = null
    private var locationManager: LocationManager? = null
    var context: Context? = null
    var distance: TextView? = null
    var timing: TextView? = null
    var spinnerLayout: RelativeLayout? = null

    /**
     * Asks for fine and background location together; the answer arrives in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private fun checkRunTimePermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION), PERMISSION_REQUEST_CODE)
    }


    val PERMISSION_REQUEST_CODE = 1

    /**
     * Set only when the venue response is non-empty; only the first entry's latitude and longitude
     * are used.
     */
    var venueresponse: List<VenuemapModel>? = null


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {

                // Only the first result, for fine location, decides. A denied or empty result,
                // such as from a cancelled dialog, closes the activity.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A non-null but empty schedule list stops here with an alert. A null list
                    // falls through to the location request, just like a filled one.
                    if (UtilKotlin.schedulelist != null && UtilKotlin.schedulelist!!.size == 0) {
                        UtilKotlin.NormalAlert(this, "No scheduled event found, please contact management team"){data ->
                            if(data == "ok"){
                                finish()
                            }
                        }
                    }else  {
                        try {
                            // Zero minimum time and distance ask for every update, but loadmap
                            // unregisters the listener on the first fix, so only one position is
                            // used.
                            locationManager?.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                0,
                                0f,
                                locationListener
                            )
                        } catch (e: SecurityException) {
                            Log.d("myTag", "Security Exception, no location available")
                        }
                    }
                } else {
                    finish()
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()

                }
                return
            }
        }
    }

    private var locationListener: LocationListener = object : LocationListener {

        // Each fix overwrites the stored coordinates and calls loadmap, which removes this
        // listener right away and so ends the stream of updates.
        override fun onLocationChanged(location: Location) {
            System.out.print(location)
            currentposlat = location.latitude
            currentposlon = location.longitude
            loadmap()

        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    /**
     * Shared error handler for the venue and directions requests; it only hides the spinner and
     * leaves whatever is already on screen.
     */
    private fun onFailure(t: Throwable) {
        System.out.print(t)
        UtilKotlin.animateOut(spinnerLayout!!)
    }

    private fun onResponse(response: GoogleLocationBase?) {

        try {
            val builder = LatLngBounds.Builder()
            val currentPosition = LatLng(currentposlat!!, currentposlon!!)
            val venuePosition = LatLng(venueresponse!![0].latitude!!, venueresponse!![0].longitude!!)
            val options = PolylineOptions()

            options.color(Color.RED)
            options.width(5f)

            // Only routes[0].legs[0] is read. An empty routes list, such as when no driving route
            // exists, throws here and lands in the catch below.
            val routes = response!!.routes
            val steps = routes[0].legs[0].steps

            val points = steps[0].polyline.points

            distance?.text = "Distance to Venue : " + response.routes[0].legs[0].distance.text
            timing?.text = "Time to Venue : " + response.routes[0].legs[0].duration.text

            val latlist = ArrayList<LatLng>()

            // Each step's encoded polyline is decoded and appended in order, so consecutive steps
            // join end to end into one point list.
            for (k in steps.indices) {
                val list = decodePoly(steps[k].polyline.points)
                latlist.addAll(list)
            }

            // The line runs from the current position, through every decoded point, to the venue.
            // Each point also widens the bounds so the camera can frame the whole route.
            options.add(currentPosition)
            builder.include(currentPosition)

            for (point in latlist) {
                options.add(point)
                builder.include(point)
            }

            options.add(venuePosition)
            builder.include(venuePosition)

            val bounds = builder.build()
            mMap!!.addPolyline(options)

            // Adds 100 pixels of padding so the end markers sit inside the map edges; the bounds
            // always hold at least the two end points.
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

            // The spinner is hidden and the directions button wired only after a successful draw;
            // an exception skips both steps.
            UtilKotlin.animateOut(spinnerLayout!!)

            direction?.setOnClickListener { openDirections() }
        }catch (e: Exception) {
            Toast.makeText(this, "Cannot draw polyline between two countries", Toast.LENGTH_SHORT).show()
            System.out.print("")
        }
    }

    /**
     * Builds a maps URL with the stored position as the start and the first venue as the
     * destination. It opens the URL with ACTION_VIEW, leaving the choice of app to the system.
     */
    private fun openDirections() {
        val latitude: Double = currentposlat!!
        val longitude: Double = currentposlon!!
        val latitude2: Double = venueresponse!![0].latitude!!
        val longitude2: Double = venueresponse!![0].longitude!!
        val uri =
            "http://maps.google.com/maps?saddr=$latitude,$longitude&daddr=$latitude2,$longitude2"
        val gmmIntentUri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(mapIntent)
    }

    /**
     * A non-empty list is kept and starts the permission request; a null or empty one shows an
     * alert that ends the activity on "ok".
     */
    private fun onResponseVenue(response: List<VenuemapModel>?) {
        if(!response.isNullOrEmpty()){
            venueresponse = response
            checkRunTimePermission()
        }else{

            UtilKotlin.NormalAlert(this, "No venue assigned to event, please contact management team"){data ->
                if(data == "ok"){
                    finish()
                }
            }
        }

    }

    /**
     * Called from the location listener; getMapAsync leads to onMapReady once the fragment's map
     * exists. Removing updates and nulling locationManager turns any later requestLocationUpdates
     * call through ?. into a no-op.
     */
    fun loadmap(){
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        locationManager?.removeUpdates(locationListener!!)
        locationManager = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_venue_map)
        direction = findViewById(R.id.btn_venuemap_direction)
        // Fetched before the venue request, so it exists by the time the permission result asks
        // for updates.
        locationManager = this.getSystemService(LOCATION_SERVICE) as LocationManager?

        context = this

        distance = findViewById(R.id.tv_ventuedistance)
        timing = findViewById(R.id.tv_venue_time)

        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val name = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        name.text = UtilKotlin.displayname

        back.setOnClickListener {
            finish()
        }

        UtilKotlin.themechange(this)

        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        // Shown here, and hidden by onFailure or by a successful onResponse.
        UtilKotlin.animateIn(spinnerLayout!!)

        // The request runs on the IO scheduler and delivers to the main thread, where
        // onResponseVenue and onFailure touch views.
        val singleObservable: Single<List<VenuemapModel>> = ServiceBuilder.buildService().getVenuemap(UtilKotlin.zumoToken, UtilKotlin.eventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val disposableObserver = singleObservable.subscribe(this::onResponseVenue, this::onFailure)

        compositeDisposable.add(disposableObserver)


    }

    /**
     * Marks the current position and the venue, then requests the driving route between them.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val builder = LatLngBounds.Builder()
        // Both positions come from earlier steps: the fix stored by the listener and the first
        // venue entry.
        val currentPosition = LatLng(currentposlat!!, currentposlon!!)
        val venuePosition = LatLng(venueresponse!![0].latitude!!, venueresponse!![0].longitude!!)
        mMap!!.addMarker(MarkerOptions().position(currentPosition).title("Marker in Sydney"))
        mMap!!.addMarker(MarkerOptions().position(venuePosition).title("Opera House"))

        val options = PolylineOptions()

        options.color(Color.RED)
        options.width(5f)

        val url = getURL(currentPosition, venuePosition)

        // Origin and destination are sent as "lat,lng" text; for example, 12.5 and 77.25 give
        // "12.5,77.25".
        val origin = currentPosition.latitude.toString() + "," + currentPosition.longitude
        val destination = venuePosition.latitude.toString() + "," + venuePosition.longitude

        // The directions API key comes from the application's manifest meta-data, read at runtime
        // through the package manager.
        val appInfo: ApplicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        val apiKey = appInfo.metaData["keygoogle"].toString()

        // Sends "true" and "driving" along with the key; the parsed response reaches onResponse on
        // the main thread.
        val singleObservable: Single<GoogleLocationBase> = GoogleMapService.buildService().getGooglemap(origin, destination, "true", "driving", apiKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val disposableObserver = singleObservable.subscribe(this::onResponse, this::onFailure)

        compositeDisposable.add(disposableObserver)

    }

    /**
     * The directions request for the driving route between the two points, without the key.
     */
    private fun getURL(from: LatLng, to: LatLng): String {
        val origin = "origin=" + from.latitude + "," + from.longitude
        val dest = "destination=" + to.latitude + "," + to.longitude
        return GoogleMapService.baseUrl + "/maps/api/directions/json?" + origin + "&" + dest + "&sensor=true&mode=driving"
    }

    /**
     * Decodes an encoded polyline: each coordinate is a zigzag-encoded difference from the
     * previous one, in 5-bit chunks offset by 63, in units of 1e-5 degrees.
     */
    private fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        // Each pass reads a latitude difference and then a longitude difference, so one point is
        // emitted for each pair.
        while (index < encoded.length) {
            var shift = 0
            var result = 0
            var b: Int
            // Each character minus 63 gives 5 data bits plus a continuation flag of 0x20. Chunks
            // are stacked least significant first until a chunk without the flag ends the value.
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            // Undoes the zigzag sign, where an odd result means negative: 3 becomes (3 shr
            // 1).inv() = -2, while 4 becomes 2. The difference is then added to the running total.
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Totals are in units of 1e-5 degrees, so a total of 3786000 becomes 37.86.
            poly.add(LatLng(lat / 1e5, lng / 1e5))
        }
        return poly
    }
}
