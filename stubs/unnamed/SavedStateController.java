/* Stand-in for AndroidX's SavedStateRegistryController as MainActivity wires it (kind 9). */
package unnamed;

public final class SavedStateController {
    public final byte kind;
    public SavedStateImpl core;
    public SavedStateStore store;

    public SavedStateController(byte kind) {
        this.kind = kind;
    }
}
