/* Stand-in for Compose's ReusableComponentsRelease role: a slot value released when replaced. */
package unnamed;

public interface Releasable {
    void release();
}
