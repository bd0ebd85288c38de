package com.google.glass.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import com.google.glass.common.R;
import com.google.glass.input.InputListener;
import com.google.glass.input.InputListener.DismissAction;
import com.google.glass.input.SwipeDirection;
import com.google.glass.input.TouchDetector;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManager.SoundId;

/**
 * The SimpleDialog is a simple little dialog for showing a small amount of application status.
 * 
 * Default implementation is to show content and dismiss the view when a 'tap' is received.
 */
public abstract class SimpleDialog extends Dialog implements InputListener {

  private final TouchDetector touchDetector;
  private final SoundManager soundManager;

  /**
   * getLayoutId() is called from this constructor, before subclass fields are initialized.
   * Implementations must not rely on their own fields.
   */
  protected SimpleDialog(Context context) {
    super(context, R.style.ContextualDialogTheme);

    // Touch input detected here is reported back to the InputListener methods of this dialog.
    touchDetector = new TouchDetector(context, this);
    soundManager = new SoundManager(context);

    // subclasses are responsible for providing their content layout.
    setContentView(getLayoutId());
  }

  /**
   * Returns the layout id for this Dialog.
   * 
   * @return the layout Id
   */
  public abstract int getLayoutId();

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.google.glass.input.InputListener#onFingerCountChanged(int, boolean)
   */
  @Override
  public boolean onFingerCountChanged(int previousCount, boolean secondary) {
    // Returning false leaves the event unconsumed. The same holds for the other default handlers
    // below.
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.google.glass.input.InputListener#onSwipe(int,
   * com.google.glass.input.SwipeDirection)
   */
  @Override
  public boolean onSwipe(int fingerCount, SwipeDirection swipeDirection) {
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.google.glass.input.InputListener#onPrepareSwipe(int, float, float, float, float, int, int)
   */
  @Override
  public boolean onPrepareSwipe(int fingerCount,
                                float xOrigin,
                                float yOrigin,
                                float xCurrentTouch,
                                float yCurrentTouch,
                                int xSlop,
                                int ySlop) {
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.google.glass.input.InputListener#onDismiss(com.google.glass.input.InputListener.DismissAction)
   */
  @Override
  public boolean onDismiss(DismissAction dismissAction) {
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.google.glass.input.InputListener#onConfirm()
   */
  @Override
  public boolean onConfirm() {
    // A tap plays the tap sound and closes the dialog. Returning true marks the event as consumed.
    soundManager.playSound(SoundId.TAP);
    dismiss();
    return true;
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    // Generic motion events go to the touch detector, and its result decides whether they are
    // consumed.
    return touchDetector.onTouchEvent(event);
  }
}
