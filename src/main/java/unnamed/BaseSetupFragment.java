/*
 * Abstract base for setup fragments. A subclass calls inflateContentView while building its views,
 * to add the no-network layout to a parent. In that layout the Settings row opens the system Wi-Fi
 * settings, and the Refresh row calls the subclass's onRetry. The display and the inflated view
 * are kept in fields so that onConfigurationChanged can pass the same pair to
 * CompanionUtils.updateNoNetworkText. This means inflateContentView has to run, while the fragment
 * is attached to an activity, before a configuration change arrives.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.google.glass.companion.R;

/**
 * Base of the setup fragments that show a no-network view with settings and retry buttons.
 */
public abstract class BaseSetupFragment extends Fragment {
  private static final String TAG = BaseSetupFragment.class.getSimpleName();

  /** The view shown when the network cannot be reached. */
  private View noNetworkView;

  /**
   * Default display of the host activity's window, captured when the view is inflated.
   */
  private Display display;

  /**
   * Inflates the no-network-failure view and adds it to the given parent.
   *
   * @param inflater the {@link LayoutInflater} for the fragment.
   * @param parent the parent for the inflated layout.
   * @return the inflated no-network-failure {@link View}.
   */
  protected View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false and added explicitly, so the inflated view itself is
    // returned rather than the parent.
    noNetworkView = inflater.inflate(R.layout.network_failure_view, parent, false);
    // Each call adds another copy to the parent, and the field keeps only the newest one.
    parent.addView(noNetworkView);

    // Hook up the "Settings" button
    View settingsContainer = noNetworkView.findViewById(R.id.settings_container);
    // The listener is on the container, so a tap anywhere in the Settings row opens the settings.
    settingsContainer.setOnClickListener(new OnClickListener() {
      public void onClick(View view) {
        // Opens the system Wi-Fi settings screen.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
      }
    });

    // Hook up the "Refresh" button
    View refreshContainer = noNetworkView.findViewById(R.id.refresh_container);
    // The base class does not hide the view here; what a retry does is left to the subclass.
    refreshContainer.setOnClickListener(new OnClickListener() {
      public void onClick(View view) {
        onRetry();
      }
    });

    // Update the no-network view for the current display
    display = getActivity().getWindowManager().getDefaultDisplay();
    // The display is stored so a configuration change can relayout the same view for it.
    CompanionUtils.updateNoNetworkText(display, noNetworkView);
    // Returns the inflated view itself, so the caller can show or hide it apart from the parent.
    return noNetworkView;
  }

  /**
   * Responds to the "Refresh" button being clicked
   */
  public abstract void onRetry();

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Both fields are set only in inflateContentView. If that has not run, null values are passed
    // here.
    CompanionUtils.updateNoNetworkText(display, noNetworkView);
  }
}
