/*
 * The HTTP transport under DeLijnClient. executeRequest sends a blocking GET for baseURL + path
 * with the non-null query values (callers run it on the IO dispatcher) on one OkHttp client built
 * the app's way, and returns the body text. The open-data key goes in Ocp-Apim-Subscription-Key: the
 * third argument when it is given (DeLijnClient calls it defaultMessage; getEntities and searchStops
 * pass a key under test there), else the stored key that apiKey reads; no key, no header. A status
 * outside 2xx becomes an ApiException with that status and errorMessage's text for status and body
 * (DeLijnClient.errorMessage, handed in by the container).
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class SharedHttpClient @JvmOverloads constructor(
    private val apiKey: () -> String?,
    private val errorMessage: (Int, String) -> String,
    private val client: OkHttpClient = HttpClient(),
) {
    fun executeRequest(
        path: String,
        baseURL: String,
        defaultMessage: String?,
        query: Map<String, Any?>,
    ): String {
        val url = (baseURL + path).toHttpUrl().newBuilder().apply {
            for ((name, value) in query) {
                if (value != null) addQueryParameter(name, value.toString())
            }
        }.build()
        val key = defaultMessage ?: apiKey()
        val request = Request.Builder().url(url).apply {
            if (!key.isNullOrBlank()) header("Ocp-Apim-Subscription-Key", key)
        }.build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiException(errorMessage(response.code, body), response.code)
            }
            return body
        }
    }
}
