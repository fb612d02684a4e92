/* The data-class hashCode/toString helpers under another name the files use: see DataClassHelpers. */
package unnamed;

public final class HashCodes extends DataClassHelpers {
}
