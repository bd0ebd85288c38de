package unnamed;

/**
 * Told when an item of the navigation drawer is selected.
 */
public interface NavigationListener {
  /**
   * @param item the selected item, already activated
   */
  void onNavigationItemSelected(NavigationItem item);
}
