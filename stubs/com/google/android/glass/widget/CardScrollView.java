// Stand-in for the device SDK's com.google.android.glass.widget.CardScrollView: shows one card of
// its CardScrollAdapter at a time, reports the selected card to its OnItemSelectedListener, and
// scrolls with the left/right keys only while activated.
package com.google.android.glass.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * A view that pages through the cards of a {@link CardScrollAdapter}, one card on screen.
 */
public class CardScrollView extends AdapterView<CardScrollAdapter> {

  private CardScrollAdapter adapter;
  private int selectedPosition = INVALID_POSITION;
  private View selectedView;
  private boolean activated;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      int count = adapter.getCount();
      int position = selectedPosition == INVALID_POSITION ? 0 : selectedPosition;
      showCard(count == 0 ? INVALID_POSITION : Math.min(position, count - 1));
    }

    @Override
    public void onInvalidated() {
      showCard(INVALID_POSITION);
    }
  };

  /**
   * Only the constructor with attributes is given, unlike the device SDK's class, which can also
   * be built from a Context alone.
   */
  public CardScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Lets the view take input and scroll.
   */
  public void activate() {
    activated = true;
  }

  /**
   * Stops the view from taking input.
   */
  public void deactivate() {
    activated = false;
  }

  /**
   * While activated, the left and right keys scroll to the previous and next card.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (activated && adapter != null && selectedPosition != INVALID_POSITION) {
      if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && selectedPosition > 0) {
        setSelection(selectedPosition - 1);
        return true;
      }
      if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && selectedPosition < adapter.getCount() - 1) {
        setSelection(selectedPosition + 1);
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public CardScrollAdapter getAdapter() {
    return adapter;
  }

  /**
   * Sets the adapter and shows its first card.
   */
  @Override
  public void setAdapter(CardScrollAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    selectedPosition = INVALID_POSITION;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
      showCard(adapter.getCount() > 0 ? 0 : INVALID_POSITION);
    } else {
      showCard(INVALID_POSITION);
    }
  }

  @Override
  public View getSelectedView() {
    return selectedView;
  }

  @Override
  public int getSelectedItemPosition() {
    return selectedPosition;
  }

  @Override
  public Object getSelectedItem() {
    return selectedPosition == INVALID_POSITION ? null : adapter.getItem(selectedPosition);
  }

  @Override
  public long getSelectedItemId() {
    return selectedPosition == INVALID_POSITION
        ? INVALID_ROW_ID : adapter.getItemId(selectedPosition);
  }

  /**
   * Scrolls to the card at {@code position}.
   */
  @Override
  public void setSelection(int position) {
    if (adapter != null && position >= 0 && position < adapter.getCount()) {
      showCard(position);
    }
  }

  private void showCard(int position) {
    View view = position == INVALID_POSITION ? null : adapter.getView(position, selectedView, this);
    removeAllViewsInLayout();
    if (view != null) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      if (params == null) {
        params = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
      addViewInLayout(view, 0, params, true);
    }
    boolean changed = position != selectedPosition || view != selectedView;
    selectedPosition = position;
    selectedView = view;
    requestLayout();
    invalidate();
    if (changed) {
      OnItemSelectedListener listener = getOnItemSelectedListener();
      if (listener != null) {
        if (position == INVALID_POSITION) {
          listener.onNothingSelected(this);
        } else {
          listener.onItemSelected(this, view, position, adapter.getItemId(position));
        }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (selectedView != null) {
      selectedView.measure(
          MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (selectedView != null) {
      selectedView.layout(0, 0, right - left, bottom - top);
    }
  }
}
