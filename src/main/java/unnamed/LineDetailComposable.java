/*
 * Composes up to two Section widgets from captured line data, and skips the whole body when the
 * composer allows it. When navigator is set, the first Section gets a remembered factory over
 * dataSource. The second Section always gets remembered actions built from selectionHandler,
 * onBack, lineNumber, lineTitle and lineInfo, with content that captures expanded. Remembered
 * objects are rebuilt only when their inputs change or nothing has been stored yet.
 */
package unnamed;

import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LineDetailComposable implements ComposableContent {
    public String lineNumber;
    public String lineTitle;
    public MutableState2 dataSource;
    public boolean expanded;
    public CoroutineScope selectionHandler;
    public AppContainer onBack;
    public LineInfo lineInfo;
    public LineEntry navigator;

    @Override
    public final Object invoke(Object p1, Object second, Object flagsVal) {
        LineEntry navigator = this.navigator;
        MutableState2 dataSource = this.dataSource;
        CoroutineScope selectionHandler = this.selectionHandler;
        AppContainer onBack = this.onBack;
        String lineNumber = this.lineNumber;
        String lineTitle = this.lineTitle;
        LineInfo lineInfo = this.lineInfo;
        boolean expanded = this.expanded;

        final Composer composer = (Composer) second;
        final int flags = (Integer) flagsVal;

        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 0x10)) {
            AggregateCollector empty = ComposerConstants.EMPTY;

            // Both branches open a replaceable group with its own key, so the slot structure stays
            // consistent when navigator switches between null and non-null.
            if (navigator != null) {
                composer.startReplaceableGroup(-587678598);
                boolean stateChanged = composer.changed(dataSource);
                Object remembered = composer.rememberedValue();

                // EMPTY marks a slot with nothing remembered yet, so the factory is also created
                // on first composition.
                if (stateChanged || remembered == empty) {
                    DataSourceFactory newFactory = new DataSourceFactory((byte) 18);
                    remembered = newFactory;
                    newFactory.dataSource = dataSource;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }

                Factory factory = (Factory) remembered;
                // The content lambda is rebuilt on every composition; only the factory is
                // remembered.
                ComposableContentLambda content = new ComposableContentLambda((byte) 12);
                content.state = dataSource;
                VarHandle.storeStoreFence();
                ComposeWidgets.Section(factory, null, false, null, null,
                        CompletableFactory.composableLambda(-2029567776, content, composer), composer, 1572864, 62);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-587325911);
                composer.endGroup(false);
            }

            // Plain | makes every changed call run. Each call reads its own slot, so
            // short-circuiting would shift the slots read afterwards.
            boolean changed = composer.changedInstance(selectionHandler) | composer.changedInstance(onBack)
                    | composer.changed(lineNumber) | composer.changed(lineTitle) | composer.changedInstance(lineInfo);
            Object remembered = composer.rememberedValue();

            if (changed || remembered == empty) {
                LineActionsLambda newItem = new LineActionsLambda((byte) 5);
                remembered = newItem;
                newItem.selectionHandler = selectionHandler;
                newItem.onBack = onBack;
                newItem.lineNumber = lineNumber;
                newItem.lineTitle = lineTitle;
                newItem.lineInfo = lineInfo;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }

            Factory factory = (Factory) remembered;
            // expanded is captured fresh on each composition rather than remembered.
            ExpandedContent expandedContent = new ExpandedContent((byte) 0);
            expandedContent.expanded = expanded;
            VarHandle.storeStoreFence();
            ComposeWidgets.Section(factory, null, false, null, null,
                    CompletableFactory.composableLambda(479953563, expandedContent, composer), composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
