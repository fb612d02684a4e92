/* Stand-in name for the composer; all members live in Composer. */
package unnamed;

public abstract class ComposeContext extends ss0 {
    ComposeContext(Composition composition) { super(composition); }
}
