/*
 * Collects one batch of stream changes: modified and removed entries, modified and removed
 * top-level items, and a reorder flag. Within each level, the two mutators keep an id in only one
 * of the pair of maps, so the latest call for an id decides how it is reported. The mutators
 * return this, so callers can chain them. hasChanges reports whether anything was recorded, and
 * toString summarises counts and can add ids. The getters return the field maps themselves, so a
 * caller that changes a returned map changes the event.
 */
package com.google.android.clockwork.stream;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * A bundle of changes made to the Stream.
 */
public class StreamChangeEvent {
    /**
     * Keyed by entry id, so recording the same entry twice keeps only the most recently passed
     * object.
     */
    private Map<StreamItemEntryId, StreamItemEntry> mModifiedItems = new ArrayMap<>();
    private Map<StreamItemEntryId, StreamItemEntry> mRemovedItems = new ArrayMap<>();
    private Map<StreamItemId, StreamItem> mModifiedTopLevelItems = new ArrayMap<>();
    private Map<StreamItemId, StreamItem> mRemovedTopLevelItems = new ArrayMap<>();
    private boolean mHasReordered = false;

    /**
     * A reorder alone counts as a change, even when all four maps are empty.
     */
    public boolean hasChanges() {
        return !mModifiedItems.isEmpty()
                || !mRemovedItems.isEmpty()
                || !mModifiedTopLevelItems.isEmpty()
                || !mRemovedTopLevelItems.isEmpty()
                || mHasReordered;
    }

    public boolean hasReordered() {
        return mHasReordered;
    }

    /* Map of StreamItemEntryId to StreamItemEntry */
    public Map<StreamItemEntryId, StreamItemEntry> getModifiedItems() {
        return mModifiedItems;
    }

    /* Map of StreamItemEntryId to the removed StreamItemEntry */
    public Map<StreamItemEntryId, StreamItemEntry> getRemovedItems() {
        return mRemovedItems;
    }

    public Map<StreamItemId, StreamItem> getModifiedTopLevelItems() {
        return mModifiedTopLevelItems;
    }

    public Map<StreamItemId, StreamItem> getRemovedTopLevelItems() {
        return mRemovedTopLevelItems;
    }

    public void setHasReordered(boolean reordered) {
        mHasReordered = reordered;
    }

    public StreamChangeEvent itemModified(StreamItemEntry item) {
        // The id is cleared from the removed map first, so an entry that is removed and then
        // modified ends up only in the modified map. For example, itemRemoved(e) followed by
        // itemModified(e) leaves removed empty and modified holding e.
        mRemovedItems.remove(item.getId());
        mModifiedItems.put(item.getId(), item);
        return this;
    }

    public StreamChangeEvent itemRemoved(StreamItemEntry item) {
        // The mirror rule applies here: an entry that is modified and then removed within one
        // event is reported only as removed.
        mModifiedItems.remove(item.getId());
        mRemovedItems.put(item.getId(), item);
        return this;
    }

    public StreamChangeEvent topLevelItemModified(StreamItem item) {
        // Top-level items follow the same last-call-wins rule, keyed by StreamItemId in maps kept
        // apart from the entry maps.
        mRemovedTopLevelItems.remove(item.getId());
        mModifiedTopLevelItems.put(item.getId(), item);
        return this;
    }

    public StreamChangeEvent topLevelItemRemoved(StreamItem item) {
        mModifiedTopLevelItems.remove(item.getId());
        mRemovedTopLevelItems.put(item.getId(), item);
        return this;
    }

    @Override
    public String toString() {
        return toString(false);
    }

    /**
     * With includeIds false, only sizes are printed, e.g. "StreamChangeEvent[modified=2,
     * removed=0, modifiedTop=1, removedTop=0, reorder=false]". With true, a heading and one
     * indented line per id are added for each non-empty map.
     */
    public String toString(boolean includeIds) {
        StringBuilder sb = new StringBuilder("StreamChangeEvent[");
        sb.append("modified=" + mModifiedItems.size())
                .append(", removed=" + mRemovedItems.size())
                .append(", modifiedTop=" + mModifiedTopLevelItems.size())
                .append(", removedTop=" + mRemovedTopLevelItems.size())
                .append(", reorder=" + mHasReordered)
                .append("]");

        if (includeIds) {
            if (!mModifiedItems.isEmpty()) {
                sb.append("\n  modified:");
                for (StreamItemEntryId id : mModifiedItems.keySet()) {
                    sb.append("\n    " + id);
                }
            }
            if (!mRemovedItems.isEmpty()) {
                sb.append("\n  removed:");
                for (StreamItemEntryId id : mRemovedItems.keySet()) {
                    sb.append("\n    " + id);
                }
            }
            if (!mModifiedTopLevelItems.isEmpty()) {
                sb.append("\n  modifiedTopLevel:");
                for (StreamItemId id : mModifiedTopLevelItems.keySet()) {
                    sb.append("\n    " + id);
                }
            }
            if (!mRemovedTopLevelItems.isEmpty()) {
                sb.append("\n  removedTopLevel:");
                for (StreamItemId id : mRemovedTopLevelItems.keySet()) {
                    sb.append("\n    " + id);
                }
            }
        }


        return sb.toString();
    }
}
