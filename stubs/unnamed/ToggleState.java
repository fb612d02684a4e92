/* Stand-in for Kotlin's Ref.ObjectRef as the time-picker sync keeps its "already ran" flag in it. */
package unnamed;

public class ToggleState {
    public Boolean initialized;
}
