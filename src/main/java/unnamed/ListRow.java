/*
 * One row of a screen's list as its loader prepares it: a title, an optional subtitle and trailing
 * text (a time, a count), and what tapping it does (a function, or null).
 */
package unnamed;

public final class ListRow {
    public final String title;
    public final String subtitle;
    public final String trailing;
    public final Object onClick;

    public ListRow(String title, String subtitle, String trailing, Object onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "ListRow(" + title + ", " + subtitle + ", " + trailing + ")";
    }
}
