/* Builds an open-data coordinate (GeoCoordinate) from named values, as the stop search does. */
package unnamed

import com.raldevex.lijnctrl.data.api.GeoCoordinate

fun GeoCoordinate(latitude: Double, longitude: Double): GeoCoordinate = GeoCoordinate().also {
    it.latitude = latitude
    it.longitude = longitude
}
