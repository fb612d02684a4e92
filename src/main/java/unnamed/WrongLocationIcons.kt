/*
 * Builds an outlined Material vector icon on first request and keeps it in a singleton for later
 * calls. It also holds invokeSafely, which runs a suspend action and, if that throws, attaches the
 * given cause to the exception as suppressed before rethrowing it.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

object WrongLocationIcons {
    private var _wrong_location: ImageVector? = null

    /**
     * Only the first call builds the vector, and later calls return the cached one.
     */
    fun getWrongLocation(): ImageVector {
        if (_wrong_location != null) {
            return _wrong_location!!
        }
        _wrong_location = materialIcon(name = "Outlined.WrongLocation") {
            materialPath {
                // This outline path lies on the 24-by-24 grid of materialIcon and leaves an
                // opening at the upper right, where the cross is drawn.
                moveTo(18f, 11f)
                curveToRelative(0f, 0.07f, 0f, 0.13f, 0f, 0.2f)
                curveToRelative(0f, 2.34f, -1.95f, 5.44f, -6f, 9.14f)
                curveToRelative(-4.05f, -3.7f, -6f, -6.79f, -6f, -9.14f)
                curveTo(6f, 7.57f, 8.65f, 5f, 12f, 5f)
                curveToRelative(0.34f, 0f, 0.68f, 0.03f, 1f, 0.08f)
                verticalLineTo(3.06f)
                curveTo(12.67f, 3.02f, 12.34f, 3f, 12f, 3f)
                curveToRelative(-4.2f, 0f, -8f, 3.22f, -8f, 8.2f)
                curveToRelative(0f, 3.32f, 2.67f, 7.25f, 8f, 11.8f)
                curveToRelative(5.33f, -4.55f, 8f, -8.48f, 8f, -11.8f)
                curveToRelative(0f, -0.07f, 0f, -0.13f, 0f, -0.2f)
                horizontalLineTo(18f)
                close()
            }
            materialPath {
                moveTo(12f, 11f)
                // Starting at (10, 11), two half arcs of radius 2 go to (14, 11) and back, which
                // closes a full circle centred on (12, 11).
                moveToRelative(-2f, 0f)
                arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                arcToRelative(2f, 2f, 0f, true, true, -4f, 0f)
            }
            materialPath {
                // Twelve straight segments trace a cross symmetric about (19, 5). For example, the
                // third point is 22.54 − 1.42 − 2.12 = 19 across and 2.88 − 1.42 + 2.13 = 3.59
                // down.
                moveTo(22.54f, 2.88f)
                lineToRelative(-1.42f, -1.42f)
                lineToRelative(-2.12f, 2.13f)
                lineToRelative(-2.12f, -2.13f)
                lineToRelative(-1.42f, 1.42f)
                lineToRelative(2.13f, 2.12f)
                lineToRelative(-2.13f, 2.12f)
                lineToRelative(1.42f, 1.42f)
                lineToRelative(2.12f, -2.13f)
                lineToRelative(2.12f, 2.13f)
                lineToRelative(1.42f, -1.42f)
                lineToRelative(-2.13f, -2.12f)
                close()
            }
        }
        return _wrong_location!!
    }
}

/**
 * Runs [action] with [cause]; an exception it throws carries [cause] as a
 * suppressed exception.
 */
suspend fun <C> C.invokeSafely(
    action: suspend C.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // Skipping the identical object avoids addSuppressed rejecting self-suppression, and a
        // null cause leaves e untouched.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        // The original exception is rethrown as it is, not wrapped.
        throw e
    }
}
