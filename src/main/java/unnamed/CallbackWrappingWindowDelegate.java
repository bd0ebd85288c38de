/*
 * Window delegate that hands every window callback back wrapped, passing its construction
 * arguments unchanged to WindowDelegateBase.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

class CallbackWrappingWindowDelegate extends WindowDelegateBase {
    CallbackWrappingWindowDelegate(Context context, Window window, DelegateCallback callback) {
        super(context, window, callback);
    }

    /**
     * Each call makes a fresh CallbackWrapper; none is cached.
     */
    @Override
    final Window.Callback wrapWindowCallback(Window.Callback callback) {
        return new CallbackWrapper(this, callback);
    }
}
