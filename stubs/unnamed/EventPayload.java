/* Stand-in for the accessibility node-info payload handed to a view holder. */
package unnamed;

public class EventPayload {
    public Object info;
}
