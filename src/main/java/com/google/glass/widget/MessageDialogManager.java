package com.google.glass.widget;

import com.google.common.base.Supplier;
import com.google.glass.inject.LazySingletonProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.lang.ref.WeakReference;

/** Manages displaying message dialogs. */
public class MessageDialogManager {
  /** Provider for a singleton instance. */
  public static class Provider extends LazySingletonProvider<MessageDialogManager> {

    private static final Provider INSTANCE = new Provider();

    /**
     * Gets the singleton provider.
     */
    public static Provider getInstance() {
      return INSTANCE;
    }

    private Provider() {
      // The manager is built on the first request, not when the class loads.
      this.init(new Supplier<MessageDialogManager>() {
          @Override
          public MessageDialogManager get() {
            return new MessageDialogManager();
          }
        });
    }
  }

  private final FormattingLogger logger;

  /**
   * Held weakly so the manager never keeps a dialog alive; once collected, it counts as not
   * showing.
   */
  private WeakReference<MessageDialog> dialogReference;

  MessageDialogManager() {
    this.logger = FormattingLoggers.getContextLogger();
  }

  /**
   * Returns {@code true} if a message dialog is currently displayed, returns {@code false}
   * otherwise. If a MessageDialog has been garbage collected, it will return {@code false} as per
   * the description above.
   */
  public boolean isMessageShowing() {
    Assert.assertUiThread();
    return dialogReference != null && dialogReference.get() != null
        && dialogReference.get().isShowing();
  }

  /**
   * Gets message text for tests.
   *
   * @return the message text, or {@code null} if no message is displayed
   */
  public CharSequence getMessageTextForTest() {
    Assert.assertUiThread();
    Assert.getIsTest();

    // Returns null while a dialog is referenced but no longer showing.
    return isMessageShowing() ? dialogReference.get().getMessageForTest() : null;
  }

  /**
   * Displays a message dialog, hiding any dialog already shown.
   *
   * @param messageDialog the MessageDialog to display
   */
  public void showMessage(MessageDialog messageDialog) {
    Assert.assertUiThread();
    // The previous dialog is hidden before its reference is overwritten; otherwise it would stay
    // on screen with nothing left to dismiss it.
    hideMessageDialog();
    dialogReference = new WeakReference<>(messageDialog);
    messageDialog.show();
  }

  /**
   * Gets the message dialog.
   *
   * @return the message dialog, possibly null.
   */
  public MessageDialog getMessageDialogForTest() {
    Assert.assertUiThread();
    return dialogReference == null ? null : dialogReference.get();
  }

  /**
   * Hides a displayed dialog. No-op if no dialog is currently open.
   */
  public void hideMessageDialog() {
    Assert.assertUiThread();
    if (isMessageShowing()) {
      try {
        dialogReference.get().dismiss();
      } catch (IllegalArgumentException e) {
        logger.w(e, "Failed to dismiss message dialog.");
      }
    }
  }
}
