package com.google.glass.boutique;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.glass.io.CachedFilesManager;
import com.google.glass.io.FileSaver;
import com.google.glass.io.FileType;
import com.google.glass.io.InputStreamUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.googlex.glass.common.proto.nano.InstalledGlassware;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loader to fetch the glassware's icon image.
 */
public class GlasswareIconImageLoader {
	private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

	private InstalledGlassware glassware;

	/**
	 * Null glassware is rejected here, so later methods never check it.
	 */
	public GlasswareIconImageLoader(InstalledGlassware glassware) {
		Assert.assertNotNull(glassware);
		this.glassware = glassware;
	}

	/** Returns the largest white bitmap we have for the icon, or null if we don't have any. */
	public Bitmap loadLargeWhiteIcon() {
		return TextUtils.isEmpty(glassware.getIconUrl()) ? null : loadImage(glassware.getIconUrl());
	}

	/** Returns the largest color bitmap we have for the icon, or null if we don't have any. */
	public Bitmap loadLargeColorIcon() {
		return TextUtils.isEmpty(glassware.getColorIconUrl()) ? null
						: loadImage(glassware.getColorIconUrl());
	}

	/**
	 * Returns null for an empty URL. Otherwise it tries the disk cache and falls back to the
	 * network, which is why it must not run on the UI thread.
	 */
	private static Bitmap loadImage(String url) {
		Assert.assertNotUiThread();

		// Check to see if it's saved in disk
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(url)) {
			// The cache key is the URL hash, so the same URL always maps to the same file.
			bitmap = (Bitmap) CachedFilesManager.getSharedInstance().load(
							FileType.ICON, 
							getFileName(url),
							new CachedFilesManager.Loader() {
								@Override
								public Bitmap load(String path) {
									return BitmapFactory.decodeFile(path);
								}
							});
			if (bitmap == null) {
				bitmap = loadImageFromInternetAndCacheOnDisk(url);
				logger.d("Bitmap loaded from Internet: %s", bitmap);
			} else {
				logger.d("Bitmap loaded from disk: %s", bitmap);
			}
		}
		return bitmap;
	}

	/** Downloads icon from the given URL, stores it on disk, and returns bitmap. */
	private static Bitmap loadImageFromInternetAndCacheOnDisk(String url) {
		Assert.assertNotUiThread();
		logger.d("Fetching icon from %s", url);

		byte[] bytes;
		try {
			URL imageUrl = new URL(url);
			bytes = InputStreamUtils.readFully((InputStream) imageUrl.getContent());
		} catch (Exception e) {
			logger.w(e, "Error when fetching icon from %s", url);
			return null;
		}

		CachedFilesManager cachedFilesManager = CachedFilesManager.getSharedInstance();
		// A failed save is only logged. The downloaded bitmap is still returned.
		if (cachedFilesManager.save(
						FileType.ICON,
						getFileName(url),
						FileSaver.newSaver(bytes))) {
			logger.d("Icon stored on disk.");
		} else {
			logger.w("Icon failed to store on disk.");
		}

		return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
	}

	/**
	 * Overflow wraps silently in the long, and negative values print as 16 hex digits. Example:
	 * "ab" gives 31*97+98 = 3105, which is "c21".
	 */
	static String getFileName(String url) {
		// Same polynomial hash as String.hashCode(), computed in a long
		long hashValue = 0;
		for (int i = 0; i < url.length(); i++) {
			hashValue = 31 * hashValue + url.charAt(i);
		}
		return Long.toHexString(hashValue);
	}
}
