/*
 * Counts the popups reported by page JavaScript through two bridge callbacks, so that Java code
 * can ask whether any are open. The counter is atomic because the bridge calls and the Java-side
 * queries may come from different threads.
 */
package com.google.glass.companion.js;

import android.webkit.JavascriptInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class MyGlassJavaScriptInterface {

    /** MyGlass's main JavaScript-implemented back key handler. */
    public static final String MYGLASS_JS_BACK_KEY_CALLBACK = "javascript:onCompanionBackKeyPressed()";

    public static final String MYGLASS_JS_BLANK = "about:blank";

    public static final String MYGLASS_JS_INTERFACE_NAME = "MyGlassJavaScriptInterface";

    private final AtomicInteger popupsOpened = new AtomicInteger(0);

    @JavascriptInterface
    public final void onPopupOpened() {
        popupsOpened.incrementAndGet();
    }

    @JavascriptInterface
    public final void onPopupClosed() {
        // An unmatched close pushes the count below zero; for example close then open leaves 0,
        // and arePopupsOpen returns false.
        popupsOpened.decrementAndGet();
    }

    public final boolean arePopupsOpen() {
        return popupsOpened.get() > 0;
    }

    public final void resetPopupCount() {
        // Restores zero, whatever unmatched callbacks came before.
        popupsOpened.set(0);
    }
}
