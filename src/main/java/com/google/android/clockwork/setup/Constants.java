package com.google.android.clockwork.setup;

import com.google.android.clockwork.host.WearableHostUtil;

/**
 * Constants used to sync setup defaults.
 */
public final class Constants {

  // Prevent instantiation.
  private Constants() {}

  /** Feature tag for DataItems */
  public static final String FEATURE_TAG = "setup";

  /** The DataItem path for the OEM setup info */
  public static final String DATA_ITEM_NAME =
      WearableHostUtil.pathWithFeature(FEATURE_TAG, "/oem_setup_info");

  /** Broadcast action to get the setup defaults. */
  public static final String ACTION_GET_SETUP_DEFAULTS =
      "com.google.android.wearable.action.GET_SETUP_DEFAULTS";

  /** permission necessary for sending broadcasts */
  public static final String PERMISSION_GET_SETUP_DEFAULTS =
      "com.google.android.permission.PROVIDE_SETUP_DEFAULTS";

  /* Broadcast constants */
  public static final String BROADCAST_IMAGE_PACKAGE = "product_image_package";
  /**
   * A resource id only has meaning inside its own package, so these ids go together with
   * BROADCAST_IMAGE_PACKAGE.
   */
  public static final String BROADCAST_IMAGE_RESID = "product_image_resid";
  /**
   * The intro and ending images have their own ids, separate from the main product image.
   */
  public static final String BROADCAST_INTRO_IMAGE_RESID = "product_intro_image_resid";
  public static final String BROADCAST_ENDING_IMAGE_RESID = "product_ending_image_resid";

  /** Whether or not there is OEM provided setup info. */
  public static final String FIELD_HAS_OEM_INFO = "has_oem_info";

  /** Product name */
  public static final String FIELD_PRODUCT_NAME = "product_name";

  /** Internal name */
  public static final String FIELD_INTERNAL_NAME = "internal_name";

  /** The mac address of the paired device ("xx:xx:xx:xx:xx:xx") */
  public static final String FIELD_SOURCE_MAC = "source_mac";

  /** Blob of the product image */
  public static final String FIELD_PRODUCT_IMAGE = "product_image";

  /** The min version required for the app identified by {@link #FIELD_OEM_COMPANION_PKG}. */
  public static final String FIELD_OEM_COMPANION_MIN_VERSION = "oem_companion_min_version";

  /** The package name for the OEM companion app */
  public static final String FIELD_OEM_COMPANION_PKG = "oem_companion_pkg";

  /** The name of the default watchface to be set */
  public static final String FIELD_DEFAULT_WATCHFACE = "default_watchface";

  /** Whether or not we should set doze to be disabled */
  public static final String FIELD_DISABLE_DOZE = "default_disable_doze";

  /** If there's no meaningful min version, we'll use this value. */
  public static final int NO_MIN_VERSION = -1;
}
