/*
 * Represents a stateless singleton value. serializer() returns the serializer held in
 * serializerLazy, creating it on the first call and reusing it afterwards.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SupplierGroup;

@JsonSerializeWith
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    public static final LazyValue serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new SupplierGroup((byte) 7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsRoute)) return false;
        // Equality depends only on type, which is why hashCode can return one constant for all
        // instances.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1087239211;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
