/* Stand-in for Compose's TextIndent: first-line and rest-line indents as packed TextUnits. */
package unnamed;

public class IndentPair extends TextIndentation {
    public static final IndentPair DEFAULT = new IndentPair(0L, 0L);
    public final long firstLine;
    public final long restLine;

    public IndentPair(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
