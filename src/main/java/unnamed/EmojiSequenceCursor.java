/*
 * Cursor over an EmojiTrieNode trie that tracks the current node from a fixed root, a depth, a
 * state code and the last code point seen.
 */
package unnamed;

import java.nio.ByteBuffer;

final public class EmojiSequenceCursor {
    public EmojiTrieNode flushNode;
    public int lastCodepoint;
    public int depth;
    public int state = 1;
    public final EmojiTrieNode rootNode;
    public EmojiTrieNode currentNode;

    public EmojiSequenceCursor(EmojiTrieNode emojiTrieNode) {
        this.rootNode = emojiTrieNode;
        this.currentNode = emojiTrieNode;
    }

    /**
     * Returns to the root with state 1 and depth 0; lastCodepoint and flushNode keep their values.
     */
    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.depth = 0;
    }

    public final boolean prefersEmojiStyle() {
        HashIterator item = this.currentNode.data.getItem();
        // A zero offset means the field is absent, so the byte is read only when the offset is
        // nonzero.
        int offset = item.offset(6);
        if (offset != 0 && ((ByteBuffer) item.buffer).get(offset + item.position) != 0) {
            return true;
        }
        // 65039 is the emoji presentation variation selector (U+FE0F)
        return this.lastCodepoint == 65039;
    }
}
