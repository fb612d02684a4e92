/*
 * Stand-in for WorkManager's logger tags (androidx.work.Logger.tagWithPrefix) under the merged
 * name the files use; under the same name, the holder of ComposeUiNode's setters
 * (setMeasurePolicy/SET_MEASURE_POLICY, setLocalMap/SET_LOCALS, setKeyHash/SET_KEY_HASH,
 * setModifier/SET_MODIFIER) and of alignments (Center, ALIGN_START, ALIGN_CENTER_VERTICAL); merged
 * with the owner DefaultValueSupplier kind 27 hands out (none by default).
 */
package unnamed;

import androidx.work.Logger;

public class WorkerFactoryImpl {
    public static final KeySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final KeySetter setLocalMap = NodeSetters.setLocalMap;
    public static final KeySetter setKeyHash = NodeSetters.setCompositeKeyHash;
    public static final KeySetter setModifier = NodeSetters.setModifier;
    public static final KeySetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final KeySetter SET_LOCALS = setLocalMap;
    public static final KeySetter SET_KEY_HASH = setKeyHash;
    public static final KeySetter SET_MODIFIER = setModifier;
    public static final VerticalAlign Center = VerticalAlign.CENTER;
    public static final VerticalAlign ALIGN_START = VerticalAlign.START;
    public static final VerticalAlign ALIGN_CENTER_VERTICAL = VerticalAlign.CENTER;

    /** The owner DefaultValueSupplier kind 27 hands out (none by default). */
    public static Object defaultOwner;

    protected WorkerFactoryImpl() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return tagWithPrefix(tag);
    }
}
