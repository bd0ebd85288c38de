package com.google.glass.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The providers that hand out the app's shared objects. */
public class ProvidersTest {

  @Test
  public void initializableProviderIsSetOnce() {
    InitializableProvider<String> provider = new InitializableProvider<String>() {};
    assertFalse(provider.isInitialized());
    try {
      provider.get();
      fail("get before init must fail");
    } catch (IllegalStateException expected) {
    }
    provider.initIfNeeded(new Supplier<String>() {
      @Override
      public String get() {
        return "first";
      }
    });
    provider.initIfNeeded(new Supplier<String>() {
      @Override
      public String get() {
        throw new AssertionError("an initialized provider must not build again");
      }
    });
    assertTrue(provider.isInitialized());
    assertEquals("first", provider.get());
    try {
      provider.init("second");
      fail("a second init must fail");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void lazySingletonIsBuiltOnFirstUseOnly() {
    final AtomicInteger builds = new AtomicInteger();
    LazySingletonProvider<Object> provider = new LazySingletonProvider<Object>() {
      {
        init(new Supplier<Object>() {
          @Override
          public Object get() {
            builds.incrementAndGet();
            return new Object();
          }
        });
      }
    };
    assertEquals(0, builds.get());
    assertSame(provider.get(), provider.get());
    assertEquals(1, builds.get());
  }
}
