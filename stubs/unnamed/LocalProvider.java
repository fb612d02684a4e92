/* Stand-in name for CompositionLocalProvider (see Providers). */
package unnamed;

public abstract class LocalProvider extends Providers {
}
