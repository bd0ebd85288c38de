package com.google.glass.voice;

/**
 * Constants related to VoiceMenuService.
 */
public class VoiceMenuConstants {

  // Constants only. Prevent instantiation.
  private VoiceMenuConstants() {}

  // The preference name used to get the preference object.
  public static final String PREFERENCES = "VoiceMenuService";

  /**
   * Renaming any of these strings stops code that still uses the old name from finding the value.
   */
  public static final String KEY_BLACKLIST = "blacklist";

  public static final String EXTRA_REQUIREMENT_NAMES = "requirement_names";
  public static final String EXTRA_DISABLE_GLOBAL_ITEMS = "disable_global_items";
  public static final String EXTRA_DISABLE_GLOBAL_ITEM_NAMES = "disable_global_item_names";

  public static final String EXTRA_FEATURE = "feature";
  public static final String EXTRA_RESULT_BUNDLE = "result_bundle";
  public static final String EXTRA_PACKAGE_NAME = "package_name";
  public static final String EXTRA_CONTENT_TYPES = "content_types";

  /** Feature names */
  public static final String FEATURE_SHARE = "share";
  public static final String FEATURE_SEND = "send";
  public static final String FEATURE_REPLACE_WITH_GLOBAL = "replace_with_global";

  public static final String CONTEXT_HINT_TITLE = "context_hint";

  /**
   * Only the number travels in an intent, so these values must stay distinct and unchanged.
   */
  public static final int TYPE_SEARCH      = 1;
  public static final int TYPE_MESSAGE     = 2;
  public static final int TYPE_ANNOTATION  = 3;

  /**
   * showActionDialog stores the controller type on the feature intent under this key, so any
   * reader must look up the same string.
   */
  public static final String EXTRA_ACTION_CONTROLLER_TYPE = "action_controller_type";
  public static final String FEATURE_ACTION_CONTROLLER = "action_controller";

  /** Extra that contains the intents for generating voice menu items. */
  public static final String EXTRA_VOICE_MENU_ITEM_INTENTS = "voice_menu_intents";

  /** Extra that contains the context hints for the voice menu items. */
  public static final String EXTRA_VOICE_MENU_CONTEXT_HINTS = "context_hints";
}
