/*
 * Turns a notification into PNG icon bytes by taking the first non-null Bitmap among the large
 * icon extra, the small icon resource decoded from the posting app's resources, and that app's
 * launcher icon. The chosen Bitmap is centered on a transparent canvas, padded out to a 2:3
 * width-to-height shape, and then compressed.
 */
package com.google.glass.notifications.extractors;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.io.ByteArrayOutputStream;

public class NotificationIconByteIconExtractor implements ByteIconExtractor {

	private Context context;
	/**
	 * Height over width and width over height of a 240 by 360 icon, used to pad sources to that
	 * shape.
	 */
	private static final double GLASS_1_TIMELINE_ICON_HEIGHT_RATIO = 1.5;
	private static final double GLASS_1_TIMELINE_ICON_WIDTH_RATIO = 0.6666666666666666;
	private static final double GLASS_1_TIMELINE_ICON_HEIGHT = 360.0;
	private static final int GLASS_1_TIMELINE_ICON_WIDTH = 240;

	/**
	 * PNG is lossless, so this quality value does not change the output.
	 */
	private static final int FULL_QUALITY_COMPRESS_RATIO = 100;

	public NotificationIconByteIconExtractor(Context ctx) {
		this.context = ctx;
	}

	@Override
	public byte[] getByteIcon(StatusBarNotification sbn) {
		// Sources are tried from most to least specific to the notification.
		Bitmap res = getBigIcon(sbn);

		if (res == null)
			res = getSmallIcon(sbn);

		if (res == null)
			res = getPackageIcon(sbn);

		// Null reaches the caller only when all three sources gave no Bitmap.
		return resizeIcon(res);
	}

	/*
	 * Return the package icon
	 */
	private Bitmap getPackageIcon(StatusBarNotification sbn) {
		try {
			// An unknown package throws NameNotFoundException, which is turned into null.
			Drawable drawable = context.getPackageManager().getApplicationIcon(
					sbn.getPackageName());

			if (drawable == null)
				return null;

			return drawableToBitmap(drawable);

		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Return the icon that the application specifically designed for the
	 * notification
	 */
	private Bitmap getBigIcon(StatusBarNotification sbn) {
		Notification notification = sbn.getNotification();
		Bundle extras = notification.extras;

		if (extras == null)
			return null;

		return (Bitmap) extras.getParcelable(Notification.EXTRA_LARGE_ICON);

	}

	/**
	 * Return the status bar icon for the notification
	 */
	private Bitmap getSmallIcon(StatusBarNotification sbn) {
		Notification notification = sbn.getNotification();
		Bundle extras = notification.extras;
		Bitmap res = null;

		if (extras == null)
			return null;

		// getInt returns 0 for a missing key, so 0 means no small icon was recorded.
		int iconUid = extras.getInt(Notification.EXTRA_SMALL_ICON);

		if (iconUid != 0) {

			PackageManager pckManager = context.getPackageManager();
			Resources appResources;
			try {
				// The id belongs to the posting package, so it is resolved against that package's
				// resources, not this app's.
				appResources = pckManager.getResourcesForApplication(sbn
						.getPackageName());
			} catch (PackageManager.NameNotFoundException e) {
				return res;
			}

			if (appResources == null)
				return res;

			// decodeResource returns null for resources it can't decode as a bitmap, such as
			// vector drawables, letting getByteIcon fall through to the package icon.
			res = BitmapFactory.decodeResource(appResources, iconUid);
		}

		return res;
	}

	/**
	 * Utility method to convert a drawable to a bitmap
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			// A dimension without intrinsic size falls back to 1 pixel
			int intrinsicWidth = drawable.getIntrinsicWidth();
			int width = intrinsicWidth <= 0 ? 1 : intrinsicWidth;
			int intrinsicHeight = drawable.getIntrinsicHeight();
			int height = intrinsicHeight > 0 ? intrinsicHeight : 1;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);
			// Bounds must be set before draw, or the drawable paints into whatever bounds it last
			// had.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}

		return bitmap;
	}

	/**
	 * Resizing the icon, specifically centering and converting to a byte array
	 */
	private byte[] resizeIcon(Bitmap src) {
		if (src == null)
			return null;

		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();

		// Padding only ever grows a side, to reach 2:3; for a 100x100 source, width stays max(100,
		// 66) = 100 and height becomes max(100, 150) = 150.
		int dstWidth = Math.max(srcWidth,
				(int) (srcHeight * GLASS_1_TIMELINE_ICON_WIDTH_RATIO));
		int dstHeight = Math.max(srcHeight,
				(int) (srcWidth * GLASS_1_TIMELINE_ICON_HEIGHT_RATIO));

		Bitmap dest = Bitmap.createBitmap(dstWidth, dstHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);

		Matrix matrix = new Matrix();
		// Offsets split the padding evenly; the 100x150 case shifts by (0, 25), and integer
		// truncation leaves any odd pixel at the right or bottom.
		matrix.setTranslate((int) ((dstWidth - srcWidth) / 2.0),
				(int) ((dstHeight - srcHeight) / 2.0));

		canvas.drawBitmap(src, matrix, null);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		dest.compress(Bitmap.CompressFormat.PNG, FULL_QUALITY_COMPRESS_RATIO, baos);

		return baos.toByteArray();
	}

}
