/*
 * Stateless navigation destination exposed as a single shared instance, with type-only equality
 * and a serializer obtained lazily.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.JsonSerializeWith;
import unnamed.LazyMode;
import unnamed.LazyUtil;
import unnamed.LazyValue;
import unnamed.ValueProvider;

@JsonSerializeWith
public final class GtfsKeyRoute {
    /**
     * Built once in the static initializer and shared by all callers.
     */
    public static final GtfsKeyRoute INSTANCE;

    public static final LazyValue $cachedSerializer$delegate = LazyUtil.lazy(LazyMode.PUBLICATION, new ValueProvider((byte) 28));

    static {
        INSTANCE = new GtfsKeyRoute();
    }

    /**
     * Equal to any other GtfsKeyRoute, which keeps a constant hashCode consistent with equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GtfsKeyRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1398556961;
    }

    @Override
    public final String toString() {
        String result = "GtfsKeyRoute";
        return result;
    }

    /**
     * Takes the serializer from the lazy holder, which builds it on first call.
     */
    public final KSerializer serializer() {
        return (KSerializer) GtfsKeyRoute.$cachedSerializer$delegate.getValue();
    }
}
