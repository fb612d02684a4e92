/* Stand-in holder of Compose's Android CompositionLocals (see UiLocals). */
package unnamed;

public abstract class AndroidLocals extends UiLocals {
}
