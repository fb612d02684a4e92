/*
 * Draws the content layers of a list of areas. It first fills an optional background color, then
 * scales by alpha and shifts by the offset relative to the state's screen position. Each area's
 * layer is then drawn at that area's own screen position. Every translate is undone in a finally
 * block and the canvas save is closed by endTransform, so an area that throws still leaves the
 * transform restored. Areas marked as children abort the draw with an exception.
 */
package unnamed;

import java.util.List;

public final class HazeDrawNode implements Effect {
    /**
     * Used as the uniform scale factor for both axes.
     */
    public float alpha;

    /**
     * Packed x and y floats; the translation applied is this value minus the state's screen
     * position.
     */
    public long size;

    public HazeStyleState state;

    @Override
    public final Object invoke(Object obj) {
        HazeStyleState hazeState = state;
        float scale = alpha;
        long offset = size;
        PaintScope scope = (PaintScope) obj;
        // 16 marks an unset color
        long background = hazeState.backgroundColor;
        // Falls back from the state's own background to its style's color, then to the default
        // style's color; if all three are unset, no fill is drawn.
        if (background == 16L) {
            background = hazeState.style.color;
        }
        if (background == 16L) {
            background = hazeState.defaultStyle.color;
        }
        if (background != 16L) {
            PaintScope.drawRectDefaults(scope, background, 0L, 0L, 0.0f, 0, 126);
        }
        DrawContextState context = scope.context();
        // The previous size is read before any transform is applied and handed to endTransform in
        // the outer finally block.
        long previousSize = context.getSize();
        context.canvas().save();
        try {
            TransformOps transform = (TransformOps) context.transform;
            transform.scale(scale, scale, 0L);
            // Example: an offset of (100, 50) and a state position of (20, 10) give a translation
            // of (80, 40).
            long translation = OffsetMath.minus(offset, hazeState.positionOnScreen);
            // both packed floats finite and the offset not zero
            if (((translation & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                    && !OffsetMath.same(translation, 0L)) {
                // The high 32 bits hold x and the low 32 bits hold y.
                float translateX = Float.intBitsToFloat((int) (translation >> 32));
                float translateY = Float.intBitsToFloat((int) (translation & 0xffffffffL));
                ((TransformOps) scope.context().transform).translate(translateX, translateY);
                try {
                    // Areas are drawn in list order, so later areas paint over earlier ones.
                    for (HazeArea area : (List<HazeArea>) hazeState.areas) {
                        if (area.isChild) {
                            // The first child area aborts the whole draw; the enclosing finally
                            // blocks still undo the translations and restore the canvas.
                            throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                        }
                        // The position is read with the current snapshot entered, and the previous
                        // snapshot and read observer are restored in finally, even if the read
                        // throws.
                        StateSnapshot currentSnapshot = NodeSupport.currentSnapshot();
                        Effect observer = currentSnapshot != null ? currentSnapshot.readObserver() : null;
                        StateSnapshot previousSnapshot = NodeSupport.enterSnapshot(currentSnapshot);
                        long position;
                        try {
                            position = area.positionOnScreen();
                        } finally {
                            NodeSupport.leaveSnapshot(currentSnapshot, previousSnapshot, observer);
                        }
                        // an unspecified position counts as zero
                        if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                            position = 0L;
                        }
                        // A finite, non-zero position is translated to around the draw and undone
                        // afterwards; a zero or non-finite position draws the layer in place.
                        if (((position & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                                && !OffsetMath.same(position, 0L)) {
                            float areaX = Float.intBitsToFloat((int) (position >> 32));
                            float areaY = Float.intBitsToFloat((int) (position & 0xffffffffL));
                            ((TransformOps) scope.context().transform).translate(areaX, areaY);
                            try {
                                ContentLayer layer = area.contentLayer();
                                // A layer is drawn only if it exists, is not released, and has a
                                // positive width (high 32 bits) and height (low 32 bits) in its
                                // packed size.
                                if ((layer != null && !layer.released ? layer : null) != null && ((int) (layer.size >> 32)) > 0 && ((int) (layer.size & 0xffffffffL)) > 0) {
                                    LayerDrawing.drawLayer(scope, layer);
                                }
                            } finally {
                                ((TransformOps) scope.context().transform).translate(-areaX, -areaY);
                            }
                        } else {
                            ContentLayer layer = area.contentLayer();
                            if ((layer != null && !layer.released ? layer : null) != null && ((int) (layer.size >> 32)) > 0 && ((int) (layer.size & 0xffffffffL)) > 0) {
                                LayerDrawing.drawLayer(scope, layer);
                            }
                        }
                    }
                } finally {
                    ((TransformOps) scope.context().transform).translate(-translateX, -translateY);
                }
            } else {
                // Same area loop as above, used when the overall translation is zero or not
                // finite, so no outer translate is applied.
                for (HazeArea area : (List<HazeArea>) hazeState.areas) {
                    if (area.isChild) {
                        throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                    }
                    StateSnapshot currentSnapshot = NodeSupport.currentSnapshot();
                    Effect observer = currentSnapshot != null ? currentSnapshot.readObserver() : null;
                    StateSnapshot previousSnapshot = NodeSupport.enterSnapshot(currentSnapshot);
                    long position;
                    try {
                        position = area.positionOnScreen();
                    } finally {
                        NodeSupport.leaveSnapshot(currentSnapshot, previousSnapshot, observer);
                    }
                    if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                        position = 0L;
                    }
                    if (((position & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !OffsetMath.same(position, 0L)) {
                        float areaX = Float.intBitsToFloat((int) (position >> 32));
                        float areaY = Float.intBitsToFloat((int) (position & 0xffffffffL));
                        ((TransformOps) scope.context().transform).translate(areaX, areaY);
                        try {
                            ContentLayer layer = area.contentLayer();
                            if ((layer != null && !layer.released ? layer : null) != null && ((int) (layer.size >> 32)) > 0 && ((int) (layer.size & 0xffffffffL)) > 0) {
                                LayerDrawing.drawLayer(scope, layer);
                            }
                        } finally {
                            ((TransformOps) scope.context().transform).translate(-areaX, -areaY);
                        }
                    } else {
                        ContentLayer layer = area.contentLayer();
                        if ((layer != null && !layer.released ? layer : null) != null && ((int) (layer.size >> 32)) > 0 && ((int) (layer.size & 0xffffffffL)) > 0) {
                            LayerDrawing.drawLayer(scope, layer);
                        }
                    }
                }
            }
        } finally {
            // Runs even when an area throws, balancing the canvas save and passing back the size
            // read before drawing.
            MiscUtils.endTransform(context, previousSize);
        }
        return UnitValue.INSTANCE;
    }
}
