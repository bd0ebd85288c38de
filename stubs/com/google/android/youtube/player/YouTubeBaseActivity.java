// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (not served by a registry):
// the activity base class that hosts YouTubePlayerViews.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Base class of activities that show a {@link YouTubePlayerView}.
 */
public class YouTubeBaseActivity extends Activity {
}
