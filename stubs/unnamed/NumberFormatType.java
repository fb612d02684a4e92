/* Stand-in for the number format a JSON primitive is read in; JSON knows only decimal. */
package unnamed;

public enum NumberFormatType {
    DECIMAL
}
