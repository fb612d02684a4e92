/* Stand-in for the object a draw context draws through (its own draw context). */
package unnamed;

public class DrawHost {
    public Object drawContext;
}
