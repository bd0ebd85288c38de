/*
 * Forwards toast creation to Toast.makeText; the toast is only made, not shown, so the caller
 * still calls show.
 */
package com.google.glass.android.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes {@link Toast}s; an instance that can be replaced where toasts must be controlled.
 */
public class ToastFactory {

  /** Makes a toast showing the string resource {@code resId} for {@code duration}. */
  public Toast makeToast(Context context, int resId, int duration) {
    return Toast.makeText(context, resId, duration);
  }
}
