/* Stand-in for Compose's Snapshot as nodes read it: its read observer (none in the stand-in, so null of
   whichever function type the caller holds it as). */
package unnamed;

public class StateSnapshot {
    public <T> T readObserver() {
        return null;
    }
}
