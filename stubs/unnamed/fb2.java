/* Stand-in name for the recompose scope returned by Composer.t(); d is its re-run lambda. */
package unnamed;

public final class fb2 extends RecomposeScope {
    public Object d;

    @Override
    Object restartBlock() {
        return d != null ? d : block;
    }
}
