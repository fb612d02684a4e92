/* Click action of the line screen's save button (kind 5): adds the line (onBack, the container's
   saved data; lineNumber and lineTitle; entity and public number from lineInfo) to the saved lines,
   or removes it when saved, in the scope (selectionHandler). */
package unnamed;

import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LineActionsLambda implements Factory {
    public final byte kind;
    public CoroutineScope selectionHandler;
    public AppContainer onBack;
    public String lineNumber;
    public String lineTitle;
    public LineInfo lineInfo;

    public LineActionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String entity = lineInfo != null ? lineInfo.entity : null;
        Loads.launch(selectionHandler, null, k -> onBack.clock.d((kotlin.jvm.functions.Function1<SavedData, SavedData>) data -> {
            List lines = new ArrayList(data.lines);
            boolean removed = lines.removeIf(o -> lineNumber.equals(((SavedLine) o).line)
                    && (entity == null || entity.equals(((SavedLine) o).entity)));
            if (!removed) {
                SavedLine line = new SavedLine();
                line.entity = entity;
                line.line = lineNumber;
                line.publicNumber = lineInfo != null && lineInfo.publicNumber != null ? lineInfo.publicNumber : lineNumber;
                line.description = lineTitle;
                lines.add(line);
            }
            return new SavedData(data.stops, lines, data.filters, data.history, data.home, data.work, data.seen);
        }, k), r -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
