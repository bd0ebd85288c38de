/*
 * Shows toasts through two static overloads, one for text and one for a string resource, and
 * returns the shown Toast. Tests register listeners through the ForTest methods, and each of these
 * first calls Assert.assertIsTest. The shared static notifier is created on the first add and from
 * then on receives the text of every toast shown.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.glass.predicates.Assert;
import com.google.glass.util.UiNotifier;

/*
 * Wrapper to use the Toast, so as provide hooks for integration tests to verify the flow. 
 */
public class ToastMaker {
  
  /**
   * This stays null unless a test adds a listener, so normal toasts skip notification entirely.
   */
  private static UiNotifier<CharSequence> toastNotifier = null;
  
  /**
   * Show a toast message.  Also invokes the listener.
   */
  public static Toast show(Context context, CharSequence message,
      int duration) {
    // duration takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
    Toast toast = Toast.makeText(context, message, duration);
    toast.show();
    if (toastNotifier != null) {
      // Listeners are told only after the toast has been shown.
      toastNotifier.onShown(message);
    }
    // Returned so the caller can cancel the toast early.
    return toast;
  }
  
  /**
   * Show a toast message.  Also invokes the listener with the
   * resolved string resource.
   */
  public static Toast show(Context context, 
               int resId,
               int duration) {
    
    Toast toast = Toast.makeText(context, resId, duration);
    toast.show();
    if (toastNotifier != null) {
      // The resource is resolved again so that listeners receive the text rather than the id.
      toastNotifier.onShown(context.getResources().getString(resId));
    }
    return toast;
  }
  
  /**
   * Used only for integration test purposes.
   */
  public static void addListenerForTest(UiNotifier.Listener<CharSequence> listener) {
    Assert.assertIsTest();
    // Created once and kept. Clearing empties it but never sets it back to null.
    if (toastNotifier == null) {
      toastNotifier = new UiNotifier<CharSequence>();
    }
    toastNotifier.addListener(listener);
  }
  
  /**
   * Used only for integration test purposes.
   */
  public static void removeListenerForTest(UiNotifier.Listener<CharSequence> listener) {
    Assert.assertIsTest();
    // Removing or clearing before any add is a no-op, because the notifier is still null.
    if (toastNotifier != null) {
      toastNotifier.removeListener(listener);
    }
  }
  
  /**
   * Used only for integration test purposes.
   */
  public static void clearListenersForTest() {
    Assert.assertIsTest();
    if (toastNotifier != null) {
      toastNotifier.clear();
    }
  }
  
}
