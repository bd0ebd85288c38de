/*
 * Forwards menu open and close events from a menu presenter to the owner's window callback,
 * reporting both with the same id 108.
 */
package unnamed;

final class MenuCallbackAdapter implements MenuPresenterCallback
{
  private boolean dispatching;
  final MenuHost owner;

  MenuCallbackAdapter(MenuHost owner)
  {
    this.owner = owner;
  }

  @Override
  public final boolean onOpenMenu(MenuBuilder menu)
  {
    boolean ret = false;
    if (this.owner.windowCallback != null)
    {
      this.owner.windowCallback.onMenuOpened(108, menu);
      ret = true;
    }
    return ret;
  }

  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean closeAll)
  {
    // A close that arrives while another close is being dispatched returns at once, so
    // dismissMenus cannot start a nested close dispatch.
    if (dispatching == true) {
        return;
    }
    dispatching = true;
    this.owner.toolbar.dismissMenus();
    if (this.owner.windowCallback != null)
      this.owner.windowCallback.onPanelClosed(108, menu);
    dispatching = false;
  }
}
