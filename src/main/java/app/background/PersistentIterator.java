/*
 * A list iterator over a persistent vector split into a trie of full 32-element blocks and a
 * trailing tail array. A nested trie iterator covers the front part and direct tail indexing
 * covers the rest, while this iterator's index tracks the overall position.
 */
package app.background;

import java.util.NoSuchElementException;

public final class PersistentIterator extends IteratorBase {
   public final Object[] tail;
   public final TrieListIterator trie;

   public PersistentIterator(Object[] root, Object[] tail, int index, int size, int height) {
      super(index, size);
      this.tail = tail;
      // elements before the last 32-aligned block live in the trie, the rest in the tail
      int trieSize = size - 1 & ~0x1f;
      // A start index inside the tail parks the trie iterator at its end.
      int trieIndex = index > trieSize ? trieSize : index;
      this.trie = new TrieListIterator(root, trieIndex, trieSize, height);
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      TrieListIterator trie = this.trie;
      if (trie.hasNext()) {
         this.index++;
         return trie.next();
      }
      // The trie's offset marks where the tail starts. With offset 64, index 66 reads tail[2].
      int tailIndex = this.index++ - trie.offset;
      return this.tail[tailIndex];
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      }
      int index = this.index;
      TrieListIterator trie = this.trie;
      int trieSize = trie.offset;
      // Above the tail start, the previous element is in the tail. At or below it, the trie
      // iterator steps back.
      if (index > trieSize) {
         index--;
         this.index = index;
         return this.tail[index - trieSize];
      }
      index--;
      this.index = index;
      return trie.previous();
   }
}
