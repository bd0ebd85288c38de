/*
 * Copies a RemoteInput's result key, label, choices, free-form flag and extras into a Bundle under
 * fixed string keys, and rebuilds a RemoteInput from such a Bundle. The array helpers apply the
 * same conversion element by element. fromBundle reads the same five keys that toBundle writes, so
 * a bundle made by one can be read back by the other.
 */
package com.google.android.clockwork.stream;

import android.os.Bundle;
import android.support.v4.app.RemoteInput;

/**
 * Converts between Bundle and RemoteInput.
 */
public class RemoteInputUtil {
    private static final String KEY_RESULT_KEY = "resultKey";
    private static final String KEY_LABEL = "label";
    private static final String KEY_CHOICES = "choices";
    private static final String KEY_ALLOW_FREE_FORM_INPUT = "allowFreeFormInput";
    private static final String KEY_EXTRAS = "extras";

    public static RemoteInput fromBundle(Bundle data) {
        // A key missing from the bundle reads as null, or as false for the free-form flag, and
        // that value is passed on to the builder.
        return new RemoteInput.Builder(data.getString(KEY_RESULT_KEY))
                .setLabel(data.getCharSequence(KEY_LABEL))
                .setChoices(data.getCharSequenceArray(KEY_CHOICES))
                .setAllowFreeFormInput(data.getBoolean(KEY_ALLOW_FREE_FORM_INPUT))
                .addExtras(data.getBundle(KEY_EXTRAS))
                .build();
    }

    public static Bundle toBundle(RemoteInput remoteInput) {
        Bundle data = new Bundle();
        data.putString(KEY_RESULT_KEY, remoteInput.getResultKey());
        data.putCharSequence(KEY_LABEL, remoteInput.getLabel());
        data.putCharSequenceArray(KEY_CHOICES, remoteInput.getChoices());
        data.putBoolean(KEY_ALLOW_FREE_FORM_INPUT, remoteInput.getAllowFreeFormInput());
        data.putBundle(KEY_EXTRAS, remoteInput.getExtras());
        return data;
    }

    public static Bundle[] toBundleArray(RemoteInput[] remoteInputArray) {
        // A null input array gives null rather than an empty array, while an empty array gives an
        // empty result; element i of the output always comes from element i of the input.
        Bundle[] dataArray = null;
        if (remoteInputArray != null) {
            dataArray = new Bundle[remoteInputArray.length];
            for (int i = 0; i < remoteInputArray.length; i++) {
                dataArray[i] = toBundle(remoteInputArray[i]);
            }
        }
        return dataArray;
    }

    public static RemoteInput[] fromBundleArray(Bundle[] dataArray) {
        RemoteInput[] remoteInputArray = null;
        if (dataArray != null) {
            remoteInputArray = new RemoteInput[dataArray.length];
            for (int i = 0; i < dataArray.length; i++) {
                remoteInputArray[i] = fromBundle(dataArray[i]);
            }
        }
        return remoteInputArray;
    }
}
