package com.google.glass.build;

import android.content.Context;

/**
 * Interface to query properties from Android's {@code Build} class.
 */
public interface BuildHelper {
  /**
   * @return {@code true} if Build.TYPE corresponds to a user build.
   */
  boolean isUser();

  /**
   * @return {@code true} if Build.TYPE corresponds to a userdebug build.
   */
  boolean isUserdebug();

  /**
   * @return {@code true} if Build.TYPE corresponds to an eng build.
   */
  boolean isEng();

  /**
   * Returns the build type corresponding to the current build.
   */
  BuildHelperType getType();

  /**
   * @return {@code true} if package is using system shared user id.
   */
  boolean isRunningAsSystemUser(Context context);

  /**
   * @return {@code true} if the current build corresponds to Glass 1.
   */
  boolean isGlass1();

  /**
   * @return {@code true} if the current build corresponds to Glass 1.5.
   */
  boolean isGlass15();

  /**
   * @return {@code true} if the current build corresponds to Glass 2.
   */
  boolean isGlass2();

  /**
   * @return {@code true} if the current build corresponds to Glass
   */
  boolean isGlass();

  /**
   * @return {@code true} if the current build corresponds to an OEM Glass.
   */
  boolean isOemGlass();

  /**
   * @return {@code true} if the current build corresponds to a Glass that is neither OEM nor lite.
   */
  boolean isGlassWithServices();

  /**
   * @return {@code true} if the current build corresponds to a emulator.
   */
  boolean isEmulator();

  /**
   * @return the serial number for this build
   */
  String getSerialNumber();

  /**
   * @return the fingerprint of this build
   */
  String getFingerprint();

  /**
   * @return the device of this build
   */
  String getDevice();

  /**
   * @return the product of this build
   */
  String getProduct();

  /**
   * @return the hardware of this build
   */
  String getHardware();

  /**
   * @return the tags used to sign this build
   */
  String getTags();

  /**
   * @return the id of this build
   */
  String getId();

  /**
   * @return the model of this build
   */
  String getModel();

  /**
   * @return the value of the is_dogfood Gservices flag
   */
  boolean getGservicesDogfoodValue(Context context);
}
