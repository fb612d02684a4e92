/*
 * Wraps the De Lijn open-data REST API in suspend functions. Each function builds a path, calls
 * request and decodes the returned JSON text into model types using the shared lenient json
 * instance. Most calls use the core base URL; the two search calls use the separate search base
 * URL. Caller-supplied path pieces always go through encodePathSegment, either directly or via
 * lineDirectionPath, and batch lookups join the encoded keys with underscores and return early on
 * an empty list. errorMessage turns an HTTP status and error body into display text. Apart from
 * the constructor values no state is kept, so the calls can be made in any order.
 */
package unnamed

import com.raldevex.lijnctrl.R
import com.raldevex.lijnctrl.data.api.ApiColor
import com.raldevex.lijnctrl.data.api.ApiDisruption
import com.raldevex.lijnctrl.data.api.ApiLine
import com.raldevex.lijnctrl.data.api.ApiLineColors
import com.raldevex.lijnctrl.data.api.ApiLineDirection
import com.raldevex.lijnctrl.data.api.ApiMunicipality
import com.raldevex.lijnctrl.data.api.ApiLineDirectionSchedule
import com.raldevex.lijnctrl.data.api.ApiStop
import com.raldevex.lijnctrl.data.api.ApiStopSchedule
import com.raldevex.lijnctrl.data.api.ColorList
import com.raldevex.lijnctrl.data.api.DisruptionList
import com.raldevex.lijnctrl.data.api.EntityList
import com.raldevex.lijnctrl.data.api.GeoCoordinate
import com.raldevex.lijnctrl.data.api.LineColorList
import com.raldevex.lijnctrl.data.api.LineDirectionList
import com.raldevex.lijnctrl.data.api.LineList
import com.raldevex.lijnctrl.data.api.LineSearchResponse
import com.raldevex.lijnctrl.data.api.MunicipalityList
import com.raldevex.lijnctrl.data.api.NearbyResponse
import com.raldevex.lijnctrl.data.api.StopList
import com.raldevex.lijnctrl.data.api.StopScheduleList
import com.raldevex.lijnctrl.data.api.StopSearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URLEncoder
import java.time.LocalDate
import java.util.Locale

/**
 * De Lijn REST API client (Open Data API v1).
 *
 * All network calls run on [Dispatchers.IO].
 */
class DeLijnClient(
    private val httpClient: SharedHttpClient,
    private val config: ClientConfig?,
) {
    /**
     * Holds helpers that need no instance, so the path builders and errorMessage can be used
     * without constructing a client.
     */
    companion object {
        /**
         * Every decode in this class uses this instance. ignoreUnknownKeys lets responses carry
         * fields the model classes do not declare without making decoding fail.
         */
        @JvmField val json = JsonCodec(Json { ignoreUnknownKeys = true })

        /**
         * Percent-encodes a single URL path segment.
         */
        fun encodePathSegment(segment: String): String =
            URLEncoder.encode(segment, "UTF-8").replace("+", "%20")

        /**
         * Builds `/lijnen/{entiteitnummer}/{lijnnummer}/lijnrichtingen/{richting}`.
         *
         * Each path segment is independently percent-encoded.
         */
        fun lineDirectionPath(
            line: LineKey,
            direction: String,
        ): String {
            // URLEncoder applies form encoding, so encodePathSegment first turns a space into +
            // and then rewrites it to %20. A literal + in the input is already encoded as %2B, so
            // the replacement only affects spaces. Slashes become %2F, so one segment can never
            // add an extra path level.
            val encodedEntity = encodePathSegment(line.entityNumber)
            val encodedLine = encodePathSegment(line.lineNumber)
            val encodedDirection = encodePathSegment(direction)
            return "/lijnen/" + encodedEntity + "/" + encodedLine + "/lijnrichtingen/" + encodedDirection
        }

        /**
         * Maps an HTTP status code to a readable error message. For codes without a dedicated
         * message, the `boodschap` or `message` field of the JSON error body is used when present.
         */
        fun errorMessage(
            statusCode: Int,
            body: String,
        ): String {
            // Stays null for statuses without a dedicated message, which lets the fallback chain
            // in the return statement pick the body text or the generic message instead.
            var message: String? = null
            // Any parse problem is swallowed by runCatching and gives a null extra. This covers an
            // empty body, an HTML page, a top-level JSON array, or a field whose value is an
            // object or array.
            val extra =
                runCatching {
                    val jsonObject = json.decodeFromString(JsonElement.serializer(), body).jsonObject
                    // boodschap wins when both keys exist; message is only consulted when the
                    // boodschap key is absent.
                    val nullableElement =
                        jsonObject["boodschap"]
                            ?: jsonObject["message"]
                    nullableElement?.let { element ->
                        val primitive = element.jsonPrimitive
                        // A JSON null value yields null rather than the text null. Strings,
                        // numbers and booleans all yield their content.
                        if (primitive is JsonNull) null else primitive.content
                    }
                }.getOrNull()

            // For these statuses the dedicated message always wins, even when the body carries its
            // own text.
            if (statusCode == 401) {
                message = getContextString(R.string.api_key_refused)
            } else {
                if (statusCode == 403) {
                    message = getContextString(R.string.api_key_not_allowed)
                } else if (statusCode == 404) {
                    message = getContextString(R.string.not_found_at_de_lijn)
                } else if (statusCode == 429) {
                    message = getContextString(R.string.too_many_requests)
                } else if (statusCode in 500..599) {
                    message = getContextString(R.string.de_lijn_server_error, statusCode)
                }
            }

            // Example: status 400 with body {"message":"bad"} returns bad. Status 400 with a blank
            // or unparsable body returns the generic message formatted with 400. Status 404 always
            // returns the not-found message.
            return message
                ?: extra?.takeIf { it.isNotBlank() }
                ?: getContextString(R.string.de_lijn_error_x, statusCode)
        }
    }

    /**
     * Performs a GET request against the given base URL on [Dispatchers.IO] and returns the
     * raw JSON string.
     */
    suspend fun request(
        baseURL: String,
        path: String,
        queryParams: Map<String, Any?> = emptyMap(),
        defaultMessage: String? = null,
    ): String =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher so the blocking HTTP work stays off the caller's thread.
            // Note that executeRequest takes path before baseURL, the reverse of this method's
            // parameter order.
            httpClient.executeRequest(path, baseURL, defaultMessage, queryParams)
        }

    /**
     * GET /kleuren
     */
    suspend fun getColors(): List<ApiColor> {
        // GET /kleuren on the core base URL with no query parameters; the decoded wrapper is
        // unwrapped to its colors list.
        val jsonObject =
            request("https://api.delijn.be/DLKernOpenData/api/v1", "/kleuren", defaultMessage = null)
        val colorList = json.decodeFromString(ColorList.serializer(), jsonObject)
        return colorList.colors
    }

    /**
     * GET /entiteiten. The query is passed to request only as defaultMessage; it is not part of
     * the path.
     */
    suspend fun getEntities(query: String): EntityList {
        val jsonObject =
            request("https://api.delijn.be/DLKernOpenData/api/v1", "/entiteiten", defaultMessage = query)
        return json.decodeFromString(EntityList.serializer(), jsonObject)
    }

    suspend fun getLineColors(list: List<String>): List<ApiLineColors> {
        // Returning early skips the network call and avoids building the malformed path
        // /lijnen/lijst//lijnkleuren.
        if (list.isEmpty()) {
            return emptyList()
        }

        // Keys are encoded one by one before joining, so the underscore separators stay literal.
        // Example: keys a and b give /lijnen/lijst/a_b/lijnkleuren.
        val path =
            "/lijnen/lijst/" +
                list.joinToString(separator = "_") { encodePathSegment(it) } +
                "/lijnkleuren"
        val jsonObject = request("https://api.delijn.be/DLKernOpenData/api/v1", path, defaultMessage = null)
        return json.decodeFromString(LineColorList.serializer(), jsonObject).lines
    }

    /**
     * GET /lijnen/{entiteitnummer}/{lijnnummer}/lijnrichtingen
     */
    suspend fun getLineDirections(line: LineKey): List<ApiLineDirection> {
        // Builds the same prefix as lineDirectionPath but without a direction segment, because
        // this endpoint lists all directions of the line.
        val encodedEntity = encodePathSegment(line.entityNumber)
        val encodedLine = encodePathSegment(line.lineNumber)
        val path = "/lijnen/" + encodedEntity + "/" + encodedLine + "/lijnrichtingen"

        return json.decodeFromString(
            LineDirectionList.serializer(),
            request("https://api.delijn.be/DLKernOpenData/api/v1", path, defaultMessage = null),
        ).directions
    }

    /**
     * Fetches disruptions and diversions for a line direction.
     * Partial results are returned when one call fails; only fails when both fail.
     *
     * GET /lijnen/{e}/{l}/lijnrichtingen/{richting}/storingen
     * GET /lijnen/{e}/{l}/lijnrichtingen/{richting}/omleidingen
     */
    suspend fun getLineDisruptions(
        line: LineKey,
        direction: String,
    ): List<ApiDisruption> {
        val baseURL = "https://api.delijn.be/DLKernOpenData/api/v1"

        // Each response body may hold both disruptions and diversions, so both lists are
        // concatenated and nothing from either endpoint is dropped.
        val disruptions = runCatching {
            json.decodeFromString(
                DisruptionList.serializer(),
                request(baseURL, lineDirectionPath(line, direction) + "/storingen", defaultMessage = null)
            ).let { it.disruptions + it.diversions }
        }

        // Runs only after the first call has finished, so the two requests are sequential rather
        // than parallel.
        val diversions = runCatching {
            json.decodeFromString(
                DisruptionList.serializer(),
                request(baseURL, lineDirectionPath(line, direction) + "/omleidingen", defaultMessage = null)
            ).let { it.disruptions + it.diversions }
        }

        // Throws only when both calls failed. The storingen exception is rethrown and the
        // omleidingen exception is discarded.
        if (disruptions.isFailure && diversions.isFailure) {
            throw disruptions.exceptionOrNull()!!
        }
        // The storingen results come first, then the omleidingen results. A failed side
        // contributes an empty list, so one working endpoint is enough to return data.
        return (disruptions.getOrDefault(emptyList())) + (diversions.getOrDefault(emptyList()))
    }

    suspend fun getLineDirectionRealTime(
        line: LineKey,
        direction: String,
    ): ApiLineDirectionSchedule {
        // GET /lijnen/{e}/{l}/lijnrichtingen/{richting}/real-time, decoded straight into a
        // line-direction schedule.
        val directionPath = lineDirectionPath(line, direction)
        val path = directionPath + "/real-time"

        return json.decodeFromString(
            ApiLineDirectionSchedule.serializer(),
            request("https://api.delijn.be/DLKernOpenData/api/v1", path, defaultMessage = null)
        )
    }

    /**
     * GET /lijnen/{entiteitnummer}/{lijnnummer}/lijnrichtingen/{richting}/haltes
     */
    suspend fun getLineStops(
        line: LineKey,
        direction: String,
    ): List<ApiStop> {
        // The direction path comes from lineDirectionPath, so the line key and direction are both
        // encoded before /haltes is appended.
        val path = lineDirectionPath(line, direction) + "/haltes"
        val jsonObject = request("https://api.delijn.be/DLKernOpenData/api/v1", path, defaultMessage = null)
        val stopList = json.decodeFromString(StopList.serializer(), jsonObject)

        return stopList.stops
    }

    /**
     * GET /lijnen/lijst/{keys} -- batch line lookup; the keys are joined with `_`.
     */
    suspend fun getLinesByIds(list: List<String>): List<ApiLine> {
        if (list.isEmpty()) {
            return emptyList()
        }

        // Same batching as getLineColors without the suffix. Example: keys a and b give
        // /lijnen/lijst/a_b.
        val path = "/lijnen/lijst/" + list.joinToString(separator = "_") { encodePathSegment(it) }
        val jsonObject = request("https://api.delijn.be/DLKernOpenData/api/v1", path, defaultMessage = null)
        return json.decodeFromString(LineList.serializer(), jsonObject).lines
    }

    suspend fun getMunicipalities(): List<ApiMunicipality> {
        val jsonObject =
            request("https://api.delijn.be/DLKernOpenData/api/v1", "/gemeenten", defaultMessage = null)
        val result = json.decodeFromString(MunicipalityList.serializer(), jsonObject)

        return result.municipalities
    }

    suspend fun getMunicipalityStops(municipality: String): List<ApiStop> {
        val encodedMunicipality = encodePathSegment(municipality)
        val path = "/gemeenten/" + encodedMunicipality + "/haltes"
        val result =
            json.decodeFromString(
                StopList.serializer(),
                request("https://api.delijn.be/DLKernOpenData/api/v1", path, defaultMessage = null)
            )
        return result.stops
    }

    /**
     * Fetches the real-time schedule for a specific stop.
     *
     * GET /haltes/{entiteitnummer}/{haltenummer}/real-time
     * Optional param: maxAantalDoorkomsten -- max number of passages per stop.
     */
    suspend fun getStopRealTime(
        stop: RequestParams,
        maxPassages: Int,
    ): ApiStopSchedule {
        // stopCode and stopSubCode are encoded separately and form the two path levels after
        // /haltes.
        val path = "/haltes/" + encodePathSegment(stop.stopCode) + "/" + encodePathSegment(stop.stopSubCode) + "/real-time"
        // maxPassages is sent unchanged; this code does not check its range.
        val queryParams = mapOf("maxAantalDoorkomsten" to maxPassages)
        val body = request("https://api.delijn.be/DLKernOpenData/api/v1", path, queryParams, null)

        return json.decodeFromString(ApiStopSchedule.serializer(), body)
    }

    /**
     * GET /haltes/lijst/{keys}/real-time -- batch stop real-time lookup; the keys are joined with `_`.
     */
    suspend fun getStopsRealTime(
        list: List<String>,
        maxPassages: Int,
    ): List<ApiStopSchedule> {
        // An empty key list returns without a request.
        if (list.isEmpty()) {
            return emptyList()
        }

        val path =
            "/haltes/lijst/" +
                list.joinToString(separator = "_") { encodePathSegment(it) } +
                "/real-time"
        val queryParams = mapOf("maxAantalDoorkomsten" to maxPassages)
        val jsonObject = request("https://api.delijn.be/DLKernOpenData/api/v1", path, queryParams, defaultMessage = null)
        // The response wrapper is unwrapped to its list of per-stop schedules.
        return json.decodeFromString(StopScheduleList.serializer(), jsonObject).schedules
    }

    /**
     * GET /zoek/lijnrichtingen/{naam+of+nummer} -- search lines by name or number.
     * Optional param: maxAantalHits.
     */
    suspend fun searchLines(
        query: String,
        maxHits: Int,
    ): LineSearchResponse {
        // The query is trimmed before encoding, so a query of "  12 " searches for 12. An inner
        // space becomes %20.
        val path =
            "/zoek/lijnrichtingen/" + encodePathSegment(query.trim())
        val queryParams = mapOf("maxAantalHits" to maxHits)
        // Search endpoints live under the DLZoekOpenData base rather than the core API base.
        val jsonObject = request(baseURL = "https://api.delijn.be/DLZoekOpenData/v1", path = path, queryParams = queryParams, defaultMessage = null)
        return json.decodeFromString(LineSearchResponse.serializer(), jsonObject)
    }

    /**
     * GET /zoek/haltes/{naam+of+nummer} -- search stops by name, code or alias.
     * Optional params: startIndex, maxAantalHits.
     */
    suspend fun searchStops(
        query: String,
        maxHits: Int,
        startIndex: Int = 0,
        defaultMessage: String? = null,
    ): StopSearchResponse {
        // The trimmed query forms a single encoded segment, so a slash in it cannot split the
        // path.
        val name = "/zoek/haltes/" + encodePathSegment(query.trim())
        val queryParams = mapOf(
            "maxAantalHits" to maxHits,
            "startIndex" to (if (startIndex <= 0) null else startIndex),
        )

        val jsonObject = request(
            baseURL = "https://api.delijn.be/DLZoekOpenData/v1",
            path = name,
            queryParams = queryParams,
            defaultMessage = defaultMessage
        )

        val response = json.decodeFromString(StopSearchResponse.serializer(), jsonObject)
        // A new response object is built rather than returning the decoded one, so each stop's
        // coordinates can be normalised on the way through.
        return StopSearchResponse().apply {
            total = response.total
            stops = response.stops.map { res ->
                ApiStop().apply {
                    id = res.id
                    this.name = res.name
                    code = res.code
                    street = res.street
                    municipality = res.municipality
                    // A stop without coordinates keeps null.
                    coordinates = res.coordinates?.let { (lat, lon) ->
                        // Swap latitude and longitude when the latitude is the smaller value.
                        if (lat < lon)
                            GeoCoordinate(longitude=lat, latitude=lon)
                        else
                            res.coordinates
                    }
                    lines = res.lines
                }
            }
        }
    }

    /**
     * Fetches stop details.
     *
     * GET /haltes/{entiteitnummer}/{haltenummer}
     */
    suspend fun getStop(stop: RequestParams): ApiStop {
        // GET /haltes/{stopCode}/{stopSubCode}, with both segments encoded and no query
        // parameters.
        val path = "/haltes/" + encodePathSegment(stop.stopCode) + "/" + encodePathSegment(stop.stopSubCode)
        val body = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = emptyMap(), defaultMessage = null)

        return json.decodeFromString(ApiStop.serializer(), body)
    }

    /**
     * Fetches disruptions for a stop.
     *
     * GET /haltes/{stopCode}/{stopSubCode}/storingen
     */
    suspend fun getStopDisruptions(stop: RequestParams): List<ApiDisruption> {
        // Uses the same stop path as getStop, with /storingen appended.
        val path =
            "/haltes/" +
                    encodePathSegment(stop.stopCode) +
                    "/" +
                    encodePathSegment(stop.stopSubCode) +
                    "/storingen"

        val body = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = emptyMap(), defaultMessage = null)
        val result = json.decodeFromString(DisruptionList.serializer(), body)

        // Disruptions are listed first, followed by any diversions from the same body.
        return result.disruptions + result.diversions
    }

    /**
     * Mirrors getStopDisruptions but calls the /omleidingen endpoint, merging both lists from that
     * body in the same order.
     */
    suspend fun getStopDetours(stop: RequestParams): List<ApiDisruption> {
        val path =
            "/haltes/" +
                    encodePathSegment(stop.stopCode) +
                    "/" +
                    encodePathSegment(stop.stopSubCode) +
                    "/omleidingen"
        val body = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = emptyMap(), defaultMessage = null)
        val result = json.decodeFromString(DisruptionList.serializer(), body)

        return result.disruptions + result.diversions
    }

    suspend fun getStopLineDirections(stop: RequestParams): List<ApiLineDirection> {
        // GET /haltes/{stopCode}/{stopSubCode}/lijnrichtingen returns the line directions that
        // serve the stop.
        val path =
            "/haltes/" +
                    encodePathSegment(stop.stopCode) +
                    "/" +
                    encodePathSegment(stop.stopSubCode) +
                    "/lijnrichtingen"
        val body =
            request(
                "https://api.delijn.be/DLKernOpenData/api/v1",
                path,
                emptyMap(),
                defaultMessage = null
            )
        return json.decodeFromString(LineDirectionList.serializer(), body).directions
    }

    /**
     * GET /haltes/lijst/{keys} -- batch stop lookup; the keys are joined with `_`.
     */
    suspend fun getStopsByIds(list: ArrayList<String>): List<ApiStop> {
        // An empty key list returns without a request.
        if (list.isEmpty()) {
            return emptyList()
        }

        // Example: keys x and y give /haltes/lijst/x_y. Each key is encoded first, so the
        // separators stay literal underscores.
        val path = "/haltes/lijst/" + list.joinToString(separator = "_") { encodePathSegment(it) }
        val jsonObject = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = emptyMap(), defaultMessage = null)
        return json.decodeFromString(StopList.serializer(), jsonObject).stops
    }

    /**
     * Fetches stops near a coordinate.
     *
     * GET /haltes/indebuurt/{lat,lon}?maxAantalHaltes=&radius=
     */
    suspend fun getNearbyStops(
        latitude: Double,
        longitude: Double,
        maxStops: Int,
        radius: Int,
    ): NearbyResponse {
        // Locale.ROOT forces a dot as the decimal separator, so a comma-decimal device locale
        // cannot collide with the comma between the coordinates. Example: 51.0543219 and 3.7174243
        // give /haltes/indebuurt/51.05432,3.71742. Values are rounded to five decimals.
        val path = "/haltes/indebuurt/" +
                String.format(Locale.ROOT, "%.5f", latitude) + "," +
                String.format(Locale.ROOT, "%.5f", longitude)
        // maxStops and radius are sent as given, with no range check here.
        var queryParams = mapOf(
            "maxAantalHaltes" to maxStops,
            "radius" to radius
        )
        val body = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = queryParams, defaultMessage = null)
        return json.decodeFromString(NearbyResponse.serializer(), body)
    }

    /**
     * Fetches the schedule for a stop on a given date.
     *
     * GET /haltes/{entiteitnummer}/{haltenummer}/dienstregelingen?datum=
     */
    suspend fun getStopSchedule(
        stop: RequestParams,
        date: LocalDate
    ): ApiStopSchedule {
        // Uses the same stop path as getStop, with /dienstregelingen appended.
        val path =
            "/haltes/" +
            encodePathSegment(stop.stopCode) +
            "/" +
            encodePathSegment(stop.stopSubCode) +
            "/dienstregelingen"
        // LocalDate.toString produces the ISO year-month-day form, which is sent as the datum
        // parameter.
        val queryParams = mapOf("datum" to date.toString())
        val body = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = queryParams, defaultMessage = null)
        return json.decodeFromString(ApiStopSchedule.serializer(), body)
    }

    /**
     * Fetches the schedule for a specific trip at a given date.
     *
     * GET /lijnen/{e}/{l}/lijnrichtingen/{richting}/rit/{ritnummer}?datum=
     */
    suspend fun getLineDirectionSchedule(
        line: LineKey,
        direction: String,
        tripNumber: String,
        date: LocalDate
    ): ApiLineDirectionSchedule {
        val directionPath = lineDirectionPath(line, direction)
        // The trip number is encoded as its own segment after /rit.
        val path = directionPath +
                "/rit/" +
                encodePathSegment(tripNumber)
        // The date is sent in the same ISO form as in getStopSchedule, so the trip is resolved for
        // that day.
        var queryParams = mapOf("datum" to date.toString())
        val body = request(baseURL = "https://api.delijn.be/DLKernOpenData/api/v1", path = path, queryParams = queryParams, defaultMessage = null)
        return json.decodeFromString(ApiLineDirectionSchedule.serializer(), body)
    }

    /** GET /lijnen/lijst/{keys} for line keys, as the line repository asks (keys entity_line). */
    @JvmName("getLinesByKeys")
    suspend fun getLinesByIds(list: Collection<LineKey>): List<ApiLine> = getLinesByIds(list.map { it.toString() })

    /** GET /lijnen/lijst/{keys}/lijnkleuren for line keys, as the line repository asks. */
    @JvmName("getLineColorsByKeys")
    suspend fun getLineColors(list: Collection<LineKey>): List<ApiLineColors> = getLineColors(list.map { it.toString() })
}
