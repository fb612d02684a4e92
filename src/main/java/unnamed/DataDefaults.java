/*
 * Sets defaultValue to 0 and calls Labels.of("Data") once, when the class is initialized.
 */
package unnamed;

public abstract class DataDefaults {
   public final static int defaultValue;

   static {
      defaultValue = 0;
      Labels.of("Data");
   }
}
