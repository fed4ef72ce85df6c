/*
 * Shows a trip, or an event opened from a notification, on a Mapbox map inside a fragment, with a
 * swipeable pager of trip details. onViewCreated starts the map view, asks for the map
 * asynchronously and, when a trip list was passed, fills the pager and jumps to the chosen index.
 * onMapReady turns off rotate, tilt and compass, loads a style with a marker image and passes the
 * loaded style to a listener class built with this fragment. drawTrip parses a trip's coordinate
 * string into start and end symbols and a route line, then eases the camera to fit the endpoints.
 * The lifecycle overrides forward each fragment callback to the map view.
 */
package com.selmeria.traxxii.ui.trips

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.selmeria.traxxii.R
import app.databinding.MainContentBinding
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.response.trips.TripsModel
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ZoomOutPageTransformer
import app.trips.adapter.TripDetailsAdapter
import app.trips.nav.DisplayTripMapArgs
import app.trips.nav.DisplayTripMapBackListener
import app.trips.nav.NotificationMapReadyListener
import app.trips.nav.TripMapReadyListener
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.CircleManager
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.ColorUtils
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class DisplayTripMap(val appUtils: AppUtils) : Fragment(R.layout.fragment_display_trip_map),
    OnMapReadyCallback,
    OnAdapterItemClicked {
    val mBinding by viewBinding(MainContentBinding::bind)

    /**
     * Assigned only in onMapReady, so drawTrip and drawMarkerAt must not run before the map is
     * ready.
     */
    lateinit var mapboxMap: MapboxMap
    /**
     * Created on the first drawMarkerAt call and reused afterwards, so it stays bound to the style
     * it was first given.
     */
    private var symbolManager: SymbolManager? = null
    /**
     * No code in this class assigns it, so addMarker draws nothing while it is null.
     */
    @JvmField var circleManager: CircleManager? = null
    /**
     * Filled from the navigation arguments in onViewCreated; drawTrip draws nothing while it is
     * null or its data is empty.
     */
    @JvmField var tripsModel: TripsModel? = null
    val args by navArgs<DisplayTripMapArgs>()
    /**
     * Initialised only when the passed trips have data, so any read before that throws.
     */
    private lateinit var mMapTripsAdapter: TripDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised with the access token before the map view in the layout is
        // created, and onCreate runs before the view is inflated.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
    }

    override fun onMapReady(mapboxMap: MapboxMap) {

        this.mapboxMap = mapboxMap
        mapboxMap.uiSettings.isRotateGesturesEnabled = false

        this.mapboxMap.uiSettings.isTiltGesturesEnabled = false

        this.mapboxMap.uiSettings.isCompassEnabled = false

        // Set the style after mapbox map is initialized
        val urlStyle: String = if (appUtils.getPreferencesInt("isStreet") == 0) {
            getString(R.string.street_style_url)
        } else {
            getString(R.string.satellite_style_url)
        }

        if (args.isFromNotification) {
            val carModel = args.notificationData

            // The event image is registered under the event id as text, so symbols for that event
            // can refer to it by that id.
            mapboxMap.setStyle(
                Style.Builder().fromUri(urlStyle)
                    .withImage(carModel.eventId.toString(), carModel.eventImg, true),
                NotificationMapReadyListener(this@DisplayTripMap, carModel)
            )

        } else
            mapboxMap.setStyle(
                Style.Builder().fromUri(getString(R.string.street_style_url))
                    .withImage("icon_id", ContextCompat.getDrawable(requireContext(), R.drawable.ic_location)!!, true),
                TripMapReadyListener(this@DisplayTripMap)
            )
    }

    /**
     * The pager is shown and the details panel hidden before parsing, so they switch even when no
     * point is drawn. Points are separated by ";" and each holds latitude then longitude, so
     * "24.7,46.6;24.8,46.7;" becomes two points, Point(lng 46.6, lat 24.7) and Point(lng 46.7, lat
     * 24.8).
     */
    fun drawTrip(style: Style, trip: TripsModel.TripsModelData) {
        mBinding.tripDetailsInc.visibility = View.GONE
        mBinding.tripsInfoRecycle.visibility = View.VISIBLE

        // Converting data to point
        val line: String? = trip.coordinates

        val source: ArrayList<Point> = ArrayList()
        if (!line.isNullOrBlank()) {
            line.split(";").let {
                for (temp in it) {
                    // Parsing stops at the first blank piece, such as the empty one after a
                    // trailing ";", and every later piece is ignored.
                    if (temp.isBlank())
                        break

                    // A piece without a comma, or with a non-numeric field, throws and ends the
                    // whole call.
                    val point = temp.split(",")
                    val longitude = point[1].toDouble()
                    val latitude = point[0].toDouble()
                    source.add(Point.fromLngLat(longitude, latitude))

                }
            }
        }
        // With no points nothing is drawn and the old route stays on the map.
        if (source.isEmpty())
            return
        if (tripsModel != null) {
            if (!tripsModel!!.data.isNullOrEmpty()) {
                // If there is old data remove it
                if (style.getLayer("car_direction") != null) {
                    style.removeLayer("car_direction")
                    style.removeSource("car_source")

                    symbolManager!!.deleteAll()
                }

                // Add start and end position
                drawMarkerAt(
                    arrayOf(LatLng(source[0].latitude(), source[0].longitude())),
                    style, "#5FDBA7"
                )
                drawMarkerAt(
                    arrayOf(
                        LatLng(
                            source[source.size - 1].latitude(),
                            source[source.size - 1].longitude()
                        )
                    ), style, "#E8505B"
                )

                // Add the route source only when there are more than two points
                if (source.size > 2) {
                    val routeLineDirectionFeature =
                        Feature.fromGeometry(LineString.fromLngLats(source, BoundingBox.fromPoints(Point.fromLngLat(source[0].latitude(), source[0].longitude()), Point.fromLngLat(source[source.size - 1].latitude(), source[source.size - 1].longitude()))))
                    val routeLineSource =
                        FeatureCollection.fromFeatures(arrayOf(routeLineDirectionFeature))
                    style.addSource(GeoJsonSource("car_source", routeLineSource))
                }

                // Draw car route
                style.addLayer(
                    LineLayer("car_direction", "car_source").withProperties(
                        lineColor(ColorUtils.colorToRgbaString(ContextCompat.getColor(requireContext(), R.color.main_color))),
                        lineCap(Property.LINE_CAP_ROUND),
                        lineJoin(Property.LINE_JOIN_ROUND),
                        lineWidth(5F)
                    )
                )

                // Only the first and last points go into the bounds, so the camera frames the
                // endpoints, not the full route.
                val latLngs: ArrayList<LatLng> = arrayListOf()
                latLngs.add(LatLng(source[0].latitude(), source[0].longitude()))
                latLngs.add(
                    LatLng(
                        source[source.size - 1].latitude(),
                        source[source.size - 1].longitude()
                    )
                )

                // Add zoom to fit distance between start and end position
                val latLngBounds = LatLngBounds.Builder()
                    .includes(latLngs)
                    .build()
                // 120 px of padding on each side and a 2500 ms animation.
                mapboxMap.easeCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds, 120, 120, 120, 120
                    ),
                    2500
                )
            }
        }
    }

    /**
     * Symbols are placed with overlap allowed and placement ignored, so the start and end icons
     * both show even when they are close or collide with map labels. Each LatLng gets one
     * "icon_id" symbol tinted with the given color.
     */
    private fun drawMarkerAt(latLngs: Array<LatLng>, style: Style, color: String) {

        if (symbolManager == null) {
            symbolManager = SymbolManager(
                mBinding.tripMapView,
                mapboxMap, style
            )
        }
        symbolManager!!.iconAllowOverlap = true
        symbolManager!!.iconIgnorePlacement = true
        latLngs.forEach { latLng ->   // loop on list points
            symbolManager!!.create(
                SymbolOptions()
                    .withLatLng(latLng)
                    .withIconColor(color)
                    .withIconImage("icon_id")
                    .withIconSize(1.3f)
            )
        }

    }

    /**
     * Adds a red circle with the given opacity and radius; it does nothing while circleManager is
     * null.
     */
    fun addMarker(opacity: Float, radius: Float, latLng: LatLng) {
        val circleOptions: CircleOptions = CircleOptions()
            .withLatLng(latLng)
            .withCircleOpacity(opacity)
            .withCircleColor(ColorUtils.colorToRgbaString(ContextCompat.getColor(requireContext(), R.color.red)))
            .withCircleRadius(radius)
        circleManager?.create(circleOptions)
    }

    /**
     * The map view needs each fragment lifecycle event forwarded to it, and the overrides below do
     * that.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.tripMapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.tripMapView.onSaveInstanceState(outState)

    }

    override fun onPause() {
        super.onPause()
        mBinding.tripMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.tripMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mBinding.tripMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tripMapView.onStop()
    }

    /**
     * The map view is destroyed with the fragment's view, because the binding and its views go
     * away at this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.tripMapView.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view's onCreate must run before getMapAsync, which later calls onMapReady on
        // this fragment.
        mBinding.tripMapView.onCreate(savedInstanceState)
        mBinding.tripMapView.getMapAsync(this)

        mBinding.finishDetails.setOnClickListener(DisplayTripMapBackListener(this))

        // On the notification path the pager is left without an adapter.
        if (!args.isFromNotification && args.trip != null) {
            mBinding.tripsInfoRecycle.visibility = View.VISIBLE
            mBinding.tripDetailsInc.visibility = View.INVISIBLE
            tripsModel = args.trip
            val index: Int = args.selectedTrip
            if (!tripsModel!!.data.isNullOrEmpty()) {
                mMapTripsAdapter = TripDetailsAdapter(this, tripsModel!!.data!!)
                mBinding.tripsInfoRecycle.adapter = mMapTripsAdapter

                mBinding.tripsInfoRecycle.setPageTransformer(ZoomOutPageTransformer())
                // Dispatchers.Main posts the block, so the index is set on a later main-thread
                // turn after this method returns, not inline.
                CoroutineScope(Dispatchers.Main).launch {
                    mBinding.tripsInfoRecycle.currentItem = index
                }
            }
        }
    }

    /**
     * Pager item clicks have no effect in this fragment.
     */
    override fun onItemClicked(position: Int, item: Any?) {

    }

}
