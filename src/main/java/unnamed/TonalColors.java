/*
 * An immutable set of eleven named theme colors, each held as a long. Equality compares every
 * field through ColorEquality.colorsEqual. The hash mixes every field in declaration order.
 * toString prints each field after converting it with ColorUtils.colorToString. The shared
 * Companion instance is created when the class is initialized. A maintainer who adds a color must
 * add it to the constructor, equals, hashCode and toString alike, or equal palettes could hash
 * differently or print incompletely.
 */
package unnamed;

public final class TonalColors {
   public final static TonalColorsCompanion Companion = new TonalColorsCompanion();
   public final long background;
   public final long surface;
   public final long raised;
   public final long highest;
   public final long primary;
   public final long onPrimary;
   public final long primaryContainer;
   public final long onPrimaryContainer;
   public final long tertiary;
   public final long text;
   public final long muted;

   /**
    * Arguments are taken in field order; swapping two longs still compiles, so the order must be
    * kept exactly.
    */
   public TonalColors(long background, long surface, long raised, long highest, long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long tertiary, long text, long muted) {
      this.background = background;
      this.surface = surface;
      this.raised = raised;
      this.highest = highest;
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.primaryContainer = primaryContainer;
      this.onPrimaryContainer = onPrimaryContainer;
      this.tertiary = tertiary;
      this.text = text;
      this.muted = muted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TonalColors)) {
         return false;
      } else {
         TonalColors that = (TonalColors)other;
         int marker = ColorUtils.marker;
         // The chain stops at the first pair that differs, in field order from background to
         // muted.
         return ColorEquality.colorsEqual(this.background, that.background) && ColorEquality.colorsEqual(this.surface, that.surface) && ColorEquality.colorsEqual(this.raised, that.raised) && ColorEquality.colorsEqual(this.highest, that.highest) && ColorEquality.colorsEqual(this.primary, that.primary) && ColorEquality.colorsEqual(this.onPrimary, that.onPrimary) && ColorEquality.colorsEqual(this.primaryContainer, that.primaryContainer) && ColorEquality.colorsEqual(this.onPrimaryContainer, that.onPrimaryContainer) && ColorEquality.colorsEqual(this.tertiary, that.tertiary) && ColorEquality.colorsEqual(this.text, that.text) && ColorEquality.colorsEqual(this.muted, that.muted);
      }
   }

   @Override
   public final int hashCode() {
      int marker = ColorUtils.marker;
      // Begins with background's hash times 31, feeds the nine middle fields through hashStep with
      // multiplier 31, and adds muted last with no multiplier. Changing the field order changes
      // every hash.
      int result = Long.hashCode(this.background) * 31;
      result = DataClassHelpers.hashStep(this.surface, result, 31);
      result = DataClassHelpers.hashStep(this.raised, result, 31);
      result = DataClassHelpers.hashStep(this.highest, result, 31);
      result = DataClassHelpers.hashStep(this.primary, result, 31);
      result = DataClassHelpers.hashStep(this.onPrimary, result, 31);
      result = DataClassHelpers.hashStep(this.primaryContainer, result, 31);
      result = DataClassHelpers.hashStep(this.onPrimaryContainer, result, 31);
      result = DataClassHelpers.hashStep(this.tertiary, result, 31);
      result = DataClassHelpers.hashStep(this.text, result, 31);
      return Long.hashCode(this.muted) + result;
   }

   @Override
   public final String toString() {
      String backgroundText = ColorUtils.colorToString(this.background);
      String surfaceText = ColorUtils.colorToString(this.surface);
      String raisedText = ColorUtils.colorToString(this.raised);
      String highestText = ColorUtils.colorToString(this.highest);
      String primaryText = ColorUtils.colorToString(this.primary);
      String onPrimaryText = ColorUtils.colorToString(this.onPrimary);
      String primaryContainerText = ColorUtils.colorToString(this.primaryContainer);
      String onPrimaryContainerText = ColorUtils.colorToString(this.onPrimaryContainer);
      String tertiaryText = ColorUtils.colorToString(this.tertiary);
      String textText = ColorUtils.colorToString(this.text);
      String mutedText = ColorUtils.colorToString(this.muted);
      // Labels follow field order, so the text can be matched against the constructor arguments.
      return "Tonal(background=" + backgroundText + ", surface=" + surfaceText + ", raised=" + raisedText + ", highest=" + highestText + ", primary=" + primaryText + ", onPrimary=" + onPrimaryText + ", primaryContainer=" + primaryContainerText + ", onPrimaryContainer=" + onPrimaryContainerText + ", tertiary=" + tertiaryText + ", text=" + textText + ", muted=" + mutedText + ")";
   }
}
