/* Stand-in for Compose's MeasureScope as the files name it: layout reports a size and how to
   place children. */
package unnamed;

import java.util.Map;

public interface MeasureContext {
    MeasureOutcome layout(int width, int height, Map alignmentLines, Effect placement);
}
