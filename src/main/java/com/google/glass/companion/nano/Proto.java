package com.google.glass.companion.nano;

/**
 * Holds no members; the message classes below use its name as their prefix.
 */
public interface Proto {
}
