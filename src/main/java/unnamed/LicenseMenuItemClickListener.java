/*
 * Opens a license detail screen on a list tap: the tapped adapter item is cast to License and sent
 * under the key "license" in an Intent that the held LicenseMenuActivity starts for
 * LicenseActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.social.licenses.License;
import com.google.android.libraries.social.licenses.LicenseActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

/**
 * {@link AdapterView.OnItemClickListener} that displays a license.
 */
public final class LicenseMenuItemClickListener implements AdapterView.OnItemClickListener {
  final LicenseMenuActivity activity;

  public LicenseMenuItemClickListener(LicenseMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // A non-License item in the adapter makes this cast throw ClassCastException.
    License license = (License) parent.getItemAtPosition(position);

    Intent intent = new Intent(this.activity, LicenseActivity.class);
    intent.putExtra("license", license);
    this.activity.startActivity(intent);
  }
}
