/*
 * A factory whose create() picks one of many unrelated default values by a byte id. The values
 * include fresh states, a cache, blur settings, serializers and a tree node; some ids return null
 * and some throw. The id is stored once in the constructor, so every call on one instance takes
 * the same branch. PaintEffects builds its lazily created effect cache through id 3.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiLine;
import com.raldevex.lijnctrl.data.api.ApiLineColors;
import com.raldevex.lijnctrl.data.api.ApiLineDirection;
import com.raldevex.lijnctrl.data.api.ApiSearchLineDirection;
import com.raldevex.lijnctrl.data.api.LineColorList;
import com.raldevex.lijnctrl.data.api.LineDirectionList;
import com.raldevex.lijnctrl.data.api.LineList;
import com.raldevex.lijnctrl.data.api.LineSearchResponse;
import com.raldevex.lijnctrl.data.lines.LineCacheFile;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.List;

public final class DefaultValueSupplier implements Factory {
    /**
     * Chooses the branch of create(). It is fixed at construction, so an instance always yields
     * the same kind of value.
     */
    public final byte id;

    public DefaultValueSupplier(byte b) {
        this.id = b;
    }

    @Override
    public final Object create() {
        // Most branches build a new object on every call, so two calls never share mutable state.
        // Branches 6, 9 through 13 and 27 hand back shared static instances instead.
        switch (this.id) {
            case 0:
                // Ids 0, 20 and 22 each produce an independent state that starts as false.
                return ResultUtils.newState(Boolean.FALSE);
            case 1:
                return ResultUtils.newState(null);
            case 2:
                return new StateHolder();
            case 3:
                // PaintEffects asks for this id through a lazy holder, so one cache constructed
                // with 50 backs its effect memo.
                return new BoundedCache(50);
            case 4: {
                BlurPreset preset = BlurDefaults.preset;
                long j = ColorOps.unspecified;
                Object defaultTint = TintEntry.DEFAULT;
                long tintColor = j;
                // The tint starts as the base color. Unless that color equals 16, its alpha is
                // scaled to 70 percent, so alpha 1.0 becomes 0.7 and 0.5 becomes 0.35.
                if (j != 16) {
                    tintColor = ColorOps.withAlpha(ColorOps.alpha(j) * 0.7f, j);
                }
                TintEntry tintEntry = new TintEntry(tintColor);
                Object unspecifiedSettings = BlurSettings.unspecified;
                TintEntry fallbackTint = TintEntry.DEFAULT;
                // getClass() throws NullPointerException here if DEFAULT is null, before any
                // settings are built.
                fallbackTint.getClass();
                List tints = ArrayUtils.listOf(tintEntry);
                // The two float literals are fixed defaults, passed by position alongside the
                // one-entry tint list.
                return new BlurSettings(j, tints, 20.0f, 0.15f, fallbackTint);
            }
            case 5:
                // Ids 5, 24 and 28 have no fallback value, so reading them without a provider
                // installed throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 6: {
                CompositionLocalRef localRef = CompositionLocals.local;
                return ModifierFactory.instance;
            }
            case 7:
                // Ids 7, 23, 25 and 26, and any id above 28, yield null.
                return null;
            case 8:
                return DpValue.box(48.0f);
            case 9:
                return w51.b;
            case 10:
                return RouteSerializers.INSTANCE;
            case 11:
                return ScreenSerializers.INSTANCE;
            case 12:
                return DestinationSerializers.INSTANCE;
            case 13:
                return ArgumentSerializers.INSTANCE;
            case 14:
                return new TreeNode(3);
            case 15: {
                LineCacheFile.Companion companion = LineCacheFile.Companion;
                LineInfo.$serializer serializer = LineInfo.$serializer.INSTANCE;
                // Ids 15, 17, 18, 19 and 21 each wrap an element serializer in a
                // CollectionSerializer with flag 0. Only the element type differs between them.
                return new CollectionSerializer(serializer, (byte) 0);
            }
            case 16: {
                LineCacheFile.Companion companion = LineCacheFile.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                // One text serializer handles both keys and values, and this serializer passes
                // flag 1 where the collection ones pass 0.
                return new KeyValueSerializer(textSerializer, textSerializer, (byte) 1);
            }
            case 17: {
                LineColorList.Companion companion = LineColorList.Companion;
                ApiLineColors.$serializer serializer = ApiLineColors.$serializer.INSTANCE;
                return new CollectionSerializer(serializer, (byte) 0);
            }
            case 18: {
                LineDirectionList.Companion companion = LineDirectionList.Companion;
                ApiLineDirection.$serializer serializer = ApiLineDirection.$serializer.INSTANCE;
                return new CollectionSerializer(serializer, (byte) 0);
            }
            case 19: {
                LineList.Companion companion = LineList.Companion;
                ApiLine.$serializer serializer = ApiLine.$serializer.INSTANCE;
                return new CollectionSerializer(serializer, (byte) 0);
            }
            case 20:
                return ResultUtils.newState(Boolean.FALSE);
            case 21: {
                LineSearchResponse.Companion companion = LineSearchResponse.Companion;
                ApiSearchLineDirection.$serializer serializer = ApiSearchLineDirection.$serializer.INSTANCE;
                return new CollectionSerializer(serializer, (byte) 0);
            }
            case 22:
                return ResultUtils.newState(Boolean.FALSE);
            case 23:
                return null;
            case 24:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 25:
            case 26:
                return null;
            case 27: {
                StaticLocal ownerLocal = LocalOwners.owner;
                return WorkerFactoryImpl.defaultOwner;
            }
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default:
                return null;
        }
    }
}
