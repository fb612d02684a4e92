/* Stand-in for Material's colour-scheme key tokens (the roles the files name). */
package unnamed;

public enum cu {
    Error, OnSurface, OnSurfaceVariant
}
