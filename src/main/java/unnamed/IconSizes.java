/*
 * Defines five fixed icon dimensions, from 9 to 30, through Dimensions.of when the class is first
 * initialized. Dimensions.initDefaults is called after the medium size and again after the tiny
 * size.
 */
package unnamed;

public abstract class IconSizes {
   public final static DimensionValue largeIconSize;
   public final static DimensionValue extraLargeIconSize;
   public final static DimensionValue mediumIconSize;
   public final static DimensionValue smallIconSize;
   public final static DimensionValue tinyIconSize;

   static {
      largeIconSize = Dimensions.of(22.0F);
      extraLargeIconSize = Dimensions.of(30.0F);
      mediumIconSize = Dimensions.of(16.0F);
      Dimensions.initDefaults();
      smallIconSize = Dimensions.of(14.0F);
      tinyIconSize = Dimensions.of(9.0F);
      Dimensions.initDefaults();
   }
}
