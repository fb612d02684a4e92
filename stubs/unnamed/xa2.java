/* Stand-in for OkHttp's RealCall under an obfuscated name: c is execute. See HttpCall. */
package unnamed;

public final class xa2 extends HttpCall {
    public xa2(iv1 client, zh request) {
        super(client, request);
    }

    public hd2 c() {
        return new hd2(run());
    }
}
