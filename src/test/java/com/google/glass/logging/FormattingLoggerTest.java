package com.google.glass.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Tags and formatting of the loggers every class of the app logs through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormattingLoggerTest {

  @After
  public void clearListener() {
    FormattingLoggers.setListener(null);
  }

  @Test
  public void tagsNameTheClassAndChildren() {
    FormattingLogger logger = FormattingLoggers.getContextLogger();
    assertEquals("FormattingLoggerTest", logger.getTag());
    assertEquals("companion/FormattingLoggerTest",
        FormattingLoggers.getContextLogger("companion").getTag());
    assertEquals("FormattingLoggerTest/receiver",
        FormattingLoggers.getLogger(logger, "receiver").getTag());
    // An anonymous class logs under the class that declares it.
    Object anonymous = new Object() {};
    assertEquals("FormattingLoggerTest", FormattingLoggers.getLogger(anonymous).getTag());
  }

  @Test
  public void formatsOnlyWithArgumentsAndTellsTheListener() {
    final List<String> heard = new ArrayList<>();
    final Throwable[] thrown = new Throwable[1];
    FormattingLoggers.setListener(new LogListener() {
      @Override
      public void onLog(int priority, String tag, String message, Throwable throwable) {
        heard.add(priority + " " + tag + " " + message);
        thrown[0] = throwable;
      }
    });
    FormattingLogger logger = FormattingLoggers.getLogger("T");
    logger.i("%d%% done by %s", 50, "x");
    logger.d("100% literal");
    IllegalStateException failure = new IllegalStateException("boom");
    logger.e(failure, "failed [id=%s]", 7);

    assertEquals(Log.INFO + " T 50% done by x", heard.get(0));
    assertEquals(Log.DEBUG + " T 100% literal", heard.get(1));
    assertEquals(Log.ERROR + " T failed [id=7]", heard.get(2));
    assertSame(failure, thrown[0]);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
    assertEquals("50% done by x", logs.get(0).msg);
    assertEquals(Log.ERROR, logs.get(2).type);
  }
}
