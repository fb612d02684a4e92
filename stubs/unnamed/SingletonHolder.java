/*
 * The datastore library's single-instance holder of a preferences data store (the delegate behind
 * preferencesDataStore) under the name the files use: the store once built, the lock that guards
 * building it, the migrations factory and the scope the store runs in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonHolder {
    public volatile AppDataStore instance;
    public Object lock;
    public UnaryFunction factory;
    public CoroutineScope scope;
}
