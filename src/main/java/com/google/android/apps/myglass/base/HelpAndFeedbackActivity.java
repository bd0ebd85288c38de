/*
 * Shows the help page in a full-screen WebView with JavaScript on, and puts the app name and
 * installed version in the action bar subtitle. The menu offers the store listing, terms of
 * service and open-source licenses, each handled in onOptionsItemSelected by its numeric item id.
 */
package com.google.android.apps.myglass.base;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import unnamed.ActivityInjector;
import unnamed.HelpWebViewClient;

/**
 * Help activity.
 */
public class HelpAndFeedbackActivity extends FragmentActivity {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger("companion");

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);

    ActionBar actionBar = getActionBar();
    // The subtitle is the app name, " v" and the package's versionName; if the package lookup
    // fails, the error is logged and the page still loads without a subtitle.
    try {
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      String appName = getString(R.string.app_name);
      actionBar.setSubtitle(appName + " v" + packageInfo.versionName);
    } catch (PackageManager.NameNotFoundException e) {
      logger.e(e, e.getMessage());
    }
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new HelpWebViewClient(this));
    webView.loadUrl("http://help.example/glass/help");
    setContentView(webView);
  }

  // Menu-related methods -------------------------------------------------------------------------

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    // The ids 1 to 4 given to menu.add here must match the cases in onOptionsItemSelected.
    MenuItem feedbackItem = menu.add(Menu.NONE, 1, 1,
        R.string.feedback);
    feedbackItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    feedbackItem.setVisible(false);

    menu.add(Menu.NONE, 2, 2, R.string.view_in_play_store)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    menu.add(Menu.NONE, 3, 4,
        R.string.preference_terms_of_service_title)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    menu.add(Menu.NONE, 4, 4,
        R.string.preference_third_party_licenses_title)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case 1:
        return true;
      case 2:
        // Opens this app's own store listing, found by its package name.
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + getPackageName())));
        return true;
      case 3:
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.preference_terms_of_service_url))));
        return true;
      case 4:
        // Shows the third-party license list screen.
        startActivity(new Intent(this, LicenseMenuActivity.class));
        return true;
      // Unknown ids, such as the Up button, go to the default handling.
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
