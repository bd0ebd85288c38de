/*
 * Builds the Strategy tables that the picker classes consult, keyed by the posting app's package
 * name, for title, text and icon extraction.
 */
package com.google.glass.notifications.extractors;

import android.content.Context;

import com.google.glass.util.Strategy;

public class ExtractorsFactory {

  public static final String GMAIL = "com.google.android.gm";
  public static final String MYGLASS = "com.google.glass.companion";
  public static final String HANGOUTS = "com.google.android.talk";

  // BASIC TITLE EXTRACTION
  public static Strategy createDefaultTitleExtractors() {
    Strategy titleExtractionMap = new Strategy();
    // No package key is added here, only a default SimpleTitleExtractor.
    titleExtractionMap.addDefaultOption(new SimpleTitleExtractor());
    return titleExtractionMap;
  }

  // BASIC TEXT EXTRACTION
  public static Strategy createDefaultTextExtractors() {
    Strategy res = new Strategy();

    res.addOption(HANGOUTS, new SimpleTextExtractor());
    res.addOption(GMAIL, new GmailTextExtractor());

    // The default is named by an existing key, so it reuses the SimpleTextExtractor registered for
    // HANGOUTS rather than a new instance.
    res.setDefaultOption(HANGOUTS);

    return res;
  }

  // BASIC ICON EXTRACTION
  public static Strategy createDefaultIconExtrators(Context ctx) {
    Strategy iconExtractionMap = new Strategy();

    // One instance, with its Context, is shared by the Hangouts and Gmail keys.
    ByteIconExtractor notificationIconByteIconExtractor = new NotificationIconByteIconExtractor(ctx);
    iconExtractionMap.addOption(HANGOUTS, notificationIconByteIconExtractor);
    iconExtractionMap.addOption(GMAIL, notificationIconByteIconExtractor);

    iconExtractionMap.addDefaultOption(new PackageIconExtractor(ctx));

    return iconExtractionMap;
  }
}
