/* Stand-in for the error context handed to change operations; carries nothing. */
package unnamed;

public interface Sink {
}
