/*
 * Mutable stream state: a delegate handler plus cancelled and closed flags.
 */
package unnamed;

public final class StreamState extends ResultUtils {
    public StreamHandler delegate;

    public boolean isCancelled;

    public boolean isClosed;
}
