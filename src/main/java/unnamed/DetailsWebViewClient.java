/*
 * Keeps every link inside the given WebView. Half a second after each page finishes,
 * PageLoadedRunnable hides the progress bar and shows the web view.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.apps.myglass.base.GlasswareDetailsActivity;

public final class DetailsWebViewClient extends WebViewClient {
  final ProgressBar progressBar;
  final WebView webView;

  public DetailsWebViewClient(GlasswareDetailsActivity activity, ProgressBar progressBar,
      WebView webView) {
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Loading the URL in this view and returning true stops the link from being handed to another
    // app.
    view.loadUrl(url);
    return true;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    // PageLoadedRunnable runs 500 ms later on the view's thread, so the progress bar stays up for
    // that long after each page load.
    view.postDelayed(new PageLoadedRunnable(this), 500L);
  }
}
