/* The kind of vehicle of a journey leg or a stop time, as Transitous' mode text maps to it (TransitousApi.toTransportType). */
package unnamed;

public enum TransportMode implements TravelMode {
    METRO,
    TRAM,
    BUS,
    TRAIN,
    WALK,
    OTHER
}
