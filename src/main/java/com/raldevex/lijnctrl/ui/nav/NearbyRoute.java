/*
 * Stateless navigation destination held as one shared instance; all instances compare equal, and
 * the serializer is fetched from a lazy holder.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.JsonSerializeWith;
import unnamed.LazyMode;
import unnamed.LazyUtil;
import unnamed.LazyValue;
import unnamed.ValueFactory;

@JsonSerializeWith
public final class NearbyRoute {
    /**
     * Assigned once in the static initializer for shared use.
     */
    public static final NearbyRoute INSTANCE;

    public static final LazyValue $cachedSerializer$delegate = LazyUtil.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 10));

    static {
        INSTANCE = new NearbyRoute();
    }

    /**
     * Equality depends only on the type, so the constant hashCode stays consistent with it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearbyRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -828216177;
    }

    @Override
    public final String toString() {
        String result = "NearbyRoute";
        return result;
    }

    /**
     * Returns the serializer held by the lazy delegate, created on first access.
     */
    public final KSerializer serializer() {
        return (KSerializer) NearbyRoute.$cachedSerializer$delegate.getValue();
    }
}
