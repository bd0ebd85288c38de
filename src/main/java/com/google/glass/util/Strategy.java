package com.google.glass.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps strategies to interchangeable options, falling back to a default option.
 */
public class Strategy {

  private Object defaultOption = null;
  // Map<strategy, option applying this strategy>
  private final Map optionsMap = new HashMap();

  public void addOption(Object strategy, Object option) {
    optionsMap.put(strategy, option);
  }

  public void removeOption(Object strategy) {
    optionsMap.remove(strategy);
  }

  /**
   * Copies the option registered for the strategy at this moment. An unregistered strategy sets
   * the default to null, and later add or remove calls leave it unchanged.
   */
  public void setDefaultOption(Object strategy) {
    defaultOption = optionsMap.get(strategy);
  }

  public void addDefaultOption(Object option) {
    defaultOption = option;
  }

  public Object getOption(Object strategy) {
    Object option = optionsMap.get(strategy);
    // A strategy mapped to null also falls back to the default.
    if (option == null) {
      option = defaultOption;
    }
    return option;
  }

}
