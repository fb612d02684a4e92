/*
 * Adapts a list to an index-taking function: invoke converts its argument to an int and reads that
 * element from items. The kind byte is set once at construction. It selects among twenty-six
 * one-case switch blocks, 0 to 25, followed by a final fallback. Every path makes the same
 * items.get(index) call and returns null, so the visible effects are the read and any exception it
 * throws.
 */
package unnamed;

import java.util.List;

public final class ListItemAccessor implements UnaryFunction {
   public final byte kind;
   /**
    * Must be assigned before invoke; a null list gives a NullPointerException.
    */
   public List items;

   public ListItemAccessor(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object id) {
      byte kind = this.kind;
      // The argument must be a Number, or a ClassCastException follows. intValue truncates, so 3.9
      // becomes 3.
      int index = ((Number)id).intValue();

      // Each block tests one value. A non-matching kind falls out and meets the next block, so
      // kind 25 passes twenty-five tests before it matches.
      switch (kind) {
         case 0: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 1: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 2: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 3: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 4: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 5: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 6: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 7: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 8: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 9: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 10: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 11: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 12: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 13: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 14: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 15: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 16: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 17: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 18: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 19: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 20: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 21: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 22: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 23: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 24: {
            this.items.get(index);
            return null;
         }
      }

      switch (kind) {
         case 25: {
            this.items.get(index);
            return null;
         }
      }

      // Reached for any kind outside 0 to 25, negative bytes included. For standard List
      // implementations an index outside the list throws IndexOutOfBoundsException here as well.
      this.items.get(index);
      return null;
   }
}
