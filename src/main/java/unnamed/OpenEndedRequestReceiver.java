/*
 * Handles the open-ended input request broadcast from Glass for the entry activity. Each intent
 * carries the request as serialized protobuf bytes under one extra. The receiver parses them and,
 * when the request holds a control field, closes the activity. All logging goes through the
 * activity's logger, the same one getLogger hands to the base receiver.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.base.OpenEndedInputEntryActivity;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * Receives open ended input requests from Glass.
 */
public final class OpenEndedRequestReceiver extends SafeBroadcastReceiver {

    final OpenEndedInputEntryActivity activity;

    private OpenEndedRequestReceiver(OpenEndedInputEntryActivity activity) {
        super("com.google.glass.companion.OPEN_ENDED_INPUT_REQUEST");
        this.activity = activity;
    }

    public OpenEndedRequestReceiver(OpenEndedInputEntryActivity activity, OpenEndedTextWatcher watcher) {
        this(activity);
    }

    @Override
    public final void onReceiveInternal(Context context, Intent intent) {
        OpenEndedInputEntryActivity.getLogger(activity).d("Received OpenEndedInputRequest from Glass");

        Proto.OpenEndedInputRequest openEndedInputRequest;
        byte[] openEndedRequestBytes = intent.getByteArrayExtra("open_ended_request_bytes");

        try {
            openEndedInputRequest = Proto.OpenEndedInputRequest.parseFrom(openEndedRequestBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            OpenEndedInputEntryActivity.getLogger(activity).d("Unable to parse OpenEndedInputRequest received");
            return;
        }

        // A request without a control field is only logged on receipt and otherwise has no effect
        // here.
        if (openEndedInputRequest.hasControl()) {
            OpenEndedInputEntryActivity.getLogger(activity).d(
                    "OpenEndedInputRequest received contains control");

            OpenEndedInputEntryActivity.closeActivity(activity);
        }
    }

    @Override
    protected final FormattingLogger getLogger() {
        return OpenEndedInputEntryActivity.getLogger(activity);
    }
}
