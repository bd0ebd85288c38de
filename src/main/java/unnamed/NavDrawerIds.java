/*
 * View ids that the navigation items pass to findViewById to find the label and the bottom
 * divider.
 */
package unnamed;

public final class NavDrawerIds {
    public static final int bottom_divider = 2131558666;
    public static final int italic = 2131558452;
    public static final int normal = 2131558435;
    public static final int text = 2131558563;
    public static final int top_divider = 2131558665;
}
