/* TransportMode under the name journey legs give it: every TransportMode is a TravelMode, with the same constants. */
package unnamed;

public interface TravelMode {
    TransportMode METRO = TransportMode.METRO;
    TransportMode TRAM = TransportMode.TRAM;
    TransportMode BUS = TransportMode.BUS;
    TransportMode TRAIN = TransportMode.TRAIN;
    TransportMode WALK = TransportMode.WALK;
    TransportMode OTHER = TransportMode.OTHER;
}
