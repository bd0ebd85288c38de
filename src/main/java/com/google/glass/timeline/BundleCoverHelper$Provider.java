package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

import unnamed.Checks;

/**
 * A provider for the bundle cover helper.
 */
public final class BundleCoverHelper$Provider extends Provider {
  /**
   * Single shared provider. The constructor is private, so getInstance is the only way to reach
   * it.
   */
  private static final BundleCoverHelper$Provider INSTANCE = new BundleCoverHelper$Provider();

  private BundleCoverHelper$Provider() {}

  public static final BundleCoverHelper$Provider getInstance() {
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
                TimelineItemDatabaseSerializationHelper$Provider.getInstance().get();
        return new BundleCoverHelper(contentResolver, serializationHelper);
      }
    });
  }
}
