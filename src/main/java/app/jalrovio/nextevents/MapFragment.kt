/*
 * Shows a map view for a line whose code and name come from the fragment arguments, asks for fine
 * location permission and places one marker for each stop it is given. onCreateView creates the
 * MapView, forwards the saved state to it and asks for the map asynchronously, and onMapReady
 * stores the map in googleMap. Every map call goes through googleMap?, so setUpMap and drawRoute
 * do nothing until that callback has run. onCreate builds the request with the line code and
 * direction "0", gets the view model through a factory and observes its result with an
 * ItineraryObserver built around this fragment. The location layer and listeners are switched on
 * from onResume, or from the permission callback once the user grants access.
 */
package app.jalrovio.nextevents

import android.Manifest
import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.service.model.ObjectOut
import com.ralmevo.gotobusandroid.viewmodel.MapFragmentsViewModel
import app.jalrovio.model.LocationsResponse
import app.viewmodel.factory.MapFragmentType
import app.viewmodel.factory.MapFragmentsViewModelFactory

class MapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener{

    private lateinit var mapViewModel: MapFragmentsViewModel

    private var toolbar : Toolbar? = null

    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private val locationRequestCode = 10

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // MapView needs its host's lifecycle events forwarded to it, here and in onPause and
        // onDestroy.
        mapView?.onResume()
        // The !! throws if the fragment has no context, which does not happen while it is resumed.
        val applicationContext: Context = context!!.applicationContext
        // If the permission is missing, this starts the prompt and setUpMap is left to the granted
        // branch of onRequestPermissionsResult.
        if (checkLocationPermission(applicationContext)) {
            setUpMap()
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * Reached from onResume and the granted branch of onRequestPermissionsResult. The map calls do nothing
     * until onMapReady has stored the map.
     */
    @SuppressLint("MissingPermission")
    private fun setUpMap(){
        googleMap?.isMyLocationEnabled = true
        googleMap?.setOnMyLocationButtonClickListener(this)
        googleMap?.setOnMyLocationClickListener(this)
        googleMap?.setOnMarkerClickListener(this)
        googleMap?.setOnInfoWindowClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val objectOut = ObjectOut()
        objectOut.linecode = arguments?.getString("CODE")
        objectOut.direction = "0"

        // The factory receives MapFragmentType.LIST and the request object, so the view model is
        // created with this line code and direction.
        mapViewModel = ViewModelProviders
            .of(this, MapFragmentsViewModelFactory(MapFragmentType.LIST, objectOut))
            .get(MapFragmentsViewModel::class.java)


        // If result is null, no observer is registered and no data reaches the fragment; otherwise
        // updates are delivered while this fragment's lifecycle is active.
        mapViewModel.result?.observe(this, ItineraryObserver(this))
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returning false keeps the map's default behaviour: the camera moves to the marker and
        // its info window opens.
        return false
    }

    /**
     * Below API 23 this always returns true. On newer versions it starts the request when access
     * is not granted and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    fun checkLocationPermission(context: Context) : Boolean {
        var isAllowedListing: Boolean = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationRequestCode
                )
                isAllowedListing = false
            }
        }
        return isAllowedListing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        val view = inflater.inflate(R.layout.map_fragments_fragment, container, false)

        mapView = view.findViewById<MapView>(R.id.mapView)
        // MapView must receive onCreate before use; getMapAsync then calls onMapReady once the map
        // is available.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        toolbar = view.findViewById<Toolbar>(R.id.toolbarMap)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        if ((activity as AppCompatActivity).supportActionBar != null) {
            (activity as AppCompatActivity).supportActionBar?.title = arguments?.getString("NAME")
        }



        return view
    }

    override fun onInfoWindowClick(marker: Marker?) {

    }

    override fun onMyLocationButtonClick(): Boolean {
        // Returning false lets the map move the camera to the user's location.
        return false
    }

    override fun onMyLocationClick(location: Location) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if(requestCode == locationRequestCode) {
            // an empty result means the request was cancelled
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpMap()
                mapView?.invalidate()
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Adds one marker per stop and centres the camera on the average of their positions, with zoom
     * 12.5.
     */
    fun drawRoute(itinerary: LocationsResponse){

        val stops = itinerary.locations
        // The bitmap is decoded once and used as the icon for every marker.
        val icon = BitmapFactory.decodeResource(resources, R.drawable.maps)
        if (stops != null && stops.isNotEmpty()) {
            var lat = 0.0
            var lng = 0.0
            var count = 0
            stops.forEachIndexed { _, stop ->
                val geometry = JsonParser().parse(stop.geomdesc.toString()) as JsonObject
                val coord = geometry["coordinates"].asJsonArray
                // Coordinates are stored as [longitude, latitude], so [-3.7, 40.4] gives latitude
                // 40.4 and longitude -3.7.
                val latitude = coord[1].toString().toDouble()
                val longitude = coord[0].toString().toDouble()

                val markerOptions = MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .title(stop.name)
                    .snippet(stop.code)
                    .anchor(0.5f, 0.5f)
                    .draggable(false)
                    .visible(true)
                    .zIndex(2.0f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))

                val marker = googleMap?.addMarker(markerOptions)
                // The tag is the stop's position in the list, starting at 0.
                marker?.tag = count
                lat += latitude
                lng += longitude
                count++
            }
            // The isNotEmpty check prevents division by zero here. Stops at (40.0, -3.0) and
            // (41.0, -4.0) give a midpoint of (40.5, -3.5).
            val midPoint = LatLng(lat/(stops.size), lng/(stops.size))
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(midPoint, 12.5f))
        }
    }
}
