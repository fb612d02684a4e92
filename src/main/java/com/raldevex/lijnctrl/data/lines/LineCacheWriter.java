/*
 * Writes the repository's current lines, colorNames and lastColorsRefresh to the cache file as
 * JSON. The data is sealed with a key from lineStorage when one is available and left plain
 * otherwise. Bytes go first to lines.json.tmp beside the cache file, which is then renamed over
 * it, so a failed write leaves the previous file as it was. The body never suspends; its wrapped
 * result is the Boolean from renameTo or a captured failure.
 */
package com.raldevex.lijnctrl.data.lines;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import unnamed.Charsets;
import unnamed.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DeLijnClient;
import unnamed.ErrorFormatter;
import unnamed.JsonCodec;
import unnamed.LineRepository;
import unnamed.ResultBox;
import unnamed.ResultUtils;
import unnamed.SealUtils;
import unnamed.SuspendFunction2;
import unnamed.SuspendLambdaBase;
import kotlin.Unit;

public final class LineCacheWriter extends SuspendLambdaBase implements SuspendFunction2 {
   public Object scope;
   public final LineRepository cache;

   public LineCacheWriter(LineRepository cache, Continuation continuation) {
      super(2, continuation);
      this.cache = cache;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Each call builds a fresh writer bound to the given scope and runs its body at once, with
      // Unit as the input result.
      return ((LineCacheWriter) this.create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      LineCacheWriter writer = new LineCacheWriter(this.cache, continuation);
      writer.scope = scope;
      return writer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      LineRepository repository = this.cache;
      File cacheFile = repository.cacheFile;

      Object outcome;
      try {
         File parentFile = cacheFile.getParentFile();
         File tmpFile = new File(parentFile, "lines.json.tmp");
         JsonCodec json = DeLijnClient.json;
         KSerializer serializer = LineCacheFile.Companion.serializer();
         // Only the map values are saved; LineCacheLoader rebuilds the entity_line keys on the
         // next load.
         List lines = CollectionUtils.toList(((Map) repository.colorStore.getValue()).values());
         Map colors = repository.colorNames;
         long colorsAt = repository.lastColorsRefresh;
         LineCacheFile file = new LineCacheFile();
         file.lines = lines;
         file.colors = colors;
         file.colorsAt = colorsAt;
         // Orders the three field stores on the snapshot before any later store.
         VarHandle.storeStoreFence();
         byte[] bytes = json.encode(serializer, file).getBytes(Charsets.UTF_8);
         byte[] key = repository.lineStorage.load(true);
         byte[] sealedBytes;
         // With no key, the plain JSON bytes are written, and LineCacheLoader handles a plain file
         // on its next run.
         if (key != null) {
            sealedBytes = SealUtils.seal(key, bytes);
         } else {
            sealedBytes = null;
         }

         if (sealedBytes != null) {
            bytes = sealedBytes;
         }

         FileOutputStream stream = new FileOutputStream(tmpFile);
         try {
            stream.write(bytes);
         } catch (Throwable e) {
            // On a write error the stream is closed together with the error and the error is
            // rethrown; the outer catch turns it into a failure result, so no rename happens.
            ErrorFormatter.closeFinally(stream, e);
            throw e;
         }

         stream.close();
         // renameTo reports its outcome as a Boolean rather than throwing, so false comes back as
         // a normal result, not as a failure.
         outcome = tmpFile.renameTo(cacheFile);
      } catch (Throwable e) {
         outcome = ResultUtils.createFailure(e);
      }

      return ResultBox.wrap(outcome);
   }
}
