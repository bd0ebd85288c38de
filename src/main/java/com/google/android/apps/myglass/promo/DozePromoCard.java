/*
 * Promo card that opens the system request to exempt this app from battery optimization. It is
 * shown for as long as CompanionState reports that the optimization is not ignored.
 */
package com.google.android.apps.myglass.promo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.glass.companion.R;

import unnamed.CompanionState;
import unnamed.PromoCardListener;

public class DozePromoCard extends PromoCard
{
  public DozePromoCard(Context context, PromoCardListener listener)
  {
    super(R.id.promo_doze, context, listener);
    setTitle(R.string.doze_device_page_msg_title);
    setBody(R.string.doze_device_page_msg_body);
    setActionButtonText(R.string.doze_device_page_button);
    setDismissButtonText(R.string.device_page_dismiss_button);
  }

  @Override
  public final void onActionPressed()
  {
    Intent intent = new Intent();
    String packageName = getContext().getPackageName();
    intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
    // Builds a "package:" URI from this app's own package name, so the settings request targets
    // this app only.
    intent.setData(Uri.parse("package:" + packageName));
    getContext().startActivity(intent);
  }

  /**
   * Dismissing stores nothing, so the card qualifies again the next time shouldShow is checked
   * while the optimization is still not ignored.
   */
  @Override
  public final void onDismissPressed()
  {
  }

  @Override
  public final boolean shouldShow()
  {
    return !CompanionState.getInstance().isBatteryOptimizationIgnored();
  }
}
