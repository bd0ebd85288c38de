package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.R;

public final class VersionMismatchNotifier
  implements Runnable
{
  final int localVersion;
  final int remoteVersion;
  final CompanionService service;

  public VersionMismatchNotifier(CompanionService paramCompanionService, int localVersion, int remoteVersion)
  {
    this.service = paramCompanionService;
    this.localVersion = localVersion;
    this.remoteVersion = remoteVersion;
  }

  public final void run()
  {
    int i = CompanionVersionUtils.getMajorVersion(this.localVersion);
    int j = CompanionVersionUtils.getMajorVersion(this.remoteVersion);
    // Only major versions are compared, so a minor difference never shows a toast.
    if (i != j)
    {
      // A lower local major picks version_mismatch_require_glass_ota; a higher one picks
      // version_mismatch_require_new_companion.
      int k = i < j ? R.string.version_mismatch_require_glass_ota : R.string.version_mismatch_require_new_companion;
      ToastMaker.show(this.service, k, 1);
    }
  }
}
