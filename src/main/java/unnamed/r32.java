/*
 * A plan-history update action under an obfuscated name. Kind 1 puts its entry (e) first in the
 * history list, drops an older entry for the same two places, and keeps at most MAX_ENTRIES.
 */
package unnamed;

import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class r32 implements vr0 {
    public static final int MAX_ENTRIES = 20;

    public final byte kind;
    public PlanHistoryEntry e;

    public r32(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object history) {
        if (kind != 1) {
            throw new IllegalStateException("no plan-history action of kind " + kind);
        }
        List<PlanHistoryEntry> updated = new ArrayList<>();
        updated.add(e);
        for (Object item : (List<?>) history) {
            PlanHistoryEntry entry = (PlanHistoryEntry) item;
            if (updated.size() < MAX_ENTRIES && !(Objects.equals(entry.from, e.from) && Objects.equals(entry.to, e.to))) {
                updated.add(entry);
            }
        }
        return updated;
    }
}
