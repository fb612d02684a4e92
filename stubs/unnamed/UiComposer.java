/* Stand-in name for the composer, and the class of every composer instance, so a cast to Composer,
   ss0, ComposeContext or UiComposer succeeds; all members live in Composer. */
package unnamed;

public final class UiComposer extends ComposeContext {
    UiComposer(Composition composition) { super(composition); }
}
