package unnamed;

import android.widget.Toast;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.R;

public final class VersionMismatchNotifier
  implements Runnable
{
  final int localVersion;
  final int remoteVersion;
  final CompanionService service;

  public VersionMismatchNotifier(CompanionService service, int localVersion, int remoteVersion)
  {
    this.service = service;
    this.localVersion = localVersion;
    this.remoteVersion = remoteVersion;
  }

  public final void run()
  {
    int localMajor = CompanionVersionUtils.getMajorVersion(this.localVersion);
    int remoteMajor = CompanionVersionUtils.getMajorVersion(this.remoteVersion);
    // Only major versions are compared, so a minor difference never shows a toast.
    if (localMajor != remoteMajor)
    {
      // A lower local major picks version_mismatch_require_glass_ota; a higher one picks
      // version_mismatch_require_new_companion.
      int messageId = localMajor < remoteMajor ? R.string.version_mismatch_require_glass_ota : R.string.version_mismatch_require_new_companion;
      ToastMaker.show(this.service, messageId, Toast.LENGTH_LONG);
    }
  }
}
