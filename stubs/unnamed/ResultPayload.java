/* The payload a ResultCancellationException carries. */
package unnamed;

public interface ResultPayload {
}
