/* Stand-in for OkHttp's Headers under an obfuscated name, made from alternating names and values. See HeaderList. */
package unnamed;

public final class nv0 extends HeaderList {
    public nv0(String[] namesAndValues) {
        super(namesAndValues);
    }
}
