/*
 * How a journey leg travels, from Transitous' mode names (TransitousApi.toTransportType). Kotlin
 * code also calls it TravelMode.
 */
package unnamed

enum class TransportMode { WALK, BUS, TRAM, METRO, TRAIN, OTHER }

typealias TravelMode = TransportMode
