/* The provider of contextual serializers ValueFactory kind 5 registers: kind 15 serializes RegisteredType. */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProviderLambda implements Function1<List, Object> {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(List typeArguments) {
        return new ObjectSerializer(RegisteredType.class.getName(), new RegisteredType(), new Annotation[0]);
    }
}
