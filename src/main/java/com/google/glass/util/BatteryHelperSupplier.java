/*
 * Creates a BatteryHelper for the context it was built with.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.common.base.Supplier;

import unnamed.Checks;

class BatteryHelperSupplier implements Supplier {

    final Context context;

    @Override
    public BatteryHelper get() {
        // The null check runs when a helper is requested, not when the supplier is constructed.
        Checks.checkNotNull(context, "null context");
        return new BatteryHelper(context);
    }

    BatteryHelperSupplier(BatteryHelperProvider batteryHelperProvider, Context context) {
        this.context = context;
    }

}
