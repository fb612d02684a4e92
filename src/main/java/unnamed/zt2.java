/* A stop key (Stop) under the obfuscated name the Transitous mapping makes it with: entity digit and stop number. */
package unnamed;

public final class zt2 extends Stop {
    public zt2(String entity, String number) {
        super(entity, number);
    }
}
