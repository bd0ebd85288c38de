/*
 * Shows one Glassware record passed in serialized form through the launching intent, and lets the
 * user enable or disable it. onCreate parses the intent bytes written by start and hands the
 * message to showGlassware, which fills the views and rebuilds the link buttons; onClick then
 * opens those links. Flipping the switch queues an enable or disable request through the shared
 * request queue, shows a progress spinner in the action bar and, when enabling, may open a web
 * dialog. The listener classes reach back through the static accessors at the end to hide the
 * spinner, revert the switch on failure or fetch the dialog.
 */
package com.google.android.apps.myglass.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.view.ActionableToastBar;
import com.google.android.apps.myglass.view.GlasswareIconImageView;
import com.google.android.apps.myglass.view.GlasswareVignetteView;
import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.googlex.glass.frontend.api.proto.nano.DisableGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.DisableGlasswareResponse;
import com.google.googlex.glass.frontend.api.proto.nano.EnableGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.EnableGlasswareResponse;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware.Permission;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityInjector;
import unnamed.CompanionState;
import unnamed.DetailsWebViewClient;
import unnamed.DismissClickListener;
import unnamed.GlasswareDetailsRunnable;
import unnamed.GlasswareErrorListener;
import unnamed.GlasswareResponseListener;
import unnamed.ProtoParsers;
import unnamed.RequestQueue;
import unnamed.ServiceUrls;
import unnamed.SettingsRequest;

public class GlasswareDetailsActivity extends FragmentActivity
    implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  /** Types of action buttons shown on the details screen. */
  public enum ButtonType {
    MORE_INFO,
    SUPPORT,
    PRIVACY_POLICY,
    SETTINGS,
  }

  private GlasswareIconImageView iconView;
  private TextView primaryTitle;
  private TextView secondaryTitle;
  private TextView description;
  private TextView permissionText;
  private GlasswareVignetteView vignettes;
  private Switch onOffSwitch;

  /**
   * The record currently on screen; set only by showGlassware and read by the buttons, the click
   * handler and the toggle requests, so those all depend on onCreate having run.
   */
  private Glassware glassware;
  /**
   * Read by onPrepareOptionsMenu to show or hide the progress item; each change below is followed
   * by invalidateOptionsMenu so the menu is prepared again.
   */
  private boolean progressVisible;

  private Handler handler;
  /**
   * Built in the constructor, so it exists before onCreate creates handler; toggleSettings posts
   * it after each request.
   */
  private Runnable progressTimeout;

  /**
   * Null until an enable action dialog is first shown; kept so onToggleFailed can dismiss it and
   * listeners can fetch it through getEnableDialog.
   */
  private Dialog enableDialog;

  /**
   * Indicates that the switch position is being set programmatically to reflect the current
   * state. This prevents the button listener from also changing the state property.
   */
  private boolean updatingSwitch = false;

  public GlasswareDetailsActivity() {
    progressTimeout = new GlasswareDetailsRunnable(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);
    handler = new Handler();

    // The layout must be set before any findViewById call below, and every view must be found
    // before showGlassware uses them.
    setContentView(R.layout.glassware_detail);
    iconView = (GlasswareIconImageView) findViewById(R.id.icon);
    primaryTitle = (TextView) findViewById(R.id.primary_title);
    secondaryTitle = (TextView) findViewById(R.id.secondary_title);
    description = (TextView) findViewById(R.id.description);
    permissionText = (TextView) findViewById(R.id.permission_text);
    vignettes = (GlasswareVignetteView) findViewById(R.id.vignettes);
    onOffSwitch = (Switch) findViewById(R.id.on_off_switch);
    onOffSwitch.setOnCheckedChangeListener(this);

    try {
      // The bytes come from the "glassware" extra written by start; a message that fails to parse
      // is rethrown unchecked, so creation fails instead of showing an empty screen.
      showGlassware(MessageNano.mergeFrom(new Glassware(),
          getIntent().getByteArrayExtra("glassware")));
    } catch (InvalidProtocolBufferNanoException e) {
      throw new RuntimeException(e);
    }
  }

  private final void showGlassware(Glassware glassware) {
    // Raised for the whole rebuild so the setChecked call below reaches onCheckedChanged without
    // sending a toggle request.
    updatingSwitch = true;

    this.glassware = glassware;

    getActionBar().setTitle(glassware.getName());
    iconView.bind(glassware);
    vignettes.setVignettes(Arrays.asList(glassware.vignette));
    primaryTitle.setText(glassware.getName());
    // An empty developer name hides the row instead of leaving a blank line.
    if (TextUtils.isEmpty(glassware.getDeveloperDisplayName())) {
      secondaryTitle.setVisibility(View.GONE);
    } else {
      secondaryTitle.setVisibility(View.VISIBLE);
      secondaryTitle.setText(glassware.getDeveloperDisplayName());
    }
    description.setText(glassware.getDescription());
    String permissionList = joinPermissionLabels(Arrays.asList(glassware.permission));
    // joinPermissionLabels returns null when there are no permissions and an empty string when
    // none has a label; both cases hide the permission row.
    if (TextUtils.isEmpty(permissionList)) {
      permissionText.setVisibility(View.GONE);
    } else {
      permissionText.setVisibility(View.VISIBLE);
      permissionText.setText(
          getString(R.string.glassware_detail_permission_list, permissionList));
    }

    onOffSwitch.setChecked(glassware.getIsEnabled());
    // A record with id 0 can be shown, but its switch is disabled so the user cannot send a toggle
    // request for it.
    onOffSwitch.setEnabled(glassware.getId() != 0);

    // Buttons depend on the enabled state, so they are rebuilt after the switch is set; SETTINGS,
    // for example, appears only for enabled glassware.
    addActionButtons();

    updatingSwitch = false;
  }

  private final void addActionButtons() {
    LinearLayout root = (LinearLayout) findViewById(R.id.buttons);
    // Clears earlier buttons and separators so a second call does not duplicate them.
    root.removeAllViews();
    addButton(ButtonType.MORE_INFO, root);
    addButton(ButtonType.SETTINGS, root);
    addButton(ButtonType.SUPPORT, root);
    addButton(ButtonType.PRIVACY_POLICY, root);
  }

  /**
   * Picks a label resource and a link for the given type and adds a button only when the link is
   * non-empty.
   */
  private final void addButton(ButtonType type, LinearLayout root) {
    int title;
    String url;

    switch (type) {
      case SETTINGS:
        if (glassware.getIsEnabled()) {
          title = R.string.glassware_detail_settings_button;
          url = glassware.getSettingsUrl();
        } else {
          // Only allow configuration of enabled glassware.
          title = -1;
          url = null;
        }
        break;
      case MORE_INFO:
        title = R.string.glassware_detail_more_info_button;
        url = glassware.getMoreInfoUrl();
        break;
      case SUPPORT:
        title = R.string.glassware_detail_support_button;
        url = glassware.getSupportUrl();
        if (TextUtils.isEmpty(url)) {
          // Fall back to email support.
          url = glassware.getSupportEmailAddress();
        }
        break;
      case PRIVACY_POLICY:
        title = R.string.glassware_detail_privacy_button;
        url = glassware.getPrivacyPolicyUrl();
        break;
      default:
        throw new IllegalArgumentException();
    }
    // Every skipped case ends here, including disabled SETTINGS, whose -1 title is never passed to
    // setText.
    if (TextUtils.isEmpty(url)) {
      return;
    }

    // A one-pixel separator goes only between buttons, never before the first one added: with no
    // more-info link but a settings link, the settings button comes first and gets no separator
    // above it.
    if (root.getChildCount() != 0) {
      // Hack in some separators.
      View detailsSeparator = new View(root.getContext());
      detailsSeparator.setLayoutParams(
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
      detailsSeparator.setBackgroundColor(getResources().getColor(R.color.separator));
      root.addView(detailsSeparator);
    }

    Button button = (Button) getLayoutInflater().inflate(
        R.layout.glassware_detail_button, root, false);
    button.setText(title);
    // The tag is how onClick tells the buttons apart, since all of them share this activity as
    // listener.
    button.setTag(type);
    button.setOnClickListener(this);
    root.addView(button);
  }

  /**
   * Joins the non-empty labels with the separator resource: each label is followed by the
   * separator and the last one is cut off, so labels "Camera", "" and "Location" with separator ",
   * " build "Camera, Location, " and return "Camera, Location". If every label is empty the result
   * is an empty string; a null or empty list gives null.
   */
  private final String joinPermissionLabels(List<Permission> permisionList) {
    String result;
    if (permisionList == null || permisionList.isEmpty()) {
      result = null;
    } else {
      StringBuilder buffer = new StringBuilder();
      String separator = getString(R.string.glassware_detail_permission_list_separator);
      for (int i = 0; i < permisionList.size(); i++) {
        String label = permisionList.get(i).getLabel();
        if (!TextUtils.isEmpty(label)) {
          buffer.append(label);
          buffer.append(separator);
        }
      }
      if (buffer.length() > 0) {
        result = buffer.substring(0, buffer.length() - separator.length());
      } else {
        result = buffer.toString();
      }
    }
    return result;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Paired with the page-end call in onPause under the same key, so each visible stretch is
    // logged as one page view.
    CompanionApplication.fromContext(this).getUserEventLogger().onPageStart("f");
  }

  @Override
  protected void onPause() {
    super.onPause();
    CompanionApplication.fromContext(this).getUserEventLogger().onPageEnd("f");
  }

  // OnClickListener implementation --------------------------------------------------------------

  @Override
  public void onClick(View view) {
    // Reads back the tag set by addButton; a button exists only when its link was non-empty at the
    // time it was added.
    ButtonType type = (ButtonType) view.getTag();
    switch (type) {
      case SETTINGS:
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(glassware.getSettingsUrl())));
        break;
      case MORE_INFO:
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(glassware.getMoreInfoUrl())));
        break;
      case SUPPORT:
        // Repeats the choice made in addButton: a support web link wins, otherwise the email
        // address that made the button appear is used for a send intent.
        if (!TextUtils.isEmpty(glassware.getSupportUrl())) {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(glassware.getSupportUrl()));
          startActivity(intent);
        } else {
          Intent intent = new Intent(Intent.ACTION_SEND);
          // The message/rfc822 type limits the chooser to apps that handle email.
          intent.setType("message/rfc822");
          intent.putExtra(
              Intent.EXTRA_EMAIL, new String[] { glassware.getSupportEmailAddress() });
          intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject,
              glassware.getName(), CompanionState.getInstance().getAccount()));
          startActivity(Intent.createChooser(intent, null));
        }
        break;
      case PRIVACY_POLICY:
        startActivity(
            new Intent(Intent.ACTION_VIEW).setData(Uri.parse(glassware.getPrivacyPolicyUrl())));
        break;
      default:
        throw new UnsupportedOperationException("Unknown view: " + view);
    }
  }

  // Menu handling -------------------------------------------------------------------------------

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    // Add a progress menu.
    MenuItem progressItem =
        menu.add(Menu.NONE, 4, 1, R.string.loading);
    progressItem.setActionView(getLayoutInflater().inflate(R.layout.action_bar_progress_bar, null));
    progressItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Flipped by toggleSettings and hideProgressMenu, each of which calls invalidateOptionsMenu to
    // rerun this.
    menu.findItem(4).setVisible(progressVisible);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Load up the parent activity. If not home, take us home.
        Intent intent = NavUtils.getParentActivityIntent(this);
        // Falls back to the main activity when no parent is declared, so Up always leads
        // somewhere.
        if (intent == null) {
          intent = new Intent(this, NativeMyGlassActivity.class);
        }
        if (NavUtils.shouldUpRecreateTask(this, intent)) {
          // This activity is NOT part of this app's task, so create a new task
          // when navigating up, with a synthesized back stack.
          TaskStackBuilder.create(this)
              // Add all of this activity's parents to the back stack.
              .addNextIntentWithParentStack(intent)
              // Navigate up to the closest parent.
              .startActivities();
        } else {
          // This activity is part of this app's task, so simply
          // navigate up to the logical parent activity.
          NavUtils.navigateUpTo(this, intent);
        }
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  // Various.

  private final void hideProgressMenu() {
    Assert.assertUiThread();
    // Clearing the flag and rebuilding the menu makes onPrepareOptionsMenu hide the spinner.
    progressVisible = false;
    invalidateOptionsMenu();
  }

  /**
   * Starts the details activity for the given glassware.
   *
   * @param context The context from which to start the activity.
   * @param glassware The glassware to show.
   */
  public static void start(Context context, Glassware glassware) {
    Intent intent = new Intent(context, GlasswareDetailsActivity.class);
    // The serialized bytes travel under the same "glassware" key that onCreate reads back.
    intent.putExtra("glassware", MessageNano.toByteArray(glassware));
    context.startActivity(intent);
  }

  // Enable and disable Glassware ----------------------------------------------------------------

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Only the on/off switch registers this activity as its checked-change listener.
    if (button != onOffSwitch) {
      throw new IllegalArgumentException("Unknown button: " + button);
    }
    // Changes made by showGlassware or onToggleFailed are skipped, so only the user's own flips
    // send requests.
    if (!updatingSwitch) {
      toggleSettings(isChecked);
    }
  }

  protected void toggleSettings(boolean isChecked) {
    CompanionState.getInstance().updateLastSyncTime();

    // The request's listeners report back through the static accessors at the end of this class.
    RequestQueue.getInstance().add(createToggleRequest(isChecked));

    progressVisible = true;
    invalidateOptionsMenu();

    // Posts the timeout runnable 4 × 1000 ms = 4000 ms after each toggle, whatever the request's
    // outcome.
    handler.postDelayed(progressTimeout, DateUtils.SECOND_IN_MILLIS * 4);

    // Only enabling may open the action dialog, and only when the glassware has an enable action
    // link.
    if (isChecked) {
      showEnableActionDialog();
    }
  }

  /**
   * Both branches build the same shape of request, differing only in message type, service url and
   * response parser; the error listener is told which direction was tried so a failure can flip
   * the switch back. The user event is logged here, when the request is built, before any response
   * arrives.
   */
  private final SettingsRequest createToggleRequest(boolean isEnabled) {
    // Figure out the toggle action.
    GlasswareErrorListener errorListener =
        new GlasswareErrorListener(this, isEnabled);
    GlasswareResponseListener responseListener =
        new GlasswareResponseListener(this);
    SettingsRequest request;

    if (isEnabled) {
      EnableGlasswareRequest enableRequest = new EnableGlasswareRequest();
      enableRequest.setGlasswareId(glassware.getId());
      request = new SettingsRequest(this,
          ServiceUrls.getEnableGlasswareUrl(),
          enableRequest,
          ProtoParsers.forClass(EnableGlasswareResponse.class),
          errorListener);
      request.setResponseListener(responseListener);

      CompanionApplication.fromContext(this).getUserEventHelper().log(
          UserEventAction.COMPANION_GLASSWARE_ENABLED);
    } else {
      DisableGlasswareRequest disableRequest = new DisableGlasswareRequest();
      disableRequest.setGlasswareId(glassware.getId());
      request = new SettingsRequest(this,
          ServiceUrls.getDisableGlasswareUrl(),
          disableRequest,
          ProtoParsers.forClass(DisableGlasswareResponse.class),
          errorListener);
      request.setResponseListener(responseListener);

      CompanionApplication.fromContext(this).getUserEventHelper().log(
          UserEventAction.COMPANION_GLASSWARE_DISABLED);
    }
    return request;
  }

  @SuppressLint("SetJavaScriptEnabled")
  private final void showEnableActionDialog() {
    // Nothing is shown without an enable action link, and enableDialog then keeps whatever it held
    // before.
    if (!TextUtils.isEmpty(glassware.getEnableActionUrl())) {
      enableDialog = new Dialog(this);
      enableDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      enableDialog.setContentView(R.layout.enable_action_dialog);
      WebView view = (WebView) enableDialog.findViewById(R.id.web_view);
      ProgressBar progressBar = (ProgressBar) enableDialog.findViewById(R.id.progress_bar);
      view.getSettings().setJavaScriptEnabled(true);
      view.loadUrl(glassware.getEnableActionUrl());
      view.setWebViewClient(new DetailsWebViewClient(this, progressBar, view));
      // The close button gets a listener built with this activity rather than with the dialog.
      enableDialog.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
      enableDialog.show();
    }
  }

  private final void onToggleFailed(boolean enable) {
     // Reset the switch position.
     updatingSwitch = true;
     // Puts the switch back where it was before the user flipped it, with the flag raised so no
     // opposite request is sent.
     onOffSwitch.setChecked(!enable);
     updatingSwitch = false;
     hideProgressMenu();

     ActionableToastBar toastBar = (ActionableToastBar) findViewById(R.id.toast_bar);
     toastBar.show(
         null, R.drawable.ic_alert_white, getString(R.string.glassware_detail_enable_failure),
         true, -1, true);

     // The field is null when no enable dialog has been shown yet.
     if (enableDialog != null) {
       enableDialog.dismiss();
     }
  }
  // Accessors for the listener classes.
  public static void hideProgressMenu(GlasswareDetailsActivity glasswareDetailsActivity) {
    glasswareDetailsActivity.hideProgressMenu();
  }

  /**
   * Passes the direction that was attempted; onToggleFailed sets the switch to its opposite.
   */
  public static void onToggleFailed(GlasswareDetailsActivity activity, boolean isChecked) {
    activity.onToggleFailed(isChecked);
  }

  public static Dialog getEnableDialog(GlasswareDetailsActivity activity) {
    return activity.enableDialog;
  }

}
