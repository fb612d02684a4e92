/* Kotlin's Class.kotlin (JvmClassMappingKt.getKotlinClass) under the name the files use. */
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static kotlin.reflect.KClass of(Class type) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }
}
