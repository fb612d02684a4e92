/*
 * Builds a CursorAnchorInfo from the current selection, text layout and bounds, and hands it to
 * the InputMethodManager. The caller fills the fields first. pushCursorAnchorInfo does nothing
 * unless the input method is active for the view and selection, offsetMapping, textLayout,
 * clipBounds and viewBounds are all set. The include flags choose which sections are written:
 * insertion marker, composing character bounds, editor bounds and visible line bounds. Selection
 * offsets refer to the original text and are mapped through offsetMapping before the layout is
 * queried.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public CursorAnchorInfo.Builder builder;
    public Snapshot clipBounds;
    /**
     * Cleared only after a push has been sent. A call that returns early leaves it as it was.
     */
    public boolean dirty;
    public Object editValue;
    public ComposerHolderStore inputHost;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public boolean includeLineBounds;
    public Matrix matrix;
    public float[] matrixValues;
    public OffsetMapper offsetMapping;
    public Selection selection;
    public TextLayout textLayout;
    public TransformSink transformSink;
    public Snapshot viewBounds;
    public boolean trackingEnabled;

    public final void pushCursorAnchorInfo() {
        Matrix baseMatrix = this.matrix;
        float[] values = this.matrixValues;

        ComposerHolderStore store = this.inputHost;

        InputMethodManager imm = store.getInputMethodManager();
        View view = (View) store.view;

        if (imm.isActive(view) && this.selection != null && this.offsetMapping != null && this.textLayout != null
                && this.clipBounds != null && this.viewBounds != null) {
            // values is reset and handed to transformSink before the translation. It is then
            // shifted by the negated left and top of viewBounds and copied into matrix, which is
            // the matrix the builder receives.
            MatrixUtils.reset(values);
            this.transformSink.setValues(MatrixUtils.toMatrixArray(values));

            Snapshot snapshot1 = this.viewBounds;
            float offsetX = -snapshot1.left;
            Snapshot snapshot2 = this.viewBounds;

            MatrixUtils.translate(values, offsetX, -snapshot2.top);
            Matrices.setFromArray(baseMatrix, values);

            CursorAnchorInfo.Builder builder = this.builder;

            Selection selection = this.selection;
            long selRange = selection.range;

            OffsetMapper offsetMapper = this.offsetMapping;

            TextLayout textLayout = this.textLayout;
            LineBoundsProvider lineBounds = textLayout.lineBounds;

            Snapshot clipSnap = this.clipBounds;
            float clipBottom = clipSnap.bottom;
            float clipTop = clipSnap.top;

            Snapshot viewSnap = this.viewBounds;

            boolean includeMarker = this.includeInsertionMarker;
            boolean includeChars = this.includeCharacterBounds;
            boolean includeEditor = this.includeEditorBounds;
            boolean includeLines = this.includeLineBounds;

            // The builder is reused, so reset clears whatever the previous push added.
            builder.reset();
            builder.setMatrix(baseMatrix);

            TextRange composition = selection.composition;

            int selStart = TextRange.getStart(selRange);
            builder.setSelectionRange(selStart, TextRange.getEnd(selRange));

            // Flags: 1 = visible region, 2 = invisible region, 4 = right-to-left.
            if (includeMarker && selStart >= 0) {
                int transformedOffset = offsetMapper.toTransformed(selStart);

                Snapshot charBounds = textLayout.getCursorRect(transformedOffset);
                // The layout width is the high 32 bits of sizePacked, and the caret x is clamped
                // to the range 0 to that width.
                int layoutRight = (int) (textLayout.sizePacked >> 32);
                float caretX = MathUtils.clampFloat(charBounds.left, 0.0F, layoutRight);

                boolean containsTop = NumberConverter.containsPoint(clipSnap, caretX, charBounds.top);
                boolean containsBottom = NumberConverter.containsPoint(clipSnap, caretX, charBounds.bottom);
                boolean isRtl = textLayout.getDirection(transformedOffset) == TextDirection.Rtl;

                // Worked flags: top inside the clip and bottom outside gives 1 | 2 = 3. Both
                // inside gives 1, and both outside gives 2. An RTL caret adds 4.
                int vertIndex = 0;
                if (containsTop || containsBottom) {
                    vertIndex = 1;
                }
                if (!containsTop || !containsBottom) {
                    vertIndex |= 2;
                }
                if (isRtl) {
                    vertIndex |= 4;
                }

                float baseline = charBounds.top;
                float descent = charBounds.bottom;
                // The Android parameters here are line top, baseline and bottom, so the box bottom
                // serves as both baseline and bottom.
                builder.setInsertionMarkerLocation(caretX, baseline, descent, descent, vertIndex);
            }

            if (includeChars) {
                int compStart;
                int compEnd;
                if (composition != null) {
                    long compPacked = composition.packedRange;
                    compStart = TextRange.getStart(compPacked);
                    compEnd = TextRange.getEnd(compPacked);
                } else {
                    compStart = -1;
                    compEnd = -1;
                }

                // Character bounds are sent only for a non-empty composition. Without a
                // composition the range is -1, -1 and this block is skipped.
                if (compStart >= 0 && compStart < compEnd) {
                    builder.setComposingText(compStart, selection.text.content.subSequence(compStart, compEnd));

                    int startTransformed = offsetMapper.toTransformed(compStart);
                    int endTransformed = offsetMapper.toTransformed(compEnd);

                    // Four floats per character: left, top, right, bottom.
                    float[] bounds = new float[(endTransformed - startTransformed) * 4];
                    // Bounds are fetched in transformed offsets, and each original index reads
                    // slot (transformed - startTransformed) * 4. Example: a composition of 2 to 5
                    // that maps to 4 to 7 gives 12 floats, and index 3, mapped to 5, reads slots 4
                    // to 7. Every mapped index must stay below endTransformed, or the read goes
                    // past the array.
                    lineBounds.fill(IndexRanges.between(startTransformed, endTransformed), bounds);

                    for (int i = compStart; i < compEnd; i++) {
                        int charTransformed = offsetMapper.toTransformed(i);
                        int startIndex = (charTransformed - startTransformed) * 4;

                        float left = bounds[startIndex];
                        float top = bounds[startIndex + 1];
                        float right = bounds[startIndex + 2];
                        float bottom = bounds[startIndex + 3];

                        // Bit 1 is set when the rectangle overlaps the clip on both axes. The & of
                        // four 0-or-1 values is 1 only if all four hold.
                        int charFlags = (clipSnap.left < right ? 1 : 0) & (left < clipSnap.right ? 1 : 0)
                                & (clipTop < bottom ? 1 : 0) & (top < clipBottom ? 1 : 0);

                        // Bit 2 is added when either the top-left or the bottom-right corner falls
                        // outside the clip.
                        if (!NumberConverter.containsPoint(clipSnap, left, top)
                                || !NumberConverter.containsPoint(clipSnap, right, bottom)) {
                            charFlags |= 2;
                        }

                        if (textLayout.getDirection(charTransformed) == TextDirection.Rtl) {
                            charFlags |= 4;
                        }

                        builder.addCharacterBounds(i, left, top, right, bottom, charFlags);
                    }
                }
            }

            if (includeEditor) {
                // Both rectangles come from viewBounds, built as two separate RectF objects.
                RectF editorRect = BoundsConverter.toRectF(viewSnap);
                RectF handwritingRect = BoundsConverter.toRectF(viewSnap);

                EditorBoundsInfo editorBoundsInfo = new EditorBoundsInfo.Builder()
                        .setEditorBounds(editorRect)
                        .setHandwritingBounds(handwritingRect)
                        .build();
                builder.setEditorBoundsInfo(editorBoundsInfo);
            }

            // An empty clip sends no line bounds.
            if (includeLines && !clipSnap.isEmpty()) {
                // With zero lines the upper bound clamps to 0 rather than -1.
                int maxLineIndex = lineBounds.lineCount - 1;
                if (maxLineIndex < 0) {
                    maxLineIndex = 0;
                }

                int startLine = MathUtils.clampInt(lineBounds.lineForVertical(clipTop), 0, maxLineIndex);
                int endLine = MathUtils.clampInt(lineBounds.lineForVertical(clipBottom), 0, maxLineIndex);

                // The loop includes both startLine and endLine. Line left and right come from
                // textLayout, and top and bottom from lineBounds.
                if (startLine <= endLine) {
                    while (true) {
                        builder.addVisibleLineBounds(textLayout.getLineLeft(startLine), lineBounds.getLineTop(startLine),
                                textLayout.getLineRight(startLine), lineBounds.getLineBottom(startLine));

                        if (startLine == endLine) {
                            break;
                        }
                        startLine++;
                    }
                }
            }

            CursorAnchorInfo builtInfo = builder.build();
            store.getInputMethodManager().updateCursorAnchorInfo(view, builtInfo);

            this.dirty = false;
        }
    }
}
