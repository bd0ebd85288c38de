/*
 * Presents a non-empty set of entries that share one group id as a single top-level stream item.
 * The private constructor sets aside at most one summary, keeps the other members in order as
 * children, and picks a representative: the summary, or else the first child. Every StreamItem
 * getter except getId and isGroup delegates to that representative. Groups are created through the
 * nested Builder, which can start empty or from an existing group via toBuilder, lets callers add,
 * remove or replace members, and validates them in build.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group of StreamItemEntries sharing a group id.
 */
public class StreamItemGroup implements StreamItem {
    private final StreamItemGroupId mId;
    private final StreamItemEntry mSummary;
    private final StreamItemEntry mRepresentative;
    private final ImmutableList<StreamItemEntry> mChildren;

    /**
     * Throws IllegalArgumentException for an empty list, or for any member whose group id differs
     * from id. That includes entries with a null group id, because equals returns false for null.
     */
    private StreamItemGroup(StreamItemGroupId id, ImmutableList<StreamItemEntry> items) {
        mId = id;

        if (items.isEmpty()) {
            throw new IllegalArgumentException("Stream item groups must have at least one member");
        }

        StreamItemEntry summary = null;
        ImmutableList.Builder<StreamItemEntry> builder = ImmutableList.builder();
        for (StreamItemEntry item : items) {
            if (!id.equals(item.getGroupId())) {
                throw new IllegalArgumentException(
                        "All group members must have the group id of the group");
            }
            // Set aside one summary, if there is one
            if (item.isGroupSummary() && summary == null) {
                // Only the first summary is set aside; any later summary stays among the children.
                // For example, members [S1, C, S2] give summary S1 and children [C, S2].
                summary = item;
            } else {
                builder.add(item);
            }
        }

        mChildren = builder.build();
        mSummary = summary;
        // When there is no summary, every member went to the children and the list was non-empty,
        // so get(0) always has an element here.
        mRepresentative = mSummary == null ? mChildren.get(0) : mSummary;
    }

    @Override
    public boolean isLocal() {
        return mRepresentative.isLocal();
    }

    @Override
    public Notification getNotification() {
        return mRepresentative.getNotification();
    }

    @Override
    public NotificationCompat.WearableExtender getWearableOptions() {
        return mRepresentative.getWearableOptions();
    }

    @Override
    public StreamItemGroupId getId() {
        return mId;
    }

    @Override
    public String getCreatorNodeId() {
        return mRepresentative.getCreatorNodeId();
    }

    @Override
    public String getOriginalPackageName() {
        return mRepresentative.getOriginalPackageName();
    }

    @Override
    public String getSortKey() {
        return mRepresentative.getSortKey();
    }

    @Override
    public long getPostTime() {
        return mRepresentative.getPostTime();
    }

    @Override
    public long getLastInterruptTime() {
        return mRepresentative.getLastInterruptTime();
    }

    @Override
    public long getLastOngoingTime() {
        return mRepresentative.getLastOngoingTime();
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    /**
     * Returns the StreamItemEntry for this group's summary, or null if it doesn't have one.
     *
     * The summary will not get returned by getChildren().
     */
    public StreamItemEntry getSummary() {
        return mSummary;
    }

    /**
     * Returns the StreamItemEntry for this group's representative item.
     * This will be the summary if there is one, otherwise the first item.
     */
    public StreamItemEntry getRepresentative() {
        return mRepresentative;
    }

    /**
     * Returns the StreamItemEntries for the non-summary children items of this group.
     * If getSummary() returns non-null, then that item will not be part of this list.
     */
    public ImmutableList<StreamItemEntry> getChildren() {
        return mChildren;
    }

    /**
     * Returns the StreamItemEntries for all items in this group.
     *
     * If there is a known summary, it will be first (otherwise the representative will be).
     */
    public ImmutableList<StreamItemEntry> getMembers() {
        // The summary comes first and the children follow in order, so rebuilding from these
        // members picks the same summary again.
        ImmutableList.Builder<StreamItemEntry> builder = ImmutableList.builder();

        if (mSummary != null) {
            builder.add(mSummary);
        }
        builder.addAll(mChildren);

        return builder.build();
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamItemGroup[").append(getId())
                .append(", creatorNode=").append(getCreatorNodeId())
                .append(", originalPackageName=").append(getOriginalPackageName())
                .append(", postTime=").append(getPostTime())
                .append(", lastInterruptTime=").append(getLastInterruptTime())
                .append(", hasSummary=").append(getSummary() != null)
                .append(", ").append(mChildren.size()).append(" members")
                .append("]");
        return sb.toString();
    }

    public static class Builder {
        private StreamItemGroupId mId;
        private List<StreamItemEntry> mMembers;

        /**
         * The builder starts with no members, and build throws until at least one is added.
         */
        public Builder(StreamItemGroupId aggregateId) {
            mId = aggregateId;
            mMembers = new ArrayList<>();
        }

        private Builder(StreamItemGroup group) {
            mId = group.mId;
            // Copies the members so that edits to the builder leave the source group unchanged.
            mMembers = new ArrayList<>(group.getMembers());
        }

        public Builder addMember(StreamItemEntry item) {
            mMembers.add(item);
            return this;
        }

        public Builder removeMember(StreamItemEntry item) {
            // Removes only the first occurrence, matched by identity, since StreamItemEntry does
            // not override equals.
            mMembers.remove(item);
            return this;
        }

        /**
         * Keeps the first summary among the current members and replaces everything else with
         * children. This lets a summary survive when the children are refreshed. If children also
         * contains a summary, the constructor keeps the earlier one as the group's summary.
         */
        public Builder setChildren(Collection<StreamItemEntry> children) {
            StreamItemEntry summary = null;

            for (StreamItemEntry item : mMembers) {
                if (item.isGroupSummary()) {
                    summary = item;
                    break;
                }
            }

            mMembers.clear();
            if (summary != null) {
                mMembers.add(summary);
            }
            mMembers.addAll(children);

            return this;
        }

        /**
         * Lets callers drop a group whose members were all removed, instead of calling build,
         * which would throw.
         */
        public boolean isEmpty() {
            return mMembers.isEmpty();
        }

        public StreamItemGroup build() {
            // Copying into an ImmutableList keeps the built group independent of later builder
            // edits.
            return new StreamItemGroup(mId, ImmutableList.copyOf(mMembers));
        }
    }
}
