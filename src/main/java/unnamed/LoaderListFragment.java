package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.view.ActionableToastBar;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.protobuf.ProtoParser;
import com.google.protobuf.nano.MessageNano;

/**
 * Base class for list fragments whose content is loaded by a loader.
 * <p>
 * It expects a progress view and an empty view with an ID of {@code R.id.empty}.
 */
public abstract class LoaderListFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks, RequestProvider, Response.ErrorListener {

    /**
     * Shared by every instance of this class.
     */
    private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    /**
     * Static, so loader IDs are distinct across all instances. It is not synchronized; the
     * constructor asserts the UI thread before taking an ID.
     */
    private static int loaderIdCounter = 1;
    protected final int loaderId;

    /**
     * Wall-clock time of the most recent onResume, and 0 until the first resume.
     */
    protected long lastResumeTimeMillis = 0;

    private GlassDevicesLoader loader;
    private PageViewTracker registry;

    /**
     * These fields are package-private so the animation listeners can read them. viewCreated must
     * be checked before using them, because they are null outside onCreateView..onDestroyView.
     */
    View contentContainer;
    boolean viewCreated = false;
    View progressContainer;

    private ActionableToastBar toastBar;

    private ListView listView;

    /**
     * loading and showingContent hold the requested UI state. They may be set before the view
     * exists; updateViewState applies them once the view is created.
     */
    private boolean loading = false;
    private boolean showingContent = false;

    private FrameLayout headerContainer;
    private FrameLayout emptyView;

    /**
     * One restarter is shared by every error toast this fragment shows.
     */
    private final LoaderRestarter retryListener = new FragmentLoaderRestarter(this);

    public LoaderListFragment() {
        // Taking an ID from the unsynchronized static counter needs the UI thread.
        Assert.assertUiThread();
        this.loaderId = nextLoaderId();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Get reference to the object that keeps track of page visits.
        registry = CompanionApplication.fromContext(activity).getUserEventLogger();

        // Start page in loading state.
        setLoading(true);
        setContentVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Destroy the loader so that initLoader calls onCreateLoader again.
        if (shouldResetLoader()) {
            // Without this, initLoader below would reuse the existing loader and its cached result
            // instead of calling onCreateLoader.
            getLoaderManager().destroyLoader(loaderId);
        }

        // Tell the registry that the user is visiting this tab.
        registry.onPageStart(getRegistryKey());

        lastResumeTimeMillis = System.currentTimeMillis();

        // initLoader only calls onCreateLoader when no loader exists under loaderId. Otherwise it
        // reuses the loader and may deliver a cached result.
        getLoaderManager().initLoader(loaderId, null, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with onPageStart in onResume, so each start has an end.
        registry.onPageEnd(getRegistryKey());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After detach no loader remains under this ID, so the next initLoader creates a fresh
        // one.
        getLoaderManager().destroyLoader(loaderId);
    }

    /**
     * Override to return {@code true} if you wish to instruct this fragment to reset its loader
     * before loading. The default is {@code false}
     */
    protected boolean shouldResetLoader() {
        return false;
    }

    /**
     * A new request is built on every getRequest call.
     */
    private GlassDevicesFetcher buildRequest() {
        return new GlassDevicesFetcher(getActivity(), getAccountName(), getRequestMessage(),
                getParser(), this);
    }

    /**
     * Creates a new loader for this fragment.
     */
    private final GlassDevicesLoader createLoader(Response.ErrorListener errorListener) {

        return new GlassDevicesLoader(getActivity(), getAccountName(), this);
    }

    /**
     * Called when the data has been loaded; hides the progress and shows the content.
     */
    public void onDataLoaded(Loader loader, MessageNano data) {
        // The result must come from the loader this fragment created last, not from an earlier
        // one.
        Assert.assertEquals(loader, this.loader);
        setLoading(false);
        setContentVisible(true);
    }

    /**
     * Returns the name of the account used by requests in this class.
     */
    protected abstract String getAccountName();

    /** Returns whether the list view should be styled. */
    protected boolean usesFastScroll() {
        return false;
    }

    /**
     * Returns a {@link MessageNano} to be used by this class for retrieving the request.
     */
    protected abstract MessageNano getRequestMessage();

    /**
     * Returns an identifier that should uniquely identify this page.
     */
    protected abstract String getRegistryKey();

    private static View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Returns an initialized {@link ProtoParser} to parse the data for this request
     */
    protected abstract ProtoParser getParser();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.loader_list_fragment, container, false);

        listView = (ListView) root.findViewById(android.R.id.list);
        if (usesFastScroll()) {
            ListViewStyler.styleListView(listView);
        }
        contentContainer = root.findViewById(R.id.contentContainer);
        emptyView = (FrameLayout) root.findViewById(android.R.id.empty);

        View emptyViewContent = createEmptyView(inflater, emptyView);

        // The content must be returned unattached. Returning the container itself is rejected
        // below.
        if (emptyView != null && emptyViewContent != null) {
            if (emptyViewContent == emptyView) {
                throw new IllegalArgumentException(
                        "While inflating, the view should not be added to the container");
            }

            emptyView.addView(emptyViewContent);
        }

        headerContainer = (FrameLayout) root.findViewById(R.id.headerView);
        progressContainer = root.findViewById(R.id.progressContainer);
        toastBar = (ActionableToastBar) root.findViewById(R.id.toast_bar);

        // This must be set before updateViewState, or the state recorded in onAttach would never
        // be drawn.
        viewCreated = true;
        updateViewState();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared first so animation callbacks that finish after this point skip the fields nulled
        // below.
        viewCreated = false;

        listView = null;
        contentContainer = null;
        toastBar = null;
        progressContainer = null;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // Each fragment uses only its own loaderId.
        Assert.assertEquals(loaderId, id);

        if (toastBar != null) {
            // A new load hides any retry toast left from an earlier failure.
            toastBar.hide(true);
        }

        setLoading(true);

        loader = createLoader(this);
        return loader;
    }

    @Override
    public final Request createRequest() {
        return buildRequest();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

        // The loader must deliver a MessageNano; any other type throws ClassCastException here.
        onDataLoaded(loader, (MessageNano) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {}

    /**
     * The toast's retry action goes through retryListener, which restarts this fragment's loader.
     */
    private void showError(CharSequence message, Runnable onRetryClicked) {
        if (toastBar != null) {
            toastBar.show(retryListener, R.drawable.ic_alert_white,
                    getResources().getString(R.string.error_generic), false, R.string.retry, true);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        logger.e(error, "Error during request");
        error.printStackTrace();

        // Log the raw response body for more detailed information.
        if (error.networkResponse != null) {
            // The body bytes are decoded with the platform default charset.
            logger.e("NetworkResponse: "
                    + new String(error.networkResponse.data));
        }

        // An error can arrive after the fragment is detached. getResources would then throw, and
        // the views may not exist.
        if (isAdded()) {
            setLoading(false);
            setContentVisible(false);

            showError(getResources().getString(R.string.error_generic), new RetryLoaderRunnable(this));
        }
    }

    /**
     * Sets whether we are loading new content.
     */
    private void setLoading(boolean loading) {

        this.loading = loading;
        updateViewState();
    }

    /**
     * Updates current UI state.
     */
    private final void updateViewState() {

        // Before onCreateView the view fields are null, so only the flags are kept.
        if (viewCreated) {
            // If we are loading, show the progress.
            if (loading) {
                progressContainer.setVisibility(View.VISIBLE);
            } else if (progressContainer.getVisibility() == View.VISIBLE) {
                // Only hide the progress view with animation if it is visible.
                progressContainer.animate()
                        .alpha(0)
                        .setListener(new ProgressHideListener(this))
                        .start();
            }

            // The empty view is only shown together with the content.
            emptyView.setVisibility(showingContent ? View.VISIBLE : View.GONE);

            // If we are showing content, make sure it is visible, animating as required.
            if (showingContent) {
                // Animating only from GONE means repeated calls while the content is shown don't
                // restart the fade-in.
                if (contentContainer.getVisibility() == View.GONE) {
                    // The fade starts from transparent. ContentShowListener sets VISIBLE when the
                    // animation starts.
                    contentContainer.setAlpha(0);
                    contentContainer.animate()
                            .alpha(1)
                            .setListener(new ContentShowListener(this))
                            .start();
                }
            } else {
                // Otherwise, hide the content.
                contentContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Post-increment: the first call returns 1, the next 2, and so on.
     */
    protected static int nextLoaderId() {
        return loaderIdCounter++;
    }

    protected final View createCardMarginView() {

        // getDimension returns pixels as a float; the cast truncates it, so 16.7 becomes 16.
        int fullMargin = (int) getResources().getDimension(R.dimen.card_full_margin);
        View marginView = new View(getActivity());
        marginView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, fullMargin));
        return marginView;
    }

    private void setContentVisible(boolean contentVisible) {

        this.showingContent = contentVisible;

        updateViewState();
    }
}
