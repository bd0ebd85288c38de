/*
 * Layouts inflated by PrimaryNavigationItem and SecondaryNavigationItem respectively.
 */
package unnamed;

public final class NavDrawerLayouts {
    public static final int nav_drawer_primary_item = 2130903138;
    public static final int nav_drawer_secondary_item = 2130903139;
}
