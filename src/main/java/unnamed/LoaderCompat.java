package unnamed;

import android.content.Loader;

/**
 * Utility class for wrapping support library Loaders for compatibility with platform Loaders.
 */
public final class LoaderCompat {

    /**
     * Converts a support library Loader to a platform Loader.
     */
    public static Loader wrap(android.support.v4.content.Loader loader) {
        // The wrapper takes the support loader's context and delegates all calls to it.
        return new CompatLoaderWrapper(loader.getContext(), loader);
    }

    /**
     * Wraps a platform listener so that it can listen to a support library Loader, reporting the
     * given platform Loader on completion.
     */
    static android.support.v4.content.Loader.OnLoadCompleteListener wrapListener(
            Loader loader, Loader.OnLoadCompleteListener listener) {

        // Completions reach the listener naming the platform loader given here, not the support
        // loader.
        return new CompleteListenerWrapper(listener, loader);
    }
}
