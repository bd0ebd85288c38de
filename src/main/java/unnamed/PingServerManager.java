/*
 * Starts and stops the ping listener from the UI thread, as the assertions require. Each start
 * builds a new PingServerThread and hands it the previous one. The new thread closes the old one
 * and waits for it to finish before opening its own socket, so the old and new listeners do not
 * overlap.
 */
package unnamed;

import android.content.Context;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

public final class PingServerManager {
    static final FormattingLogger logger = FormattingLoggers.getContextLogger();
    private final Context context;

    /**
     * The most recently started thread; null until the first start.
     */
    private PingServerThread server;

    public PingServerManager(Context context) {
        this.context = context;
    }

    public final void start() {
        Assert.assertUiThread();
        logger.i("Start PingServer...");
        server = new PingServerThread(context, server);
    }

    public final void stop() {
        Assert.assertUiThread();
        logger.i("Stop PingServer");
        // The reference is kept after closing, so the next start still hands this thread over and
        // waits for it.
        if (server != null) {
            server.close();
        }
    }
}
