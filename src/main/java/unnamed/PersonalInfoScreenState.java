/* Screen state that ValueConverter cases 25 and 26 copy and nothing else reads: eleven values in
   the order of copy$default (objects and flags). The copy keeps a value where the defaults mask has
   its bit set and takes the argument otherwise, as Kotlin's copy$default does. */
package unnamed;

public final class PersonalInfoScreenState {
    public final Object[] values = new Object[11];

    public static PersonalInfoScreenState copy$default(PersonalInfoScreenState state, Object v0, Object v1, Object v2,
            boolean v3, Object v4, boolean v5, boolean v6, boolean v7, Object v8, boolean v9, boolean v10, int mask) {
        Object[] args = {v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10};
        PersonalInfoScreenState copy = new PersonalInfoScreenState();
        for (int i = 0; i < args.length; i++) {
            copy.values[i] = (mask & 1 << i) != 0 ? state.values[i] : args[i];
        }
        return copy;
    }
}
