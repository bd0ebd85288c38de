/*
 * Runs 500 ms after a page finishes in DetailsWebViewClient, hiding that client's progress bar and
 * showing its web view.
 */
package unnamed;

import android.view.View;

final class PageLoadedRunnable implements Runnable {
  final DetailsWebViewClient receiver;

  PageLoadedRunnable(DetailsWebViewClient receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    receiver.progressBar.setVisibility(View.GONE);
    receiver.webView.setVisibility(View.VISIBLE);
  }
}
