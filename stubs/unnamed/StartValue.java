/* Stand-in for the start marker object ValueFactory kind 7 hands out. */
package unnamed;

public final class StartValue {
    public static final StartValue VALUE = new StartValue();

    private StartValue() {
    }
}
