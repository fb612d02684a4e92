/* Stand-in for kotlinx.serialization's @Serializable class marker, under the name the files use. */
package unnamed;

public @interface JsonSerializeWith {
    Class<?> with() default void.class;
}
