/* Stand-in name for a Material date/time picker value the library's restart lambdas pass on
   (the picker's internals are not modelled). */
package unnamed;

public interface ZoneSource {
}
