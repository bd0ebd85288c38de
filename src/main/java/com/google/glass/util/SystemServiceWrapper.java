/*
 * Routes system-service lookups through one static instance that is created lazily as a wrapper
 * forwarding to Context.getSystemService; tests may replace it through setInstanceForTest.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.glass.predicates.Assert;

/**
 * A wrapper class for retrieving system services that can be replaced with a test version
 * if needed.
 */
public abstract class SystemServiceWrapper {
  private static SystemServiceWrapper instance;

  public static SystemServiceWrapper getInstance() {
    // A replacement set earlier is kept, because the default is only built while instance is still
    // null.
    if (instance == null) {
      instance = new SystemServiceWrapper.DefaultServiceWrapper();
    }
    return instance;
  }

  public static void setInstanceForTest(SystemServiceWrapper wrapper) {
    Assert.assertIsTest();
    instance = wrapper;
  }

  public abstract Object getSystemService(Context context, String systemServiceName);

  private static class DefaultServiceWrapper extends SystemServiceWrapper {
    @Override
    public Object getSystemService(Context context, String systemServiceName) {
      // Returns whatever the context yields for that name, unchanged.
      return context.getSystemService(systemServiceName);
    }
  }
}
