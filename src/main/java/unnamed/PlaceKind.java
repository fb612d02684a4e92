/* What a place suggestion of the address search stands for. */
package unnamed;

public enum PlaceKind {
    STOP,
    STREET,
    ADDRESS,
    PLACE
}
