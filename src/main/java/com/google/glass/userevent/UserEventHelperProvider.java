/*
 * Hands out one shared provider whose get wraps the context in a UserEventHelperSupplier, passes
 * it to the inherited get and casts the result to UserEventHelper.
 */
package com.google.glass.userevent;

import android.content.Context;

import com.google.glass.inject.Provider;

public class UserEventHelperProvider extends Provider {

    private static final UserEventHelperProvider instance = new UserEventHelperProvider(); 

    private UserEventHelperProvider() {
    }
    
    public static UserEventHelperProvider getInstance() {
        return  instance;
    }

    public UserEventHelper get(Context context)
    {
        return (UserEventHelper) get(new UserEventHelperSupplier(this, context));
    }
}
