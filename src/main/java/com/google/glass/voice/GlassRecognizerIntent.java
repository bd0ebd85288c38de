package com.google.glass.voice;

/**
 * Glass-specific platform intents for voice activities.
 */
public final class GlassRecognizerIntent {

  /**
   * Optional extra that specifies the timeout in milliseconds for the voice activity.
   */
  public static final String EXTRA_FORCED_TIMEOUT_MS = "forcedTimeoutMs";

  /**
   * Extra that specifies additional voice commands.
   */
  public static final String EXTRA_VOICE_COMMANDS = "extraVoiceCommands";

  /**
   * Bundle extra that specifies the voice configuration settings.
   */
  public static final String EXTRA_VOICE_CONFIG = "voiceConfig";

  /**
   * Extra that specifies embedded recognition.
   */
  public static final String EXTRA_EMBEDDED_RECOGNITION = "embeddedRecognition";

  /**
   * Optional extra that specifies phrases of input to listen for.
   */
  public static final String EXTRA_PHRASES = "phrases";

  /**
   * String extra that specifies a string of text previously spoken or associated with this
   * activity, used as a hint to improve speech recognition accuracy.
   */
  public static final String EXTRA_DISCOURSE_CONTEXT = "discourseContext";

  /**
   * Extra that specifies a {@link GlassInputType} value.
   */
  public static final String EXTRA_INPUT_TYPE = "inputType";

  /**
   * Optional boolean extra that indicates whether open-ended input events are enabled.
   */
  public static final String EXTRA_ENABLE_OPEN_ENDED_INPUT_EVENTS = "enableOpenEndedInputEvents";

  // Extra that marks an open-ended input event.
  public static final String EXTRA_OPEN_ENDED_INPUT_EVENT = "openEndedInputEvent";

  /*
   * Optional extra that specifies whether the screen is allowed to turn off.
   */
  public static final String EXTRA_ALLOW_SCREEN_OFF = "allowScreenOff";

  /*
   * An internal extra for deciding whether the custom menu item has been confirmed.
   */
  public static final String EXTRA_CUSTOM_MENU_CONFIRMED = "custom_menu_confirmed";

  /*
   * An internal extra for deciding whether the custom menu item is still pending.
   */
  public static final String EXTRA_CUSTOM_MENU_PENDING = "custom_menu_pending";

  /**
   * String extra that specifies a listener tag for the voiceService.
   */
  public static final String EXTRA_LISTENER_TAG = "listenerTag";

  /**
   * Extra that specifies the maximum amount of time to wait without speech being detected.
   */
  public static final String EXTRA_NO_SPEECH_DETECTED_TIMEOUT_MS = "noSpeechDetectedTimeoutMs";

  /**
   * InputType values for specifying and constraining the kinds of text Glassware can
   * expect the user to provide.
   */
  public static class GlassInputType {

    /**
     * General purpose text input
     */
    public static final int TYPE_ALL = 0;

    /**
     * Numeric input
     */
    public static final int TYPE_NUMERIC = 1;

    /**
     * Date input
     */
    public static final int TYPE_DATE = 2;

    /**
     * Time input
     */
    public static final int TYPE_TIME = 3;

    /**
     * Contact input
     */
    public static final int TYPE_CONTACT = 4;

    /**
     * Location input
     */
    public static final int TYPE_LOCATION = 5;

    /**
     * Phone number input
     */
    public static final int TYPE_PHONE_NUMBER = 6;

    /**
     * Zip Code input
     */
    public static final int TYPE_ZIP_CODE = 7;

    /**
     * Money (currency) input
     */
    public static final int TYPE_MONEY = 8;

  }
}
