/*
 * A failed call to one of the app's servers: the text to show as message and the HTTP status in
 * statusCode (0 when there is none; the Java callers set it after construction). The key check
 * tests it as HttpStatusException and reads the status as status.
 */
package unnamed

import java.io.IOException

class ApiException @JvmOverloads constructor(
    message: String,
    @JvmField var statusCode: Int = 0,
) : IOException(message) {
    val status: Int get() = statusCode
}

typealias HttpStatusException = ApiException
