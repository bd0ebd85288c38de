/*
 * Click handler for a toast bar's action: it calls restart on the given LoaderRestarter, then
 * hides the toast bar with hide(true).
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.view.ActionableToastBar;

public final class ToastActionClickListener implements View.OnClickListener {
  final ActionableToastBar toastBar;
  final LoaderRestarter callback;

  public ToastActionClickListener(ActionableToastBar toast, LoaderRestarter dismissCallback) {
    this.toastBar = toast;
    this.callback = dismissCallback;
  }

  @Override
  public final void onClick(View view) {
    callback.restart();
    toastBar.hide(true);
  }
}
