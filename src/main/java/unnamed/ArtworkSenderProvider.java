/*
 * Singleton provider of ArtworkSender objects bound to a given CompanionService: each request
 * wraps the service in a new ArtworkSenderSupplier, passes it to the inherited get(), and casts
 * the result.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.inject.Provider;

/**
 * Provider of ArtworkSenders.
 */
public final class ArtworkSenderProvider extends Provider {

    private static final ArtworkSenderProvider INSTANCE = new ArtworkSenderProvider();

    private ArtworkSenderProvider() {}

    public static ArtworkSenderProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Gets an ArtworkSender instance
     */
    public ArtworkSender getArtworkSender(CompanionService service) {
        return (ArtworkSender) get(new ArtworkSenderSupplier(this, service));
    }
}
