/*
 * Stand-in for AndroidX's SavedStateRegistryImpl as MainActivity wires it: the providers by key;
 * attach hands them to the activity's real saved-state registry.
 */
package unnamed;

import java.util.Map;

public final class SavedStateImpl {
    public BaseActivity owner;
    public ActivityOwner onAttach;
    public FunctionObject keyProvider;
    public Map providers;
    public boolean restoreAllowed;

    public void attach() {
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            owner.getSavedStateRegistry().registerSavedStateProvider((String) e.getKey(),
                    (androidx.savedstate.SavedStateRegistry.SavedStateProvider) e.getValue());
        }
    }
}
