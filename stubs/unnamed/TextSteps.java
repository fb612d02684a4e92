/* The data-class hashCode/toString/equals helpers under another name the files use: see DataClassHelpers. */
package unnamed;

public final class TextSteps extends DataClassHelpers {
}
