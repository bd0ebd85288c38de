package unnamed;

import com.google.googlex.glass.common.proto.nano.TimelineItem;

/**
 * Forwarding items to Glass.
 */
public interface TimelineForwarder {
  /**
   * SmsForwarder deletes a queued row only when this returns true.
   */
  boolean sendTimelineItem(TimelineItem sms);
}
