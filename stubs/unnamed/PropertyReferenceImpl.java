/* Kotlin's property reference of a top-level property (kotlin.jvm.internal.PropertyReference0Impl) under the name the files use. */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public class PropertyReferenceImpl extends PropertyReference0Impl implements PropertyRef {
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
