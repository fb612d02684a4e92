/*
 * A value object that pairs a span style with a paragraph style, either of which may be null.
 * Equality, hashing and the text form all use both fields, so equal instances hash alike.
 */
package unnamed;

public final class PlatformTextStyle {
   public final PlatformSpanStyle spanStyle;
   public final PlatformParagraphStyle paragraphStyle;

   public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
      this.spanStyle = spanStyle;
      this.paragraphStyle = paragraphStyle;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PlatformTextStyle)) {
         return false;
      } else {
         PlatformTextStyle that = (PlatformTextStyle) o;
         // Both comparisons are null-safe, so two instances with null in the same fields are
         // equal.
         if (!ComposeHelpers.equalsNullSafe(this.paragraphStyle, that.paragraphStyle)) return false;
         if (!ComposeHelpers.equalsNullSafe(this.spanStyle, that.spanStyle)) return false;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null field adds 0. Example: a span hash of 5 with a null paragraph gives 5*31 + 0 = 155.
      int result = this.spanStyle != null ? this.spanStyle.hashCode() : 0;
      result = result * 31 + (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
   }
}
