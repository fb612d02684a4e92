/* Stand-in name for the holder of LocalDensity (see UiLocals). */
package unnamed;

public abstract class Locals {
    public static final CompositionLocal density = UiLocals.density;
}
