/*
 * Logs page-view start and end user events. Between them it keeps each page's start time in a map
 * keyed by page id, so the end event can carry the elapsed milliseconds.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

import java.util.Map;

public final class PageViewTracker {

  private final UserEventHelper eventHelper;
  private Map pageStartTimes = Maps.newHashMap();

  public PageViewTracker(UserEventHelper eventHelper) {
    this.eventHelper = eventHelper;
  }

  public final void onPageStart(String pageId) {
    String key = UserEventHelper.createEventTuple("p", pageId);
    eventHelper.log(UserEventAction.COMPANION_PAGE_VIEW, key);
    // A second start for the same id overwrites the earlier time.
    pageStartTimes.put(pageId, System.currentTimeMillis());
  }

  public final void onPageEnd(String pageId) {
    Long startTime = (Long) pageStartTimes.remove(pageId);
    String key = null;
    // An end with no matching start, or a second end for the same page, logs only the page id
    // without a duration.
    if (startTime == null) {
      key = UserEventHelper.createEventTuple("p", pageId);
    } else {
      // For example, a start at 1000 ms and an end at 3500 ms log t = 2500.
      key = UserEventHelper.createEventTuple("p", pageId, "t",
          Long.valueOf(System.currentTimeMillis() - startTime.longValue()));
    }
    eventHelper.log(UserEventAction.COMPANION_PAGE_VIEW_ENDED, key);
  }
}
