/* A bottom-bar tab: its label (a string resource) and the icons shown when selected and unselected. */
package unnamed;

public final class NavItem {
    public final int label;
    public final Object selectedIcon;
    public final Object icon;

    public NavItem(int label, Object selectedIcon, Object icon) {
        this.label = label;
        this.selectedIcon = selectedIcon;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavItem && ((NavItem) other).label == label;
    }

    @Override
    public int hashCode() {
        return label;
    }

    @Override
    public String toString() {
        return "NavItem(label=" + label + ")";
    }
}
