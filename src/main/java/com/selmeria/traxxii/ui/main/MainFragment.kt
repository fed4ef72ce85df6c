/*
 * Shows a Mapbox map of cars and landmarks, with a details sheet for the car that was picked. When
 * onMapReady runs it loads the style and moves the camera. From then on, getDataFromViewModel
 * fetches the car report every 30 seconds. CarsResponseCollector turns each report into features
 * and plate bitmaps for "cars_source" and "cars_layer", and LandmarksResponseCollector does the
 * same for the clustered "landmarks" source and the layers that sit below "cars_layer". Both
 * collectors draw into mapStyle, so it must be set before anything appears. Map clicks query the
 * rendered features, then either open a car's details or flip a landmark's "selected" flag in
 * clusterMarkerList and push the list back to the source.
 */
package com.selmeria.traxxii.ui.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selmeria.traxxii.R
import app.databinding.MainBinding
import app.main.*
import com.selmeria.traxxii.model.database.AuthDao
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener
import com.selmeria.traxxii.model.response.cars.LandmarksModel
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import com.selmeria.traxxii.viewmodel.MapViewModel
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.BubbleLayout
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMap.OnMapClickListener
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.all
import com.mapbox.mapboxsdk.style.expressions.Expression.eq
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.gte
import com.mapbox.mapboxsdk.style.expressions.Expression.has
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.expressions.Expression.match
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.toNumber
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.Property.NONE
import com.mapbox.mapboxsdk.style.layers.Property.VISIBLE
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * The constructor takes AppUtils and AuthDao, so the framework can only recreate this fragment
 * through a FragmentFactory that supplies them.
 */
class MainFragment(
    @JvmField val appUtils: AppUtils,
    @JvmField val authDao: AuthDao
) : Fragment(), OnMapReadyCallback,
    OnAdapterItemClicked, OnMapClickListener {
    // Model
    @JvmField var monitorReport: MonitorReportModel? = null
    /**
     * When this is non-null with non-empty data, loadLandmarks reuses it and does not fetch again.
     * onItemClicked clears it whenever the style is replaced.
     */
    @JvmField var landmarksData: LandmarksModel? = null

    // Map
    @JvmField var mapView: MapView? = null
    /**
     * Set in onMapReady. Any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapboxMap: MapboxMap
    /**
     * Assigned only in LandmarksResponseCollector. toggleLayerVisibility and the landmark branch
     * of onMapClick need a landmarks answer to have arrived first.
     */
    private lateinit var clusterMarkerList: ArrayList<Feature>
    /**
     * Rebuilt from scratch on every report, so it always holds the cars of the latest report that
     * had a stored style.
     */
    @JvmField val carFeatures = ArrayList<Feature>()
    /**
     * Created the first time a report finds no "cars_source" in the style. After that, each report
     * replaces its GeoJSON.
     */
    private var carsSource: GeoJsonSource? = null
    private var landmarksSource: GeoJsonSource? = null
    @JvmField var mapStyle: Style? = null
    @JvmField var markerFilter = ConstantsKt.MARKER_NORMAL
    @JvmField var highlightColor: String = "#E8505B"
    /**
     * Position of the car last chosen. moveToCar and showCarDetails read it when they animate the
     * camera.
     */
    @JvmField var selectedLatLng: LatLng? = null

    // Ui Components
    lateinit var viewBinding: MainBinding
    /**
     * Cached so that a recreated fragment view reuses the same inflated layout and MapView.
     */
    private var rootView: View? = null
    lateinit var navController: NavController

    // Dependencies
    private val mapViewModel: MapViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    private val args: MainFragmentArgs by navArgs()

    private lateinit var listener: OnProgressLoadingListener

    // Booleans
    @JvmField var landmarksLoaded = false
    /**
     * Becomes true after the first fetch round. After that, each round waits 30 s before fetching,
     * and onViewCreated no longer calls getMapAsync.
     */
    var dataLoaded = false
    /**
     * Collector for the car report of the current round. Each new round cancels it before
     * launching another.
     */
    private var carsJob: Job? = null
    private var loopJob: Job? = null
    private var landmarksJob: Job? = null

    // --- Bitmap
    private fun createMarkerBitmap(plate: String?): Bitmap {
        // Inflated with no parent, so the view is measured and drawn off screen and never added to
        // the hierarchy.
        val markerView = layoutInflater.inflate(R.layout.marker_view_item, null)
        val markerLayout: BubbleLayout = markerView as BubbleLayout

        val markerTextView: TextView = markerView.findViewById(R.id.marker_tx)
        markerTextView.text = plate

        // The view is measured once to get its natural width. The arrow is then placed at half that
        // width minus 5 (a width of 120 gives 55), and the view is measured again so the final
        // size reflects that call.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        markerLayout.measure(measureSpec, measureSpec)

        val measuredWidth = markerLayout.measuredWidth
        markerLayout.setArrowPosition((measuredWidth / 2 - 5).toFloat())

        val measureSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        markerLayout.measure(measureSpec1, measureSpec1)

        val measuredWidth1 = markerLayout.measuredWidth
        val measuredHeight = markerLayout.measuredHeight
        markerLayout.layout(0, 0, measuredWidth1, measuredHeight)
        // Bitmap sized to the measured bubble and cleared to transparent, so pixels outside the
        // bubble shape stay see-through on the map.
        val bitmap = Bitmap.createBitmap(measuredWidth1, measuredHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        markerLayout.draw(canvas)
        return bitmap
    }

    /**
     * Builds the style from a URL and registers five drawables under the image ids used elsewhere:
     * the four car icon ids that the cars layer matches on, and "landmark_icon_id" for the
     * clustered layer. The !! on each drawable throws if a resource cannot be loaded.
     */
    private fun setupMapStyle() {
        // A stored value of 0, or none (the settings sheet's first tab), selects the street style.
        // Any other value selects the satellite style.
        val mapUrl = if (appUtils.getPreferencesInt("isStreet") == 0) getString(R.string.street_style_url)
        else getString(R.string.satellite_style_url)

        val builder: Style.Builder

        builder = Style.Builder().fromUri(mapUrl)
            .withImage("icon_green_id", ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_green)!!)
            .withImage("icon_red_id", ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_red)!!)
            .withImage("icon_grey_id", ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_gray)!!)
            .withImage("icon_black_id", ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_black)!!)
            .withImage("landmark_icon_id", ContextCompat.getDrawable(requireContext(), R.drawable.ic_pin)!!)

        // Setting a style drops every source and layer added at runtime, so the cars and landmark
        // layers have to be built again on the new style.
        mapboxMap.setStyle(builder, MapSetupListener(this))
    }

    /**
     * Flips the layer between visible and none and returns the new value. For example, a layer
     * reading "visible" is set to NONE, and "none" comes back. Hiding also clears "selected" on
     * every landmark, so they are all unselected when the layer is shown again.
     */
    fun toggleLayerVisibility(landmarksLayer: Layer): String {
        val visibility = landmarksLayer.visibility.getValue()
        if (visibility == "visible") {
            landmarksLayer.setProperties(PropertyFactory.visibility(NONE))
            if (clusterMarkerList.isNotEmpty()) {
                clusterMarkerList.forEach { it.setFeatureSelected(false) }
                refreshLandmarkSource()
            }
        } else {
            landmarksLayer.setProperties(PropertyFactory.visibility(VISIBLE))
        }
        return landmarksLayer.visibility.getValue()!!
    }

    fun setIconTint(color: Int, filter: Int) {
        // The color argument is a resource id, resolved here. SRC_IN paints the icon's opaque
        // pixels in that color.
        viewBinding.filterIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), color),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        markerFilter = filter
    }

    /**
     * With no data, latLng must be non-null: the camera goes there at zoom 13 over 300 ms and the
     * style is handed to PinIconListener. With data, its latitude and longitude strings are
     * parsed, and a non-number throws NumberFormatException.
     */
    private fun moveToCar(latLng: LatLng?, data: MonitorReportModel.MonitorData?) {
        if (data == null) {
            mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latLng!!, 13.0),
                300,
                null
            )
            mapboxMap.getStyle(PinIconListener(this))
            return
        }

        data.apply {
            selectedLatLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
            mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(selectedLatLng!!, 13.0),
                300,
                null
            )
            // showCarDetails starts a 2000 ms animation to the same point, which replaces the 300
            // ms one just started.
            showCarDetails(this)
        }
    }

    fun loadLandmarks() {
        if (!landmarksData?.data.isNullOrEmpty()) {
            // Landmarks already received for this style are passed to ClusterLayerListener without
            // a new request.
            mapboxMap.getStyle(ClusterLayerListener(this))
        } else {
            mapViewModel.loadLandmarks()
            // Only one landmarks collector runs at a time. The previous one is cancelled before
            // the new collect starts.
            landmarksJob?.cancel()
            landmarksJob = lifecycleScope.launch {
                mapViewModel.landmarks.collect(LandmarksResponseCollector())
            }
        }
    }

    private fun moveToDefaultLocation() {
        // Fallback view at zoom 7, used when navigation brought no point or search item, and by
        // onActionButtonClick.
        mapboxMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(ConstantsKt.DEFAULT_LAT, ConstantsKt.DEFAULT_LNG), 7.0),
            300,
            null
        )
    }

    // --- Car Info
    private fun showCarDetails(data: MonitorReportModel.MonitorData) {
        // Writes back into the model it is given. The stored location is split on "|" and replaced
        // by part 0 when isEnglish is 1, or by part 1 otherwise. For example, "A|B" becomes "B". A
        // second call on the same object then splits "B", index 1 throws, and "B" stays.
        data.apply {
            selectedLatLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())

            viewBinding.markerDetailsInclude.visibility = View.VISIBLE

            try {
                if (location != null && location!!
                        .isNotBlank()
                ) {
                    val formattedLocation = if (appUtils.getSettingPreferencesInt("isEnglish") == 1) {
                        location!!.split("|")[0]
                    } else {
                        location!!.split("|")[1]
                    }
                    location = formattedLocation
                }
            } catch (ex: IndexOutOfBoundsException) {
                // A location without the "|" separator is kept as it is
            }
            viewBinding.detailsIncludeSheet.setMonitorData(this)
        }
        // Uses the selectedLatLng set above, at zoom 13 over 2000 ms.
        mapboxMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(selectedLatLng!!, 13.0),
            2000,
            null
        )
    }

    // --- Fragment Setup
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Mapbox has to be initialized with the token before a layout containing a MapView is
        // inflated.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
        // Inflation happens only on the first call, so viewBinding keeps pointing at the same
        // views for the fragment's whole life.
        if (rootView == null) {
            viewBinding = MainBinding.inflate(inflater, container, false)
            rootView = viewBinding.root
        }
        return rootView!!
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // The map is stored before setupMapStyle and the other steps, because each of them reads
        // the property.
        this.mapboxMap = mapboxMap
        setupMapStyle()

        this.mapboxMap.uiSettings.apply {
            setCompassEnabled(false)
            setLogoEnabled(false)
            setAttributionEnabled(false)
            isRotateGesturesEnabled = false
        }

        mapboxMap.addOnMapClickListener(this)


        // A point is used only when pointLat is non-empty and not "0". pointLng must then be
        // non-null. For example, pointLat "24.7" with a search item calls moveToCar with both.
        // With no point but a search item, the item's own coordinates are used.
        if (!args.pointLat.isNullOrEmpty() && args.pointLat != "0") {
            moveToCar(
                LatLng(args.pointLat!!.toDouble(), args.pointLng!!.toDouble()),
                args.searchItem
            )
        } else if (args.searchItem != null) moveToCar(null, args.searchItem)
        else moveToDefaultLocation()
    }

    override fun onMapClick(point: LatLng): Boolean {
        // Any tap closes an open details sheet and brings the menu icon back before the tap is
        // checked against features.
        if (viewBinding.markerDetailsInclude.visibility == View.VISIBLE) {
            viewBinding.markerDetailsInclude.visibility = View.GONE
            viewBinding.menuIcon.visibility = View.VISIBLE

        }

        val pixel = mapboxMap.projection.toScreenLocation(point)

        // Only the top rendered car is used. Its "car_plat" is matched against the stored report,
        // which is non-null whenever the cars layer has features because the layer is built from
        // it.
        mapboxMap.queryRenderedFeatures(pixel, "cars_layer").apply {
            if (isNotEmpty()) {
                val filteredFeature = this[0].getStringProperty("car_plat")
                val carData = monitorReport?.data

                for (data in carData!!) {
                    if (data.plateNo == filteredFeature) {
                        showCarDetails(data)
                        break
                    }
                }
            }
        }

        // Landmarks are matched by caption. If two landmarks share a caption, the first in
        // clusterMarkerList is the one toggled.
        if (landmarksLoaded) {
            mapboxMap.queryRenderedFeatures(pixel, "clustered").apply {
                if (isNotEmpty()) {
                    if (clusterMarkerList.isNotEmpty())
                        for (i in 0 until (clusterMarkerList.size)) {
                            if (clusterMarkerList[i].getStringProperty("caption") == this[0].getStringProperty("caption")) {
                                clusterMarkerList[i].setFeatureSelected(!clusterMarkerList[i].getBooleanProperty("selected"))
                                refreshLandmarkSource()
                                break
                            }
                        }

                }
            }
        }
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        return false
    }

    // --- Lifecycle Cycle
    override fun onPause() {
        super.onPause()
        // MapView needs every lifecycle callback forwarded. The ?. skips this until onViewCreated
        // has set mapView.
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    // The view is kept for the fragment's whole life (onCreateView), so the map goes with the fragment.
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapView = viewBinding.mapView

        // The host activity supplies listener in onAttach. Its progress indicator is hidden once
        // the view exists.
        listener.hideProgress()
        viewBinding.setFragment(this)

        if (!dataLoaded) {
            // Once data has loaded, the retained MapView already holds its map, so the map is not
            // requested again.
            mapView?.getMapAsync(this)
        }
        mapView?.onCreate(savedInstanceState)

        // Every handler gets the fragment itself, so it can reach the fields and methods above.
        viewBinding.searchIcon.setOnClickListener(SearchNavClickListener(this))

        navController = findNavController()

        var isFirstRun = true
        // The first rounds start once the map style is stored (MapSetupListener); a recreated view
        // with data already loaded restarts them here.
        viewLifecycleOwner.lifecycleScope.launch {
            if (isFirstRun && dataLoaded) {
                isFirstRun = false
                getDataFromViewModel()
            }
        }
        viewBinding.root.setOnClickListener(DrawerHideClickListener(this))
        viewBinding.menuIcon.setOnClickListener(DrawerToggleClickListener(this))

        viewBinding.filterIcon.setOnClickListener(FilterClickListener(this))
        viewBinding.pinIcon.setOnClickListener(PinToggleClickListener(this))
        viewBinding.locationIcon.setOnClickListener(MainFragmentClickListener(this))
        viewBinding.logoutIcon.setOnClickListener(LogoutClickListener(this))
        viewBinding.detailsIncludeSheet.shareLocation.visibility = View.VISIBLE
        viewBinding.detailsIncludeSheet.shareLocation.setOnClickListener(ShareLocationClickListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine object gets this fragment and a Boolean holder that starts as true.
            InitNavListenerCoroutine(this@MainFragment, Ref.BooleanRef().apply { element = true })()
        }
    }

    fun onActionButtonClick() = moveToDefaultLocation()

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onItemClicked(position: Int, content: Any?) {
        // content must be an Int, because any other type or null makes the cast throw. The
        // map-style sheet reloads the style. Otherwise position 1 hands the style to
        // CarsLayerListener and every other position to InfoLayerRemover.
        if (content as Int == ConstantsKt.MAP_STYLE_SHEET) {
            setupMapStyle()
            viewBinding.pinIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_pin)
            )
            // The new style has no landmark layers: the next pin tap draws them again.
            landmarksLoaded = false
            landmarksData = null
            mapboxMap.getStyle(MapStyleCoroutineListener(this))
        } else if (position == 1) {
            mapboxMap.getStyle(CarsLayerListener.INSTANCE)
        } else {
            mapboxMap.getStyle(InfoLayerRemover.INSTANCE)
        }
    }

    // --- Fetching new Car Coordinates every 30 seconds
    suspend fun getDataFromViewModel() {
        // One loop at a time: a loop started again (style reloaded, view recreated) replaces the last.
        if (loopJob != coroutineContext[Job]) loopJob?.cancel().also { loopJob = coroutineContext[Job] }
        // Without a connection the loop ends. It resumes only when something calls this method
        // again.
        if (!appUtils.isInternetAvailable(requireContext())) return
        if (dataLoaded) delay(30000L)
        carsJob?.cancel()
        // Runs in the fragment's scope rather than the view's, so collecting goes on while the
        // view is recreated.
        carsJob = lifecycleScope.launch {
            mapViewModel.fetchMonitorReport()
            mapViewModel.monitorReport.collect(CarsResponseCollector())
        }
        dataLoaded = true
        getDataFromViewModel()
    }

    inner class CarsResponseCollector : FlowCollector<MonitorReportModel> {
        /**
         * A report with status false or empty data leaves the current markers and the stored
         * report as they are.
         */
        override suspend fun emit(value: MonitorReportModel) {
            value.let { model ->
                if (model.status) {
                    monitorReport = value
                    if (!monitorReport?.data.isNullOrEmpty()) {
                        // A report that arrives before the map style is stored is drawn by the
                        // next round.
                        val style = mapStyle ?: return
                        val carData = monitorReport!!.data!!
                        if (carFeatures.isNotEmpty()) {
                            carFeatures.clear()
                        }
                        val carsData = HashMap<String, Bitmap>()
                        carData.forEach {

                            // Entries with blank coordinates are skipped. Point.fromLngLat takes
                            // longitude first.
                            if (!it.latitude.isNullOrBlank() && !it.longitude.isNullOrBlank()
                            ) {
                                val carPoint = Point.fromLngLat(
                                    it.longitude!!.toDouble(),
                                    it.latitude!!.toDouble()
                                )
                                val carFeature = Feature.fromGeometry(carPoint)
                                carFeature.addStringProperty("icon_pro", it.color)
                                carFeature.addStringProperty("car_plat", it.plateNo)
                                // Every car carries selected = true, the value the expression
                                // given to setFilter() compares against.
                                carFeature.addBooleanProperty("selected", true)

                                carFeatures.add(carFeature)

                                // Bitmaps are keyed by plate, so when plates repeat, the later
                                // entry's bitmap replaces the earlier one.
                                if (it.plateNo != null) carsData[it.plateNo!!] =
                                    createMarkerBitmap(it.plateNo)
                            }
                        }

                        // An open sheet is refreshed with the new data of the car whose plate it
                        // shows. This also moves the camera to that car.
                        if (viewBinding.markerDetailsInclude.visibility == View.VISIBLE) {
                            for (r in carData) {
                                if (r.plateNo == viewBinding.detailsIncludeSheet.plateNoText.text.toString()) {
                                    showCarDetails(r)
                                    viewBinding.executePendingBindings()
                                    break
                                }
                            }
                        }

                        // The source is reused only when the style has finished loading and
                        // already contains "cars_source". Otherwise the source, layer and images
                        // are created on this style.
                        if (style.isFullyLoaded && style.getSource("cars_source") != null) {
                            carsSource!!.setGeoJson(FeatureCollection.fromFeatures(carFeatures))
                        } else {
                            carsSource = GeoJsonSource(
                                "cars_source", FeatureCollection.fromFeatures(carFeatures)
                            )

                            style.addSource(carsSource!!)

                            val carsLayer = SymbolLayer("cars_layer", "cars_source")
                            // Each feature's "icon_pro" string picks an image id. For example,
                            // "#5FDBA7" gives "icon_green_id", and any value not listed, null
                            // included, falls back to "icon_black_id".
                            carsLayer.setProperties(
                                iconImage(
                                    match(
                                        get("icon_pro"),
                                        literal("icon_black_id"),
                                        stop("#FF000000", "icon_black_id"),
                                        stop("#E8505B", "icon_red_id"),
                                        stop("#5FDBA7", "icon_green_id"),
                                        stop("#7B8794", "icon_grey_id")
                                    )
                                ),
                                PropertyFactory.iconAllowOverlap(true)
                            )
                            carsLayer.setFilter(
                                eq(
                                    get("selected"), literal(true)
                                )
                            )
                            style.addLayer(carsLayer)

                            // Registers each plate bitmap in the style with its plate string as
                            // the image id.
                            style.addImages(carsData)

                            // When the isHide setting is 1, the style is handed to
                            // CarsLayerListener right after the layer is added.
                            if (appUtils.getSettingPreferencesInt("isHide") == 1) mapboxMap.getStyle(
                                CarsLayerListener.INSTANCE
                            )
                        }
                    }
                }
            }
        }
    }

    inner class LandmarksResponseCollector : FlowCollector<LandmarksModel> {
        override suspend fun emit(value: LandmarksModel) {
            value.let { model ->
                if (model.status) {
                    val markerList = model.data
                    // landmarksData is stored only when the list is non-empty and the style is
                    // ready. Otherwise loadLandmarks fetches again next time.
                    if (!markerList.isNullOrEmpty() && mapStyle != null) {
                        landmarksData = value

                        // A fresh list for every answer, so landmarks from an earlier answer do
                        // not remain.
                        clusterMarkerList = ArrayList()
                        val clusterMarkerData = HashMap<String, Bitmap>()

                        markerList.forEach {
                            if (!it.latitude.isNullOrBlank() && !it.longitude.isNullOrBlank()) {
                                val carPoint = Point.fromLngLat(
                                    it.longitude!!.toDouble(),
                                    it.latitude!!.toDouble()
                                )
                                val clusterFeature = Feature.fromGeometry(carPoint)
                                clusterFeature.addStringProperty("caption", it.caption)
                                // Landmarks start unselected. Taps and toggleLayerVisibility
                                // change this through setFeatureSelected.
                                clusterFeature.addBooleanProperty("selected", false)


                                if (it.caption != null) clusterMarkerData[it.caption!!] =
                                    createMarkerBitmap(it.caption)

                                clusterMarkerList.add(clusterFeature)
                            }
                        }

                        // Add a new source from the GeoJSON data and set the 'cluster' option to true.
                        landmarksSource = GeoJsonSource(
                            "landmarks", FeatureCollection.fromFeatures(clusterMarkerList),
                            GeoJsonOptions()
                                .withCluster(true)
                                .withTolerance(0.5F)
                                .withClusterRadius(10)
                                .withClusterMaxZoom(16)
                        )
                        // A later answer replaces the landmarks drawn from an earlier one.
                        listOf("clustered", "count", "cluster-0", "cluster-1").forEach { mapStyle!!.removeLayer(it) }
                        // The layers are removed first, because Mapbox will not remove a source
                        // that layers still use.
                        mapStyle!!.removeSource("landmarks")
                        mapStyle!!.addSource(landmarksSource!!)

                        val landmarksLayer =
                            SymbolLayer("clustered", "landmarks")
                        landmarksLayer.setProperties(iconImage("landmark_icon_id"))
                        // Placed below "cars_layer" so the car markers stay on top of landmarks.
                        mapStyle!!.addLayerBelow(landmarksLayer, "cars_layer")

                        // One circle layer per entry, each with a unique id
                        val layers = intArrayOf(0, ContextCompat.getColor(requireContext(), R.color.markers_grey))
                        for (i in layers.indices) {
                            if (mapStyle!!.getLayer("cluster-${i}") == null) {
                                val circles =
                                    CircleLayer("cluster-${i}", "landmarks")
                                circles.setProperties(
                                    circleColor(layers[(layers.indices.last)]),
                                    circleRadius(10f)
                                )
                                // Only clustered points are drawn as circles
                                circles.setFilter(
                                    all(
                                        has("point_count"),
                                        gte(
                                            toNumber(get("point_count")),
                                            literal(layers[0])
                                        )
                                    )
                                )

                                mapStyle!!.addLayerBelow(circles, "cars_layer")
                            }
                        }

                        // Writes each cluster's point_count as white 6 px text, shifted half an em
                        // down, drawn even where it overlaps.
                        val count = SymbolLayer("count", "landmarks")
                        count.setProperties(
                            textField(Expression.toString(get("point_count"))),
                            textSize(6f),
                            textColor(Color.WHITE),
                            textIgnorePlacement(true),
                            textOffset(arrayOf(0f, .5f)),
                            textAllowOverlap(true)
                        )
                        mapStyle!!.addLayerBelow(count, "cars_layer")

                        // Registers the caption bitmaps under their caption strings as image ids.
                        mapStyle!!.addImages(clusterMarkerData)

                        // Once all landmark layers exist, the style is handed to
                        // LandmarkLayerListener.
                        mapboxMap.getStyle(LandmarkLayerListener.INSTANCE)
                    }
                }
            }
        }
    }

    /**
     * Declared inside the fragment so it can reach refreshLandmarkSource. A feature without a
     * properties object is left unchanged. Each call sends the whole landmark list to the source
     * again.
     */
    fun Feature.setFeatureSelected(state: Boolean) {
        if (properties() != null) {
            properties()!!.addProperty("selected", state)
            refreshLandmarkSource()
        }
    }

    private fun refreshLandmarkSource() {
        // clusterMarkerList is assigned before landmarksSource is created, so a non-null source
        // means the list exists. Before the first landmarks answer, this does nothing.
        if (landmarksSource != null && clusterMarkerList.isNotEmpty()) {
            landmarksSource!!.setGeoJson(FeatureCollection.fromFeatures(clusterMarkerList))
        }
    }

    fun refreshCarSource() {
        // Sends the current car features to the source again, and does nothing before the first
        // drawn report or when that report had no placeable cars.
        if (carsSource != null && carFeatures.isNotEmpty())
            carsSource!!.setGeoJson(FeatureCollection.fromFeatures(carFeatures))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its camera and state into the same bundle.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnProgressLoadingListener, or this cast throws
        // ClassCastException.
        listener = context as OnProgressLoadingListener
    }
}
