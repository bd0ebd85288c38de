/*
 * Hooks ContextInstaller.install into application startup, after the base context has been
 * attached by the superclass.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class BaseApplication
    extends Application {

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        ContextInstaller.install(this);
    }
}
