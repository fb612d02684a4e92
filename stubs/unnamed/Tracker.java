/* Stand-in for the clock-dial state of a time picker as the files use it: the animated hand, the
   picker state it shows, the hand's angle (radians; minute 15 is 0) and the angle it snaps to. */
package unnamed;

public class Tracker {
    public AnimatedValue animation;
    public TimePickerState state;
    public float angle;
    public float snappedAngle;

    public void setHour(int hour) {
        state.setHour(hour);
    }
}
