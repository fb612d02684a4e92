/*
 * An o83 subtype that adds only a mutable long timestamp.
 */
package unnamed;

public final class TimedPayload extends o83 {
    public long timestamp;
}
