/* Stand-in for OkHttp's Headers (final there) under the name the interceptors use (nv0 in the Transitous requests): holds the real one. */
package unnamed;

import okhttp3.Headers;

public class HeaderList {
    public final Headers real;

    public HeaderList(Headers real) {
        this.real = real;
    }

    public HeaderList(String[] namesAndValues) {
        this(Headers.of(namesAndValues));
    }

    public int size() {
        return real.size();
    }

    public String name(int index) {
        return real.name(index);
    }

    public String value(int index) {
        return real.value(index);
    }

    public String get(String name) {
        return real.get(name);
    }

    public HeaderBuilder newBuilder() {
        HeaderBuilder builder = new HeaderBuilder((byte) 0);
        for (int i = 0; i < real.size(); i++) {
            builder.add(real.name(i), real.value(i));
        }
        return builder;
    }
}
