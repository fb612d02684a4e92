/*
 * A stop as the open-data client requests it: the Stop key under the names the client reads,
 * entity number (stopCode) and stop number (stopSubCode, stopId).
 */
package unnamed

class RequestParams(lineCode: String, stopNumber: String) : Stop(lineCode, stopNumber) {
    val stopCode: String get() = entity
    val stopSubCode: String get() = number
    val stopId: String get() = number
}
