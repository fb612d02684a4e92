/* Stand-in for the clock-dial state of a time picker as the files use it: the animated hand. */
package unnamed;

public class Tracker {
    public AnimatedValue animation;
}
