/*
 * One stop as the open-data API describes it, in the core API's stop lists and details and in the
 * search API's hits: entity and stop number (together the stop's key), names, municipality,
 * coordinates and, in search hits, the line directions that call there.
 */
package com.raldevex.lijnctrl.data.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiStop {
    @SerialName("entiteitnummer") @JvmField var entity: String? = null
    @SerialName("haltenummer") @JvmField var stopNumber: String? = null
    @SerialName("omschrijving") @JvmField var name: String? = null
    @SerialName("omschrijvingLang") @JvmField var displayName: String? = null
    @SerialName("gemeentenummer") @JvmField var municipalityNumber: String? = null
    @SerialName("omschrijvingGemeente") @JvmField var municipality: String? = null
    @Serializable(with = GeoCoordinateSerializer::class)
    @SerialName("geoCoordinaat") @JvmField var coordinates: GeoCoordinate? = null
    @SerialName("lijnrichtingen") @JvmField
    var lines: List<@Serializable(with = SearchLineDirectionSerializer::class) ApiSearchLineDirection> = emptyList()

    /**
     * The stop's key, entity and stop number ("2_202301"), under the name the stop search copies
     * hits with and tells them apart by; a value without a stop number sets the entity alone.
     * Stop number and long name follow under the search's names.
     */
    var id: String?
        get() = if (stopNumber == null) entity else entity + "_" + stopNumber
        set(value) {
            entity = value?.substringBefore('_')
            value?.substringAfter('_', "")?.takeIf { it.isNotEmpty() }?.let { stopNumber = it }
        }
    var code: String?
        get() = stopNumber
        set(value) { stopNumber = value }
    var street: String?
        get() = displayName
        set(value) { displayName = value }

    /** Stop number and name under the names a town's stop list is deduplicated by (StopTaskRunner). */
    val stopId: String? get() = stopNumber
    val stopName: String? get() = name

    override fun toString() = "ApiStop(entity=$entity, stopNumber=$stopNumber, name=$name)"
}

/** The generated serializers of the Java models that ApiStop holds. */
@Suppress("UNCHECKED_CAST")
object GeoCoordinateSerializer : KSerializer<GeoCoordinate> by (GeoCoordinate.`$serializer`.INSTANCE as KSerializer<GeoCoordinate>)

@Suppress("UNCHECKED_CAST")
object SearchLineDirectionSerializer :
    KSerializer<ApiSearchLineDirection> by (ApiSearchLineDirection.`$serializer`.INSTANCE as KSerializer<ApiSearchLineDirection>)
