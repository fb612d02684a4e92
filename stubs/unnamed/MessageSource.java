/* Stand-in for a date input's pattern holder: the pattern text shown in messages. */
package unnamed;

public class MessageSource {
    public String value;
}
