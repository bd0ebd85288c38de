package com.google.android.apps.myglass.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.glass.android.widget.ToastFactory;
import com.google.glass.android.widget.ToastFactoryProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import unnamed.ActivityInjector;
import unnamed.CompanionState;
import unnamed.WallpaperAdapter;
import unnamed.WallpaperResetTask;
import unnamed.WallpaperSetTask;

/**
 * Presents a list of wallpaper to the user for selection.
 */
public class WallpaperActivity extends FragmentActivity implements AdapterView.OnItemClickListener {
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
  /**
   * Grid positions index this array. Position 0 opens the image picker and position 1 reapplies
   * the custom bitmap; only positions from 2 on are applied from their resource, so the order
   * matters.
   */
  public static final Integer[] WALLPAPER_IDS = new Integer[] { R.drawable.custom, R.drawable.black,
      R.drawable.black, R.drawable.wp1, R.drawable.wp2, R.drawable.wp3, R.drawable.wp4,
      R.drawable.wp5, R.drawable.wp6, R.drawable.wp7, R.drawable.wp8, R.drawable.wp9 };
  /**
   * One shared picker intent is reused for every pick, always with request code 1.
   */
  private static final Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT).setType(
      "image/*");


  private GridView gridView;
  private int selectedIndex;
  private CompanionState settings;
  private WallpaperAdapter adapter;
  private View selectedView;
  /**
   * volatile, so a bitmap stored from another thread is seen by the UI thread.
   */
  private volatile Bitmap customBitmap; // this is for the Bitmap picked using the Get Image Intent
  private Bitmap previewBitmap; // bitmap shown as the preview of the selected wallpaper
  private UserEventHelper userEventHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    settings = CompanionState.getInstance();
    // The selected index is stored under CompanionState's thumbnail size setting; showPreview
    // writes it back there.
    selectedIndex = settings.getThumbnailSize();
    customBitmap = settings.getPhoto(); // this is for the set custom wallpaper
    ActivityInjector.inject(this);
    setContentView(R.layout.wallpaper_settings);

    gridView = (GridView) findViewById(R.id.gridView);
    adapter = new WallpaperAdapter(this, settings, WALLPAPER_IDS);
    gridView.setAdapter(adapter);
    gridView.setOnItemClickListener(this);
    
    UserEventHelperProvider userEventHelperProvider = UserEventHelperProvider.getInstance();
    userEventHelper = userEventHelperProvider.get(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Ignores cells that are not images and repeat clicks on the current entry, except position 0,
    // which can reopen the picker.
    if (!(view instanceof ImageView) || (position == selectedIndex && position != 0)) {
      return;
    }
    if (selectedView != null && gridView.getPositionForView(selectedView) == selectedIndex) {
      // reset the view if a new index is selected
      selectedView.setBackground(null);
      // Restores the previous cell's image on the thread pool, off the UI thread.
      new WallpaperResetTask(this, selectedIndex, (ImageView) selectedView).executeOnExecutor(
          AsyncThreadExecutorManager.Provider.getInstance().get()
              .getThreadPoolExecutor());
    } else {
      // After a restart selectedView is null, or it may have been recycled for another position,
      // while selectedIndex may be set, so the highlight is cleared on every visible child.
      if (selectedIndex != 0) {
        // there is no selectedView but selectedIndex != 0, so clear any selection for all views.
        clearSelection();
      }
    }
    // set the new selected view and index.
    selectedIndex = position;
    selectedView = view;
    // position 0 picks a custom image through the Get Content intent.
    if (position == 0) {
      // The result comes back in onActivityResult, which does not check the request code.
      startActivityForResult(pickImageIntent, 1);
    } else if (position == 1) {
      // re-apply the previously picked custom bitmap, if any
      if (customBitmap != null) {
        // With no custom bitmap nothing is applied, but the selection still moves to position 1.
        WallpaperSetTask.forBitmap(customBitmap, this, LOGGER, userEventHelper).executeOnExecutor(
            AsyncThreadExecutorManager.Provider.getInstance().get()
                .getThreadPoolExecutor());
      }
    } else {
      WallpaperSetTask.forResource(position, this, LOGGER, userEventHelper).executeOnExecutor(
          AsyncThreadExecutorManager.Provider.getInstance().get()
              .getThreadPoolExecutor());
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only RESULT_OK applies the picked image; any other result changes nothing.
    if (resultCode == Activity.RESULT_OK) {
      // apply the picked image as wallpaper.
      WallpaperSetTask.forUri(intent.getData(), this, LOGGER, userEventHelper).executeOnExecutor(
          AsyncThreadExecutorManager.Provider.getInstance().get()
              .getThreadPoolExecutor());
    }
  }

  public final void showWallpaperError() {
    ToastFactory toastFactory =
        (ToastFactory) (ToastFactoryProvider.getInstance().get());
    toastFactory.makeToast(this, R.string.wallpaper_error, Toast.LENGTH_SHORT).show();
  }

  /**
   * Paints previewBitmap into the selected cell, outlines it and stores the selected index.
   */
  public final void showPreview(Bitmap bitmap) {
    // If the gallery entry (selectedIndex == 0) is selected, move the selection to the
    // custom wallpaper entry (selectedIndex == 1).
    if (selectedIndex == 0) {
      // getChildAt takes the index of a visible child, so this expects the position-1 cell to be
      // on screen.
      ImageView wallpaperView = (ImageView) gridView.getChildAt(1);
      selectedIndex = 1;
      selectedView = wallpaperView;
      // Storing the picked bitmap lets onCreate restore it as the custom wallpaper next time.
      settings.setPhoto(customBitmap);
    }
    ImageView view = (ImageView) selectedView;
    view.setImageBitmap(previewBitmap);
    selectedView.setBackgroundColor(getResources().getColor(R.color.wallpaper_preview_outline));
    // Store the selected index in settings so the next time the activity is loaded
    // it highlights the selected wallpaper.
    settings.setThumbnailSize(selectedIndex);
  }

  public final int getSelectedIndex() {
    return selectedIndex;
  }

  public final void setSelectedView(View view) {
    this.selectedView = view;
  }

  public final void setCustomBitmap(Bitmap customBitmap) {
    this.customBitmap = customBitmap;
  }

  public final Bitmap getCustomBitmap() {
    return customBitmap;
  }

  public final void setPreviewBitmap(Bitmap previewBitmap) {
    this.previewBitmap = previewBitmap;
  }

  public final Bitmap getPreviewBitmap() {
    return previewBitmap;
  }

  private final void clearSelection() {
    // Only children currently attached to the grid are cleared.
    for (int i = 0; i < gridView.getChildCount(); i++) {
      gridView.getChildAt(i).setBackground(null);
    }
  }

  public static Bitmap getCustomBitmapOf(WallpaperActivity activity) {
    return activity.customBitmap;
  }
}
