package com.google.android.clockwork.mediacontrols;

import android.net.Uri;

import com.google.android.clockwork.host.WearableHostUtil;

/**
 * Holds only constants for the media control feature; the private constructor below keeps it from
 * being instantiated.
 */
public class Constants {
    /** The tag for the media control feature. */
    public static final String FEATURE_TAG = "mediacontrols";
    /** The path component where the media control feature lives. */
    public static final String PATH_MEDIA_CONTROL =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/mediacontrols");
    /** URI for the media control status DataItem. */
    public static final Uri URI_LOCAL_DATA_ITEM =
            new Uri.Builder().scheme("wear").authority("local").path(PATH_MEDIA_CONTROL).build();
    /** URI prefix we use to observe any changes to media control data items w/in the feature.*/
    public static final Uri URI_PATTERN_DATA_ITEMS =
            new Uri.Builder().scheme("wear").path(PATH_MEDIA_CONTROL).build();

    /** Track data field constants */
    public static final String FIELD_TITLE = FEATURE_TAG + ".title";
    /**
     * Every field key carries the FEATURE_TAG prefix, so FIELD_ALBUM reads "mediacontrols.album"
     * and renaming the tag changes every key at once.
     */
    public static final String FIELD_ALBUM = FEATURE_TAG + ".album";
    public static final String FIELD_ARTIST = FEATURE_TAG + ".artist";
    public static final String FIELD_SONG_ID = FEATURE_TAG + ".song_id";
    public static final String FIELD_PLAYING = FEATURE_TAG + ".playing";
    public static final String FIELD_USER_RATING = FEATURE_TAG + ".user_rating";
    public static final String FIELD_ARTWORK = FEATURE_TAG + ".artwork";
    public static final String FIELD_SUPPORTS_THUMBS = FEATURE_TAG + ".supports_thumbs";
    public static final String FIELD_TRANSPORT_FLAGS = FEATURE_TAG + ".transport_flags";
    public static final String FIELD_APP_ICON = FEATURE_TAG + ".app_icon";

    /** Time-to-live field of the locally attached data item. */
    public static final String FIELD_TTL = FEATURE_TAG + ".ttl";

    /**
     * Down, none and up are -1, 0 and 1, so the sign alone gives the direction of a rating.
     */
    public static final int RATING_DOWN = -1;
    public static final int RATING_NONE = 0;
    public static final int RATING_UP = 1;

    /**
     * Volume changes are expressed as one step down or up; there is no zero step.
     */
    public static final int VOLUME_DOWN = -1;
    public static final int VOLUME_UP = 1;

    public static final String CMD_PREVIOUS = "previous";
    public static final String CMD_NEXT = "next";
    public static final String CMD_PLAY_PAUSE = "togglepause";
    public static final String CMD_STOP = "stop";

    public static final String KEY_CMD = "command";
    public static final String KEY_RATING = "rating";
    public static final String KEY_VOLUME = "volume";

    public static final String EXTRA_MEDIA_NOTIFICATION = "android.media_controls";
    public static final String CATEGORY_REMOTE_MEDIA_NOTIFICATION = "remote_media_notification";

    /**
     * Suppress default constructor for noninstantiability
     */
    private Constants() {
        // Non-instantiable
    }
}
