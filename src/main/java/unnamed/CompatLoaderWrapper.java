/*
 * Presents a support library Loader as a platform Loader by forwarding state queries, results and
 * lifecycle calls to the wrapped loader, while both cancel methods answer false locally. Listeners
 * are adapted through LoaderCompat.wrapListener so that completions report this wrapper rather
 * than the wrapped loader. The map remembers which adapter was made for each platform listener, so
 * unregisterListener can hand that same object back to the wrapped loader.
 */
package unnamed;

import android.content.Context;
import android.content.Loader;

import com.google.common.collect.Maps;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Map;

/**
 * Class for wrapping the support library Loaders to be platform compatible.
 */
final class CompatLoaderWrapper extends Loader {

    final android.support.v4.content.Loader wrapped;

    /**
     * Keyed by the platform listener and valued by its support-library adapter, sized for one
     * entry; registering the same listener a second time overwrites the stored adapter.
     */
    private Map listenerMap = Maps.newHashMapWithExpectedSize(1);

    CompatLoaderWrapper(Context context, android.support.v4.content.Loader wrapped) {

        super(context);

        this.wrapped = wrapped;
    }

    @Override
    public final void deliverResult(Object data) {

        wrapped.deliverResult(data);
    }

    @Override
    public final Context getContext() {

        return wrapped.getContext();
    }

    @Override
    public final int getId() {

        return wrapped.getId();
    }

    @Override
    public final void registerListener(int id, Loader.OnLoadCompleteListener listener) {

        android.support.v4.content.Loader.OnLoadCompleteListener supportListener =
                LoaderCompat.wrapListener(this, listener);
        // The adapter is stored before it is registered so a later unregisterListener call for the
        // same platform listener can find it.
        listenerMap.put(listener, supportListener);
        wrapped.registerListener(id, supportListener);
    }

    @Override
    public final void unregisterListener(Loader.OnLoadCompleteListener listener) {

        // remove yields null for a listener that was never registered through this wrapper, and
        // that null is what the wrapped loader receives.
        wrapped.unregisterListener((android.support.v4.content.Loader.OnLoadCompleteListener)
                listenerMap.remove(listener));
    }

    @Override
    public final boolean isStarted() {

        return wrapped.isStarted();
    }

    @Override
    public final boolean isAbandoned() {

        return wrapped.isAbandoned();
    }

    @Override
    public final boolean isReset() {

        return wrapped.isReset();
    }

    /**
     * The platform startLoading calls this hook, so starting the wrapper starts the wrapped
     * loader.
     */
    @Override
    protected final void onStartLoading() {

        wrapped.startLoading();
    }

    /**
     * Neither cancel path calls the wrapped loader, so it is never asked to cancel a load in
     * progress.
     */
    @Override
    public final boolean cancelLoad() {

        // Cancelling is not supported.
        return false;
    }

    @Override
    protected final boolean onCancelLoad() {

        // Cancelling is not supported.
        return false;
    }

    @Override
    public final void forceLoad() {

        wrapped.forceLoad();
    }

    @Override
    public final void stopLoading() {

        wrapped.stopLoading();
    }

    @Override
    public final void abandon() {

        wrapped.abandon();
    }

    @Override
    public final void reset() {

        wrapped.reset();
    }

    @Override
    public final boolean takeContentChanged() {

        return wrapped.takeContentChanged();
    }

    @Override
    public final void onContentChanged() {

        wrapped.onContentChanged();
    }

    @Override
    public final String dataToString(Object data) {

        return wrapped.dataToString(data);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {

        wrapped.dump(prefix, fd, writer, args);
    }
}
