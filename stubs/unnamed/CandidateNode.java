/* Stand-in for a node found in a tree walk by whether it is active. */
package unnamed;

public class CandidateNode {
    public boolean active;
}
