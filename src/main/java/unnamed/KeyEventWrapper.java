/*
 * Wraps an Android KeyEvent. Equality compares the wrapped events null-safely, while hashCode
 * delegates to the event and so needs one to be set.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
   public KeyEvent nativeKeyEvent;

   @Override
   public final boolean equals(Object other) {
      KeyEvent event = this.nativeKeyEvent;
      return other instanceof KeyEventWrapper && ComposeHelpers.equalsNullSafe(event, ((KeyEventWrapper)other).nativeKeyEvent);
   }

   @Override
   public final int hashCode() {
      return this.nativeKeyEvent.hashCode();
   }

   @Override
   public final String toString() {
      return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
   }
}
