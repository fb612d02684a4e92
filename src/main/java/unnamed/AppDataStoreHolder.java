/*
 * Provides one data store for the whole application, built on first request and returned unchanged
 * afterwards. The static block prepares a holder with a migrations factory, a scope made of the IO
 * dispatcher and a fresh job, and a lock object. getAppDataStore reads the holder's instance
 * without the lock first, and takes the lock only while no store exists.
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.LijnCtrlApp;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public abstract class AppDataStoreHolder {
   public final static PropertyRef[] appDataStoreProperty = {new PropertyReferenceImpl(ReferenceDefaults.NO_RECEIVER, AppDataStoreHolder.class, "appDataStore", "getAppDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   public final static SingletonHolder appDataStoreSingleton;

   // Lazily creates the data store once, guarded by the holder's lock.
   public static final AppDataStore getAppDataStore(LijnCtrlApp context) {
      SingletonHolder holder = appDataStoreSingleton;
      PropertyRef property = appDataStoreProperty[0];
      holder.getClass();
      property.getClass();
      AppDataStore instance = holder.instance;
      if (instance == null) {
         AppDataStore finalInstance;
         synchronized (holder.lock) {
            // Checked again under the lock, so a caller that waited reuses the store another
            // caller has just built.
            if (holder.instance == null) {
               Context appContext = context.getApplicationContext();
               UnaryFunction factory = holder.factory;
               appContext.getClass();
               // The factory turns the application context into the migrations list for the store.
               List migrations = (List)factory.invoke(appContext);
               CoroutineScope scope = holder.scope;
               StoreFileProvider fileProvider = new StoreFileProvider((byte)3);
               fileProvider.context = appContext;
               fileProvider.holder = holder;
               VarHandle.storeStoreFence();
               // The file provider captures the application context and the holder, and the fence
               // orders those writes before the provider is handed on.
               holder.instance = ResultUtils.createStore(migrations, scope, fileProvider);
            }

            finalInstance = holder.instance;
            // Throws NullPointerException if store creation left no instance.
            finalInstance.getClass();
         }

         return finalInstance;
      } else {
         return instance;
      }
   }

   static {
      StoreFactory storeFactory = new StoreFactory((byte)29);
      TaskDispatcher primaryDispatcher = DispatcherDefaults.primary;
      // Store work runs in a scope built from the IO dispatcher plus a new job.
      DefaultScope scope = ComposeHelpers.toDefaultScope(ContextUtils.plus(IoDispatcher.INSTANCE, JobFactory.newJob()));
      SingletonHolder holder = new SingletonHolder();
      holder.factory = storeFactory;
      holder.scope = scope;
      holder.lock = new Object();
      // Orders the holder's field writes before the holder is published in the static field.
      VarHandle.storeStoreFence();
      appDataStoreSingleton = holder;
   }
}
