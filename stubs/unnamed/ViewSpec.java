/* Stand-in name for a Compose library view description passed to ContentViews.show. */
package unnamed;

public interface ViewSpec {
}
