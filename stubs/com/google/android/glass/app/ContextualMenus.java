// Stand-in for the device SDK's com.google.android.glass.app.ContextualMenus: only the Command
// type that menu item descriptors carry.
package com.google.android.glass.app;

/**
 * Contextual (voice) menus of the device.
 */
public final class ContextualMenus {
  private ContextualMenus() {}

  /**
   * A voice command a menu can be opened with.
   */
  public enum Command {
  }
}
