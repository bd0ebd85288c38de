/*
 * Delegates to the text extractor that the factory's Strategy holds for the notification's package
 * name, casting the looked-up option to TextExtractor before use.
 */
package com.google.glass.notifications.extractors;

import android.service.notification.StatusBarNotification;

import com.google.glass.util.Strategy;

public class TextExtractorPicker implements TextExtractor {
  private final Strategy extractorMap;

  public TextExtractorPicker() {
    this.extractorMap = ExtractorsFactory.createDefaultTextExtractors();
  }

  @Override
  public String getText(StatusBarNotification sbn) {
    return ((TextExtractor) extractorMap.getOption(sbn.getPackageName())).getText(sbn);
  }

}
