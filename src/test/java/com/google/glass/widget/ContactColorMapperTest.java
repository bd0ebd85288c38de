/*
 * Robolectric tests of contact colouring and drawing: fixed resource ids in the built resources,
 * the colour ContactColorMapper picks for a name, and where ContactDrawable places a photo on a
 * wide card.
 */
package com.google.glass.widget;

import com.google.glass.common.R;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Colours of contact initials, read from the resources that aapt builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactColorMapperTest {

  @Test
  public void resourceIdsKeepTheFirstCommitValues() {
    // The ids are literal numbers, so these checks fail whenever resource building gives the
    // entries different ids.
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
    // bob and Bob get the same colour, so case is ignored; a leading digit and an empty name both
    // fall back to the default colour.
    assertEquals(colors[1], mapper.colorizeName("bob"));
    assertEquals(colors[1], mapper.colorizeName("Bob"));
    // An accented letter maps like its base letter.
    assertEquals(colors[4], mapper.colorizeName("\u00c9mile"));
    assertEquals(mapper.getDefaultColor(), mapper.colorizeName("7 of 9"));
    assertEquals(mapper.getDefaultColor(), mapper.colorizeName(""));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void photoFillsTheCircleCenteredInAWideCard() {
    // NATIVE graphics mode makes drawing produce real pixels that getPixel can read back.
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // An 8x8 photo, red on its left half and blue on its right half.
    int[] pixels = new int[64];
    for (int i = 0; i < 64; i++) {
      pixels[i] = i % 8 < 4 ? Color.RED : Color.BLUE;
    }
    Bitmap photo = Bitmap.createBitmap(pixels, 8, 8, Bitmap.Config.ARGB_8888);
    ContactDrawable drawable = new ContactDrawable.Builder(resources).setBitmap(photo)
        .setDrawSpec(ContactDrawable.DrawSpec.SMALL_WITHOUT_NAME).build();
    Bitmap card = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, 400, 100);
    drawable.draw(new Canvas(card));

    int radius = ContactDrawable.DrawSpec.SMALL_WITHOUT_NAME.resolveRadius(resources);
    // The card's centre is (200, 50). Half a radius to each side stays inside the circle, so red
    // on the left and blue on the right show the photo is centred and not flipped; with a radius
    // of 40 the samples land at x = 180 and x = 220.
    assertEquals(Color.RED, card.getPixel(200 - radius / 2, 50));
    assertEquals(Color.BLUE, card.getPixel(200 + radius / 2, 50));
  }
}
