package com.google.glass.util;

import com.google.android.glass.hidden.HiddenSystemProperties;
import com.google.glass.build.BuildHelper;
import com.google.glass.build.BuildHelperProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.util.Locale;

/**
 * Manages Search Labs feature flags and makes their values readable by other processes.
 */
public class SearchLabs {

  public static enum Feature {
    PCA(false);

    private final boolean defaultValue;

    private final String propertyKey;

    /**
     * Enum constants are process-wide, so a test value applies to every caller in the process.
     * Nothing here clears isSetByTest once it is set.
     */
    private boolean testValue;

    /**
     * Indicates whether a test has set this value.
     */
    private boolean isSetByTest;

    Feature(boolean defaultValue) {
      this.defaultValue = defaultValue;
      // Locale.US keeps the key the same on every device locale. For example, PCA becomes
      // "persist.search.lab.pca".
      this.propertyKey = PROPERTY_PREFIX + toString().toLowerCase(Locale.US);
    }

    final boolean getDefaultValue() {
      return defaultValue;
    }

    final String getPropertyKey() {
      return propertyKey;
    }

    final boolean isSetByTest() {
      return isSetByTest;
    }

    final boolean getTestValue() {
      return testValue;
    }

    final void setTestValue(boolean testValue) {
      this.testValue = testValue;
      isSetByTest = true;
    }
  }

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final BuildHelper BUILD_HELPER =
      (BuildHelper) BuildHelperProvider.getInstance().get();

  static final String PROPERTY_PREFIX = "persist.search.lab.";

  private static final String SANDBOX_SERVER_KEY = "persist.search.server";

  /**
   * Returns the value of a Search Labs feature. A value set by a test takes precedence; on
   * non-user Glass builds the system property is read; otherwise the default value is returned.
   */
  public static boolean getValue(Feature feature) {
    if (feature.isSetByTest()) {
      return feature.getTestValue();
    } else if (!BUILD_HELPER.isUser() && BUILD_HELPER.isGlass()) {
      // Passing the default as a string means a missing property yields the default. parseBoolean
      // treats any text other than "true" (any case) as false.
      return Boolean.parseBoolean(HiddenSystemProperties.get(feature.getPropertyKey(),
          String.valueOf(feature.getDefaultValue())));
    } else {
      return feature.getDefaultValue();
    }
  }

  /**
   * Returns a comma-separated lowercase list of enabled Search Labs features, or the empty string.
   */
  public static String getLabsHeader() {
    StringBuilder labsHeader = new StringBuilder();
    for (Feature feature : Feature.values()) {
      if (getValue(feature)) {
        // The comma goes only between entries. Two enabled features give "a,b"; none gives "".
        if (labsHeader.length() > 0) {
          labsHeader.append(",");
        }
        labsHeader.append(feature.toString().toLowerCase());
      }
    }
    logger.v("Producing search labs header. [labsHeader=%s]", labsHeader);
    return labsHeader.toString();
  }

  /**
   * Returns the sandbox server id from the system properties, or the empty string.
   */
  public static String getSandboxId() {
    return HiddenSystemProperties.get(SANDBOX_SERVER_KEY, "");
  }

  /**
   * Allows tests to set feature values.
   * 
   * @param feature the feature to change.
   * @param value the value to set.
   */
  public static void setFeatureForTesting(Feature feature, boolean value) {
    // Fails outside tests before any feature is changed.
    Assert.assertIsTest();
    feature.setTestValue(value);
  }

}
