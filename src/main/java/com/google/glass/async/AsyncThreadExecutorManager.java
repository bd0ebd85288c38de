/*
 * Builds, for each instance, a pool of up to four daemon threads and a sequential executor that
 * runs its tasks on that same pool. The nested Provider registers the constructor as its
 * LazySingletonProvider supplier and is reached through getInstance. Direct pool tasks and serial
 * tasks compete for the same four threads.
 */
package com.google.glass.async;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.glass.inject.LazySingletonProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the executors that run the app's background work: a thread pool for tasks that may run
 * side by side, and a serial executor, on the same pool, for tasks that must run one at a time in
 * the order they were handed in.
 */
public class AsyncThreadExecutorManager {

  /** Provides the shared {@link AsyncThreadExecutorManager}. */
  public static final class Provider extends LazySingletonProvider<AsyncThreadExecutorManager> {

    private static final Provider INSTANCE = new Provider();

    /** Returns the provider. */
    public static Provider getInstance() {
      return INSTANCE;
    }

    private Provider() {
      init(new Supplier<AsyncThreadExecutorManager>() {
        @Override
        public AsyncThreadExecutorManager get() {
          return new AsyncThreadExecutorManager();
        }
      });
    }
  }

  /**
   * Core and maximum sizes are equal and the work queue below is unbounded, so extra tasks wait in
   * the queue and the pool never grows past four threads.
   */
  private static final int CORE_POOL_SIZE = 4;
  private static final int MAX_POOL_SIZE = 4;
  /**
   * Idle threads end after 30 seconds; allowCoreThreadTimeOut applies this to core threads too, so
   * an idle pool shrinks to zero threads.
   */
  private static final long KEEP_ALIVE_SECONDS = 30;

  private final ThreadPoolExecutor threadPoolExecutor;
  private final Executor serialExecutor;

  AsyncThreadExecutorManager() {
    // All threads of this pool share this counter, so they are named AsyncThread #1, #2, and so
    // on, and numbering keeps rising as idle threads die and new ones start.
    final AtomicInteger threadCount = new AtomicInteger();
    threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
          @Override
          public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AsyncThread #" + threadCount.incrementAndGet());
            // Daemon threads do not keep the JVM alive once the other threads end.
            thread.setDaemon(true);
            return thread;
          }
        });
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    // Tasks handed to this executor run one after another, each on some pool thread, so two of
    // them never overlap.
    serialExecutor = MoreExecutors.newSequentialExecutor(threadPoolExecutor);
  }

  /**
   * Returns the executor whose tasks may run side by side.
   */
  public ThreadPoolExecutor getThreadPoolExecutor() {
    return threadPoolExecutor;
  }

  /**
   * Returns the executor that runs its tasks one at a time, in the order they were executed.
   */
  public Executor getSerialExecutor() {
    return serialExecutor;
  }
}
