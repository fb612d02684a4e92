/*
 * Error value carrying one message. equals compares messages through
 * ComposeHelpers.equalsNullSafe, and toString renders Err(message=…).
 */
package unnamed;

public final class ErrorResult implements eg1 {

    public String message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.message, ((ErrorResult) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null message throws NullPointerException here.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return Util.concatThree("Err(message=", this.message, ")");
    }
}
