/*
 * Loads every link inside the same WebView, and returning true reports that the load was handled
 * here.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.myglass.base.HelpAndFeedbackActivity;

public final class HelpWebViewClient extends WebViewClient
{

  public HelpWebViewClient(HelpAndFeedbackActivity activity)
  {
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    view.loadUrl(url);
    return true;
  }
}
