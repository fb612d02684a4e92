/*
 * Shared node creator that returns a DefaultNode bound to the given input source. equals is
 * identity and hashCode is always -1.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ModifierFactory implements NodeCreator {
   public static final ModifierFactory instance = new ModifierFactory();

   @Override
   public final NodeHandle create(InputSource source) {
      DefaultNode node = new DefaultNode();
      node.source = source;
      // Publishes the source field before the node is returned.
      VarHandle.storeStoreFence();
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return -1;
   }
}
