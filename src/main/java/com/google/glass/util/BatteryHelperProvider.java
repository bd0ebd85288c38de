/*
 * Hands out one shared provider whose get wraps the context in a BatteryHelperSupplier, passes it
 * to the inherited get and casts the result to BatteryHelper.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.glass.inject.Provider;

public class BatteryHelperProvider extends Provider {


    private static final BatteryHelperProvider instance = new BatteryHelperProvider(); 

    private BatteryHelperProvider() {
    }
    
    public static BatteryHelperProvider getInstance() {
        return  instance;
    }

    public  BatteryHelper get(Context context)
    {
        return (BatteryHelper) get(new BatteryHelperSupplier(this, context));
    }

}
