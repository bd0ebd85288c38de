/*
 * Retry action for the error toast bar. It restarts loader 1, so onCreateLoader runs again and
 * shows the loading state.
 */
package unnamed;

final class RetryLoaderCallback implements LoaderRestarter {
  final GlassDeviceInfoFragment fragment;

  RetryLoaderCallback(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void restart() {
    fragment.getLoaderManager().restartLoader(
        1, null, fragment);
  }
}
