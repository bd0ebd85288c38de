/*
 * Shows a text input dialog described by an InputBoxRequest carried in the intent, and returns the
 * user's answer to CompanionService as a serialized InputBoxResponse. The request is parsed again
 * on every onResume, so an intent delivered through onNewIntent replaces the content, or closes
 * the dialog when it asks for dismissal. Pressing back sends an empty response through
 * finishWithResponse, which starts the service with the response and then finishes.
 */
package com.google.android.apps.myglass.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.util.IntentSender;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import unnamed.ActivityInjector;
import unnamed.InputBoxCancelListener;
import unnamed.InputBoxSubmitListener;

/**
 * Activity that displays an input box request and sends the user's response back to
 * {@link CompanionService}.
 *
 * @see Proto.InputBoxRequest
 */
public class InputBoxActivity extends Activity {

  /**
   * Replaced on each onResume; public, like editText, so code outside this class can read it.
   */
  public Proto.InputBoxRequest request;

  Button sendButton;
  Button cancelButton;
  public EditText editText;
  /**
   * True between onStop and the next onResume.
   */
  boolean isStopped;
  TextView summaryText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);

    setContentView(R.layout.input_box_dialog);
    summaryText = (TextView) findViewById(R.id.input_box_summary_text);
    editText = (EditText) findViewById(R.id.input_box_editText);
    cancelButton = (Button) findViewById(R.id.cancel_button);
    sendButton = (Button) findViewById(R.id.send_button);

    cancelButton.setOnClickListener(new InputBoxCancelListener(this));
    sendButton.setOnClickListener(new InputBoxSubmitListener(this));
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // An empty response is still sent, so the service gets an answer even when the user backs out.
    finishWithResponse(new Proto.InputBoxResponse());
  }

  /**
   * Creates an intent to pass the input box response to {@link CompanionService}.
   */
  private static Intent createIntentForCompanionService(Context context,
      Proto.InputBoxResponse response) {
    // The action string and the byte extra key are what CompanionService receives; setting the
    // class makes the intent explicit to that service.
    Intent intent = new Intent("com.google.glass.companion.INPUT_BOX_RESPONSE");
    intent.putExtra("input_box_response_bytes",
        MessageNano.toByteArray(response));
    intent.setClass(context, CompanionService.class);
    return intent;
  }

  public final void finishWithResponse(Proto.InputBoxResponse response) {
    IntentSender.getInstance().startService(this, createIntentForCompanionService(this, response));
    finish();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Only stores the intent; the following onResume does the parsing, so a new request replaces
    // the shown one.
    setIntent(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    isStopped = false;

    byte[] requestBytes = getIntent().getByteArrayExtra(
        "input_box_request_bytes");
    try {
      request = Proto.InputBoxRequest.parseFrom(requestBytes);
      // A dismiss request closes the dialog without sending any response.
      if (request.getDismissInputBox()) {
        finish();
      } else {
        summaryText.setText(request.getSummaryText());
        editText.setHint(request.getHintText());
        editText.setInputType(request.getInputType());
      }
    } catch (InvalidProtocolBufferNanoException e) {
      // A request that fails to parse shows a short toast and closes, also without sending a
      // response.
      Toast.makeText(this, getText(R.string.unable_to_start_text_box), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    isStopped = true;
  }

}
