/*
 * Converts remote input answers from a results Bundle to a DataMap for sending, and back. Each
 * answer travels as HTML made by CharSequenceUtil so its styling survives, and the reverse turns
 * every key of the DataMap back into styled text.
 */
package com.google.android.clockwork.stream.bridger;

import android.os.Bundle;
import android.support.v4.app.RemoteInput;

import com.google.android.gms.wearable.DataMap;

/**
 * Carries the answers to an action's remote inputs across nodes: each answer as HTML under its
 * result key.
 */
public class RemoteInputConverter {
    private RemoteInputConverter() {
    }

    /** Returns the answers that the results hold for the inputs, keyed by result key. */
    public static DataMap getDataMapForRemoteInputResults(RemoteInput[] remoteInputs,
            Bundle remoteInputResults) {
        DataMap data = new DataMap();
        for (RemoteInput remoteInput : remoteInputs) {
            CharSequence answer = remoteInputResults.getCharSequence(remoteInput.getResultKey());
            // Unanswered inputs are skipped, so the DataMap holds only keys that had an answer.
            if (answer != null) {
                data.putString(remoteInput.getResultKey(),
                        CharSequenceUtil.charSequenceToHtml(answer));
            }
        }
        return data;
    }

    /** Reverses getDataMapForRemoteInputResults into a results Bundle. */
    public static Bundle getRemoteInputResultsFromDataMap(DataMap data) {
        Bundle results = new Bundle();
        for (String key : data.keySet()) {
            // Every key in the map is taken as a result key; no list of inputs is consulted on
            // this side.
            results.putCharSequence(key, CharSequenceUtil.htmlToCharSequence(data.getString(key)));
        }
        return results;
    }
}
