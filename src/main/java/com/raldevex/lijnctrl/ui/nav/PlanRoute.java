/*
 * Represents a stateless singleton value whose serializer is created lazily on the first call to
 * serializer() and then reused from serializerLazy.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ValueFactory;

@JsonSerializeWith
public final class PlanRoute {
    public static final PlanRoute INSTANCE = new PlanRoute();
    public static final LazyValue serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 17));

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlanRoute))
            return false;
        // Every PlanRoute is equal to every other, so the fixed hashCode constant keeps the equals
        // and hashCode contract.
        return true;
    }

    @Override
    public final int hashCode() {
        return 423068517;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PlanRoute";
    }
}
