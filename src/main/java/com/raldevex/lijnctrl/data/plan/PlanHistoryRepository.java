/*
 * Records a planned trip in the history store. savePlan converts both points to SavedPoint, stamps
 * the entry with the current time in milliseconds, wraps it in an r32 action and hands it to
 * insertEntry. insertEntry wraps that action again in a uk0 and passes it to store.d. A suspension
 * marker from the store is returned unchanged so the caller suspends; otherwise the result is
 * qa3.a.
 */
package com.raldevex.lijnctrl.data.plan;

import com.raldevex.lijnctrl.data.saved.SavedData;

import java.lang.invoke.VarHandle;

import unnamed.PlanHistoryRepositoryCompanion;
import unnamed.GeoPoint2;
import unnamed.f20;
import unnamed.gk2;
import unnamed.qa3;
import unnamed.r32;
import unnamed.s22;
import unnamed.sa2;
import unnamed.uk0;
import unnamed.vr0;
import unnamed.yw2;

public final class PlanHistoryRepository
{
    public static final PlanHistoryRepositoryCompanion Companion = new PlanHistoryRepositoryCompanion();

    /// Centralne opslag voor planner-geschiedenis.
    public gk2 store;
    public sa2 scope;
    /** The plan history as a state flow over the store (LijnCtrlApp wires it). */
    public kotlinx.coroutines.flow.StateFlow history;

    static {
        // touches SavedData so that its class is initialised
        SavedData.Companion companion = SavedData.Companion;
    }

    /**
     * Slaat een planning op in de geschiedenis.
     *
     * @param from vertrek-punt
     * @param to bestemming
     */
    public final Object savePlan(GeoPoint2 from, GeoPoint2 to, s22 continuation)
    {
        SavedPoint origin = SavedPoint.Companion.fromPlanPoint(from);
        SavedPoint destination = SavedPoint.Companion.fromPlanPoint(to);
        // The time is wall-clock milliseconds since the epoch, taken once, so it marks when
        // savePlan ran rather than when the store applied the entry.
        long now = System.currentTimeMillis();
        PlanHistoryEntry newEntry = new PlanHistoryEntry();
        newEntry.from = origin;
        newEntry.to = destination;
        newEntry.plannedAt = now;

        r32 setEntryAction = new r32((byte)1);
        setEntryAction.e = newEntry;
        // The fence keeps the writes to the action and its entry ordered before any later store
        // that passes the action on.
        VarHandle.storeStoreFence();
        Object j = insertEntry(setEntryAction, continuation);
        if (j == f20.COROUTINE_SUSPENDED) return j;
        return qa3.a;
    }

    public final Object insertEntry(vr0 updateAction, yw2 continuation)
    {
        // store is read once into a local, so the call uses the value present when insertEntry
        // started.
        gk2 currentStore = this.store;
        uk0 transform = new uk0((byte)2);
        transform.e = updateAction;
        VarHandle.storeStoreFence();
        Object j = currentStore.d(transform, continuation);
        if (j == f20.COROUTINE_SUSPENDED) return j;
        return qa3.a;
    }
}
