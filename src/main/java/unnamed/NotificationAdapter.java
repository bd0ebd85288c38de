/*
 * Lists the activity's notification packages, one checkbox row each, reading the list from the
 * activity on every call so that the count and rows follow its current contents. Each row shows
 * the entry's secondary text. Its checkbox is set from the status handler using the entry's
 * primary text, and a toggle listener bound to that primary text is then attached. Rows are
 * recycled through a CheckRowHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.myglass.base.NotificationSettingsActivity;
import com.google.glass.companion.R;

/**
 * UI adapter for the notification packages the user can toggle notifications on for.
 */
public final class NotificationAdapter extends BaseAdapter {

    final NotificationSettingsActivity activity;

    private NotificationAdapter(NotificationSettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final int getCount() {

        return NotificationSettingsActivity.getNotificationPackages(activity).size();
    }

    @Override
    public final Object getItem(int position) {

        return NotificationSettingsActivity.getNotificationPackages(activity).get(
                position);
    }

    @Override
    public final long getItemId(int position) {

        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        CheckRowHolder holder;

        // Create the view if it is null.
        if (view == null) {
            LayoutInflater inflater =
                    (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row is not attached here and the list adds it
            // itself.
            view = inflater.inflate(R.layout.string_checkbox_row, null);
            holder = new CheckRowHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (CheckRowHolder) view.getTag();
        }

        holder.getLabel().setText(
                ((NotificationPackageEntry) NotificationSettingsActivity.getNotificationPackages(activity).get(
                        position)).getSecondaryText());
        // The old listener is cleared before setChecked; otherwise a recycled row's listener,
        // still bound to the previous package, would fire and change that package's setting.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(NotificationSettingsActivity
                .getPackageStatusHandler(activity).isNotificationEnabled(
                ((NotificationPackageEntry) NotificationSettingsActivity.getNotificationPackages(
                        activity)
                        .get(position)).getPrimaryText()));
        holder.getCheckBox().setOnCheckedChangeListener(
                new NotificationToggleListener(activity,
                        ((NotificationPackageEntry) NotificationSettingsActivity.getNotificationPackages(
                                activity)
                                .get(position)).getPrimaryText()));

        return view;
    }

    /**
     * Delegates to the private constructor; the listener argument is ignored.
     */
    public NotificationAdapter(NotificationSettingsActivity activity, FeatureToggleListener ignored) {
        this(activity);
    }
}
