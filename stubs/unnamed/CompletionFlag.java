/* The flag CompletionHandler sets when its flow completes. */
package unnamed;

public final class CompletionFlag {
    public boolean done;
}
