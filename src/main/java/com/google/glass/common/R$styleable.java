/*
 * Index constants and id arrays for two styleable attribute sets. Each array lists R$attr ids, and
 * each index names a position in it.
 */
package com.google.glass.common;

public final class R$styleable {
    public static final int AutoStartVideoView_auto_repeat;
    public static final int AutoStartVideoView_thumbnail_image;
    public static final int AutoStartVideoView_video_file_name;
    public static final int TipsView_tip;
    public static final int[] AutoStartVideoView;
    public static final int[] TipsView;

    static {
        AutoStartVideoView_auto_repeat = 2;
        AutoStartVideoView_thumbnail_image = 1;
        AutoStartVideoView_video_file_name = 0;
        TipsView_tip = 0;
        // Positions here must match the index fields: 2130772136 at 0, 2130772137 at 1 and
        // 2130772138 at 2. A TypedArray from obtainStyledAttributes with this array is read at
        // AutoStartVideoView_auto_repeat, index 2, for 2130772138.
        AutoStartVideoView = new int[]{
                2130772136, 2130772137, 2130772138};
        TipsView = new int[]{2130772236};
    }
}
