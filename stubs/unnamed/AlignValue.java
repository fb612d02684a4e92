/* TextAlignment under the name its restorer builds. */
package unnamed;

public class AlignValue extends TextAlignment {
}
