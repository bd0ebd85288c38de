// Stand-in for the licenses library's
// com.google.android.libraries.social.licenses.LicenseMenuActivity: lists the third-party licenses
// of res/raw/third_party_license_metadata ("offset:length name" a line, pointing into
// res/raw/third_party_licenses); a tap opens LicenseActivity.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.glass.companion.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.LicenseMenuItemClickListener;

/**
 * Lists the third-party licenses.
 */
public class LicenseMenuActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.libraries_social_licenses_license_menu_activity);
    ListView list = (ListView) findViewById(R.id.license_list);
    list.setAdapter(new ArrayAdapter<License>(this, R.layout.libraries_social_licenses_license,
        R.id.license, readLicenses(getResources())));
    list.setOnItemClickListener(new LicenseMenuItemClickListener(this));
  }

  private static List<License> readLicenses(Resources resources) {
    byte[] texts = readRaw(resources, R.raw.third_party_licenses);
    String metadata =
        new String(readRaw(resources, R.raw.third_party_license_metadata), StandardCharsets.UTF_8);
    List<License> licenses = new ArrayList<License>();
    for (String line : metadata.split("\n")) {
      int colon = line.indexOf(':');
      int space = line.indexOf(' ', colon + 1);
      if (colon < 0 || space < 0) {
        continue;
      }
      int offset = Integer.parseInt(line.substring(0, colon));
      int length = Integer.parseInt(line.substring(colon + 1, space));
      licenses.add(new License(line.substring(space + 1),
          new String(texts, offset, length, StandardCharsets.UTF_8)));
    }
    return licenses;
  }

  private static byte[] readRaw(Resources resources, int id) {
    try (InputStream in = resources.openRawResource(id)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int count;
      while ((count = in.read(buffer)) > 0) {
        out.write(buffer, 0, count);
      }
      return out.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the license resources", e);
    }
  }
}
