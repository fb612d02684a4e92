/* What a long press does once it has been recognised (the handler TransactionRunner launches). */
package unnamed;

public interface TransactionHandler {
    void onLongPress();
}
