/*
 * Singleton provider whose getUtils returns the CompanionUtils obtained from the base Provider's
 * get, using a CompanionUtilsSupplier.
 */
package unnamed;

import com.google.glass.inject.Provider;

public final class CompanionUtilsProvider extends Provider {
    private static final CompanionUtilsProvider INSTANCE = new CompanionUtilsProvider();

    private CompanionUtilsProvider() {
    }

    public static CompanionUtilsProvider getInstance() {
        return INSTANCE;
    }

    public final CompanionUtils getUtils() {
        return (CompanionUtils) super.get(new CompanionUtilsSupplier(this));
    }
}
