/*
 * Builds a new ArtworkSender around the stored CompanionService on every get() call, and
 * ArtworkSenderProvider creates a new supplier for each request; the provider argument is not
 * stored.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.common.base.Supplier;

/**
 * Supplier which provides the default implementation for ArtworkSender.
 */
final class ArtworkSenderSupplier implements Supplier<ArtworkSender> {

    final CompanionService service;

    ArtworkSenderSupplier(ArtworkSenderProvider provider, CompanionService service) {
        this.service = service;
    }

    private ArtworkSender createSender() {
        return new ArtworkSender(service);
    }

    @Override
    public ArtworkSender get() {
        return createSender();
    }
}
