/*
 * Click handler that closes the enable dialog held by a GlasswareDetailsActivity, reaching it
 * through the activity's static getEnableDialog accessor.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.base.GlasswareDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
  final GlasswareDetailsActivity activity;

  public DismissClickListener(GlasswareDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    GlasswareDetailsActivity.getEnableDialog(activity).dismiss();
  }
}
