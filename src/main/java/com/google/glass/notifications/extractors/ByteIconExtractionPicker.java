/*
 * Chooses an icon extractor per notification from the posting app's package name, using the icon
 * Strategy that ExtractorsFactory builds from the given Context, and delegates to it.
 */
package com.google.glass.notifications.extractors;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.google.glass.util.Strategy;

public class ByteIconExtractionPicker implements ByteIconExtractor {

  private final Strategy extractorStrategy;

  public ByteIconExtractionPicker(Context ctx) {
    this.extractorStrategy = ExtractorsFactory.createDefaultIconExtrators(ctx);
  }

  @Override
  public byte[] getByteIcon(StatusBarNotification sbn) {
    return ((ByteIconExtractor) extractorStrategy.getOption(sbn.getPackageName())).getByteIcon(sbn);
  }
}
