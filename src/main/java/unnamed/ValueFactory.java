/*
 * Each kind builds a fresh value, returns a shared instance or runs a side effect, so one factory
 * class can seed state holders, serializers and helper objects. The kind is fixed at construction,
 * and create may be called repeatedly. Several kinds return null, kind 8 always throws, and any
 * kind not listed falls through to a text container serializer.
 */
package unnamed;

import android.graphics.PathMeasure;

import com.raldevex.lijnctrl.data.api.ApiMunicipality;
import com.raldevex.lijnctrl.data.api.ApiNearbyStop;
import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;
import com.raldevex.lijnctrl.ui.nav.NearbyRoute;
import com.raldevex.lijnctrl.ui.nav.PlanRoute;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.UUID;

/** Produces one of several initial values, chosen by {@code kind}. */
public final class ValueFactory implements Factory {
    /**
     * Selects the branch taken in create; values 0 through 28 have their own cases.
     */
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return EmptyState.INSTANCE;
            case 2:
                // A new random identifier on every call, unlike the shared constants returned by
                // several other kinds.
                return UUID.randomUUID();
            case 3:
                return new ContainerSerializer(ApiMunicipality.$serializer.INSTANCE, (byte) 0);
            case 4: {
                BoxHolder holder = new BoxHolder();
                holder.box = new ValueBox(null);
                return holder;
            }
            case 5: {
                // Registers a provider for RegisteredType and returns the built result, so each
                // call yields a newly built module.
                ModuleBuilder builder = new ModuleBuilder((byte) 1);
                ProviderLambda provider = new ProviderLambda((byte) 15);
                builder.register(ClassRefs.of(RegisteredType.class), provider);
                return builder.build();
            }
            case 6:
                return null;
            case 7:
                return StartValue.VALUE;
            case 8:
                // This kind always fails, so no value is ever produced for it.
                throw new IllegalStateException("No navigator");
            case 9:
                return new ContainerSerializer(ApiNearbyStop.Companion.serializer(), (byte) 0);
            case 10: {
                // The singleton serializer is built with an empty annotation array, so no
                // annotations are attached.
                Annotation[] annotations = new Annotation[0];
                return new SingletonSerializer("com.raldevex.lijnctrl.ui.nav.NearbyRoute", NearbyRoute.INSTANCE, annotations);
            }
            case 11:
                return ResultUtils.stateOf(Boolean.FALSE);
            case 12: {
                TaskScope scope = ComposeHelpers.toDefaultScope(CoroutineDefaults.context);
                // The scope is cancelled before it is returned, so callers receive one that is
                // already cancelled.
                ComposeHelpers.cancelScope(scope, null);
                return scope;
            }
            case 13: {
                // The settings bundle the converted color with the padding built here; both are
                // created anew on each call.
                long color = ColorFactory.fromArgb(4284900966L);
                Padding padding = PaddingFactory.create(3, 0.0f);
                OverscrollSettings settings = new OverscrollSettings();
                settings.color = color;
                settings.padding = padding;
                return settings;
            }
            case 14: {
                PathMeasurer measurer = new PathMeasurer();
                measurer.measure = new PathMeasure();
                return measurer;
            }
            case 15:
                return ResultUtils.stateOf("");
            case 16:
                return null;
            case 17: {
                Annotation[] annotations = new Annotation[0];
                return new SingletonSerializer("com.raldevex.lijnctrl.ui.nav.PlanRoute", PlanRoute.INSTANCE, annotations);
            }
            case 18: {
                // Order matters: the current entry is read before the stack is reset and is then
                // pushed back. This leaves a stack holding only that entry, with the target
                // cleared.
                NavEntry entry = NavStackManager.current();
                NavStackManager.reset(NavStackManager.emptyStack());
                NavStackManager.push(entry);
                NavStackManager.setTarget(null);
                return UnitValue.INSTANCE;
            }
            case 19:
                return SpecPresets.standard;
            case 20:
                return null;
            case 21: {
                Float start = 0.0f;
                ValueConverter converter = Converters.floatConverter;
                // An animated float starting at 0 with the float converter, wrapped in a holder.
                AnimatedValue value = new AnimatedValue(start, converter, null, 12);
                return new AnimatedHolder(value);
            }
            case 22: {
                ColorHolder holder = new ColorHolder();
                holder.color = ColorValues.defaultColor;
                return holder;
            }
            case 23: {
                // Each call gets its own empty insertion-ordered map, so stores never share
                // entries.
                LinkedHashMap map = new LinkedHashMap<>();
                return new MapStore(map);
            }
            case 24:
                return null;
            case 25:
                return new ContainerSerializer(SavedStop.$serializer.INSTANCE, (byte) 0);
            case 26:
                return new ContainerSerializer(SavedLine.$serializer.INSTANCE, (byte) 0);
            case 27: {
                TextSerializer text = TextSerializer.INSTANCE;
                ContainerSerializer values = new ContainerSerializer(text, (byte) 2);
                // Keys and values both use the text serializer, with the values wrapped in a
                // container serializer first.
                return new KeyedSerializer(text, values, (byte) 1);
            }
            case 28:
                return new ContainerSerializer(PlanHistoryEntry.$serializer.INSTANCE, (byte) 0);
            default:
                // Covers every kind without its own case, including negative bytes.
                return new ContainerSerializer(TextSerializer.INSTANCE, (byte) 2);
        }
    }
}
