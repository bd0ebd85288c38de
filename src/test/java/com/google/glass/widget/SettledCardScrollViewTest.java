package com.google.glass.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settling follows the selected card; the caller's own selection listener still hears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettledCardScrollViewTest {

  static class RecordingAdapter extends ViewListCardScrollAdapter implements SettledListener {
    final List<String> events = new ArrayList<String>();

    @Override
    public void onSettled(int index, View view) {
      events.add("settled " + index);
    }

    @Override
    public void onUnsettled(int index, View view) {
      events.add("unsettled " + index);
    }
  }

  @Test
  public void selectionSettlesOneCardAtATime() {
    Application app = RuntimeEnvironment.getApplication();
    SettledCardScrollView view = new SettledCardScrollView(app, null);
    final List<Integer> selected = new ArrayList<Integer>();
    view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        selected.add(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        selected.add(-1);
      }
    });
    RecordingAdapter adapter = new RecordingAdapter();
    adapter.setViews(Arrays.asList(new TextView(app), new TextView(app), new TextView(app)));
    view.setAdapter(adapter);
    view.activate();
    view.setSelection(2);
    view.setSelection(2);
    view.deactivate();

    assertEquals(Arrays.asList("settled 0", "unsettled 0", "settled 2", "unsettled 2"),
        adapter.events);
    assertEquals(Arrays.asList(0, 2), selected);
  }
}
