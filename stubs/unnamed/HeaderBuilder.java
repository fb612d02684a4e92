/*
 * Stand-in for OkHttp's Headers.Builder, whose alternating names and values the code fills
 * directly; build checks them through the real Headers. The byte picks the merged variant; the
 * headers builder (0) is the only one used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderBuilder {
    public final List<String> namesAndValues = new ArrayList<>(20);

    public HeaderBuilder(byte kind) {
    }

    public HeaderBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeaderBuilder removeAll(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.subList(i, i + 2).clear();
            }
        }
        return this;
    }

    public HeaderBuilder set(String name, String value) {
        return removeAll(name).add(name, value);
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues.toArray(new String[0]));
    }
}
