/*
 * Shows a grid of wallpaper thumbnails and sends the tapped wallpaper to Glass. Slot 0 opens the
 * system image picker, slot 1 resends the stored custom picture, and every other slot sends a
 * bundled resource through SendWallpaperAsyncTask on the shared thread pool. The activity holds
 * the selection state: selectedId, selectedView, the custom bitmap and the cached preview.
 * WallpaperAdapter and its background tasks read and write that state through the public
 * accessors. The outline and preview move to the new slot only in the public onWallpaperSent
 * callback, and that method is also where the selection is written back to CompanionSharedState,
 * from which onCreate restores it.
 */
package com.google.glass.companion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.glass.android.graphics.BitmapFactoryProvider;
import com.google.glass.android.widget.ToastFactoryProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

/**
 * Shows a grid of wallpapers to select from and allows the addition of custom pictures
 */
public class WallpaperActivity extends FragmentActivity implements AdapterView.OnItemClickListener {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /*
   * Our array of resource ids to make drawables out.
   */
  public static final Integer[] imageResourceIds = {
      R.drawable.custom, R.drawable.black, R.drawable.black,
      R.drawable.wp1, R.drawable.wp2, R.drawable.wp3, R.drawable.wp4, R.drawable.wp5, R.drawable.wp6,
      R.drawable.wp7, R.drawable.wp8, R.drawable.wp9};

  private static final Intent photoPickerIntent =
      new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
  /**
   * While a picked photo is being sent, selectedId keeps this value until onWallpaperSent moves it
   * to CUSTOM_PHOTO_ID.
   */
  public static final int CUSTOM_PHOTO_SELECTOR_ID = 0;
  /**
   * Also serves as the request code for the picker launch.
   */
  public static final int CUSTOM_PHOTO_ID = 1;
  private UserEventHelper userEventHelper;
  private GridView gridView;
  private WallpaperAdapter wallpaperAdapter;
  /**
   * The GridView recycles views, so this may end up showing a different position; onItemClick
   * checks that before reusing it.
   */
  private View selectedView;
  private int selectedId;
  /**
   * Volatile because doInBackground methods read it on worker threads.
   */
  private volatile Bitmap customWallpaperBitmap;
  /**
   * The blurred, darkened and clock-overlaid image built by the adapter's worker task for the
   * selected slot; once set, it is reused instead of being rebuilt.
   */
  private Bitmap selectedPreview;
  private CompanionSharedState companionSharedState;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Selection and custom picture are read before the adapter is created, because getView
    // consults both on its first bind.
    companionSharedState = CompanionSharedState.getInstance();
    selectedId = companionSharedState.getWallpaperId();
    customWallpaperBitmap = companionSharedState.getCustomWallpaper();
    ActionBarUtil.setupCompanionActionBar(this);
    setContentView(R.layout.wallpaper_settings);

    gridView = (GridView) findViewById(R.id.gridView);
    wallpaperAdapter =
        new WallpaperAdapter(this, companionSharedState, imageResourceIds);
    gridView.setAdapter(wallpaperAdapter);
    gridView.setOnItemClickListener(this);
    userEventHelper = UserEventHelperProvider.getInstance().get(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    // Ignore non-wallpaper views and also ignore re-clicking of the already selected wallpaper.
    if (!(v instanceof ImageView) || (position == selectedId && position != CUSTOM_PHOTO_SELECTOR_ID)) {
      return;
    }

    // Change outline of selected or previously selected view
    if (selectedView != null && gridView.getPositionForView(selectedView) == selectedId) {
      selectedView.setBackground(null);
      GetBitmapFromResourceAsyncTask task =
          new GetBitmapFromResourceAsyncTask(selectedId, (ImageView) selectedView);
      task.executeOnExecutor(AsyncThreadExecutorManager.Provider.getInstance().get()
          .getThreadPoolExecutor());
    } else if (selectedId != CUSTOM_PHOTO_SELECTOR_ID){
      // With no tracked view, or one recycled for another position, every visible outline is
      // cleared. The picker slot is never outlined,
      // so it needs no clearing.
      removeAllOutlines();
    }

    // Updated before any send starts, so callbacks and adapter binds see the new slot.
    selectedId = position;
    selectedView = v;
    SendWallpaperAsyncTask task;
    if (position == CUSTOM_PHOTO_SELECTOR_ID) {
      // The picker's result arrives in onActivityResult; selectedId stays 0 in the meantime.
      startActivityForResult(photoPickerIntent, CUSTOM_PHOTO_ID);
    } else if (position == CUSTOM_PHOTO_ID) {
      // With no custom picture yet, nothing is sent, but the selection has already moved to slot
      // 1.
      if (customWallpaperBitmap != null) {
        task = SendWallpaperAsyncTask.getFromBitmap(customWallpaperBitmap, this, logger,
            userEventHelper);
        task.executeOnExecutor(AsyncThreadExecutorManager.Provider.getInstance().get()
            .getThreadPoolExecutor());
      }
    } else {
      // The grid position is passed, not a drawable id.
      task = SendWallpaperAsyncTask.getFromResourceId(position, this, logger,
          userEventHelper);
      task.executeOnExecutor(AsyncThreadExecutorManager.Provider.getInstance().get()
          .getThreadPoolExecutor());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only RESULT_OK starts a send; a cancelled picker leaves selectedId at the picker slot with
    // no outline shown.
    if (resultCode == RESULT_OK) {
      SendWallpaperAsyncTask task =
          SendWallpaperAsyncTask.getFromUri(data.getData(), this, logger, userEventHelper);
      task.executeOnExecutor(AsyncThreadExecutorManager.Provider.getInstance().get()
                .getThreadPoolExecutor());
    }
  }

  /**
   * Only views currently attached are cleared; recycled views have their background reset in
   * WallpaperAdapter.getView.
   */
  private void removeAllOutlines() {
    for (int i = 0; i < gridView.getChildCount(); i++) {
      gridView.getChildAt(i).setBackground(null);
    }
  }

  public void displayErrorToast() {
    ToastFactoryProvider.getInstance().get().makeToast(this, R.string.wallpaper_error,
        Toast.LENGTH_SHORT).show();
  }

  /**
   * A picked photo sent from slot 0 is re-homed to slot 1: the second visible child becomes the
   * outlined view, and the currently held custom bitmap is saved to shared state.
   */
  public void onWallpaperSent(Bitmap sentBitmap) {
    if (selectedId == CUSTOM_PHOTO_SELECTOR_ID) {
      selectedView = gridView.getChildAt(1);
      selectedId = CUSTOM_PHOTO_ID;
      companionSharedState.setCustomWallpaper(customWallpaperBitmap);
    }
    ((ImageView) selectedView).setImageBitmap(selectedPreview);
    selectedView.setBackgroundColor(getResources().getColor(R.color.wallpaper_preview_outline));
    // Persisted so the next onCreate restores this selection.
    companionSharedState.setWallpaperId(selectedId);
  }

  public int getSelectedId() {
    return selectedId;
  }

  public void setSelectedView(View selectedView) {
    this.selectedView = selectedView;
  }

  public void setCustomWallpaperBitmap(Bitmap customWallpaperBitmap) {
    this.customWallpaperBitmap = customWallpaperBitmap;
  }

  public Bitmap getCustomWallpaperBitmap() {
    return customWallpaperBitmap;
  }

  public void setSelectedPreview(Bitmap sentBitmap) {
    selectedPreview = sentBitmap;
  }

  public Bitmap getSelectedPreview() {
    return selectedPreview;
  }
  
  /**
   * Restores the plain thumbnail of a previously selected slot. A null result leaves the view
   * unchanged.
   */
  private class GetBitmapFromResourceAsyncTask extends AsyncTask<Void, Void, Bitmap> {
    private final int resourceIdIndex;
    private final ImageView imageView;

    public GetBitmapFromResourceAsyncTask(int resourceId, ImageView imageView) {
      this.resourceIdIndex = resourceId;
      this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
      // The index is a grid position. Slot 1 reuses the custom bitmap; other slots are decoded at
      // full size, unlike the adapter's 100-pixel sampled thumbnails.
      return resourceIdIndex == CUSTOM_PHOTO_ID ? customWallpaperBitmap : BitmapFactoryProvider
          .getInstance().get().decodeResource(getResources(), imageResourceIds[resourceIdIndex]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      if (bitmap != null) {
        imageView.setImageBitmap(bitmap);
      }
    }
  }
}
