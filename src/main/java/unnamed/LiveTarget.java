/*
 * Holds a stop map and an optional trip number compared as a value. equals and hashCode use both
 * fields, so stops must be non-null; tripNumber may be null and then hashes as 0.
 */
package unnamed;

import java.util.Map;

public final class LiveTarget {
   public Map stops;
   public String tripNumber;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveTarget)) {
         return false;
      } else if (!this.stops.equals(((LiveTarget)other).stops)) {
         return false;
      } else {
         return s21.D(this.tripNumber, ((LiveTarget)other).tripNumber);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.stops.hashCode() * 31;
      String tripNumber = this.tripNumber;
      return result + (tripNumber == null ? 0 : tripNumber.hashCode());
   }

   @Override
   public final String toString() {
      return "LiveTarget(stops=" + this.stops + ", tripNumber=" + this.tripNumber + ")";
   }
}
