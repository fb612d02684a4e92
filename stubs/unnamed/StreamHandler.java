/* The handler a StreamState hands its stream's events to (the role; nothing in the first commit calls a member of it). */
package unnamed;

public interface StreamHandler {
}
