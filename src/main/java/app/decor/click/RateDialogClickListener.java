/*
 * Handles the buttons of a dialog that can send the user to the app's store page. Action 0 opens
 * that page, action 1 only closes, and any other action also closes. Every path dismisses the
 * dialog and finishes the activity. Actions 0 and 1 also store rtState = 1 in the app preferences;
 * the default path leaves it unchanged.
 */
package app.decor.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvovio.decorationmaker.MainActivity;

public final class RateDialogClickListener implements View.OnClickListener {

  private final int action;

  private final MainActivity activity;

  private final Dialog dialog;

  public RateDialogClickListener (MainActivity activity, Dialog dialog, int action) {
    this.action = action;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick (View view) {

    switch (action) {

      case 0:

        String appPackageName = activity.getPackageName();

        // The market: scheme needs an installed store app; if none handles it, the same details
        // page is opened over https instead.
        try {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        dialog.dismiss();

        // rtState 1 is written with apply, which queues the write without blocking, before the
        // activity finishes.
        activity.preferenceHelper.preferences
       .edit()
       .putInt("rtState", 1)
       .apply();

        activity.finish();
      break;

      case 1:
        dialog.dismiss();

        activity.preferenceHelper.preferences
        .edit()
        .putInt("rtState", 1)
        .apply();

        activity.finish();
      break;

      default:
        dialog.dismiss();

        activity.finish();
      break;
    }
  }

}
