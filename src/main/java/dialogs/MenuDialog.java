/*
 * Builds and shows the dialog as soon as it is constructed, and then handles its rate button
 * itself. A tap on that button opens the app's store page and closes the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

/**
 * The "more" menu: rate the app in the store, which closes the menu.
 */
public final class MenuDialog implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MenuDialog(MainActivity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.DialogTheme);
        // The title feature has to be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mor_dilog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.rateApp).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public final void onClick(View view) {
        String appPackageName = activity.getPackageName();
        try {
            // The market: scheme opens the store app, and the package name comes from the running
            // app, so the page shown is the app's own.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        dialog.dismiss();
    }
}
