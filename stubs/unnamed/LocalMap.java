/*
 * Stand-in for Compose's composition-local map: an immutable map from CompositionLocal to value,
 * handed out by Composer.currentLocals (obfuscated: m). LocalValues, LocalsMap and t12 are its
 * other names.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalMap implements LocalValues, LocalsMap, t12 {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final Map<CompositionLocal, Object> values;

    private LocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public LocalMap plus(ProvidedValue... provided) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (ProvidedValue p : provided) copy.put(p.local, p.value);
        return new LocalMap(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMap && ((LocalMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
