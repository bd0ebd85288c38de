package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.glass.widget.CardScrollAdapter;
import com.google.android.glass.widget.CardScrollView;
import com.google.glass.predicates.Assert;

/**
 * A custom {@link CardScrollView} that notifies listeners when one of its elements "settles" or
 * "unsettles".
 * 
 * Any change to the currently selected item of the card scroll unsettles the previously settled
 * item and settles the newly selected one. "Settled"-ness is tracked by item position.
 */
public class SettledCardScrollView extends CardScrollView implements AdapterView.OnItemSelectedListener {

  private OnItemSelectedListener additionalListener;

  private SettledListener settledListener = null;
  private int settledPosition = INVALID_POSITION;
  private View settledView;

  public SettledCardScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Registered through super because this class's own setter only stores a second listener.
    // Calling it here would store this view as its own extra listener.
    super.setOnItemSelectedListener(this);
  }

  @Override
  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    // The caller's listener is chained, not put in place of the internal one, so settle tracking
    // keeps working.
    this.additionalListener = listener;
  }

  @Override
  public void activate() {
    super.activate();
    // On activate, the current selection settles. deactivate unsettles it before calling super.
    changeSettledItem(getSelectedItemPosition(), getSelectedView());
  }

  @Override
  public void deactivate() {
    changeSettledItem(INVALID_POSITION, null);
    super.deactivate();
  }

  /**
   * Sets the settled-state listener for the {@link CardScrollView}.
   * 
   * <p>
   * If the given {@code adapter} {@code instanceof}
   * {@link com.google.glass.widget.SettledListener}, then the adapter itself will be registered as
   * the listener, since it is convenient to have the adapter deal with both {@code View} binding
   * and settled state changes in one interface.
   */
  @Override
  public void setAdapter(CardScrollAdapter adapter) {
    if (adapter instanceof SettledListener) {
      settledListener = (SettledListener) adapter;
    } else {
      // When the adapter is not a SettledListener, changeSettledItem does nothing and settled
      // state is no longer tracked.
      settledListener = null;
    }

    super.setAdapter(adapter);
  }

  @Override
  public void onItemSelected(AdapterView parent, View view, int position, long id) {
    if (additionalListener != null) {
      // The caller's listener is called before any settle or unsettle callback.
      additionalListener.onItemSelected(parent, view, position, id);
    }

    changeSettledItem(position, view);
  }

  @Override
  public void onNothingSelected(AdapterView parent) {
    if (additionalListener != null) {
      additionalListener.onNothingSelected(parent);
    }

    changeSettledItem(INVALID_POSITION, null);
  }

  private void changeSettledItem(int position, View view) {
    // A repeated selection of the same position is ignored, so onSettled is never sent twice in a
    // row for one item.
    if (settledListener != null && position != this.settledPosition) {
      if (this.settledPosition != INVALID_POSITION) {
        settledListener.onUnsettled(settledPosition, settledView);
        settledView = null;
      }

      this.settledPosition = position;
      // Positions outside the adapter, such as -1 or getCount(), count as nothing settled. An
      // adapter must be set at this point.
      if (this.settledPosition < 0 || this.settledPosition >= getAdapter().getCount()) {
        this.settledPosition = INVALID_POSITION;
      }

      if (this.settledPosition != INVALID_POSITION) {
        this.settledView = view;
        settledListener.onSettled(settledPosition, settledView);
      }
    }
  }

  /**
   * Gets the item index that is currently "settled" or {@code INVALID_POSITION} if no element is
   * settled. <b>Only query this function from tests.</b> From the {@code SettledListener} API
   * perspective, there's no need to query for the current settled position.
   * 
   * @return an int, either a valid index or {@code INVALID_POSITION}.
   */
  public int getCurrentlyFocusedItemIndex() {
    // Fails outside tests.
    Assert.assertIsTest();
    return settledPosition;
  }
}
