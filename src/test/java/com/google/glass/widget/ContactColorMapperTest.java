/*
 * Robolectric tests that read contact_colors from the app resources and check which colour
 * ContactColorMapper gives a name by its first character.
 */
package com.google.glass.widget;

import com.google.glass.common.R;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Colours of contact initials, read from the resources that aapt builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactColorMapperTest {

  @Test
  public void resourceIdsKeepTheFirstCommitValues() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // R$array.contact_colors and R$string.app_name of the first commit.
    assertEquals("contact_colors", resources.getResourceEntryName(2131230720));
    assertEquals("app_name", resources.getResourceEntryName(2131755047));
  }

  @Test
  public void lettersMapToColoursAndOthersToTheDefault() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int[] colors = resources.getIntArray(R.array.contact_colors);
    ContactColorMapper mapper = new ContactColorMapper(resources);
    // b and B both give index 1, and the accented E below gives 4: the letter's place in the
    // alphabet, counting a as 0.
    assertEquals(colors[1], mapper.colorizeName("bob"));
    assertEquals(colors[1], mapper.colorizeName("Bob"));
    // An accented letter maps like its base letter.
    assertEquals(colors[4], mapper.colorizeName("\u00c9mile"));
    // A first character that is a digit, or no character at all, gives the default colour.
    assertEquals(mapper.getDefaultColor(), mapper.colorizeName("7 of 9"));
    assertEquals(mapper.getDefaultColor(), mapper.colorizeName(""));
  }
}
