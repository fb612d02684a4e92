/*
 * Stands for a single destination with no data: one shared INSTANCE whose equals, constant
 * hashCode and fixed toString all treat every StopsRoute as the same value.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.RouteSerializerFactory;
import unnamed.ac1;
import unnamed.iq0;
import unnamed.kn2;
import unnamed.x81;

@kn2
public final class StopsRoute {
    public static final StopsRoute INSTANCE = new StopsRoute();
    // serializer for this object, created on first use
    public static final x81 serializerLazy = iq0.G(ac1.PUBLICATION, new RouteSerializerFactory((byte) 14));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any StopsRoute is equal to any other, which agrees with the constant hashCode below.
        if (other instanceof StopsRoute) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -611701261;
    }

    @Override
    public final String toString() {
        return "StopsRoute";
    }

    public final KSerializer serializer() {
        // Each call goes through serializerLazy, so every caller gets the value that field holds.
        return (KSerializer) serializerLazy.getValue();
    }
}
