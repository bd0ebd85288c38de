/*
 * Logs page-view start and end user events, keeping one start time per page name so the end event
 * can carry the elapsed milliseconds.
 */
package com.google.glass.companion.util;

import com.google.common.collect.Maps;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

import java.util.Map;

/**
 * Helper to log page view start and end events, including the view duration.
 */
public class PageTrackerHelper {
  private final UserEventHelper userEventHelper;
  private Map<String, Long> pageViewStartTimes = Maps.newHashMap();

  public PageTrackerHelper(UserEventHelper userEventHelper) {
    this.userEventHelper = userEventHelper;
  }

  public void startPageView(String pageName) {
    userEventHelper.log(
        UserEventAction.COMPANION_PAGE_VIEW, UserEventHelper.createEventTuple("p", pageName));
    // Starting the same page again overwrites its start time, so the duration counts from the
    // latest start.
    pageViewStartTimes.put(pageName, System.currentTimeMillis());
  }

  public void endPageView(String pageName) {
    Long startTime = pageViewStartTimes.remove(pageName);

    String eventSpecs;
    // An end with no matching start, or a second end for the same page, logs only the page name,
    // because the first end removed the entry.
    if (startTime != null) {
      eventSpecs = 
          UserEventHelper.createEventTuple("p", pageName, "t", System.currentTimeMillis() - startTime);
    } else {
      eventSpecs = UserEventHelper.createEventTuple("p", pageName);
    }

    userEventHelper.log(UserEventAction.COMPANION_PAGE_VIEW_ENDED, eventSpecs);
  }
}
