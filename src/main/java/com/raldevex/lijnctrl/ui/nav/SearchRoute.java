/*
 * Represents a stateless singleton value whose serializer is built lazily on the first
 * serializer() call and kept in serializerLazy for later calls.
 */
package com.raldevex.lijnctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SupplierGroup;

@JsonSerializeWith
public final class SearchRoute {
    public static final SearchRoute INSTANCE = new SearchRoute();
    public static final LazyValue serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new SupplierGroup((byte) 1));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Any two SearchRoute objects are equal, so one fixed constant suits every instance.
        return -822230266;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SearchRoute";
    }
}
