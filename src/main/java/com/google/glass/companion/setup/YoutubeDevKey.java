/*
 * Holds the developer key used to initialize the welcome screen's YouTube player.
 */
package com.google.glass.companion.setup;

class YoutubeDevKey {
  static final String YOUTUBE_DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
}
