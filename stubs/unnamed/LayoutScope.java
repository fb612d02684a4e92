/* Stand-in name for a Compose content-lambda receiver (see ReceiverScope). */
package unnamed;

public interface LayoutScope {
}
