/*
 * A stored secret slot as the screens read it (an obfuscated name): d its value, f whether a value
 * is stored, h whether the vault is locked by a PIN or biometric key. AppKeySet is the slot.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public abstract class yd {
    public StateFlow d;
    public StateFlow f;
    public StateFlow h;
}
