/*
 * When run, restarts the fragment's loader under the fragment's id, with no arguments, and the
 * fragment handles the new load.
 */
package unnamed;

final class RetryLoaderRunnable implements Runnable {

    final LoaderListFragment fragment;

    RetryLoaderRunnable(LoaderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getLoaderManager().restartLoader(fragment.loaderId, null, fragment);
    }
}
