package com.google.glass.build;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gsf.Gservices;
import com.google.googlex.glass.common.device.DeviceHelper;


/**
 * Implementation of Interface to query properties from Android's {@code Build} class.
 */
final class BuildHelperImpl implements BuildHelper {
  // The possible letters the serial number is starting with for 1.5 build
  private static final String FIRST_LETTER_OF_15_SERIAL_NUM[] = {"M", "O", "P", "Q"};

  private static final String SYSTEM_SHARED_USER_ID = "android.uid.system";

  private static final String PRODUCT_NAME_GLASS_PREFIX = "glass_";
  private static final String PRODUCT_NAME_GLASS_1 = PRODUCT_NAME_GLASS_PREFIX + "1";
  private static final String PRODUCT_NAME_GLASS_2 = PRODUCT_NAME_GLASS_PREFIX + "2";
  private static final String PRODUCT_NAME_OEM_SUFFIX = "_oem";
  private static final String PRODUCT_NAME_LITE_SUFFIX = "_lite";

  private static final String PRODUCT_DEVICE_GLASS_EMULATOR = "generic_x86";

  /**
   * These flags are computed once at class load from Build.PRODUCT and stay fixed for the process.
   * Matching is by prefix and suffix, so a product "glass_1_oem" counts as Glass, Glass 1 and OEM
   * at once.
   */
  private static final boolean IS_GLASS =
      Build.PRODUCT.startsWith(PRODUCT_NAME_GLASS_PREFIX);
  private static final boolean IS_GLASS_1 =
      Build.PRODUCT.startsWith(PRODUCT_NAME_GLASS_1);
  private static final boolean IS_GLASS_2 =
      Build.PRODUCT.startsWith(PRODUCT_NAME_GLASS_2);

  private static final boolean IS_OEM = Build.PRODUCT.endsWith(PRODUCT_NAME_OEM_SUFFIX);
  private static final boolean IS_LITE = Build.PRODUCT.endsWith(PRODUCT_NAME_LITE_SUFFIX);

  /**
   * This needs the glass_ prefix and neither suffix: "glass_1" qualifies, but "glass_1_lite" and
   * "glass_1_oem" do not.
   */
  private static final boolean IS_GLASS_WITH_SERVICES = IS_GLASS && !IS_OEM && !IS_LITE;
  private static final boolean IS_OEM_GLASS = IS_GLASS && IS_OEM;
  /**
   * This is an exact match on Build.DEVICE, not Build.PRODUCT, so it does not depend on the Glass
   * flags above.
   */
  private static final boolean IS_EMULATOR = Build.DEVICE.equals(PRODUCT_DEVICE_GLASS_EMULATOR);

  // Key for "is_dogfood" GService flag.
  private static final String IS_DOGFOOD_GSERVICES_KEY = "is_dogfood";

  /**
   * The build type the operating system is in.
   */
  private static final BuildHelperType operatingSystemType =
      BuildHelperType.getType(android.os.Build.TYPE);

  /**
   * The build type this application declares it knows about.
   */
  private BuildHelperType type = operatingSystemType;

  /*
   * (non-Javadoc)
   * @see com.google.glass.build.BuildHelper#isUser()
   */
  @Override
  public final boolean isUser() {
    return BuildHelperType.USER.equals(getType());
  }

  /*
   * (non-Javadoc)
   * @see com.google.glass.build.BuildHelper#isUserdebug()
   */
  @Override
  public final boolean isUserdebug() {
    return BuildHelperType.USERDEBUG.equals(getType());
  }

  /*
   * (non-Javadoc)
   * @see com.google.glass.build.BuildHelper#isEng()
   */
  @Override
  public final boolean isEng() {
    return BuildHelperType.ENG.equals(getType());
  }

  @Override
  public final BuildHelperType getType() {
    if (type == null) {
      type = BuildHelperType.getType(Build.TYPE);
    }
    return type;
  }

  @Override
  public final boolean isRunningAsSystemUser(Context context) {
    // Every failure path returns false: no package manager, package name not found, or a shared
    // user id other than exactly android.uid.system.
    PackageInfo packageInfo = null;
    try {
      PackageManager packageManager = context.getPackageManager();

      if (packageManager == null) {
        return false;
      }
      packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // Treated as not running as the system user.
    }

    return packageInfo != null && !TextUtils.isEmpty(packageInfo.sharedUserId)
        && SYSTEM_SHARED_USER_ID.equals(packageInfo.sharedUserId);
  }

  @Override
  public final boolean isGlass1() {
    return IS_GLASS_1;
  }

  @Override
  public final boolean isGlass2() {
    return IS_GLASS_2;
  }

  @Override
  public final boolean isGlass() {
    return IS_GLASS;
  }

  @Override
  public final boolean isOemGlass() {
    return IS_OEM_GLASS;
  }

  @Override
  public final boolean isGlassWithServices() {
    return IS_GLASS_WITH_SERVICES;
  }

  @Override
  public final boolean isEmulator() {
    return IS_EMULATOR;
  }

  @Override
  public final String getSerialNumber() {
    // Glass 1 serials skip the V2 format check; any other build reports a non-V2 serial as null.
    return parseSerial(Build.SERIAL, isGlass1());
  }

  @Override
  public final boolean isGlass15() {
    // A 1.5 device is a Glass 1 product whose serial starts with M, O, P or Q. A null serial is
    // never 1.5.
    return isGlass1() && isV15Serial(getSerialNumber());
  }

  /*
   * Returns true if the serial is a 1.5
   */
  static boolean isV15Serial(String serial) {
    // The prefix match is case-sensitive, so a serial starting with "m" does not count.
    if (!TextUtils.isEmpty(serial)) {
      for (String prefix : FIRST_LETTER_OF_15_SERIAL_NUM) {
        if (serial.startsWith(prefix)) {
          // It's a 1.5 serial.
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Maps a missing or "unknown" serial number to null.
   * 
   * @param buildSerial the serial number as returned by {@link android.os.Build#SERIAL}
   * @param isGlass1 true if build target is Glass 1. On Glass 1, serial numbers do not conform to
   *        the V2 requirement
   * @return the parsed serial number, or null if the serial number is not available
   */
  static String parseSerial(String buildSerial, boolean isGlass1) {
    String parsedSerial = buildSerial;
    // A missing serial and the literal "unknown" both map to null on every build.
    if (parsedSerial == null || "unknown".equals(parsedSerial)) {
      return null;
    }

    // parsedSerial != null
    // V1 serials break the V2 serial rules, so we must handle them separately.
    if (!isGlass1 && !DeviceHelper.isV2Serial(parsedSerial)) {
      parsedSerial = null;
    }

    return parsedSerial;
  }

  @Override
  public final boolean getGservicesDogfoodValue(Context context) {
    // Falls back to false when the flag is not set.
    return Gservices.getBoolean(
        context.getContentResolver(),
        IS_DOGFOOD_GSERVICES_KEY,
        false);
  }

  @Override
  public final String getFingerprint() {
    return Build.FINGERPRINT;
  }

  @Override
  public final String getDevice() {
    return Build.DEVICE;
  }

  @Override
  public final String getProduct() {
    return Build.PRODUCT;
  }

  @Override
  public final String getHardware() {
    return Build.HARDWARE;
  }

  @Override
  public final String getTags() {
    return Build.TAGS;
  }

  @Override
  public final String getId() {
    return Build.ID;
  }

  @Override
  public final String getModel() {
    return Build.MODEL;
  }
}
