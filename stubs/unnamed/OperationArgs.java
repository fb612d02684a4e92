/* Stand-in for the arguments of one change-list operation under another name (see Frame). */
package unnamed;

public class OperationArgs extends Frame {
}
