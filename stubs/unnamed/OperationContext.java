/* Stand-in for the error context of a change operation (unused). */
package unnamed;

public interface OperationContext {
}
