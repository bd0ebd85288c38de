/*
 * Attribute ids. video_file_name, thumbnail_image and auto_repeat reappear as
 * R$styleable.AutoStartVideoView entries 0, 1 and 2, and tip as TipsView entry 0.
 */
package com.google.glass.common;

public final class R$attr {
    public static final int auto_repeat = 2130772138;
    public static final int thumbnail_image = 2130772137;
    public static final int tip = 2130772236;
    public static final int video_file_name = 2130772136;
}
