/*
 * Contract for block coding: array transforms, range packing into a long, per-block size queries
 * and multi-block encoding into tj1.
 */
package unnamed;

public interface BlockCodec {
   void transform(int size, int[] input, int[] output, uj1 scope);

   long packRange(int min, int max, int size, boolean strict);

   int getTransformedSize(m32 block);

   int getSecondarySize(m32 block);

   tj1 encodeBlocks(m32[] blocks, uj1 scope, int[] offsets, int start, int end, int[] extras, int index, int width, int height);
}
