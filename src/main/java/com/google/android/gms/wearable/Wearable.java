package com.google.android.gms.wearable;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.wearable.internal.ag;
import com.google.android.gms.wearable.internal.aj;
import com.google.android.gms.wearable.internal.au;
import com.google.android.gms.wearable.internal.e;
import com.google.android.gms.wearable.internal.f;

/**
 * Holds the wearable API entry points as static singletons; the private constructor prevents
 * instances.
 */
public class Wearable {
    public static final ConnectionApi ConnectionApi;
    public static final a<WearableOptions> API;
    public static final a.d<au> CLIENT_KEY;
    private static final a.c<au, WearableOptions> CLIENT_BUILDER;
    public static final DataApi DataApi;
    public static final MessageApi MessageApi;
    public static final NodeApi NodeApi;

    private Wearable() {
    }

    static {
        DataApi = new f();
        MessageApi = new ag();
        NodeApi = new aj();
        ConnectionApi = new e();
        // CLIENT_KEY and CLIENT_BUILDER must be assigned before API, whose constructor receives
        // both; assigning API earlier would pass null.
        CLIENT_KEY = new a.d<au>();
        CLIENT_BUILDER = new a.c<au, WearableOptions>(){

            @Override
            public final au a(Context context, Looper looper, ClientSettings clientSettings, WearableOptions wearableOptions, d.b connectionCallbacks, d.c failedListener) {
                if (wearableOptions == null) {
                    new WearableOptions(new WearableOptions.Builder());
                }
                return new au(context, looper, connectionCallbacks, failedListener);
            }

            @Override
            public final int getPriority() {
                return Integer.MAX_VALUE;
            }
        };
        API = new a<WearableOptions>(CLIENT_BUILDER, CLIENT_KEY);
    }

    /**
     * Carries no settings: the constructor ignores the builder, so every built instance is
     * equivalent. Outside the package, Builder.build is the only way to create one.
     */
    public static final class WearableOptions
    implements a.a_2.d {
        WearableOptions(Builder builder) {
        }

        public static class Builder {
            public WearableOptions build() {
                return new WearableOptions(this);
            }
        }
    }

}
