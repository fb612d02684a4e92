/* Stand-in for Material's typography key tokens (the roles the files name). */
package unnamed;

public enum x83 {
    BodyLarge
}
