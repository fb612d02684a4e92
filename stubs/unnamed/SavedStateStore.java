/* Stand-in for AndroidX's SavedStateRegistry as MainActivity wires it: registerProvider adds a state provider. */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateStore {
    public SavedStateImpl impl;

    public void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        impl.providers.put(key, provider);
        if (impl.owner.getSavedStateRegistry().getSavedStateProvider(key) == null) {
            impl.owner.getSavedStateRegistry().registerSavedStateProvider(key, provider);
        }
    }
}
