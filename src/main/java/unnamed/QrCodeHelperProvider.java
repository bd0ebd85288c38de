/*
 * Singleton provider whose getHelper returns the QrCodeHelper obtained from the base Provider's
 * get, using a QrCodeHelperSupplier. QrCodeHelper uses the LOGGER here for its warnings.
 */
package unnamed;

import com.google.glass.inject.Provider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

public final class QrCodeHelperProvider extends Provider {
    static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
    private static final QrCodeHelperProvider INSTANCE = new QrCodeHelperProvider();

    private QrCodeHelperProvider() {
    }

    public static QrCodeHelperProvider getInstance() {
        return INSTANCE;
    }

    public final QrCodeHelper getHelper() {
        return (QrCodeHelper) get(new QrCodeHelperSupplier(this));
    }
}
