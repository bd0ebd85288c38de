package com.google.glass.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the timeline helpers: intent storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineHelpersTest {

  @Test
  public void intentsSurviveStorageWithoutExtras() throws Exception {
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
}
