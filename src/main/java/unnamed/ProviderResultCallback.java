/*
 * Binder callback that forwards result.a() of each FusedLocationProviderResult to the ResultHolder
 * given at construction.
 */
package unnamed;

import com.google.android.gms.location.internal.FusedLocationProviderResult;

final class ProviderResultCallback extends FusedLocationProviderCallbackStub {
    private final ResultHolder holder;

    public ProviderResultCallback(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLocationResult(FusedLocationProviderResult result) {
        // Expects a non-null result; a null one throws NullPointerException here.
        this.holder.a(result.a());
    }
}
