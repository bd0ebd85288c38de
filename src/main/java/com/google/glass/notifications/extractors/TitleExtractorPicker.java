/*
 * Forwards each title request to the extractor that the factory's title Strategy returns for the
 * notification's package; that Strategy is given only a default option, a SimpleTitleExtractor.
 */
package com.google.glass.notifications.extractors;

import android.service.notification.StatusBarNotification;

import com.google.glass.util.Strategy;

public class TitleExtractorPicker implements TitleExtractor {

  private final Strategy extractorStrategy;

  public TitleExtractorPicker() {
    this.extractorStrategy = ExtractorsFactory.createDefaultTitleExtractors();

  }

  @Override
  public String getTitle(StatusBarNotification sbn) {
    return ((TitleExtractor) extractorStrategy.getOption(sbn.getPackageName())).getTitle(sbn);
  }
}
