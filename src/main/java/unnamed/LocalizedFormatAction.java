/*
 * A composable call bound to eight captured values. invoke forwards them unchanged, with the
 * composer, to FormatHelpers.formatLocalized.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class LocalizedFormatAction implements BinaryFunction {
   public FormatSource source;
   public UnaryFunction converter;
   public long timestamp;
   public Long count;
   public FormatUnit unit;
   public ValidationContext pattern;
   public ZoneSource zone;
   public Locale locale;

   @Override
   public final Object invoke(Object composer, Object flags) {
      FormatSource source = this.source;
      UnaryFunction converter = this.converter;
      long timestamp = this.timestamp;
      Long count = this.count;
      FormatUnit unit = this.unit;
      ValidationContext pattern = this.pattern;
      ZoneSource zone = this.zone;
      Locale locale = this.locale;
      Composer currentComposer = (Composer)composer;
      ((Integer)flags).getClass();
      FormatHelpers.formatLocalized(source, converter, timestamp, count, unit, pattern, zone, locale, currentComposer, ChangedFlags.updateChangedFlags(221185));
      return Unit.INSTANCE;
   }
}
