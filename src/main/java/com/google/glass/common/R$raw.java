/*
 * One raw resource id, opened as a stream through Resources.openRawResource.
 */
package com.google.glass.common;

public final class R$raw {
    public static final int readme = 2131165186;
}
