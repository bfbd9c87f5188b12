/*
 * Mutable iterator over a persistent hash-trie map that also supports remove. It copies the map's
 * modCount and fails in next on a mismatch. next remembers the key it returns so remove can delete
 * it through the mutable map view; when entries remain, setPathNode then rebuilds the path stack
 * from the root down to the key that was next, so iteration resumes there despite the changed
 * trie.
 */
package unnamed;

public class PersistentMapIterator extends BaseMapIterator {
    public final PersistentMap map;
    public Object lastKey;
    public boolean canRemove;
    /**
     * Copied from the map at creation and after each remove made through this iterator; any other
     * change to modCount makes next fail.
     */
    public int expectedModCount;

    public PersistentMapIterator(PersistentMap persistentMap, MapNode[] nodes) {
        super(persistentMap.root, nodes);
        this.map = persistentMap;
        expectedModCount = persistentMap.modCount;
    }

    /**
     * Each level takes 5 bits of the hash; a shift above 30 (level 7 and deeper) means the hash is
     * used up, so the node is a collision node searched by key.
     */
    public final void setPathNode(int hash, TrieNode trieNode, Object key, int level) {
        int shift = level * 5;
        MapNode[] nodes = path;
        if (shift > 30) {
            MapNode node = nodes[level];
            Object[] buffer = trieNode.buffer;
            node.reset(buffer, buffer.length, 0);
            while (true) {
                MapNode current = nodes[level];
                // Keys and values alternate in the buffer, so stepping by 2 moves from key to key;
                // the loop only ends when the key matches, so the key must be present.
                if (Equality.areEqual(current.buffer[current.position], key)) {
                    index = level;
                    return;
                } else {
                    nodes[level].position += 2;
                }
            }
        } else {
            // Bit for this level's 5-bit hash segment; e.g. a segment value of 3 gives bit 8.
            int bit = 1 << (BitOps.indexSegment(hash, shift));
            if (trieNode.hasEntry(bit)) {
                int entryIndex = trieNode.entryIndex(bit);
                // Entries fill the first bitCount(dataMap)*2 slots as key-value pairs, which
                // bounds this level; index marks the level that holds the entry.
                nodes[level].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, entryIndex);
                index = level;
            } else {
                // The key lies in a child node: record the child's slot at this level and descend
                // one level.
                int nodeIndex = trieNode.nodeIndex(bit);
                TrieNode node = trieNode.nodeAt(nodeIndex);
                nodes[level].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, nodeIndex);
                setPathNode(hash, node, key, level + 1);
            }
        }
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) {
            CoroutineErrors.concurrentModification();
            return null;
        }
        if (hasNext) {
            MapNode node = path[index];
            lastKey = node.buffer[node.position];
            // Allows one remove for the key just returned.
            canRemove = true;
            return super.next();
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            // With entries left, the upcoming key is read before removal so the path can be
            // rebuilt to it afterwards.
            if (hasNext) {
                if (!hasNext) {
                    IteratorErrors.noSuchElement();
                    return;
                }
                MapNode node = path[index];
                Object currentKey = node.buffer[node.position];
                Object removedKey = lastKey;
                ScopeUtils.asMutableMap(map).remove(removedKey);
                // A null key is given hash 0 when rebuilding the path.
                setPathNode(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
            } else {
                Object removedKey = lastKey;
                ScopeUtils.asMutableMap(map).remove(removedKey);
            }
            lastKey = null;
            canRemove = false;
            // Takes the modCount after its own removal so the next call to next does not fail.
            expectedModCount = map.modCount;
            return;
        }
        // Reached by remove without a preceding next, or by a second remove in a row.
        StateChecks.illegalState();
    }
}
