package com.google.glass.build;

import com.google.glass.inject.InitializableProvider;

/**
 * A provider of {@link BuildHelperImpl}.
 */
public final class BuildHelperProvider extends InitializableProvider<BuildHelper> {
  /** The singleton instance of this class */
  private static final BuildHelperProvider INSTANCE = new BuildHelperProvider();

  /**
   * Only INSTANCE is ever built, and it wraps a single BuildHelperImpl created when this class is
   * first loaded.
   */
  private BuildHelperProvider() {
    super();
    init(new BuildHelperImpl());
  }

  /**
   * Gets the singleton instance of this class.
   * 
   * @return the instance of this class.
   */
  public static BuildHelperProvider getInstance() {
    return INSTANCE;
  }
}
