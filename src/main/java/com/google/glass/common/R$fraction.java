/*
 * One fraction resource id, read through Resources.getFraction(id, base, pbase) to scale a value.
 */
package com.google.glass.common;

public final class R$fraction {
    public static final int failed_message_background_alpha = 2131492864;
}
