/* Stand-in for Material's SheetValue. */
package unnamed;

public enum DrawerSheetValue {
    Hidden, Expanded, PartiallyExpanded
}
