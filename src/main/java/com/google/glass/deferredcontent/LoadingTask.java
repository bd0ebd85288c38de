package com.google.glass.deferredcontent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.google.common.collect.Lists;
import com.google.glass.common.R;
import com.google.glass.predicates.Assert;
import com.google.glass.time.ClockProvider;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.Condition;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Loads content asynchronously and binds the UI on the UI thread.
 */
public abstract class LoadingTask {

  /**
   * Receives true only when content was loaded and bound. A cancelled task never calls its
   * listeners.
   */
  public interface CompletionListener {
    void onCompleted(boolean result);
  }

  /**
   * Target alpha for a fully shown view, and the end value of the fade-in.
   */
  public static final float ALPHA_OPAQUE = 1.0f;
  private static final float ALPHA_TRANSPARENT = 0.0f;

  /**
   * Set to {@code true} for views to be faded in the first time they are displayed.
   */
  private static boolean allowAlphaFade = true;

  /** Underlying Android AsyncTask that runs the load. */
  private final AsyncTask<Void, Void, Object> task = new LoadingAsyncTask();

  /**
   * {@link Condition} that indicates if this task has been explicitly cancelled by calling
   * {@link #cancel}.
   */
  final Condition isCancelled = new Condition();

  /**
   * Created on the first added listener, so null means no listener was ever added.
   */
  private List<CompletionListener> listeners;

  /**
   * Set and cleared only on the UI thread. It can differ from isRunning(), which reads the
   * AsyncTask status.
   */
  private boolean isRunning;

  /** The time in {@link SystemClock#uptimeMillis} when this was added to the pending list. */
  private long timeAddedToPendingList;

  /** Time in {@link SystemClock#uptimeMillis} when this task started. */
  long timeStarted;

  private final Context context;

  public LoadingTask(Context context) {
    this.context = context;
  }

  /** Tells the task that it should finalize the view. */
  public abstract void bindContent(Object values);

  /**
   * Listeners are called in the order they were added, and a listener added twice is called twice.
   */
  public void addOnCompletedListener(CompletionListener listener) {
    if (listeners == null) {
      listeners = Lists.newArrayList();
    }
    listeners.add(listener);
  }

  protected Context getContext() {
    return context;
  }

  protected void showView(View view, boolean fade) {
    if (view != null) {
      view.animate().setListener(null).cancel();
      if (allowAlphaFade && fade) {
        // Alpha goes to zero before the view becomes visible, so the view does not show at full
        // opacity for one frame before the fade.
        view.setAlpha(ALPHA_TRANSPARENT);
        view.setVisibility(View.VISIBLE);
        int animationDurationMs = view.getResources()
            .getInteger(R.integer.horizontal_scroll_deferred_load_animation_duration_ms);
        view.animate().alpha(ALPHA_OPAQUE).setDuration(animationDurationMs);
      } else {
        view.setAlpha(ALPHA_OPAQUE);
        view.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Hides a view, optionally fading it out first.
   *
   * @param view The view to hide
   * @param fade Set to {@code true} to animate to an alpha value of 0, then hide the view.
   * @param keepSpace Set to {@code true} to preserve space for the view (by setting visibility to
   *          {@link View#INVISIBLE} instead of {@link View#GONE}).
   */
  protected void hideView(final View view, boolean fade, final boolean keepSpace) {
    if (view != null) {
      if (allowAlphaFade && fade) {
        // The view is made opaque and visible first, so the fade out always starts from a fully
        // shown view.
        view.setAlpha(ALPHA_OPAQUE);
        view.setVisibility(View.VISIBLE);
        int animationDurationMs = view.getResources()
            .getInteger(R.integer.horizontal_scroll_deferred_load_animation_duration_ms);
        view.animate().alpha(ALPHA_TRANSPARENT).setDuration(animationDurationMs)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // The recursive call passes fade as false, so the view is hidden right away and no
                // second animation starts.
                hideView(view, false, keepSpace);
              };
            });
      } else {
        view.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);
      }
    }
  }

  /**
   * Indexed loop over the list, called only on the UI thread from onPostExecute.
   */
  protected void notifyOnCompleted(boolean result) {
    if (listeners != null) {
      for (int i = 0; i < listeners.size(); ++i) {
        listeners.get(i).onCompleted(result);
      }
    }
  }

  /**
   * Prepares the view by caching data within a member object
   */
  public abstract void prepareContent();

  /**
   * Loads the content in the background; a {@code null} result means nothing is bound.
   *
   * @param isCancelled A variable that indicates if this task was cancelled during
   *          doInbackground.
   */
  public abstract Object loadContent(Condition isCancelled);

  /**
   * Return {@code true} if this is an in-memory task.
   */
  protected boolean isInMemoryTask() {
    return false;
  }

  /**
   * Marks the task as cancelled and cancels the underlying AsyncTask if it is running.
   *
   * @param mayInterruptIfRunning {@code True} if the thread executing this task should be
   *          interrupted; otherwise, in-progress tasks are allowed to complete.
   */
  public void cancel(boolean mayInterruptIfRunning) {
    // The flag is set even when the task has not started. A later doInBackground then returns null
    // without loading, and onPostExecute skips binding.
    isCancelled.set();
    if (isRunning) {
      task.cancel(mayInterruptIfRunning);
    }
  }

  protected final boolean isCancelled() {
    return this.isCancelled.get();
  }

  protected final boolean isRunning() {
    return getStatus() == AsyncTask.Status.RUNNING;
  }

  protected final boolean isFinished() {
    return getStatus() == AsyncTask.Status.FINISHED;
  }

  /**
   * @return a String identifier for creating log U/I events, or {@code null} to skip logging.
   */
  public abstract String getUserEventTag();

  /**
   * Starts the task.
   */
  void start(Executor executor) {
    Assert.assertUiThread();

    // An AsyncTask may only be executed once. This guard blocks a second execute while the first
    // run is still going.
    if (isRunning) {
      return;
    }

    isRunning = true;
    // Recorded before execute, so startLag in doInBackground measures the time spent waiting in
    // the executor's queue.
    timeStarted = ClockProvider.getInstance().get().uptimeMillis();
    task.executeOnExecutor(executor);

  }

  /**
   * Stops the task.
   */
  final void stop() {
    Assert.assertUiThread();
    isRunning = false;
  }

  class LoadingAsyncTask extends AsyncTask<Void, Void, Object> {

    /**
     * Log a user event for loading durations at or above this threshold.
     */
    private static final long TIME_SLOW_MS = 50L;

    /**
     * Lag time from when the task is started to when it actually begins loading.
     */
    long startLag;

    Stopwatch stopwatch = new Stopwatch();

    @Override
    protected final Object doInBackground(Void... params) {
      Assert.assertNotUiThread();

      if (isCancelled.get()) {
        return null;
      }
      stopwatch.start();

      // For example, started at 1000 ms and picked up at 1030 ms gives a lag of 30 ms.
      startLag = ClockProvider.getInstance().get().uptimeMillis() - timeStarted;

      return loadContent(isCancelled);
    }

    @Override
    protected final void onPostExecute(Object content) {
      Assert.assertUiThread();
      // stop() runs before the cancel check, so isRunning is cleared on every path.
      stop();

      if (isCancelled.get()) {
        return;
      }

      if (content != null) {

        stopwatch.stop();
        long loadTimeMs = stopwatch.getTotalElapsedMilliseconds();
        String eventTag = getUserEventTag();
        // Only slow loads are logged. A 49 ms load is skipped and a 50 ms load is logged.
        if (eventTag != null && loadTimeMs >= TIME_SLOW_MS) {
          new UserEventHelper(getContext()).log(UserEventAction.DEFERRED_CONTENT_LOAD,
              UserEventHelper.createEventTuple("t", eventTag, "l", loadTimeMs, "g", startLag));
        }

        bindContent(content);
      }

      // A null result from loadContent still reaches listeners, as false.
      notifyOnCompleted(content != null);
    }

    @Override
    protected final void onCancelled(Object content) {
      Assert.assertUiThread();
      stop();
    }
  }

  public AsyncTask.Status getStatus() {
    return task.getStatus();
  }

  long getTimeAddedToPendingList() {
    return timeAddedToPendingList;
  }

  void setTimeAddedToPendingList(long timeAddedToPendingList) {
    this.timeAddedToPendingList = timeAddedToPendingList;
  }

  /**
   * Helper function to set whether fading should be allowed by the tasks.
   *
   * @param allow Set to {@code true} to allow fading when any view is loaded, {@code false} to
   *          show and hide views without animation.
   */
  public static void setAllowAlphaFade(boolean allow) {
    LoadingTask.allowAlphaFade = allow;
  }

  /*
   * Helper function that loops through a parent view to find the nearest parent for a given view
   * with the associated position tag.
   *
   * @param initialParentView The view to get a position tag for
   */
  static Object getPositionTag(View initialParentView) {
    Object position = null;
    View parentView = initialParentView;
    // Checks the given view first, then walks up through parents until a tag is found or the
    // parent is no longer a View. Returns null when no view has the tag.
    position = parentView == null ? null : parentView
        .getTag(R.id.tag_horizontal_scroll_item_position);
    while (position == null && parentView != null && parentView.getParent() != null
        && View.class.isInstance(parentView.getParent())) {
      parentView = (View) parentView.getParent();
      position = parentView.getTag(R.id.tag_horizontal_scroll_item_position);
    }
    return position;
  }
}
