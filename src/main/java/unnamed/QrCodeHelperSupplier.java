/*
 * Supplier that creates a new QrCodeHelper on each get call and ignores the provider passed to its
 * constructor.
 */
package unnamed;

import com.google.common.base.Supplier;

final class QrCodeHelperSupplier implements Supplier {
    QrCodeHelperSupplier(final QrCodeHelperProvider provider) {
    }

    private static QrCodeHelper create() {
        return new QrCodeHelper();
    }

    @Override
    public final Object get() {
        return create();
    }
}
