package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.google.googlex.glass.common.proto.nano.TimelineItem;

import java.util.List;

import unnamed.Checks;
import android.content.Context;
import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * A class to help handle bundle cover.
 */
public class BundleCoverHelper {
  /**
   * Both collaborators are fixed at construction and checked non-null here, so the methods below
   * never null-check them.
   */
  private final ContentResolver contentResolver;
  private final TimelineItemDatabaseSerializationHelper serializationHelper;

  /**
   * Creates a helper from a content resolver and serialization helper.
   */
  BundleCoverHelper(ContentResolver contentResolver,
      TimelineItemDatabaseSerializationHelper serializationHelper) {
    this.contentResolver =
        (ContentResolver) Checks.checkNotNull(contentResolver, "null contentResolver");
    this.serializationHelper = (TimelineItemDatabaseSerializationHelper) Checks.checkNotNull(
        serializationHelper, "null serializationHelper");
  }

  /**
   * Updates the bundle cover status and pin settings for items in a bundle.
   */
  int updateBundleCoverStatusAndPin(List<TimelineItem> bundle, List<Integer> positions,
      int bundleCoverIndex, boolean pinItem, long pinTime) {
    // Each item is paired by index with its entry in positions. That entry is passed on as the
    // item's previous bundle cover status, so the two lists must be the same length.
    Checks.checkArgument(bundle.size() == positions.size());
    int updatedCount = 0;

    // Count the items that are not bundle covers. If there are none, or the bundle has a single
    // item, all of the cards become single cards.
    int numSubCards = 0;
    for (int i = 0; i < bundle.size(); i++) {
      if (!bundle.get(i).getIsBundleCover()) {
        numSubCards++;
      }
    }

    // Example: two items that are both flagged as covers give numSubCards 0. Both are then written
    // as BUNDLE_COVER_SINGLE and bundleCoverIndex is ignored.
    if (bundle.size() == 1 || numSubCards == 0) {
      for (int i = 0; i < bundle.size(); i++) {
        TimelineItem tiTokenPosPair = bundle.get(i);
        // A null entry in positions throws when it is unboxed to int for the call below.
        Integer numQueryToken = positions.get(i);

        // This is a single card timeline item.
        if (updateBundleCoverStatusAndPinIfNecessary(tiTokenPosPair, numQueryToken,
            TimelineContract.Timeline.BUNDLE_COVER_SINGLE, pinItem, pinTime)) {
          updatedCount++;
        }
      }
    } else {

      // This is an typical bundle -- it has more than one child and one of them will be chosen as
      // the cover.
      for (int i = 0; i < bundle.size(); i++) {
        TimelineItem tiTokenPosPair = bundle.get(i);
        Integer numQueryToken = positions.get(i);

        // Example: three items where only the second is flagged and bundleCoverIndex is 1 become
        // NONE, EXPLICIT, NONE. An index outside the list selects no item as the chosen cover.
        if (i == bundleCoverIndex) {

          // For an already-known bundle cover, it should be marked as an explicit bundle cover,
          // but for a non-bundle cover it should be converted to a stand-in.
          if (tiTokenPosPair.getIsBundleCover()) {
            if (updateBundleCoverStatusAndPinIfNecessary(tiTokenPosPair, numQueryToken,
                TimelineContract.Timeline.BUNDLE_COVER_EXPLICIT, pinItem, pinTime)) {
              updatedCount++;
            }
          } else {
            if (updateBundleCoverStatusAndPinIfNecessary(tiTokenPosPair, numQueryToken,
                TimelineContract.Timeline.BUNDLE_COVER_STANDIN, pinItem, pinTime)) {
              updatedCount++;
            }
          }
        } else {

          // Other bundle covers stay explicit bundle covers; all other items get no bundle cover
          // status.
          if (tiTokenPosPair.getIsBundleCover()) {
            if (updateBundleCoverStatusAndPinIfNecessary(tiTokenPosPair, numQueryToken,
                TimelineContract.Timeline.BUNDLE_COVER_EXPLICIT, pinItem, pinTime)) {
              updatedCount++;
            }
          } else {
            if (updateBundleCoverStatusAndPinIfNecessary(tiTokenPosPair, numQueryToken,
                TimelineContract.Timeline.BUNDLE_COVER_NONE, pinItem, pinTime)) {
              updatedCount++;
            }
          }
        }
      }
    }

    // Counts only items whose status or pin actually changed, not every item in the bundle.
    return updatedCount;
  }

  /**
   * Update a single card's bundle cover status and pin settings if necessary.
   *
   * @param tiTokenPosPair the item to be updated
   * @param postive the current bundle cover status of the item
   * @param bundleCoverStatus the new bundle cover status
   * @param pinItem the new value for the pin status
   * @param pinTime the time of pinning, only make sense if {@code pinItem} is true
   * @return whether the item was updated or not
   */
  boolean updateBundleCoverStatusAndPinIfNecessary(TimelineItem tiTokenPosPair, int
      postive, int bundleCoverStatus, boolean pinItem, long pinTime) {
    // The database is written only when the check finds a difference, so repeating a call with the
    // same arguments writes nothing more.
    if (requiresBundleOrPinUpdate(tiTokenPosPair, postive, bundleCoverStatus, pinItem,
        pinTime)) {
      updateBundleCoverStatusAndPin(
          tiTokenPosPair, bundleCoverStatus, pinItem, pinTime);
      return true;
    }
    return false;
  }

  /**
   * Picks a sub card as the bundle cover.
   *
   * @param bundleSubcards a list of sub cards of which one should be picked as the bundle cover
   * @return the postive of the bundle cover in {@code bundleSubcards}, it will return {@code -1}
   *         to indicate there is no bundle cover.
   */
  int pickBundleCover(List<TimelineItem> bundleSubcards) {
    // Returns -1 only for a null or empty list. Any non-empty list yields a valid index.
    if (bundleSubcards == null || bundleSubcards.isEmpty()) {
      return -1;
    } else {
      for (int i = 0; i < bundleSubcards.size(); i++) {
        TimelineItem item = bundleSubcards.get(i);
        if (item.getIsBundleCover()) {
          return i;
        }
      }
      // if there is no designated bundle cover, set the first card as the bundle cover
      return 0;
    }
  }

  /**
   * Updates bundle cover status of the item in the database.
   *
   * @param item the timeline item to be updated
   * @param bundleCoverStatus the new bundle cover status to be set
   */
  void updateBundleCoverStatusAndPin(TimelineItem item, int bundleCoverStatus, boolean pinItem,
      long pinTime) {
    // The pin fields are set on the passed item itself before serialization so that the written
    // row carries them. Unpinning stores a pin time of 0.
    if (pinItem) {
      item.setIsPinned(true);
      item.setPinTime(pinTime);
    } else {
      item.setIsPinned(false);
      item.setPinTime(0L);
    }
    ContentValues update = serializationHelper.toContentValues(item);
    // This is put after serialization, so it replaces any value the serialized item holds for this
    // column.
    update.put(TimelineContract.TimelineColumns.BUNDLE_COVER_STATUS, bundleCoverStatus);

    // Addresses the single row by appending the item id to the timeline content URI.
    Uri updateItemUri = Uri.withAppendedPath(TimelineContract.Timeline.CONTENT_URI, item.getId());
    contentResolver.update(updateItemUri, update, null, null);
  }

  /**
   * Checks if the item requires bundle or pin status update or not. We only check for pin time
   * if an item is already pinned because we don't care about the previous pin time if an item is
   * not pinned (whose pin time is always zero).
   *
   * @param item the timeline item to check
   * @param previousBundleCoverStatus the previous bundle cover status
   * @param currentBundleCoverStatus the current bundle cover status
   * @param pinItem whether an item should be pinned or not
   * @param pinTime a pin time if needed
   * @return {@code true} if it requires bundle or pin status update, {@code false} otherwise
   */
  static boolean requiresBundleOrPinUpdate(TimelineItem item, int previousBundleCoverStatus,
      int currentBundleCoverStatus, boolean pinItem, long pinTime) {
    // A status change alone forces an update, whatever the pin state.
    if (previousBundleCoverStatus != currentBundleCoverStatus) {
      return true;
    }
    if (pinItem) {
      // Pinning needs an update unless the item is already pinned at exactly this time.
      return !(item.getIsPinned() && TimelineItemUtils.getPinTime(item) == pinTime);
    } else {
      // Unpinning needs an update if the item is still pinned or still has a non-zero pin time.
      // An unpinned item stores a pin time of 0, so that alone needs no update.
      return item.getIsPinned() || item.getPinTime() != 0;
    }
  }

  /**
   * A provider for the bundle cover helper.
   */
  public static final class Provider extends com.google.glass.inject.Provider {
    /**
     * Single shared provider. The constructor is private, so getInstance is the only way to reach
     * it.
     */
    private static final BundleCoverHelper.Provider INSTANCE = new BundleCoverHelper.Provider();

    private Provider() {}

    public static final BundleCoverHelper.Provider getInstance() {
      return INSTANCE;
    }

    /**
     * Returns the bundle cover helper.
     */
    public final BundleCoverHelper get(final Context context) {
      // Checked up front because the supplier reads the content resolver from this context when it
      // builds the helper.
      Checks.checkNotNull(context, "null context");

      return (BundleCoverHelper) super.get(new Supplier<BundleCoverHelper>() {
        @Override
        public BundleCoverHelper get() {
          ContentResolver contentResolver = context.getContentResolver();
          // The serialization helper comes from its own provider instead of being created here.
          TimelineItemDatabaseSerializationHelper serializationHelper =
              (TimelineItemDatabaseSerializationHelper)
                  TimelineItemDatabaseSerializationHelper.Provider.getInstance().get();
          return new BundleCoverHelper(contentResolver, serializationHelper);
        }
      });
    }
  }
}
