/* Stand-in for Compose's AnnotatedString: the text and its annotations. */
package unnamed;

import java.util.List;

public class AnnotatedText {
    public final List annotations;
    public final String text;

    public AnnotatedText(List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
