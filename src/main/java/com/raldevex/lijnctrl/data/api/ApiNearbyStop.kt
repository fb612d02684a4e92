/*
 * One stop of the core API's nearby list (/haltes/indebuurt): the operator (type, DELIJN for the
 * operator's own stops), its id and name, the distance in metres, and the stop's key, names,
 * municipality and coordinates as in ApiStop. provider is the operator under the name the map reads.
 */
package com.raldevex.lijnctrl.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiNearbyStop {
    @SerialName("type") @JvmField var operator: String? = null
    @SerialName("id") @JvmField var id: String? = null
    @SerialName("naam") @JvmField var name: String? = null
    @SerialName("afstand") @JvmField var distance: Int = 0
    @SerialName("entiteitnummer") @JvmField var entity: String? = null
    @SerialName("haltenummer") @JvmField var stopNumber: String? = null
    @SerialName("omschrijving") @JvmField var description: String? = null
    @SerialName("omschrijvingLang") @JvmField var displayName: String? = null
    @SerialName("gemeentenummer") @JvmField var municipalityNumber: String? = null
    @SerialName("omschrijvingGemeente") @JvmField var municipality: String? = null
    @Serializable(with = GeoCoordinateSerializer::class)
    @SerialName("geoCoordinaat") @JvmField var coordinate: GeoCoordinate? = null

    val provider: String? get() = operator

    override fun toString() = "ApiNearbyStop(operator=$operator, id=$id, name=$name, distance=$distance)"
}
