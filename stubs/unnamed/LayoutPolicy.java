/* Stand-in for Compose's MeasurePolicy: nothing is measured; the policy only names the node kind
   (Column, Row, Box, Layout). ColumnPolicy, RowPolicy, mu, uf2 and sj1 are its other names. */
package unnamed;

public final class LayoutPolicy implements ColumnPolicy, RowPolicy, mu, uf2, sj1 {
    public static final LayoutPolicy COLUMN = new LayoutPolicy("Column");
    public static final LayoutPolicy ROW = new LayoutPolicy("Row");
    public static final LayoutPolicy BOX = new LayoutPolicy("Box");
    public static final LayoutPolicy LAYOUT = new LayoutPolicy("Layout");
    public final String kind;

    public LayoutPolicy(String kind) {
        this.kind = kind;
    }
}
