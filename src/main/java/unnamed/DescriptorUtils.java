/*
 * Helpers for kotlinx.serialization descriptors. indexOfElement resolves an element name to its
 * index. When the descriptor's own lookup fails and caching is on, it builds a name-to-index map
 * once per descriptor and reuses it. The map is stored in a two-level concurrent cache in the
 * context's cache holder, keyed by descriptor and then by the shared cacheKey. hasOwnAnnotation
 * reports whether a descriptor carries a MarkerAnnotation, and under strict annotations it answers
 * true without looking.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class DescriptorUtils {
   public final static CacheKey cacheKey = new CacheKey((byte)10);

   public static final boolean hasOwnAnnotation(DescriptorContext context, SerialDescriptor descriptor) {
      descriptor.getClass();
      // With strictAnnotations on, the annotation scan is skipped and true is returned.
      if (!context.options.strictAnnotations) {
         List annotations = descriptor.getAnnotations();
         boolean found;
         // An empty list can hold no marker; otherwise the list is scanned until the first
         // MarkerAnnotation is found.
         if (annotations != null && annotations.isEmpty()) {
            found = false;
         } else {
            found = false;
            Iterator iterator = annotations.iterator();

            while(iterator.hasNext()) {
               if (((Annotation)iterator.next()) instanceof MarkerAnnotation) {
                  found = true;
                  break;
               }
            }
         }

         if (!found) {
            return false;
         }
      }

      return true;
   }

   public static final void checkElementNames(DescriptorContext context, SerialDescriptor descriptor) {
      descriptor.getClass();
      ComposeHelpers.equalsNullSafe(descriptor.getKind(), DescriptorKind.ENUM);
   }

   // Looks the name up directly, then falls back to a per-descriptor cached name-to-index map.
   public static final int indexOfElement(SerialDescriptor descriptor, DescriptorContext context, String name) {
      descriptor.getClass();
      name.getClass();
      checkElementNames(context, descriptor);
      int index = descriptor.getElementIndex(name);
      // In kotlinx.serialization, -3 is the unknown-name result of getElementIndex. Only that
      // result, with caching enabled, leads to the fallback map.
      if (index == -3 && context.options.enableCache) {
         descriptor.getClass();
         CacheHolder cacheHolder = context.cacheHolder;
         IndexCacheScope scope = new IndexCacheScope((byte)21);
         scope.descriptor = descriptor;
         scope.context = context;
         VarHandle.storeStoreFence();
         cacheHolder.getClass();
         ConcurrentHashMap cache = (ConcurrentHashMap)cacheHolder.cache;
         Map descriptorEntries = (Map)cache.get(descriptor);
         Object cached = null;
         Object found;
         if (descriptorEntries != null) {
            found = descriptorEntries.get(cacheKey);
         } else {
            found = null;
         }
         if (found != null) {
            cached = found;
         }

         // On a miss, scope.compute() builds the map. It is stored under cacheKey, and the
         // per-descriptor map is created with capacity 2 if none exists yet.
         if (cached == null) {
            cached = scope.compute();
            Object entries = cache.get(descriptor);
            if (entries == null) {
               entries = new ConcurrentHashMap(2);
               cache.put(descriptor, entries);
            }

            ((Map)entries).put(cacheKey, cached);
         }

         Integer cachedIndex = (Integer)((Map)cached).get(name);
         // A name missing from the computed map still yields -3.
         return cachedIndex != null ? cachedIndex.intValue() : -3;
      }

      return index;
   }
}
