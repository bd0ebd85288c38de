/*
 * Wraps a window's callback so a WindowDelegate sees key and menu events alongside the wrapped
 * callback. Key events go to the delegate first and reach the wrapped callback only if the
 * delegate does not consume them, while shortcuts go the other way. Menu opening and panel closing
 * are forwarded to both, and content-change notices are dropped.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

class WindowCallbackWrapper extends CallbackDelegate {
   final WindowDelegate delegate;

   WindowCallbackWrapper(WindowDelegate delegate, Window.Callback callback) {
      super(callback);
      this.delegate = delegate;
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      // Short-circuits: if the delegate returns true, the wrapped callback never sees the event.
      return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
   }

   @Override
   public boolean dispatchKeyShortcutEvent(KeyEvent event) {
      // Here the wrapped callback gets the first chance; the delegate's onKeyShortcut runs only
      // when it returns false.
      return super.dispatchKeyShortcutEvent(event) || this.delegate.onKeyShortcut(event.getKeyCode(), event);
   }

   // Panel 0 is only created for menus built by MenuBuilder
   @Override
   public boolean onCreatePanelMenu(int featureId, Menu menu) {
      return featureId != 0 || menu instanceof MenuBuilder ? super.onCreatePanelMenu(featureId, menu) : false;
   }

   @Override
   public void onContentChanged() {
   }

   @Override
   public boolean onPreparePanel(int featureId, View view, Menu menu) {
      boolean prepared;
      MenuBuilder menuBuilder;
      if(menu instanceof MenuBuilder) {
         menuBuilder = (MenuBuilder)menu;
      } else {
         menuBuilder = null;
      }

      // For feature id 0, a menu that is not a MenuBuilder is reported as not prepared, without
      // calling the wrapped callback.
      if(featureId == 0 && menuBuilder == null) {
         prepared = false;
      } else {
         // Flag the menu while the wrapped callback prepares it
         if(menuBuilder != null) {
            menuBuilder.setPreparingPanel(true);
         }

         prepared = super.onPreparePanel(featureId, view, menu);
         // Reset after the wrapped call so the flag spans only its preparation.
         if(menuBuilder != null) {
            menuBuilder.setPreparingPanel(false);
         }
      }

      return prepared;
   }

   @Override
   public boolean onMenuOpened(int featureId, Menu menu) {
      super.onMenuOpened(featureId, menu);
      this.delegate.onMenuOpened(featureId, menu);
      // Returns true whatever the wrapped callback returned, after both it and the delegate have
      // been told.
      return true;
   }

   @Override
   public void onPanelClosed(int featureId, Menu menu) {
      super.onPanelClosed(featureId, menu);
      this.delegate.onPanelClosed(featureId, menu);
   }
}
