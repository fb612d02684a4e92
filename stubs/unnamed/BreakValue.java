/* TextDirectionValue under the name its restorer builds. */
package unnamed;

public class BreakValue extends TextDirectionValue {
}
