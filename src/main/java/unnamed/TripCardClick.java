/* Click action of a trip card (kind 3): opens the trip's line (entity slotF, line slotG, direction
   slotH) through the navigator (slotE). */
package unnamed;

import kotlin.Unit;

public final class TripCardClick implements Factory {
    public final byte kind;
    public Settings slotE;
    public String slotF;
    public String slotG;
    public String slotH;

    public TripCardClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        slotE.openLine(slotF, slotG, slotH);
        return Unit.INSTANCE;
    }
}
