/*
 * Value type pairing a creator node id with a StreamItemEntryId; getKey and fromKey convert it to
 * and from one string, and equals and hashCode compare both parts so instances work as map keys.
 */
package com.google.android.clockwork.stream.bridger;

import com.google.android.clockwork.stream.StreamItemEntryId;

/**
 * Names a stream item across nodes: the node that created it and its id on that node. Its key,
 * "/bridger/" + creator node id + "/" + entry key, is the path of the item's data item.
 */
public class RemoteStreamItemId {
    private static final String KEY_PREFIX = "/bridger/";

    public final String creatorNodeId;
    public final StreamItemEntryId itemId;

    public RemoteStreamItemId(String creatorNodeId, StreamItemEntryId itemId) {
        this.creatorNodeId = creatorNodeId;
        this.itemId = itemId;
    }

    /**
     * Parses a key made by {@link #getKey}. Node ids hold no "/", so the first "/" after the
     * prefix ends the node id; the entry key after it may contain any character.
     *
     * @throws IllegalArgumentException for a string that is not such a key
     */
    public static RemoteStreamItemId fromKey(String key) {
        if (key == null || !key.startsWith(KEY_PREFIX)) {
            throw new IllegalArgumentException("Not a remote stream item key: " + key);
        }
        String rest = key.substring(KEY_PREFIX.length());
        // Example: "/bridger/n1/abc" leaves rest "n1/abc", slash is 2, the node id is "n1" and
        // "abc" goes to StreamItemEntryId.fromKey.
        int slash = rest.indexOf('/');
        // slash > 0 rejects both a missing slash (-1) and an empty node id (0); either way itemId
        // stays null.
        StreamItemEntryId itemId =
                slash > 0 ? StreamItemEntryId.fromKey(rest.substring(slash + 1)) : null;
        // A null from StreamItemEntryId.fromKey also marks the key as malformed.
        if (itemId == null) {
            throw new IllegalArgumentException("Not a remote stream item key: " + key);
        }
        return new RemoteStreamItemId(rest.substring(0, slash), itemId);
    }

    /** Returns the key, which is also the path of the item's data item. */
    public String getKey() {
        return KEY_PREFIX + creatorNodeId + "/" + itemId.getKey();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RemoteStreamItemId)) {
            return false;
        }
        RemoteStreamItemId other = (RemoteStreamItemId) o;
        return creatorNodeId.equals(other.creatorNodeId) && itemId.equals(other.itemId);
    }

    @Override
    public int hashCode() {
        // Mixes both parts with the usual multiplier 31, consistent with equals, which also
        // compares both.
        return 31 * creatorNodeId.hashCode() + itemId.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteStreamItemId[" + creatorNodeId + ", " + itemId + "]";
    }
}
