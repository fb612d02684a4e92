/* Stand-in for Compose's StateRecord: one snapshot record, holding a value and the state it
   belongs to. */
package unnamed;

public class StateRecord {
    public Object value;
    public Source state;

    /** The state a record belongs to, read back through read(). */
    public interface Source {
        Object read();
    }
}
