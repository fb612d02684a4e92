/* Stand-in for Compose's ProvidedValue: a CompositionLocal paired with the value it provides. */
package unnamed;

public final class ProvidedValue implements ProvidedLocalValue, k92, pr1 {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
