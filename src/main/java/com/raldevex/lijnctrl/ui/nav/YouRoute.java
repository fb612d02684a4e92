/*
 * Stands for a single destination carrying no data: one shared INSTANCE, with equals, a constant
 * hashCode and a fixed toString that treat all YouRoute objects as one value.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.NavEntryFactory;
import unnamed.ac1;
import unnamed.iq0;
import unnamed.kn2;
import unnamed.x81;

@kn2
public final class YouRoute {
    public static final YouRoute INSTANCE = new YouRoute();
    // serializer for this object, created on first use
    public static final x81 serializerLazy = iq0.G(ac1.PUBLICATION, new NavEntryFactory((byte) 7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every YouRoute equals every other, which is consistent with the constant hashCode.
        if (other instanceof YouRoute) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1452081669;
    }

    @Override
    public final String toString() {
        return "YouRoute";
    }

    public final KSerializer serializer() {
        // The result is read from serializerLazy on each call rather than stored in this method.
        return (KSerializer) serializerLazy.getValue();
    }
}
