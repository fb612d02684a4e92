/*
 * The GTFS-realtime feed as the vehicle cache (StopRepository) asks for it: fetchStops(key,
 * params) sends GET https://api.delijn.be/gtfs/v3/realtime?position=true plus params with the key
 * in Ocp-Apim-Subscription-Key on the repository's client and parses the feed (RealtimeSyncRoutine
 * kind 2, which never suspends). It blocks: callers run it on the IO dispatcher. A refused key,
 * 429 or another failed status is an ApiException.
 */
package unnamed

class LijnApiService {
    /** The repository whose OkHttp client the request runs on; set when the repository is built. */
    lateinit var repository: StopRepository

    fun fetchStops(key: String, params: Map<String, String>): StopsResponse {
        val outcome = RealtimeSyncRoutine(key, repository, params, null, 2.toByte()).invokeSuspend(Unit)
        ResultBox.exceptionOf(outcome)?.let { throw it }
        return outcome as StopsResponse
    }

    companion object {
        /** A vehicle cache over the feed, sending the key that key() gives (none: no request). */
        @JvmStatic
        fun vehicleCache(key: () -> String?): StopRepository {
            val api = LijnApiService()
            return StopRepository(api, key).also { api.repository = it }
        }
    }
}
