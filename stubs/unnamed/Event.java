/* Stand-in for Compose's ContentDrawScope as a draw node receives it: handle draws the content (nothing). */
package unnamed;

public class Event {
    public void handle() {
    }
}
