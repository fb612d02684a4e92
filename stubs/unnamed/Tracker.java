/* Stand-in for the clock-dial state of a Material time picker (its internals are not modelled). */
package unnamed;

public class Tracker {
}
