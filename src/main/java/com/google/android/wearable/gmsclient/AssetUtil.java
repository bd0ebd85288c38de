/*
 * Converts between images and Wearable Assets. Resources are decoded with BitmapFactory, either
 * from the given context or from another package's context, and the wearable variants use a fixed
 * target density of 240. Bitmaps, and drawables drawn into bitmaps, are stored as PNG bytes in an
 * Asset. loadBitmapFromAsset works in the other direction through AssetManager. Failures return
 * null, most with a logged warning, and only null arguments to loadBitmapFromAsset throw.
 */
package com.google.android.wearable.gmsclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.wearable.Asset;

import java.io.ByteArrayOutputStream;

public class AssetUtil {
    private static final String TAG = "WearableClient";

    private static BitmapFactory.Options getBitmapOptionsForWearable() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeResource scales from the resource's own density to 240 rather than to the device's
        // density.
        options.inTargetDensity = 240;
        return options;
    }

    /**
     * Blocks for up to 30 seconds in AssetManager; a RemoteException from the fetch is swallowed
     * and gives null.
     */
    public static Bitmap loadBitmapFromAsset(AssetManager assetManager, Asset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("asset must be non-null");
        }
        if (assetManager == null) {
            throw new IllegalArgumentException("assetManager must be non-null");
        }
        Bitmap bitmap = null;
        try {
            bitmap = assetManager.getBitmapForAsset(asset);
            return bitmap;
        }
        catch (RemoteException e) {
            // bitmap is still null here, because the assignment never completed.
            return bitmap;
        }
    }

    public static Asset loadBitmapAssetFromResources(Context context, int resId, BitmapFactory.Options options) {
        String packageName = context.getApplicationInfo().packageName;
        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);
        Asset asset = null;
        // decodeResource returns null when the resource cannot be decoded as an image; the failure
        // is logged with the package name.
        if (bitmap == null) {
            Log.w(TAG, "loadBitmapAssetFromResources: failed to decode bitmap resource for package " + packageName);
            return asset;
        }
        asset = AssetUtil.createAssetFromBitmap(bitmap);
        return asset;
    }

    public static Asset loadBitmapAssetFromResources(Context context, String packageName, int resId, BitmapFactory.Options options) {
        try {
            // The package context's resources belong to packageName, so resId must be an id from
            // that package.
            context = context.createPackageContext(packageName, 0);
            return AssetUtil.loadBitmapAssetFromResources(context, resId, options);
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "loadBitmapAssetFromResources: failed to create package context for " + packageName, e);
            return null;
        }
    }

    public static Asset loadBitmapAssetFromResourcesForWearable(Context context, int resId) {
        return AssetUtil.loadBitmapAssetFromResources(context, resId, AssetUtil.getBitmapOptionsForWearable());
    }

    public static Asset loadBitmapAssetFromResourcesForWearable(Context context, String packageName, int resId) {
        return AssetUtil.loadBitmapAssetFromResources(context, packageName, resId, AssetUtil.getBitmapOptionsForWearable());
    }

    public static Asset createAssetFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Asset.createFromBytes(byteArrayOutputStream.toByteArray());
    }

    public static Asset createAssetFromDrawable(Drawable drawable) {
        // A BitmapDrawable's own bitmap is encoded directly, with no redraw.
        if (drawable instanceof BitmapDrawable) {
            return AssetUtil.createAssetFromBitmap(((BitmapDrawable)drawable).getBitmap());
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1 and return null. A 48×32 drawable yields a
        // 48×32 ARGB_8888 bitmap.
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            // Bounds are set to the full canvas so the drawable fills the bitmap; this replaces
            // whatever bounds the caller's drawable had.
            drawable.setBounds(0, 0, canvasWidth, canvasHeight);
            drawable.draw(canvas);
            return AssetUtil.createAssetFromBitmap(bitmap);
        }
        return null;
    }
}
