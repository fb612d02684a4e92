/*
 * Town value with mutable number, name and partOf fields, compared field by field in equals and
 * hashed from all three in hashCode.
 */
package unnamed;

public final class Town {
    public String number;
    public String name;
    public String partOf;

    public Town() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof Town) {
                Town town;
                matched: {
                    town = (Town)other;
                    // number is compared null-safely, but name is dereferenced here, so this
                    // town's name must be non-null.
                    if (ComposeHelpers.equalsNullSafe(this.number, town.number) && this.name.equals(town.name)) {
                        String ownPartOf = this.partOf;
                        // partOf matches when both are null or both are equal; if only one is null
                        // the result is false.
                        if (ownPartOf != null) {
                            result = ownPartOf.equals(town.partOf);
                        } else if (town.partOf == null) {
                            result = true;
                        } else {
                            result = false;
                        }

                        if (result) {
                            break matched;
                        }
                    }

                    // Reached when number or name differ, or when partOf does not match.
                    result = false;
                    return result;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls number.hashCode() directly, so number must be non-null. It
        // combines number and then name, and adds partOf's hash or 0 when partOf is null.
        int hash = HashCodes.combine(this.number.hashCode() * 31, 31, this.name);
        String ownPartOf = this.partOf;
        return hash + (ownPartOf == null ? 0 : ownPartOf.hashCode());
    }

    @Override
    public String toString() {
        String number = this.number;
        String name = this.name;
        String partOf = this.partOf;
        return Util.appendPair(Util.startBuilder("Town(number=", number, ", name=", name, ", partOf="), partOf, ")");
    }
}
