/* The line repository's record of pending refreshes; the repository keeps one and reads nothing from it yet. */
package unnamed

class PendingRefresh
