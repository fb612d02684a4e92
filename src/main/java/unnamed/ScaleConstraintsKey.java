/*
 * Key pairing a nullable scale with constraints. equals compares both fields null-safely, while
 * hashCode multiplies the scale's hash (0 when null) by 961 and adds the constraints' hash, so
 * constraints must be non-null when hashed.
 */
package unnamed;

public final class ScaleConstraintsKey {
    public Float scale;
    public SizeConstraints constraints;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScaleConstraintsKey) {
            ScaleConstraintsKey other = (ScaleConstraintsKey) obj;
            return ComposeHelpers.equalsNullSafe(other.scale, this.scale) && ComposeHelpers.equalsNullSafe(other.constraints, this.constraints);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Float f = this.scale;
        return (f != null ? f.hashCode() : 0) * 961 + this.constraints.hashCode();
    }
}
