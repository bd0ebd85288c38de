package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.google.glass.util.IntentSender;

/**
 * This class is a reference to concrete navigation item.
 */
public abstract class NavigationItem {

    /**
     * containerId, fragmentManager and fragment are set only for fragment items, and intent only
     * for intent items. intentBased picks which set activate uses.
     */
    private final int containerId;
    private final FragmentManager fragmentManager;
    private final Fragment fragment;
    private final Intent intent;
    protected final boolean intentBased;
    protected final int titleResId;

    protected NavigationItem(int titleResId, int containerId, FragmentManager fragmentManager,
            Fragment fragment) {
        this.titleResId = titleResId;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.intent = null;
        this.intentBased = false;
    }

    /**
     * Intent items have no container or fragment, so activate must never take the fragment branch
     * for them.
     */
    protected NavigationItem(int titleResId, Intent intent) {
        this.titleResId = titleResId;
        this.containerId = 0;
        this.intent = intent;
        this.fragmentManager = null;
        this.fragment = null;
        this.intentBased = true;
    }

    /**
     * @return true if intent based menu item
     */
    public final boolean isIntentBased() {
        return intentBased;
    }

    /**
     * This method is supposed to inflate and returns appropriate view.
     *
     * @param context activity context
     * @param convertView a projection of some view
     * @param parent container of this view
     * @param position position in the adapter
     * @param count total number of items
     * @return created view
     */
    public abstract View createView(Context context, View convertView, ViewGroup parent,
            int position, int count);

    /**
     * On activation action for the navigation item. Replaces current fragment by new appropriate
     * fragment or starts activity.
     *
     * @param context activity context
     */
    public void activate(Context context) {
        // The fragment branch replaces whatever holds containerId. commit is asynchronous, and the
        // breadcrumb title reuses the item's title resource.
        if(intentBased) {
            IntentSender.getInstance().startActivity(context, intent);
        } else {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment);
            transaction.setBreadCrumbTitle(titleResId);
            transaction.commit();
        }
    }

    /**
     * On deactivation action for the navigation item.
     */
    public void deactivate() {
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
