/*
 * Shows one piece of text as a dialog's whole content, built once in the constructor; the text is
 * also kept so tests can read it back.
 */
package com.google.glass.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A dialog that shows one message. {@link MessageDialogManager} shows at most one of them at a
 * time.
 */
public class MessageDialog extends Dialog {

  private final CharSequence message;

  /**
   * Creates a dialog that shows {@code message}.
   */
  public MessageDialog(Context context, CharSequence message) {
    super(context);
    this.message = message;
    TextView messageView = new TextView(context);
    messageView.setText(message);
    setContentView(messageView);
  }

  /**
   * Returns the message this dialog shows.
   */
  public CharSequence getMessageForTest() {
    return message;
  }
}
