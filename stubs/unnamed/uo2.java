/* Stand-in for Material's shape key tokens (the roles the files name). */
package unnamed;

public enum uo2 {
    CornerExtraLarge
}
