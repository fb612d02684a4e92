/*
 * Loads the line cache from the repository's cache file, when that file exists, and pushes its
 * contents into the repository. The file may be sealed or plain: sealed bytes are unsealed with a
 * key from the repository's lineStorage, and if no bytes can be obtained the file is deleted.
 * Decoded lines are indexed by entity_line in a LinkedHashMap and handed to colorStore, and
 * colorNames and lastColorsRefresh are set from the file. The coroutine body never suspends and
 * returns Unit or a captured failure, wrapped by ResultBox.
 */
package com.raldevex.lijnctrl.data.lines;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import unnamed.Charsets;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DeLijnClient;
import kotlin.Result.Failure;
import unnamed.FileUtils;
import unnamed.JsonCodec;
import unnamed.LineRepository;
import unnamed.LineStorage;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.ResultBox;
import unnamed.ResultUtils;
import unnamed.SealUtils;
import unnamed.StateStore;
import unnamed.SuspendFunction2;
import unnamed.SuspendLambdaBase;
import kotlin.Unit;

public final class LineCacheLoader extends SuspendLambdaBase implements SuspendFunction2 {
   public Object scope;
   public final LineRepository cache;

   public LineCacheLoader(LineRepository cache, Continuation continuation) {
      super(2, continuation);
      this.cache = cache;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Each call builds a fresh loader bound to the given scope and runs its body at once, with
      // Unit as the input result.
      return ((LineCacheLoader) this.create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      LineCacheLoader loader = new LineCacheLoader(this.cache, continuation);
      loader.scope = scope;
      return loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      LineRepository repository = this.cache;
      LineStorage storage = repository.lineStorage;
      File cacheFile = repository.cacheFile;
      Object outcome;

      try {
         if (cacheFile.exists()) {
            byte[] bytes = FileUtils.readBytes(cacheFile);
            boolean sealed = SealUtils.isSealed(bytes);
            if (sealed) {
               // false is passed when reading a sealed file; a null key leaves the sealed bytes
               // unreadable.
               byte[] key = storage.load(false);
               if (key != null) {
                  Object unsealed;
                  try {
                     unsealed = SealUtils.unseal(key, bytes);
                  } catch (Throwable e) {
                     unsealed = ResultUtils.createFailure(e);
                  }
                  // A cache that cannot be unsealed is treated as unreadable.
                  bytes = (byte[]) (unsealed instanceof Failure ? null : unsealed);
               } else {
                  bytes = null;
               }
            }

            // Covers both a missing key and a failed unseal; deleting the file means the next load
            // finds no cache.
            if (bytes == null) {
               cacheFile.delete();
            } else {
               JsonCodec json = DeLijnClient.json;
               KSerializer serializer = LineCacheFile.Companion.serializer();
               LineCacheFile file = (LineCacheFile) json.decode(new String(bytes, Charsets.UTF_8), serializer);
               if (!sealed) {
                  // Rewrite a plain cache file in sealed form once a key is available.
                  byte[] key = storage.load(true);
                  if (key != null) {
                     byte[] header = SealUtils.HEADER;
                     SealUtils.writeSealed(cacheFile, new File(cacheFile.getParentFile(), "lines.json.seal.tmp"), key);
                  }
               }

               StateStore lineState = repository.colorStore;
               Iterable lines = file.lines;
               int capacity = MapUtils.mapCapacity(ListUtils.collectionSizeOrDefault(lines, 10));
               // The capacity is raised to at least 16 before the map is created.
               int initialCapacity = capacity < 16 ? 16 : capacity;
               Map map = new LinkedHashMap<>(initialCapacity);
               for (Object element : lines) {
                  LineInfo info = (LineInfo) element;
                  String entity = info.entity;
                  String line = info.line;
                  // Key example: entity "3" and line "12" give "3_12". A later element with the
                  // same key replaces the value but keeps the first position in iteration order.
                  map.put(entity + "_" + line, element);
               }
               lineState.updateState(null, map);
               repository.colorNames = file.colors;
               repository.lastColorsRefresh = file.colorsAt;
            }
         }

         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = ResultUtils.createFailure(e);
      }
      return ResultBox.wrap(outcome);
   }
}
