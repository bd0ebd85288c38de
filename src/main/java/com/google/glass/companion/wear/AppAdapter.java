/*
 * Lists app rows and separator rows for per-app mute options, with the entries supplied by a
 * subclass through getAppPackages. reloadApps replaces the contents, sorts by descending order and
 * then by locale-aware name, and notifies the list once. getView inflates separators fresh, reuses
 * app rows, and loads each app icon on an AsyncTask. The icon view's tag holds the package it was
 * bound to, so a task that finishes after its row was reused clears the image instead of showing
 * another app's icon.
 */
package com.google.glass.companion.wear;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter of apps for mute specific app options
 */
public abstract class AppAdapter extends ArrayAdapter<AppAdapter.AppInfo> {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * A row is either an app or a separator; order is the primary sort key with larger values first,
   * and separators carry null name and pkg.
   */
  public static class AppInfo {
    public static AppInfo createApp(String name, String pkg, long order) {
      return new AppInfo(name, pkg, order, false);
    }

    public static AppInfo createSeparator(long order) {
      return new AppInfo(null, null, order, true);
    }

    private AppInfo(String name, String pkg, long order, boolean separator) {
      this.name = name;
      this.pkg = pkg;
      this.order = order;
      this.separator = separator;
    }

    public String name;
    public final String pkg;
    public final long order;
    public final boolean separator;
  }

  // Sorts by descending order, then by name.
  private static final Comparator<AppInfo> APP_COMPARATOR = new Comparator<AppInfo>() {
    // Collator compares names by the rules of the default locale rather than by raw character
    // codes.
    private final Collator mCollator = Collator.getInstance();

    @Override
    public final int compare(AppInfo a, AppInfo b) {
      if (a.order != b.order) {
        // Example: a.order 5 and b.order 2 give b - a = -3, signum -1, so a sorts first; higher
        // order comes first.
        return (int) Math.signum(b.order - a.order);
      }
      // Rows with equal order are ordered by name.
      return mCollator.compare(a.name, b.name);
    }
  };

  private static final int VIEW_TYPE_APP = 0;
  private static final int VIEW_TYPE_SEPARATOR = 1;

  public AppAdapter(Context context) {
    // No layout resource is given because getView inflates its own layouts for both row types.
    super(context, -1);
  }

  /**
   * Reload apps from {@link #getAppPackages()} and sort.
   */
  public void reloadApps() {
    // Auto-notify is turned off so clear and every add do not each refresh the list; the single
    // notifyDataSetChanged at the end refreshes it once and, in ArrayAdapter, turns auto-notify
    // back on.
    setNotifyOnChange(false);
    clear();
    for (AppInfo app : getAppPackages()) {
      add(app);
    }

    // Sort.
    sort(APP_COMPARATOR);
    notifyDataSetChanged();
  }

  /**
   * This sub class needs to override and return all apps.
   * @return a list of {@link AppInfo}.
   */
  protected abstract List<AppInfo> getAppPackages();

  @Override
  public int getViewTypeCount() {
    // Must match the two VIEW_TYPE constants so the list reuses app rows only for app rows.
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    AppInfo item = getItem(position);
    return item.separator ? VIEW_TYPE_SEPARATOR : VIEW_TYPE_APP;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    AppInfo app = getItem(position);
    Context context = getContext();

    if (getItemViewType(position) == VIEW_TYPE_SEPARATOR) {
      // Separator rows ignore convertView and are inflated again on each bind.
      convertView = LayoutInflater.from(context).inflate(
          R.layout.wear_list_item_mute_app_separator, parent, false);
    } else {
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(
            R.layout.wear_list_item_mute_app, parent, false);
      }
      ((TextView) convertView.findViewById(R.id.name)).setText(app.name);
      ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
      // The tag records which package the row shows now; onPostExecute compares it with the task's
      // app.
      iconView.setTag(app.pkg);
      // A new task runs on every bind; icons are not cached.
      new LoadAppIconTask(context, app, iconView).execute();
    }
    return convertView;
  }

  @Override
  public boolean isEnabled(int position) {
    // Don't allow clicks on separators.
    return !getItem(position).separator;
  }

  protected class LoadAppIconTask extends AsyncTask<Void, Void, Drawable> {
    final Context mContext;
    final AppInfo mApp;
    final ImageView mView;

    LoadAppIconTask(Context c, AppInfo app, ImageView v) {
      mContext = c;
      mApp = app;
      mView = v;
    }

    @Override
    protected Drawable doInBackground(Void... unused) {
      Drawable iconDrawable = null;
      // Separators have no package, so the task returns null for them.
      if (!mApp.separator) {
        PackageManager pm = mContext.getPackageManager();
        try {
          iconDrawable = pm.getApplicationIcon(mApp.pkg);
        } catch (PackageManager.NameNotFoundException e) {
          // No icon; leave it null.
        }
      }
      return iconDrawable;
    }

    @Override
    protected void onPostExecute(Drawable iconDrawable) {
      // Check that tag hasn't changed.
      if (iconDrawable != null && mApp.pkg.equals(mView.getTag())) {
        mView.setImageDrawable(iconDrawable);
      } else {
        mView.setImageDrawable(null);
      }
    }
  }
}
