/*
 * Builds a UserEventHelper from the stored context when asked, choosing the constructor by the
 * BuildHelper's isGlass check.
 */
package com.google.glass.userevent;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.build.BuildHelper;
import com.google.glass.build.BuildHelperProvider;
import com.google.glass.predicates.Assert;

import unnamed.Checks;

class UserEventHelperSupplier implements Supplier {

    final Context context;

    @Override
    public UserEventHelper get() {
        Checks.checkNotNull(context, "null context");
        // On Glass the one-argument constructor is used; elsewhere the first flag is false under
        // tests and true otherwise, and the second is always true.
        return ((BuildHelper) BuildHelperProvider.getInstance().get()).isGlass() ? new UserEventHelper(context) : new UserEventHelper(context, !Assert.getIsTest(), true);
    }

    UserEventHelperSupplier(UserEventHelperProvider userEventhelperProvider, Context context)
    {
        this.context = context;
    }

}
