/*
 * Builds a new SizedCache from its stored size, offset and eviction policy on every create call,
 * ignoring the spec. Factories with the same three values are equal and hash alike.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

public final class SizedCacheFactory implements CacheFactory {
   public final int maxSize;
   public final int offset;
   public final EvictionPolicy evictionPolicy;

   public SizedCacheFactory(int maxSize, EvictionPolicy evictionPolicy, int defaults) {
      // Bit 1 of defaults replaces maxSize with 300 and bit 4 replaces the policy with LRU, while
      // offset is always 0; for example, defaults 5 gives (300, 0, LRU).
      this((defaults & 1) != 0 ? 300 : maxSize, 0, (defaults & 4) != 0 ? EvictionPolicies.LRU : evictionPolicy);
   }

   public SizedCacheFactory(int maxSize, int offset, EvictionPolicy evictionPolicy) {
      this.maxSize = maxSize;
      this.offset = offset;
      this.evictionPolicy = evictionPolicy;
   }

   @Override
   public final Cache create(CacheSpec spec) {
      return new SizedCache(this.maxSize, this.offset, this.evictionPolicy);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SizedCacheFactory) {
         SizedCacheFactory factory = (SizedCacheFactory)other;
         if (factory.maxSize == this.maxSize && factory.offset == this.offset && Intrinsics.areEqual(factory.evictionPolicy, this.evictionPolicy)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return (this.maxSize * 31 + this.evictionPolicy.hashCode()) * 31 + this.offset;
   }
}
