/*
 * Text-entry screen for an open-ended input request from Glass. The request arrives as protobuf
 * bytes in the intent, and its current input fills the edit field. The text watcher reports each
 * edit through sendUpdate, which sends the text and a diff index. Send and cancel send a response
 * carrying a control value instead. Every response is serialized into an intent for
 * CompanionService, and when the user leaves without choosing, the current text goes back to that
 * service inside a new request. A receiver registered in onCreate can end the screen through
 * closeActivity.
 */
package com.google.android.apps.myglass.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.IntentSender;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import unnamed.ActivityInjector;
import unnamed.OpenEndedEditorActionListener;
import unnamed.OpenEndedRequestReceiver;
import unnamed.OpenEndedTextWatcher;

/**
 * {@link Activity} that can be used to enter text .
 */
public class OpenEndedInputEntryActivity extends Activity {
  /**
   * Created per instance from this object in the constructor, and handed to helpers through
   * getLogger.
   */
  private final FormattingLogger logger;
  private final OpenEndedRequestReceiver finishReceiver;
  private EditText inputField;
  private ProgressBar progressBar;

  // Current input, sent back to Glass when the user leaves.
  private String currentInput;
  /**
   * Guards sendInput: showProgress sets it, so later send presses send nothing more. onCreate
   * resets it.
   */
  private boolean sent;
  /**
   * Stays null when loadRequest finishes early.
   */
  private Proto.OpenEndedInputRequest request;

  public OpenEndedInputEntryActivity() {
    super();
    // Created with the instance. It is registered in onCreate and unregistered in closeActivity
    // or onDestroy, whichever comes first.
    finishReceiver = new OpenEndedRequestReceiver(this, null);
    logger = FormattingLoggers.getLogger(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    logger.d("OpenEndedInputActivity created");
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);
    setContentView(R.layout.keyboard_text_entry_view);

    // Passing the same three flags as value and mask changes only those bits, letting the screen
    // show over the lock screen, dismiss the keyguard and stay on.
    getWindow().setFlags(
        LayoutParams.FLAG_DISMISS_KEYGUARD | LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | LayoutParams.FLAG_KEEP_SCREEN_ON,
        LayoutParams.FLAG_DISMISS_KEYGUARD | LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | LayoutParams.FLAG_KEEP_SCREEN_ON);

    // A finish() inside loadRequest does not stop onCreate. The progress bar and receiver are
    // still set up, and onDestroy unregisters the receiver afterwards.
    initInput();
    initProgressBar();
    finishReceiver.register(BroadcastReceiverRegistrarProvider.getInstance().from(this));
    sent = false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.keyboard_text_entry_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_send_keyboard_input) {
      logger.d("Send button pressed from MyGlass");
      sendInput();
      return true;
    } else if (id == R.id.menu_cancel_keyboard_input) {
      logger.d("Cancel button pressed from MyGlass");
      sendCancel();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private final void initInput() {
    inputField = (EditText) findViewById(R.id.keyboard_text_entry_editText);
    inputField.requestFocus();
    inputField.setHorizontallyScrolling(false);
    // Together with disabled horizontal scrolling, this lets text wrap across any number of lines.
    inputField.setMaxLines(Integer.MAX_VALUE);
    inputField.setEnabled(true);

    // The InputMethodManager needs to show the keyboard.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(inputField, 0);

    // The request is loaded before the text watcher is added, so setting the initial text does not
    // send an update back to Glass.
    loadRequest();
    addTextWatcher();
    addEditorActionListener();
  }

  private final void loadRequest() {
    final byte[] requestBytes = getIntent().getByteArrayExtra("open_ended_request_bytes");

    // Without request bytes there is nothing to edit, so the screen closes at once.
    if (requestBytes == null) {
      logger.w("No OpenEndedInputRequest contained in Intent. Finishing activity.");
      finish();
      return;
    }

    try {
      request = Proto.OpenEndedInputRequest.parseFrom(requestBytes);

      // A null current input shows an empty field; either way the cursor then goes to the end of
      // the text.
      currentInput = request.getCurrentInput();
      if (currentInput == null) {
        inputField.setText("");
      } else {
        logger.d("currentInput reads: %s", currentInput);
        inputField.setText(currentInput, TextView.BufferType.EDITABLE);
      }

      // Set the cursor after the last character in the input.
      inputField.setSelection(inputField.getText().length());

    } catch (InvalidProtocolBufferNanoException ex) {
      // An unparseable request shows a short toast and closes the screen.
      logger.w(ex, "Invalid OpenEndedInputRequest proto.");
      Toast.makeText(this, getText(R.string.unable_to_start_text_box), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  private final void initProgressBar() {
    progressBar = (ProgressBar) findViewById(R.id.keyboard_text_entry_progressBar);
    progressBar.setIndeterminate(true);
    // Hidden until a send starts, when showProgress makes it visible.
    progressBar.setVisibility(View.GONE);
  }

  private final void addTextWatcher() {
    inputField.addTextChangedListener(new OpenEndedTextWatcher(this));
  }

  private final void addEditorActionListener() {
    inputField.setOnEditorActionListener(new OpenEndedEditorActionListener(this));
  }

  private final void sendCancel() {
    logger.d("Sending 'cancel' response to Glass");
    Proto.OpenEndedInputResponse
        response = buildResponse(true, 2, null, 0);
    sendResponse(response);
  }

  private final void sendInput() {
    if (!sent) {
      logger.d("Sending 'send' response to Glass");
      showProgress();
      Proto.OpenEndedInputResponse
          response = buildResponse(true, 1, null, 0);
      sendResponse(response);
    }
  }

  private final void sendUpdate(CharSequence s, int diffIndex) {
    currentInput = s.toString();
    // An update carries no control. For example, text "hello" with diffIndex 3 yields updatedInput
    // "hello" and diffStartIndex 3.
    Proto.OpenEndedInputResponse response =
        buildResponse(false /* includeControl */, 0, currentInput, diffIndex);
    logger.d("Sending updated input message, %s, diffIndex: %d", currentInput, diffIndex);
    sendResponse(response);
  }

  private final void sendResponse(Proto.OpenEndedInputResponse response) {
    // Each response is serialized into a service intent for CompanionService.
    IntentSender.getInstance().startService(this, responseIntent(this, response));
  }

  private final static Proto.OpenEndedInputResponse buildResponse(boolean includeControl,
      int control, String updatedInput, int diffIndex) {
    // The result is null only when includeControl is false and updatedInput is null. Callers here
    // pass either true or a string from toString.
    Proto.OpenEndedInputResponse response = null;
    if (includeControl || updatedInput != null) {
      response = new Proto.OpenEndedInputResponse();
      if (includeControl) {
        response.setControl(control);
      }
      if (updatedInput != null) {
        response.setUpdatedInput(updatedInput);
        response.setDiffStartIndex(diffIndex);
      }
    }
    return response;
  }

  private final void closeActivity() {
    // Unregistering here and in onDestroy matches the constructor's note that whichever comes
    // first removes the receiver.
    finishReceiver.unregister(BroadcastReceiverRegistrarProvider.getInstance().from(this));
    finish();
  }

  private static Intent responseIntent(Context context, Proto.OpenEndedInputResponse response) {
    byte[] responseBytes = MessageNano.toByteArray(response);

    // The action string and extra key must match what CompanionService reads.
    Intent responseIntent = new Intent("com.google.glass.companion.OPEN_ENDED_INPUT_RESPONSE");
    responseIntent.putExtra("open_ended_response_bytes", responseBytes);
    responseIntent.setClass(context, CompanionService.class);

    return responseIntent;
  }

  private static Intent requestIntent(Context context, Proto.OpenEndedInputRequest request) {
    byte[] requestBytes = MessageNano.toByteArray(request);

    Intent requestIntent =
        new Intent("com.google.glass.companion.SEND_KEYBOARD_ACTIVITY_NOTIFICATION");
    requestIntent.putExtra("open_ended_request_bytes", requestBytes);
    requestIntent.setClass(context, CompanionService.class);

    return requestIntent;
  }

  /**
   * Called when user attempts to exit without choosing cancel or send.
   */
  @Override
  protected void onUserLeaveHint() {
    // The saved request holds only currentInput; no other field of the loaded request is copied
    // into it.
    Proto.OpenEndedInputRequest savedRequest = new Proto.OpenEndedInputRequest();
    savedRequest.setCurrentInput(currentInput);
    IntentSender.getInstance().startService(this, requestIntent(this, savedRequest));

    super.onUserLeaveHint();
  }

  @Override
  public void onBackPressed() {
    // The superclass call finishes the activity first, then the cancel response is sent.
    super.onBackPressed();
    sendCancel();
  }

  @Override
  protected void onPause() {
    logger.d("On Pause called");
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    finishReceiver.unregister(BroadcastReceiverRegistrarProvider.getInstance().from(this));
    super.onDestroy();
  }

  private final void showProgress() {
    // Set first, so send stays blocked even if a later step here fails.
    sent = true;
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Closing the keyboard and disabling the field stop further edits, and so further update
    // messages, while the send is in progress.
    imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    inputField.setEnabled(false);

    progressBar.setVisibility(View.VISIBLE);
  }

  // Accessors used by the activity's helper classes.

  public static EditText getInputField(OpenEndedInputEntryActivity activity) {
    return activity.inputField;
  }

  public static void sendUpdate(OpenEndedInputEntryActivity activity, CharSequence s,
      int diffIndex) {
    activity.sendUpdate(s, diffIndex);
  }

  public static void sendInput(OpenEndedInputEntryActivity activity) {
    activity.sendInput();
  }

  public static FormattingLogger getLogger(OpenEndedInputEntryActivity activity) {
    return activity.logger;
  }

  public static void closeActivity(OpenEndedInputEntryActivity activity) {
    activity.closeActivity();
  }
}
