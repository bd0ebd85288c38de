/*
 * Passes the result of an account check from a loaded page to Java. The page evaluates
 * GET_BODY_TEXT_JS, which calls onResult with the body text through the interface registered as
 * csaJSInterface. onResult parses three comma-separated booleans into flags and releases a
 * one-shot latch. Another thread blocks in waitForResults for up to 20 s and then reads the flags.
 * Because the latch counts only once, each instance serves a single result.
 */
package com.google.glass.companion.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * JavaScript interface that reads the account check result from the page body.
 */
public class ReadAccountCheckResultJsInterface {

    public static final String VALIDATE_ACCOUNT_CALLBACK_NAME = "csaJSInterface";
    /**
     * Calls window.csaJSInterface.onResult with the innerText of the first body element.
     */
    public static final String GET_BODY_TEXT_JS = "javascript:window." +
                                                  VALIDATE_ACCOUNT_CALLBACK_NAME +
                                                  ".onResult(document.getElementsByTagName('body')[0].innerText);";

    private static final FormattingLogger logger =
            FormattingLoggers.getContextLogger();
    /*
     * Timeout to wait for results from the JS end.
     */
    private static final long ON_RESULT_TIMEOUT_SECONDS = 20L;
    /**
     * When set, the factory returns this shared instance instead of a new one.
     */
    private static ReadAccountCheckResultJsInterface readAccountCheckResultJsInterfaceForTest = null;

    /**
     * Count one: the first onResult or cancel releases the waiter, and later calls do not re-arm
     * it.
     */
    private final CountDownLatch waitForResultCountDown = new CountDownLatch(1);

    /**
     * Set only when parsing succeeds; otherwise the three flags keep their false defaults.
     */
    private boolean hasResults = false;
    private boolean isDasherOkay;
    private boolean isGPlusOkay;
    private boolean hasRegisteredDevice;

    public static ReadAccountCheckResultJsInterface createReadAccountCheckResultJsInterface() {
        return readAccountCheckResultJsInterfaceForTest != null ?
                readAccountCheckResultJsInterfaceForTest : new ReadAccountCheckResultJsInterface();
    }

    @JavascriptInterface
    public void onResult(String resultString) {
        // Null is treated as empty, which gives the wrong field count, is logged, and still
        // releases the latch.
        if (resultString == null) {
            resultString = "";
        }

        // Example: "false,true,true" gives isDasherOkay true, isGPlusOkay false and
        // hasRegisteredDevice true; Boolean.valueOf gives true only for "true", ignoring case.
        String[] result = TextUtils.split(resultString, ",");
        if (result.length != 3) {
            logger.e("Unrecognised result format returned by ReadAccountCheckResultJsInterface:%s",
                    resultString);
        } else {
            // The first two values are inverted to get the okay flags.
            isDasherOkay = !Boolean.valueOf(result[0]);
            isGPlusOkay = !Boolean.valueOf(result[1]);
            hasRegisteredDevice = Boolean.valueOf(result[2]);
            hasResults = true;
        }

        waitForResultCountDown.countDown();
    }

    public boolean hasResults() {
        return hasResults;
    }

    public boolean isDasherOkay() {
        return isDasherOkay;
    }

    public boolean isGPlusOkay() {
        return isGPlusOkay;
    }

    public boolean hasRegisteredDevice() {
        return hasRegisteredDevice;
    }

    public boolean waitForResults() {
        boolean countedDown = false;
        try {
            // Returns false on timeout or interruption, and true after onResult or cancel, so true
            // does not imply hasResults.
            countedDown = waitForResultCountDown.await(ReadAccountCheckResultJsInterface.ON_RESULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Ignore it.
        }
        return countedDown;
    }

    /**
     * Cancels the waitForResults() call from a different thread.
     */
    public void cancel() {
        // The waiter then returns true, so callers must check hasResults.
        waitForResultCountDown.countDown();
    }

    public static void setReadAccountCheckResultJsInterfaceForTest(ReadAccountCheckResultJsInterface readAccountCheckResultJsInterface) {
        // Only callable from tests; the instance set here is shared by every later factory call.
        Assert.assertIsTest();
        readAccountCheckResultJsInterfaceForTest = readAccountCheckResultJsInterface;
    }

}
