/* Holder of the CompositionLocal through which modifier nodes find their factory (DefaultValueSupplier kind 6). */
package unnamed;

public final class CompositionLocals {
    public static final CompositionLocalRef local = new CompositionLocalRef("LocalModifierFactory", null);

    private CompositionLocals() {
    }
}
