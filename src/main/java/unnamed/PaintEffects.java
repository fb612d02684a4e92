/*
 * Builds platform RenderEffects for a blur node and memoizes them by their params. Each effect
 * starts as a blur, or as a zero offset when the radius is zero. Grain noise can be blended onto
 * it, and each visible tint then wraps it in a color filter. The resolve helpers pick each setting
 * from the node first, then its style, then its default style, and treat NaN, out-of-range or
 * empty values as unset.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.RenderEffect;
import android.graphics.Shader;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class PaintEffects {
    /**
     * Built lazily from DefaultValueSupplier id 3, so the cache constructed with 50 is created on
     * first use and then shared by every call.
     */
    public static final LazyHolder defaultCache = GraphicsHelper.lazyOf(LazyMode.NONE, new DefaultValueSupplier((byte) 3));

    public static float resolveAlpha(BlurNode node) {
        float blurRadius = resolveBlurRadius(node);
        InputScale scale = node.inputScale;
        // NONE keeps full alpha. The automatic scale gives 0.3334 once the resolved radius reaches
        // 7, so a radius of 10 gives 0.3334 and 5 gives 1.0. Any other scale ends in c.s() and
        // returns 0.
        if (!ComposeHelpers.equalsNullSafe(scale, InputScale.NONE)) {
            if (!ComposeHelpers.equalsNullSafe(scale, AutoInputScale.INSTANCE)) {
                c.s();
                return 0.0f;
            }
            if (DpValue.compare(blurRadius, 7.0f) >= 0) {
                return 0.3334f;
            }
        }
        return 1.0f;
    }

    public static final EffectWrapper createRenderEffect(LocalConsumer consumer, EffectParams params) {
        LazyHolder cache = defaultCache;
        // The params are the cache key, so equal params reuse a stored effect and skip all the
        // work below.
        EffectWrapper cached = (EffectWrapper) ((BoundedCache) cache.getValue()).get(params);
        if (cached != null) {
            return cached;
        }
        float scale = params.scale;
        // The radius is scaled before use: 12dp at scale 0.5 blurs by 6dp.
        float f = params.blurRadius * scale;
        if (DpValue.compare(f, 0.0f) < 0) {
            c.r("blurRadius needs to be equal or greater than 0.dp");
            return null;
        }
        long g = OptionalWrapper.scaleSize(scale, params.size);
        ArrayUtils.roundValue(Float.intBitsToFloat((int) (g >> 32)));
        ArrayUtils.roundValue(Float.intBitsToFloat((int) (g & 4294967295L)));
        RenderEffect createColorFilterEffect;
        // A zero radius still produces an effect. The offset of 0,0 leaves the content unchanged
        // and gives the noise and tint steps an input to wrap.
        if (DpValue.compare(f, 0.0f) <= 0) {
            createColorFilterEffect = RenderEffect.createOffsetEffect(0.0f, 0.0f);
        } else {
            try {
                // The dp radius is converted to pixels with the current density. If the platform
                // rejects the radius with IllegalArgumentException, it is rethrown with the dp
                // value in the message.
                float radiusPx = ((DensityScale) LocalLookup.currentValueOf(consumer, UiLocals.density)).toPx(f);
                createColorFilterEffect = RenderEffect.createBlurEffect(radiusPx, radiusPx, TileModes.toPlatform(params.tileMode));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(ComposeSupport.concat("Error whilst calling RenderEffect.createBlurEffect. This is likely because this device does not support a blur radius of ",
                        DpValue.format(f), "dp"), e);
            }
        }
        Context context = (Context) LocalLookup.currentValueOf(consumer, AndroidLocals.context);
        float f2 = params.noiseFactor;
        // Noise below 0.005 is skipped entirely.
        if (f2 >= 0.005f) {
            float f3 = scale;
            // A non-positive scale falls back to 1, so the 1/scale division below stays finite.
            if (!(f3 > 0.0f)) {
                f3 = 1.0f;
            }
            BitmapShader bitmapShader = new BitmapShader(GraphicsHelper.noiseTexture(context), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The noise texture is scaled by the inverse of the scale, so 0.5 gives 2. Scales
            // within 0.001 of 1 skip the matrix.
            if (Math.abs(f3 - 1.0f) >= 0.001f) {
                float f4 = 1.0f / f3;
                Matrix matrix = new Matrix();
                matrix.setScale(f4, f4);
                bitmapShader.setLocalMatrix(matrix);
            }
            float noiseAlpha = RangeUtils.clamp(f2, 0.0f, 1.0f);
            RenderEffect noiseEffect = RenderEffect.createShaderEffect(bitmapShader);
            // Only the alpha channel is scaled, so a noise factor of 0.3 draws the texture at 30
            // percent opacity. At 1 the filter is skipped.
            if (noiseAlpha < 1.0f) {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setScale(1.0f, 1.0f, 1.0f, noiseAlpha);
                noiseEffect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(colorMatrix), noiseEffect);
            }
            // Noise is the destination and the blur the source, so DST_ATOP draws noise only where
            // the blurred content has coverage, on top of it.
            createColorFilterEffect = RenderEffect.createBlendModeEffect(noiseEffect, createColorFilterEffect, BlendMode.DST_ATOP);
        }
        Iterable tints = params.tints;
        float f5 = params.tintAlpha;
        // Each kept tint wraps the effect built so far, so later tints in the list apply on top of
        // earlier ones.
        for (TintEntry tint : (Iterable<TintEntry>) tints) {
            if (tint.isVisible()) {
                long j = tint.color;
                // tintAlpha multiplies each tint's own alpha, so 0.8 with 0.5 gives 0.4. Tints
                // left below 0.005 add no filter.
                if (f5 < 1.0f) {
                    j = ColorOps.withAlpha(ColorOps.alpha(j) * f5, j);
                }
                if (ColorOps.alpha(j) >= 0.005f) {
                    createColorFilterEffect = RenderEffect.createColorFilterEffect(
                            new BlendModeColorFilter(ColorConvert.toArgb(j), BlendModes.toPlatform(tint.blendMode)),
                            createColorFilterEffect);
                }
            }
        }
        BlendMode maskMode = BlendMode.DST_IN;
        PlatformEffect platformEffect = new PlatformEffect();
        platformEffect.effect = createColorFilterEffect;
        // The fence orders the write of effect before the wrapper is stored in the shared cache.
        VarHandle.storeStoreFence();
        ((BoundedCache) cache.getValue()).put(params, platformEffect);
        return platformEffect;
    }

    public static final boolean isEnabled(BlurNode node) {
        BlurController controller = node.controller;
        // Without a controller, blurring counts as enabled.
        if (controller == null) {
            BlurPreset preset = BlurDefaults.preset;
            return true;
        }
        return (Boolean) ((f02) controller.enabledState).getValue();
    }

    public static final float resolveBlurRadius(BlurNode node) {
        float f = node.blurRadius;
        // NaN marks an unset radius, so the node's own value wins, then its style, then the
        // default style.
        if (Float.isNaN(f)) {
            f = node.style.blurRadius;
        }
        if (Float.isNaN(f)) {
            return node.defaultStyle.blurRadius;
        }
        return f;
    }

    public static final float resolveBlurFraction(BlurNode node) {
        float f = node.noiseFactor;
        // Values outside 0 to 1 count as unset, and so does NaN because every comparison with it
        // fails. For example, -1 falls through to the style. The default style's value is returned
        // without a range check.
        if (!(0.0f <= f && f <= 1.0f)) {
            f = node.style.noiseFactor;
        }
        if (0.0f <= f && f <= 1.0f) {
            return f;
        }
        return node.defaultStyle.noiseFactor;
    }

    public static final List resolveColorStops(BlurNode node) {
        // Throws NullPointerException if sourceState is null.
        node.sourceState.getClass();
        List list = node.style.tints;
        // An empty list counts as unset, so empty style tints fall back to the default tints. When
        // both are empty, the shared empty list is returned.
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return list;
        }
        List list2 = node.defaultStyle.tints;
        if (list2.isEmpty()) {
            list2 = null;
        }
        return list2 == null ? EmptyListValue.INSTANCE : list2;
    }
}
