/* A place on the map as a list key names it: its kind, coordinates and address. */
package unnamed;

public class MapPoint {
    public String type;
    public double lat;
    public double lon;
    public String address;
}
