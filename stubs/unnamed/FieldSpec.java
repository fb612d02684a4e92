/* Stand-in for a date input's parsed value: the year tested against the year range. */
package unnamed;

public class FieldSpec {
    public int name;
}
