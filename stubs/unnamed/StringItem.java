/* Stand-in for a plain string annotation item. */
package unnamed;

public class StringItem {
    public String value;
}
