package unnamed;

import android.content.Loader;

/**
 * Forwards load completions of a support library Loader to a platform listener, reporting the
 * associated platform Loader.
 */
final class CompleteListenerWrapper implements android.support.v4.content.Loader.OnLoadCompleteListener {

    final Loader.OnLoadCompleteListener listener;
    final Loader loader;

    CompleteListenerWrapper(Loader.OnLoadCompleteListener listener, Loader loader) {

        this.listener = listener;
        this.loader = loader;
    }

    @Override
    public final void onLoadComplete(android.support.v4.content.Loader loader,
                                     Object data) {

        // The support loader argument is ignored, so the listener sees the loader it registered
        // with.
        listener.onLoadComplete(this.loader, data);
    }
}
