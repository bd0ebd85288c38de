/*
 * Application object that, when created, prepares authentication, service URLs, the shared
 * companion state and the request queue. It then binds CompanionService and starts the proxy and
 * wallpaper services, and last sets up logging, maps, experiments and the wear bridge. The
 * connection passed to bindService fills serviceRef. Until that happens, getService returns null,
 * and getListener and getHandler fall back to the defaults built in the constructor. fromContext
 * lets any component reach this object from its own context.
 */
package com.google.android.apps.myglass;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.apps.myglass.proxy.ProxyService;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.service.WallpaperProcessingService;
import com.google.android.gms.maps.MapsInitializer;
import com.google.glass.auth.AuthUtilsProvider;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.companion.wear.WearInitializer;
import com.google.glass.inject.InitializableProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.BaseApplication;
import unnamed.DefaultCompanionListener;
import unnamed.DefaultCompanionHandler;
import unnamed.CompanionServiceConnection;
import unnamed.EventListenerImpl;
import unnamed.AuthInitCallback;
import unnamed.LogListenerImpl;
import unnamed.CompanionUtils;
import unnamed.CompanionState;
import unnamed.ConnectionStateListener;
import unnamed.EnvelopePredicate;
import unnamed.RequestQueue;
import unnamed.InitializableSingletonProvider;
import unnamed.SmsResultCallback;
import unnamed.PageViewTracker;
import unnamed.ServiceUrls;

public class CompanionApplication extends BaseApplication
{
  private static final FormattingLogger logger;
  private SmsResultCallback defaultListener;
  private EnvelopePredicate defaultHandler;
  private PageViewTracker userEventLogger;
  /**
   * Holds the bound CompanionService, or null before the connection reports it. The contacts
   * provider is given this reference itself, so it can see the service once it arrives.
   */
  private final AtomicReference serviceRef;
  private ServiceConnection serviceConnection;
  private final ConnectionStateListener eventListener;

  /**
   * The default listener and handler are built here, so getListener and getHandler have a value
   * before any service is bound.
   */
  public CompanionApplication()
  {
    this.defaultListener = new DefaultCompanionListener(this);
    this.defaultHandler = new DefaultCompanionHandler(this);
    this.serviceRef = new AtomicReference();
    this.serviceConnection = new CompanionServiceConnection(this);
    this.eventListener = new EventListenerImpl(this);
  }

  /**
   * Works from any activity or service context because it goes through the application context.
   * The exception is thrown when the application object is of another class.
   */
  public static CompanionApplication fromContext(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (!(applicationContext instanceof CompanionApplication)) {
      throw new IllegalArgumentException("The context must be a child of the CompanionApplication context.");
    }
    return (CompanionApplication)applicationContext;
  }

  @Override
  public void onCreate()
  {
    AuthUtilsProvider.getInstance().initIfNeeded(new AuthInitCallback(this));
    super.onCreate();
    ServiceUrls.init(this);
    // Initializes only when no instance exists, so an instance that is already set up is kept.
    if (CompanionState.getInstance() == null) {
      CompanionState.initialize(this, new CompanionUtils());
    }
    if (RequestQueue.getInstance() == null) {
      RequestQueue.initialize(this);
    }
    // The listener is added on every onCreate and is not removed anywhere in this class.
    CompanionState.getInstance().addListener(this.eventListener);
    try {
      // Loading AsyncTask here runs its static initialization on the thread that calls onCreate; a
      // missing class is only logged.
      Class.forName("android.os.AsyncTask");
    } catch (ClassNotFoundException e) {
      logger.e(e, "AsyncTask class not found.");
    }
    // Until this line runs, getUserEventLogger returns null.
    this.userEventLogger = new PageViewTracker(getUserEventHelper());

    // serviceRef is filled only once the connection reports the service, so it may still be empty
    // when onCreate returns.
    bindService(new Intent(this, CompanionService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
    InitializableProvider contactsProvider = InitializableSingletonProvider.getInstance();
    if (contactsProvider.isInitialized() == false) {
      contactsProvider.init(this.serviceRef);
    }

    startService(new Intent(this, ProxyService.class));
    startService(new Intent(this, WallpaperProcessingService.class));
    FormattingLoggers.setListener(new LogListenerImpl(this));
    MapsInitializer.initialize(this);
    // The wear bridge's state and the experiments that start it (WearServiceExperiment).
    CompanionSharedState.createInstance(this);
    ExperimentDataStore.init(this);
    // Starts wear when the experiments reloaded above enable it; a sync that enables it later
    // starts it through WearServiceExperiment.
    WearInitializer.init(this);
  }

  public final CompanionService getService() {
    return (CompanionService)this.serviceRef.get();
  }

  public final UserEventHelper getUserEventHelper() {
    return UserEventHelperProvider.getInstance().get(this);
  }

  public final PageViewTracker getUserEventLogger()
  {
    return this.userEventLogger;
  }

  /**
   * Once a service is bound, it serves as the callback itself; before that, the default listener
   * is returned.
   */
  public final SmsResultCallback getListener() {
    CompanionService service = (CompanionService)this.serviceRef.get();

    return service == null ? this.defaultListener : service;
  }

  /**
   * Same fallback as getListener, using the default handler.
   */
  public final EnvelopePredicate getHandler() {
    CompanionService service = (CompanionService)this.serviceRef.get();

    return service == null ? this.defaultHandler : service;
  }

  public static FormattingLogger getLogger() {
    return logger;
  }

  // Gives the helper classes access to the bound service reference.
  public static AtomicReference getServiceRef(CompanionApplication application) {
    return application.serviceRef;
  }

  static
  {
    logger = FormattingLoggers.getContextLogger("companion");
  }
}
