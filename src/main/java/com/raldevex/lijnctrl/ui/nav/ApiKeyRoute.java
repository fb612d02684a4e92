/*
 * Stateless navigation destination with one shared instance; its equality depends only on type,
 * and its serializer comes from a lazy holder.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.JsonSerializeWith;
import unnamed.LazyMode;
import unnamed.LazyUtil;
import unnamed.LazyValue;
import unnamed.ValueInitializer;

@JsonSerializeWith
public final class ApiKeyRoute {
    /**
     * Created once in the static initializer and shared by all callers.
     */
    public static final ApiKeyRoute INSTANCE;

    public static final LazyValue $cachedSerializer$delegate = LazyUtil.lazy(LazyMode.PUBLICATION, new ValueInitializer((byte) 18));

    static {
        INSTANCE = new ApiKeyRoute();
    }

    /**
     * Any two ApiKeyRoute objects are equal, so a fixed constant serves as the hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiKeyRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 733317353;
    }

    @Override
    public final String toString() {
        String result = "ApiKeyRoute";
        return result;
    }

    /**
     * Returns the serializer from the lazy holder, which creates it on first use.
     */
    public final KSerializer serializer() {
        return (KSerializer) ApiKeyRoute.$cachedSerializer$delegate.getValue();
    }
}
