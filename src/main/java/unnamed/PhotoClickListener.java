package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;

/**
 * An on-click listener that starts an activity to view a locally-synced photo, as
 * given by the tag of the clicked view.
 */
final class PhotoClickListener implements View.OnClickListener {
    final RecentPhotosLoadTask task;

    PhotoClickListener(RecentPhotosLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The tag is the content URI set by PhotoGridPopulator. Placeholder views get no listener,
        // so this only runs for real photos.
        Uri uri = (Uri) v.getTag();
        Intent intent = new Intent(v.getContext(), NativeMyGlassActivity.class);
        intent.putExtra("launchPage", 0);
        intent.setAction("com.google.glass.companion.VIEW_PHOTO");
        intent.putExtra("source", "1");
        intent.setData(uri);
        // With NO_HISTORY the viewer leaves the back stack once the user navigates away.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_FROM_BACKGROUND;
        intent.addFlags(flags);
        task.activity.startActivityForResult(intent, 1);
    }

}
