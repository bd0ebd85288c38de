package com.google.glass.build;

/**
 * Enum representing known {@link android.os.Build#TYPE} values.
 */
public enum BuildHelperType {
  /** The user build value */
  USER("user"),
  /** The userdebug build value */
  USERDEBUG("userdebug"),
  /** The engineering build value */
  ENG("eng"),
  /** A build whose type is not known */
  UNKNOWN("");

  /**
   * The build type as seen in {@link android.os.Build#TYPE} for this build.
   */
  private final String rawBuildType;

  BuildHelperType(String rawBuildType) {
    this.rawBuildType = rawBuildType;
  }

  /**
   * Parses a string into a build type enum.
   * 
   * @param type the string type
   * @return the type enum corresponding to the type string
   */
  static BuildHelperType getType(String type) {
    // Matching is exact and case-sensitive against each raw value. A null or unrecognized type
    // string matches nothing here and ends as UNKNOWN.
    for (BuildHelperType buildType : values()) {
      if (buildType.rawBuildType.equals(type)) {
        return buildType;
      }
    }
    return UNKNOWN;
  }
}
