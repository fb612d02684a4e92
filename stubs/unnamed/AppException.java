/* Base of the exceptions with a message (DetailedException): an unchecked exception. */
package unnamed;

public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
