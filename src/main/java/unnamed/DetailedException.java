/*
 * Exception whose message gets a newline and the detail appended only when detail is non-null and
 * not blank.
 */
package unnamed;

public final class DetailedException extends AppException {
    public DetailedException(String message, String detail) {
        super(message.concat(detail != null && !StringChecks.isBlank(detail) ? "\n".concat(detail) : ""));
    }
}
