/*
 * Nine singleton instances of an AppUtils subclass with no fields of its own, so within this class
 * they differ only by identity and work as separate markers.
 */
package unnamed;

public final class PlaceholderKey extends AppUtils {
   public static final PlaceholderKey variantOne = new PlaceholderKey();
   public static final PlaceholderKey variantTwo = new PlaceholderKey();
   public static final PlaceholderKey variantThree = new PlaceholderKey();
   public static final PlaceholderKey variantFour = new PlaceholderKey();
   public static final PlaceholderKey variantFive = new PlaceholderKey();
   public static final PlaceholderKey variantSix = new PlaceholderKey();
   public static final PlaceholderKey variantSeven = new PlaceholderKey();
   public static final PlaceholderKey variantEight = new PlaceholderKey();
   public static final PlaceholderKey variantNine = new PlaceholderKey();
}
