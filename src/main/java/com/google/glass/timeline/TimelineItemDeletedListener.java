package com.google.glass.timeline;

/**
 * Interface for classes to receive deleted events of cards from an associated view.
 */
public interface TimelineItemDeletedListener {
  /**
   * Called once the delete has been confirmed.
   */
  public void onConfirmDelete();

  /**
   * Called once the delete animation has been completed.
   */
  public void onDeleted();

  /**
   * Called once the delete has been canceled.
   */
  public void onDeleteCanceled();

}
