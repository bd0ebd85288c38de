// Stand-in for the licenses library's com.google.android.libraries.social.licenses.LicenseActivity:
// shows the text of the License passed as extra "license", titled with its name.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.glass.companion.R;

/**
 * Shows one third-party license.
 */
public class LicenseActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.libraries_social_licenses_license_activity);
    License license = (License) getIntent().getParcelableExtra("license");
    setTitle(license.getTitle());
    ((TextView) findViewById(R.id.license_activity_textview)).setText(license.getText());
  }
}
