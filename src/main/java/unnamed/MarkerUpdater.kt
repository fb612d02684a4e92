/*
 * Runs an endless animation loop for vehicle markers on an osmdroid map. Each tick reads every
 * leg's interpolated position and bearing from its MarkerState and moves the Marker only when the
 * coordinates shift. It rebuilds the icon bitmap only when the rounded bearing step changes. The
 * two mutable maps carry each leg's last position and bearing step from tick to tick, which is
 * what stops every icon from being redrawn each time. The map is invalidated at most once per
 * tick, and the loop ends only when its coroutine is cancelled at the delay.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import com.raldevex.lijnctrl.data.lines.LineInfo
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import unnamed.LiveVehicleMapKt.findVehicleAt
import unnamed.LiveVehicleMapKt.getLineColor as lineColor

/**
 * Every 80 ms moves each marker to its current position and redraws its icon when the
 * bearing moves to another 15° step.
 */
class MarkerUpdater(
    private val markerAnimations: Map<Int, MarkerState>,
    private val mapView: MapView,
    private val markers: Map<Int, Marker>,
    private val markerLastPosition: MutableMap<Int, LineEntry>,
    private val markerLastRotInterval: MutableMap<Int, Int>,
    private val context: Context,
    private val density: DensityScaler,
    private val lineInfoMap: Map<String, LineInfo>,
    private val lineColorSeed: Long,
    private val activeLegs: List<JourneyLeg>,
) {
    suspend operator fun invoke() {
        while (true) {
            val nowMs = System.currentTimeMillis()
            var positionChanged = false

            for ((legIndex, markerAnim) in markerAnimations) {
                val marker = markers[legIndex] ?: continue
                // Legs without a marker or without a track are skipped and keep their last
                // position and icon.
                if (markerAnim.track == null) continue

                val coords = markerAnim.positionAt(nowMs)
                val newLat = coords.latitude.toDouble()
                val newLon = coords.longitude.toDouble()
                val newBearing = coords.bearing

                val prev = markerLastPosition[legIndex]
                // Moves under 1e-7 degrees on either axis are ignored, so a standing vehicle does
                // not cause a repaint.
                if (prev == null ||
                    abs(prev.first.toDouble() - newLat) > 0.0000001 ||
                    abs(prev.second.toDouble() - newLon) > 0.0000001
                ) {
                    marker.position = GeoPoint(newLat, newLon)
                    markerLastPosition[legIndex] = LineEntry(newLat, newLon)
                    positionChanged = true
                }

                // Bearings are bucketed into 15° steps: 37° gives 2.47, which rounds to 2, while
                // 38° rounds to 3. A missing bearing maps to -1, so losing or regaining the
                // bearing also forces a redraw.
                val rotAspectRatio = if (newBearing != null) {
                    (newBearing / 15.0f).roundToInt()
                } else {
                    -1
                }

                val prevAspectRatio = markerLastRotInterval[legIndex]
                val needsRedraw = prevAspectRatio == null || prevAspectRatio != rotAspectRatio

                if (needsRedraw) {
                    markerLastRotInterval[legIndex] = rotAspectRatio

                    val leg = findVehicleAt(activeLegs, legIndex)
                    val info = CompletableFactory.lineInfoFor(leg, lineInfoMap)

                    val colorInt = lineColor(info, lineColorSeed)
                    val lineColor = ColorMath.toArgb(colorInt)
                    val labelBg = lineColor
                    // Text is black on light line colours (luminance above 0.5) and white on dark
                    // ones, to keep the label readable.
                    val labelTextColor = if (ColorMath.luminance(ColorMath.fromArgb(labelBg)) > 0.5f) Color.BLACK else Color.WHITE
                    // Falls back to the leg's fromName, then to an empty string when no public
                    // number is known.
                    val labelText = info?.publicNumber ?: leg.fromName ?: ""

                    val density = density.scale()
                    // The bitmap is 52 dp square. At density 2 it is 104 px, with its centre at 52
                    // and a 32 px circle radius.
                    val canvasSize = (52f * density).toInt()
                    val bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val centerX = canvasSize / 2f
                    val centerY = canvasSize / 2f
                    val circleRadius = 16f * density
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                    if (newBearing != null) {
                        canvas.save()
                        // The rotation is saved and restored so only the arrow turns. The circle
                        // and label drawn afterwards stay upright.
                        canvas.rotate(newBearing, centerX, centerY)

                        val tipDist = 9f * density
                        val baseW = 7f * density
                        val baseH = 3f * density
                        // The tip sits 9 dp beyond the circle edge and the base 3 dp inside it, so
                        // the circle drawn later covers the base. At density 2 the tip is at y =
                        // 52 - 32 - 18 = 2 px, inside the canvas.
                        val tipY = centerY - circleRadius - tipDist
                        val baseYPos = centerY - circleRadius + baseH

                        val path = Path()
                        path.moveTo(centerX, tipY)
                        path.lineTo(centerX - baseW, baseYPos)
                        path.lineTo(centerX + baseW, baseYPos)
                        path.close()

                        paint.color = Color.WHITE
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = 3f * density
                        paint.strokeJoin = Paint.Join.ROUND
                        // The white stroke is drawn before the fill in line colour, so the outer
                        // half of the stroke stays as a white outline.
                        canvas.drawPath(path, paint)

                        paint.style = Paint.Style.FILL
                        paint.color = lineColor
                        canvas.drawPath(path, paint)

                        canvas.restore()
                    }

                    paint.style = Paint.Style.FILL
                    paint.color = lineColor
                    canvas.drawCircle(centerX, centerY, circleRadius, paint)

                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 3f * density
                    paint.color = Color.WHITE
                    canvas.drawCircle(centerX, centerY, circleRadius, paint)

                    paint.style = Paint.Style.FILL
                    paint.color = labelTextColor
                    paint.typeface = Typeface.DEFAULT_BOLD
                    paint.textAlign = Paint.Align.CENTER
                    // Longer labels get smaller text: 14 dp for up to two characters, 12 dp for
                    // three, 10 dp for more.
                    paint.textSize = when (labelText.length) {
                        in 0..2 -> 14f
                        3 -> 12f
                        else -> 10f
                    } * density

                    // ascent is negative, so subtracting half of descent plus ascent lowers the
                    // baseline until the glyphs are centred vertically on centerY.
                    val textBaseline = centerY - (paint.descent() + paint.ascent()) / 2f
                    canvas.drawText(TextUtil.truncate(4, labelText), centerX, textBaseline, paint)

                    marker.icon = BitmapDrawable(context.resources, bitmap)
                    // A new icon also needs a repaint, so it counts as a change even when the
                    // position did not move.
                    positionChanged = true
                }
            }

            if (positionChanged) {
                mapView.invalidate()
            }

            // Gives roughly 12 ticks a second. The delay is also the suspension point where
            // cancellation ends the loop.
            delay(80)
        }
    }
}
