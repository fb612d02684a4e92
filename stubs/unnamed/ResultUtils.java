/* Stand-in for mutableStateOf under this name: stateOf, newState, F and wrap make a MutableState2;
   merged with kotlin.Result's helpers (throwOnFailure, checkResult, createFailure, toFailure, failure)
   and the preferences data store factory (createStore: PreferenceDataStoreFactory.create). The name is also the base of the first commit's EventEmitter (a lazy list's content), hence the
   LazyListScope superclass. */
package unnamed;

public class ResultUtils extends LazyListScope {
    public static MutableState2 stateOf(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 newState(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 F(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 wrap(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** A preferences data store with these migrations, running in scope, kept in the file the provider gives. */
    public static AppDataStore createStore(java.util.List migrations, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0<? extends java.io.File> file) {
        return new AppDataStore(androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(null,
                migrations, scope, file));
    }

    /** Placeholder material icon VisibilityOff under this name (see VectorIcon). */
    public static VectorIcon hideIcon() {
        return VectorIcon.named("Filled.VisibilityOff");
    }
}
