/*
 * Adapter that reads the access-point list from its WifiApListView on every call and keeps no
 * copy, so counts and rows follow that list. getView reuses convertView when given one. It fills
 * the SSID, hides or shows the security label, and picks the signal icon from the view's selection
 * state for the point's signal level.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.myglass.view.WifiAccessPoint;
import com.google.android.apps.myglass.view.WifiApListView;
import com.google.glass.companion.R;

import java.util.List;

/**
 * Shows the access points of a {@link WifiApListView}, one row each: SSID, security and signal.
 */
public final class WifiApListAdapter extends BaseAdapter {
  private final WifiApListView listView;

  public WifiApListAdapter(WifiApListView listView) {
    this.listView = listView;
  }

  @Override
  public int getCount() {
    return WifiApListView.getAccessPoints(listView).size();
  }

  @Override
  public Object getItem(int position) {
    // An out-of-range position throws from List.get.
    return WifiApListView.getAccessPoints(listView).get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Context context = listView.getContext();
    if (convertView == null) {
      // Inflated without attaching to parent, so the row takes the parent's layout params but is
      // not added to it.
      convertView = LayoutInflater.from(context).inflate(R.layout.wifi_list_item, parent, false);
    }
    List<WifiAccessPoint> accessPoints = WifiApListView.getAccessPoints(listView);
    // The list is read again here rather than through getItem, so it reflects the list at the time
    // of the call.
    WifiAccessPoint accessPoint = accessPoints.get(position);

    ((TextView) convertView.findViewById(R.id.wifi_ssid)).setText(accessPoint.getSsid());
    TextView security = (TextView) convertView.findViewById(R.id.wifi_security);
    // Open networks hide the security line; recycled rows always get their state set.
    if (accessPoint.isOpen()) {
      security.setVisibility(View.GONE);
    } else {
      security.setText(accessPoint.getSecurityLabel(context));
      security.setVisibility(View.VISIBLE);
    }
    ((ImageView) convertView.findViewById(R.id.wifi_icon)).setImageResource(
        WifiApListView.getSelectionState(listView).getImageResourceForStrength(
            accessPoint.getSignalLevel()));
    return convertView;
  }
}
