/*
 * Creates one WallpaperProcessor when the class loads and passes it to init; getInstance returns
 * this single provider.
 */
package unnamed;

import com.google.glass.inject.InitializableProvider;

public final class WallpaperProcessorProvider extends InitializableProvider<WallpaperProcessor> {

    private static final WallpaperProcessorProvider INSTANCE = new WallpaperProcessorProvider();

    private WallpaperProcessorProvider() {
        init(new WallpaperProcessor());
    }

    public static WallpaperProcessorProvider getInstance() {
        return INSTANCE;
    }

}
