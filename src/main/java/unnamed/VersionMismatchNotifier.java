/*
 * Compares only the major parts of the Glass and companion versions and shows a long toast when
 * they differ. Equal majors show nothing, however the full versions differ.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.R;

public final class VersionMismatchNotifier
  implements Runnable
{
  final int glassVersion;
  final int companionVersion;
  final CompanionService service;

  public VersionMismatchNotifier(CompanionService service, int glassVersion, int companionVersion)
  {
    this.service = service;
    this.glassVersion = glassVersion;
    this.companionVersion = companionVersion;
  }

  public final void run()
  {
    // Both versions go through the same call, so the comparison below is between like parts. For
    // example, majors 3 and 3 skip the toast entirely.
    int glassMajor = CompanionVersionUtils.getMajorVersion(this.glassVersion);
    int companionMajor = CompanionVersionUtils.getMajorVersion(this.companionVersion);
    if (glassMajor != companionMajor)
    {
      // A lower Glass major picks version_mismatch_require_glass_ota; a higher one picks
      // version_mismatch_require_new_companion.
      int messageId = glassMajor < companionMajor ? R.string.version_mismatch_require_glass_ota : R.string.version_mismatch_require_new_companion;
      ToastMaker.show(this.service, messageId, Toast.LENGTH_LONG);
    }
  }
}
