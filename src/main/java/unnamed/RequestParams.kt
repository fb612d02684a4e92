/* A stop as the open-data client requests it: entity number (stopCode) and stop number (stopSubCode). */
package unnamed

data class RequestParams(@JvmField val stopCode: String, @JvmField val stopSubCode: String)
