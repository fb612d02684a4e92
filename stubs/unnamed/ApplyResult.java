/* What an Interruptible's apply gives back. */
package unnamed;

public interface ApplyResult {
}
