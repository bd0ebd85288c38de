/*
 * Robolectric tests of the timeline helpers. IntentSerializer must round-trip an intent's action,
 * data, type, component and flags while dropping extras. BundleCoverHelper picks a bundle's cover
 * and writes cover statuses through the content resolver, which reaches RecordingTimelineProvider
 * once it is registered under TimelineContract.AUTHORITY. TimelineItemDatabaseSerializationHelper
 * turns items into rows and back, and TimelineItemUtils ranks an item's content into a view type.
 */
package com.google.glass.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.googlex.glass.common.proto.nano.Attachment;
import com.google.googlex.glass.common.proto.nano.MenuItem;
import com.google.googlex.glass.common.proto.nano.NotificationConfig;
import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules of the timeline helpers: intent storage, bundle covers, stored rows and view types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineHelpersTest {

  /** Records the rows written to the timeline table as "id=status". */
  public static class RecordingTimelineProvider extends ContentProvider {
    /**
     * Static, because Robolectric creates the provider instance, so the test reads the records
     * through the class; the test clears it before use.
     */
    static final List<String> updates = new ArrayList<String>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      // The last path segment is recorded as the row id; a missing BUNDLE_COVER_STATUS shows as
      // null.
      updates.add(uri.getLastPathSegment() + "="
          + values.getAsInteger(TimelineContract.TimelineColumns.BUNDLE_COVER_STATUS));
      // Reports one changed row for every update, whatever the selection.
      return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
      // Query, getType, insert and delete are inert; the test checks only what update records.
      return null;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void intentsSurviveStorageWithoutExtras() throws Exception {
    // The extra must not survive storage; package and type, never set, must come back null.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))
        .setComponent(new ComponentName("com.example", "com.example.Viewer"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("dropped", true);
    Intent read = IntentSerializer.fromBytes(IntentSerializer.toBytes(intent));
    assertEquals(Intent.ACTION_VIEW, read.getAction());
    assertEquals("https://example.com/a", read.getDataString());
    assertEquals(new ComponentName("com.example", "com.example.Viewer"), read.getComponent());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, read.getFlags());
    assertNull(read.getPackage());
    assertNull(read.getType());
    assertNull(read.getExtras());

    // The empty-value placeholder may not be stored as a real value.
    assertThrows(AssertionError.class, () -> IntentSerializer.toBytes(new Intent("!%e")));
  }

  @Test
  public void anIntentWithDataAndTypeKeepsBoth() throws Exception {
    // setDataAndType is needed because Intent.setData clears the type and setType clears the data;
    // the stored form must keep both.
    Intent intent = new Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse("content://media/video/7"), "video/mp4");
    Intent read = IntentSerializer.fromBytes(IntentSerializer.toBytes(intent));
    assertEquals("content://media/video/7", read.getDataString());
    assertEquals("video/mp4", read.getType());
  }

  @Test
  public void theFlaggedItemCoversItsBundleAndOnlyChangedRowsAreWritten() {
    // Registering under TimelineContract.AUTHORITY routes the helper's resolver updates to the
    // recording provider.
    Robolectric.setupContentProvider(RecordingTimelineProvider.class, TimelineContract.AUTHORITY);
    RecordingTimelineProvider.updates.clear();
    BundleCoverHelper helper =
        BundleCoverHelper.Provider.getInstance().get(RuntimeEnvironment.getApplication());
    List<TimelineItem> bundle = Arrays.asList(new TimelineItem().setId("a"),
        new TimelineItem().setId("b").setIsBundleCover(true), new TimelineItem().setId("c"));
    // Index 1 is chosen because b is the item flagged as bundle cover.
    int cover = helper.pickBundleCover(bundle);
    assertEquals(1, cover);

    int none = TimelineContract.Timeline.BUNDLE_COVER_NONE;
    // Trace: with all statuses NONE and cover 1, only b's row changes, to EXPLICIT, so one update
    // is written and 1 returned; a and c stay NONE and are not written.
    assertEquals(1, helper.updateBundleCoverStatusAndPin(bundle,
        Arrays.asList(none, none, none), cover, false, 0L));
    // When b is already EXPLICIT no status changes, so nothing is written and 0 is returned.
    assertEquals(0, helper.updateBundleCoverStatusAndPin(bundle,
        Arrays.asList(none, TimelineContract.Timeline.BUNDLE_COVER_EXPLICIT, none), cover, false,
        0L));
    // A lone item is a single card.
    assertEquals(1, helper.updateBundleCoverStatusAndPin(Arrays.asList(bundle.get(0)),
        Arrays.asList(none), 0, false, 0L));
    // Exactly two writes, in call order: b from the first call and a from the lone-item call.
    assertEquals(Arrays.asList("b=" + TimelineContract.Timeline.BUNDLE_COVER_EXPLICIT,
        "a=" + TimelineContract.Timeline.BUNDLE_COVER_SINGLE), RecordingTimelineProvider.updates);
  }

  @Test
  public void storedRowsRepeatTheItemsFieldsAndRebuildIt() {
    TimelineItem item = new TimelineItem().setId("photo1").setBundleId("b1").setModifiedTime(5L);
    TimelineItemUtils.addAttachment(item, new Attachment().setContentType("image/jpeg"));
    TimelineItemDatabaseSerializationHelper helper =
        TimelineItemDatabaseSerializationHelper.Provider.getInstance().get();
    // The row repeats item fields as columns: the bundle id is stored wrapped in single quotes, an
    // image attachment gives 1, and an unpinned item gets -1 as pin time.
    ContentValues row = helper.toContentValues(item);
    assertEquals("'b1'", row.getAsString("bundle_id"));
    assertEquals(Integer.valueOf(1), row.getAsInteger("has_media_attachment"));
    assertEquals(Long.valueOf(-1), row.getAsLong("pin_time"));
    // Without a display time the modified time is shown.
    assertEquals(Long.valueOf(5), row.getAsLong("display_time"));
    // The row rebuilds an item whose id matches.
    assertEquals("photo1", helper.fromContentValues(row).getId());
  }

  @Test
  public void aRebuiltRowKeepsTheDeliveryTimeAndAnUnknownMenuAction() {
    TimelineItem item = new TimelineItem().setId("n1");
    item.notification = new NotificationConfig().setDeliveryTime(7L);
    // Action 1 has no constant in this version; it is kept raw, not as a set action.
    item.menuItem = new MenuItem[] {new MenuItem().setAction(1)};
    TimelineItemDatabaseSerializationHelper helper =
        TimelineItemDatabaseSerializationHelper.Provider.getInstance().get();
    ContentValues row = helper.toContentValues(item);
    TimelineItem rebuilt = helper.fromContentValues(row);
    // The delivery time 7 set on the notification config survives the row.
    assertEquals(7L, TimelineItemUtils.getDeliveryTime(rebuilt));
    // The unknown action 1 does not come back as a set action.
    assertFalse(rebuilt.menuItem[0].hasAction());
    // Re-serializing the rebuilt item gives exactly the stored blob, so the blob matches what
    // reading the row returns.
    assertArrayEquals(row.getAsByteArray("protobuf_blob"), MessageNano.toByteArray(rebuilt));
  }

  @Test
  public void viewTypesFollowTheContentInOrder() {
    TimelineItem photo = new TimelineItem().setId("p");
    TimelineItemUtils.addAttachment(photo, new Attachment().setContentType("image/jpeg"));
    // An image attachment gives view type 2.
    assertEquals(2, TimelineItemUtils.getViewType(photo));
    TimelineItemUtils.addAttachment(photo, new Attachment().setContentType("video/mp4"));
    // Adding a video to the same item gives 3, so video outranks image.
    assertEquals(3, TimelineItemUtils.getViewType(photo));
    // HTML outranks both attachments, which stay on the item, and gives 4.
    assertEquals(4, TimelineItemUtils.getViewType(photo.setHtml("<p>hi</p>")));
    // An id ending in :cont gives 0 even with view type 5 set.
    assertEquals(0, TimelineItemUtils.getViewType(
        new TimelineItem().setId("p:cont").setViewType(5)));
  }
}
