/* Stand-in name (obfuscated) for the table ShiftTables holds. */
package unnamed;

public final class tf3 {
}
