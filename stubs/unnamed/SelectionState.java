/* Which part of a time picker is selected: false for the hour, true for the minute. */
package unnamed;

public class SelectionState {
    public boolean selected;
}
