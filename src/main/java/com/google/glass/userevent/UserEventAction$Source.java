package com.google.glass.userevent;

/**
 * Action sources
 */
public enum UserEventAction$Source {
  /**
   * UNDEFINED holds ordinal 0; the other three say who started the action.
   */
  UNDEFINED,
  USER_INITIATED, // initiated directly by the user
  SYSTEM_BACKGROUND, // initiated by the system in the background
  SYSTEM_IN_REPONSE_TO_USER // system initiated in response to user action
}
