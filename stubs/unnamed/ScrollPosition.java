/* Stand-in for Compose's ScrollState restored from its saved position (nothing scrolls). */
package unnamed;

public class ScrollPosition extends ScrollState {
    public final int initial;

    public ScrollPosition(int initial) {
        this.initial = initial;
    }
}
