/*
 * On retry, restarts the fragment's loader under the fragment's id, with no arguments, and the
 * fragment receives the callbacks.
 */
package unnamed;

final class FragmentLoaderRestarter implements LoaderRestarter {

    final LoaderListFragment fragment;

    FragmentLoaderRestarter(LoaderListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void restart() {
        fragment.getLoaderManager().restartLoader(fragment.loaderId, null, fragment);
    }
}
