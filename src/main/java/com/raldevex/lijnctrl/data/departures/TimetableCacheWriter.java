/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh instance bound to the coroutine
 * scope through create, then runs invokeSuspend. invokeSuspend does all of its work in one pass
 * and never returns the suspended marker. Under the cache's lock it either removes the file, or
 * turns a TimetableCacheFile into JSON, encodes that as UTF-8, encrypts it with the stored key and
 * writes it out. Any Throwable raised along the way is caught and returned as a boxed failure
 * result instead of propagating.
 */
package com.raldevex.lijnctrl.data.departures;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import unnamed.SecureFiles;
import unnamed.Charsets;
import unnamed.CoroutineScope;
import unnamed.ResultUtils;
import unnamed.CoroutineSingletons;
import unnamed.ResultBox;
import unnamed.DeLijnClient;
import unnamed.JsonCodec;
import unnamed.Unit;
import unnamed.Continuation;
import unnamed.SuspendLambdaBase;
import unnamed.SuspendFunction2;

// Writes the timetables encrypted to the cache file, or deletes the file when there are none.
public final class TimetableCacheWriter extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * The list captured for writing. An empty list means the cache file is deleted rather than
     * rewritten.
     */
    public final ArrayList $timetables;
    /**
     * Set to the coroutine scope in create, before invokeSuspend reads it.
     */
    public Object L$0;
    public final DepartureCache this$0;

    public TimetableCacheWriter(DepartureCache departureCache, ArrayList $timetables, Continuation continuation) {
        super(2, continuation);
        this.this$0 = departureCache;
        this.$timetables = $timetables;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TimetableCacheWriter) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TimetableCacheWriter timetableCacheWriter = new TimetableCacheWriter(this.this$0, this.$timetables, continuation);
        timetableCacheWriter.L$0 = obj;
        return timetableCacheWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultUtils.throwOnFailure(obj);
        DepartureCache departureCache = this.this$0;
        ArrayList arrayList = this.$timetables;
        Object result;
        try {
            // Held across deleting, encrypting and writing, so these steps don't interleave with
            // other code that synchronizes on the same lock.
            synchronized (departureCache.lock) {
                if (arrayList.isEmpty()) {
                    departureCache.file.delete();
                } else {
                    // When no key is returned, nothing is written and any existing file keeps its
                    // older contents.
                    byte[] key = departureCache.keyStore.loadKey(false);
                    if (key != null) {
                        JsonCodec json = DeLijnClient.json;
                        KSerializer serializer = TimetableCacheFile.Companion.serializer();
                        TimetableCacheFile cacheFile = new TimetableCacheFile();
                        cacheFile.timetables = arrayList;
                        // Orders the store to timetables before later stores, ahead of handing the
                        // object to the encoder.
                        VarHandle.storeStoreFence();
                        byte[] plain = json.encodeToString(serializer, cacheFile).getBytes(Charsets.UTF_8);
                        byte[] encrypted = SecureFiles.encrypt(key, plain);
                        // A null result from encrypt also leaves the existing file untouched.
                        if (encrypted != null) {
                            File parentFile = departureCache.file.getParentFile();
                            if (parentFile != null) {
                                // Creates the missing directories so that the temporary file
                                // beside the cache file can be created.
                                parentFile.mkdirs();
                            }
                            // Written through a temporary file next to the cache file
                            SecureFiles.writeAtomically(departureCache.file, new File(departureCache.file.getParentFile(), departureCache.file.getName() + ".tmp"), encrypted);
                        }
                    }
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Failures from key loading, encoding, encryption or writing all end here, so the
            // caller receives a failure result rather than an exception.
            result = ResultUtils.createFailure(e);
        }
        return ResultBox.box(result);
    }
}
