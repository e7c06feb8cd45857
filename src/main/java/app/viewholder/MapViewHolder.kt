/*
 * Shows a header row with a non-interactive Google map of a race route and a button whose clicks
 * go to the given callback. The GoogleMap arrives only after init, in onMapReady. So drawRoute
 * keeps the route and timing loops in fields and draws only once a map exists, and onMapReady then
 * replays it. Drawing goes through MapUtils.drawRace, which receives a StartMarkerAction whose
 * invoke adds start markers and moves the camera to the first point.
 */
package app.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.color.MaterialColors
import com.google.maps.android.ui.IconGenerator
import com.mylaps.eventapp.boslandtrail2021.R

import databinding.ButtonBinding
import databinding.HeaderMapBinding
import databinding.MarkerStartBinding

import maps.MapUtils

import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.TimingLoop

import theme.ThemeColors

import app.extensions.setOnViewClick

class MapViewHolder private constructor(
    val binding: HeaderMapBinding,
    callback: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.rootView), OnMapReadyCallback {

    /**
     * Init blocks and property initializers run in declaration order, so this block runs before
     * googleMap, points and timingLoops are set; it only wires the button and touches none of
     * them.
     */
    init {
        binding.run {
            // Set click callback
            this@MapViewHolder.setOnViewClick(button, callback)
        }
    }

    /**
     * Null until onMapReady; drawRoute and StartMarkerAction skip all map work while it is null.
     */
    var googleMap: GoogleMap? = null

    /**
     * Last route passed to drawRoute, kept so that onMapReady can draw a route that came before
     * the map.
     */
    var points: List<LatLng> = emptyList()

    var timingLoops: List<TimingLoop> = emptyList()

    init {
        // Set up map
        binding.mapView.apply {
            // The MapView needs onCreate before getMapAsync; passing null restores no saved state.
            onCreate(null)
        }
        binding.mapView.getMapAsync(this)
    }

    fun drawRoute(locations: List<LatLng>, timingLoops: List<TimingLoop>) {
        // The fields are set before the early return, so a call made before the map is ready is
        // replayed from onMapReady.
        points = locations
        this.timingLoops = timingLoops
        // If we have locations already, draw them
        if (googleMap == null || locations.isEmpty()) return

        val googleMap = googleMap!!

        val context = itemView.context

        // Draw the map
        MapUtils.drawRace(
            context,
            googleMap,
            timingLoops,
            locations,
            null,
            false,
            StartMarkerAction(locations, this, context),
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Set nicer map style
        MapsInitializer.initialize(itemView.context.applicationContext)
        // The map is configured before it is stored. Gestures and the toolbar are turned off, so
        // the row does not pan, zoom or show map toolbar buttons.
        this.googleMap = googleMap.apply {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(itemView.context, R.raw.map_style))
            uiSettings.setAllGesturesEnabled(false)
            uiSettings.isMapToolbarEnabled = false
            setOnMapClickListener { }
        }

        // Draw current locations
        drawRoute(points, timingLoops)
    }

    /**
     * Callback object passed to drawRace; it keeps the route, the holder and a context, and adds
     * markers through the holder's current googleMap.
     */
    class StartMarkerAction(
        private val locations: List<LatLng>,
        private val mapViewHolder: MapViewHolder,
        private val context: Context
    ) : () -> Unit {
        override fun invoke() {
            // First point of the route
            val firstPos = locations.firstOrNull() ?: return

            // Add a start marker
            mapViewHolder.googleMap?.run {
                val markerOptions = MarkerOptions().apply {

                    val iconGenerator = IconGenerator(context)
                    iconGenerator.setBackground(null)

                    val markerBinding = MarkerStartBinding.bind(
                        LayoutInflater.from(context).inflate(
                            R.layout.marker_start,
                            null,
                            false
                        )
                    )
                    markerBinding.image.imageTintList = ThemeColors.tintList()

                    iconGenerator.setContentView(markerBinding.rootView)
                    icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))

                    position(firstPos)
                    // Centres the icon on the first point.
                    anchor(0.5f, 0.5f)

                    addMarker(this)
                }
            }

            // Add a start marker
            mapViewHolder.googleMap?.run {
                // A second marker: a themed pin with the START icon, tinted with the
                // backgroundColor attribute.
                val markerOptions = MarkerOptions().apply {
                    position(firstPos)

                    val icon = Icon.START

                    val iconGenerator = IconGenerator(context)
                    iconGenerator.setBackground(null)

                    val markerBinding = ButtonBinding.inflate(LayoutInflater.from(context))
                    markerBinding.pin.imageTintList = ThemeColors.tintList()
                    markerBinding.icon.setImageResource(icon.imageRes)
                    markerBinding.icon.imageTintList =
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                markerBinding.rootView,
                                R.attr.backgroundColor
                            )
                        )
                    iconGenerator.setContentView(markerBinding.rootView)

                    icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))

                    // Places the bottom centre of the icon on the first point.
                    anchor(0.5f, 1.0f)

                    addMarker(this)
                }
            }
            // Move the camera to the start
            mapViewHolder.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(firstPos))
        }
    }

    companion object {
        /**
         * Inflates the layout against parent without attaching it, since RecyclerView attaches
         * holder views itself.
         */
        fun create(parent: ViewGroup, callback: (Int) -> Unit) =
            MapViewHolder(HeaderMapBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }
}
