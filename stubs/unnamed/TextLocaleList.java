/* Stand-in for Compose's LocaleList: the TextLocales in order. */
package unnamed;

import java.util.List;

public class TextLocaleList {
    public final List locales;

    public TextLocaleList(List locales) {
        this.locales = locales;
    }
}
