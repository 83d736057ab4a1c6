/*
 * Runs a text-decoration editor screen in which the user stacks text labels on a workspace over an
 * optional picked background image, then captures the composed view as a bitmap to save. onCreate
 * starts the ads SDK, adds the tools fragment, and binds each menu button to a listener with its
 * own numeric code. The label placed last by addLabel becomes the current label through the
 * labelView and labelText fields. showSliderPopup and applyValue read and write that label's
 * properties through these fields. The tools fragment is shown and hidden with hand-built fragment
 * transactions on the fragmentManager captured in onCreate, so that method must run before either.
 */
package com.dorvovio.decorationmaker;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.wr;

import common.ActionClickListener;
import common.BaseActivity;

import adsclient.AdsInitializer;
import adsclient.ClientFlags;
import adsclient.InitListener;
import adsclient.InitRunnable;
import adsclient.RequestConfigurationParcel;

import adsconfig.RequestSettings;

import adsutil.AdLogger;

import editor.AdLoadCallback;
import editor.AdRetryRunnable;
import app.decor.click.AddTextFragment;
import app.decor.click.DismissClickListener;
import app.decor.click.InterstitialAdLoader;
import editor.LabelTouchListener;
import app.decor.click.LangToggleListener;
import app.decor.click.MainMenuClickListener;
import app.decor.click.RateDialogClickListener;
import editor.SaveClickListener;
import editor.SliderTouchListener;

import popup.DecorationPopup;

import crop.CropActivityResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Holds the editor's shared state: the current label, the slider range and value, and the views
 * that captureImage-style code reads. Listener objects get this activity and call back into its
 * public methods and fields.
 */
public class MainActivity extends BaseActivity  {

    public static final int defaultFlag = 0;

    /**
     * Container for every placed label; deselectLabels walks its children by index, and
     * onBackPressed counts them to decide whether Back hides the tools or opens the exit dialog.
     */
    public RelativeLayout workspace;

    public FragmentManager fragmentManager;

    /**
     * The view whose drawing cache saveImage captures, so anything drawn inside it ends up in the
     * saved picture.
     */
    public RelativeLayout masterBackground;
    public ImageView mainBgImage;
    //preference
    public PreferenceHolder preferenceHelper;

    public InterstitialAdLoader adDialogHelper;
    public FrameLayout labelFrame;
    public ImageView previewImage;
    public View labelView;
    public TextView labelText;

    /**
     * Tools fragment added in onCreate, then hidden by addLabel and onBackPressed and shown again
     * through showToolsFragment.
     */
    public AddTextFragment mainFragment;

    public int labelIndex;

    public int belowIndex;

    public float shadowDy;
    public float shadowDx;
    public int fillColor;
    public float shadowRadius;
    public float bgScaleX;
    public float bgScaleY;
    public int shadowColor;
    public int fontStyle;
    public float spareFloat6;
    public float spareFloat7;

    public boolean hasBackground = false;

    /**
     * Last value shown in the slider popup, in the unit of its property: degrees for rotations, sp
     * for size, pixels for width, and alpha times 20 for alpha.
     */
    public float currentValue;

    public final Handler handler = new Handler();

    /**
     * Default range, which showSliderPopup sets again for "wdth" and replaces for every other property.
     */
    public int sliderMin = -200;

    /**
     * Pairs with sliderMin; each case in showSliderPopup sets both bounds together.
     */
    public int sliderMax = 200;

    public final void showAdDialog() {
        // With no ad helper the method returns before building the dialog, so no spinner is shown
        // and no retry is posted.
        if(adDialogHelper.adHelper == null){
            return;
        }

        adDialogHelper.dialog = new Dialog(adDialogHelper.activity, R.style.oclock_style);
        adDialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        adDialogHelper.dialog.setContentView(R.layout.ads_dailog);
        // The dialog cannot be dismissed by Back or by an outside tap, so only code run from the
        // posted runnable can close it.
        adDialogHelper.dialog.setCancelable(false);
        adDialogHelper.dialog.setCanceledOnTouchOutside(false);

        ImageView imageView = adDialogHelper.dialog.findViewById(R.id.imageView2);

        Animation myAnim = AnimationUtils.loadAnimation(adDialogHelper.activity, R.anim.rot);
        myAnim.setFillAfter(true);
        imageView.startAnimation(myAnim);

        adDialogHelper.dialog.show();
        // After one second an AdRetryRunnable with code 1 is posted on a fresh Handler bound to
        // the calling thread's looper.
        new Handler().postDelayed(new AdRetryRunnable(adDialogHelper,1),1000);
    }

    /**
     * Sets alpha f and the enabled and clickable state z on the direct children of each layout
     * only; grandchildren inside nested groups are left as they are.
     */
    public static void setLayoutsState(float f, boolean z, LinearLayout[] layouts){
        for(ViewGroup t : layouts){
            for(int ro=0 ; ro < t.getChildCount() ; ro++){
                View child = t.getChildAt(ro);
                child.setEnabled(z);
                child.setAlpha(f);
                child.setClickable(z);
            }
        }
    }

    public final void saveImage() {
        // Clears every label highlight first, so the selection background does not appear in the
        // captured picture.
        deselectLabels(-1);
        masterBackground.setDrawingCacheEnabled(true);
        masterBackground.buildDrawingCache(true);
        Bitmap imageBitmap = masterBackground.getDrawingCache();
        // Draws the cache into a fresh ARGB_8888 bitmap of the same size, so the preview and save
        // listeners hold pixels that stay valid after the cache is disabled at the end.
        Bitmap currentBitmap = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentBitmap);
        Paint p = new Paint();
        p.setAlpha(255);
        canvas.drawBitmap(imageBitmap, 0, 0, p);
        Dialog dialog1 = new Dialog(this, R.style.DialogTheme);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.fr_save);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);
        previewImage = dialog1.findViewById(R.id.imageView);
        previewImage.setImageBitmap(currentBitmap);
        // The bitmap passed to both listeners is the same copy that the preview displays.
        dialog1.findViewById(R.id.ct).setOnClickListener(new LangToggleListener(this, 1, currentBitmap));
        dialog1.findViewById(R.id.sv).setOnClickListener(new SaveClickListener(this, currentBitmap, dialog1, 2));
        dialog1.show();
        masterBackground.invalidate();
        masterBackground.setDrawingCacheEnabled(false);
    }

    /**
     * Clears the background of every workspace child except the one at index i; any negative i
     * clears all. For example, with four children and i = 2, children 0, 1 and 3 are cleared and
     * child 2 keeps its highlight.
     */
    public final void deselectLabels(int i) {

        for (int ro = 0; ro < workspace.getChildCount(); ro++) {
            View childAt = workspace.getChildAt(ro);
            if (i < 0 || ro != i) {
                childAt.setBackgroundResource(0);
            }
        }
    }

    /**
     * True once addLabel has set a current label.
     */
    public final boolean hasLabel() {
        return labelView != null;
    }

    /**
     * Pushes a slider value onto the current label; an unknown property name changes nothing.
     * Alpha maps the 1 to 20 slider scale onto view alpha, so 20 becomes 1.0 and 10 becomes 0.5.
     */
    public final void applyValue(float value, String propertyName){
        switch (propertyName){
            case "size":
                labelText.setTextSize(value);
                break;
            case "rotX":
                labelView.setRotationX(value);
                break;
            case "rotY":
                labelView.setRotationY(value);
                break;
            case "wdth":
                labelText.setWidth((int) value);
                break;
            case "alpha":
                // Inverse of showSliderPopup, which reads alpha times 20.
                labelText.setAlpha((float) (value * 0.05));
                break;
            case "rot":
                labelView.setRotation(value);
                break;
        }
    }

    public final void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns the fractional part of fl into a signed tenth count, truncated toward zero. For 1.25,
     * 125 % 100 = 25, then /10 = 2.5, giving 2. For 0.75, (1 − 0.75) × 100 = 25, then /10 = 2.5,
     * negated to −2.5, giving −2. A whole number such as 2.0 gives 0.
     */
    public static int calcStep(float fl) {

        if (fl < 1.0f) {
            return (int) (((1.0f - fl) * 100.0f) % 100.0f / 10.0f * -1.0f);
        } else {
            return (int) (((fl * 100.0f) % 100.0f) / 10.0f);
        }
    }

    /**
     * Opens a popup anchored at txt that edits one property named by str. It loads that property's
     * range and current value first, so the two touch listeners start from the label's present
     * state.
     */
    public final void showSliderPopup(View txt, String str) {
        DecorationPopup popupWindow = new DecorationPopup(this);
        View inflate = getLayoutInflater().inflate(R.layout.popup, null);
        popupWindow.setContentView(inflate);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAt(txt);

        TextView txtSize = inflate.findViewById(R.id.txtSizeVal);

        // A property name with no case keeps the previous range and currentValue.
        switch (str){
            case  "rot" :
                sliderMin = -180;
                sliderMax = 180;
                currentValue =  labelView.getRotation() ;
                txtSize.setText(((int)currentValue)+"");
                break;
            case  "rotX" :
                sliderMin = -89;
                sliderMax = 179;
                currentValue = labelView.getRotationX() ;
                txtSize.setText(((int)currentValue)+"");
                break;
            case  "rotY" :
                sliderMin = -89;
                sliderMax = 179;
                currentValue = labelView.getRotationY() ;
                txtSize.setText(((int)currentValue)+"");
                break;
            case  "size" :
                sliderMin = 5 ;
                sliderMax = 180 ;
                // getTextSize returns pixels, so dividing by scaledDensity gives sp to match
                // setTextSize(float) in applyValue. For example, 48 px at a scaledDensity of 2.0
                // reads as 24.
                currentValue = (int) (labelText.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
                txtSize.setText(((int)currentValue)+"");
                break;
            // "wdth" takes the default range, -200 to 200, whatever the last popup left.
            case  "wdth" :
                sliderMin = -200;
                sliderMax = 200;
                currentValue = labelText.getWidth() ;
                txtSize.setText(((int)currentValue)+"");
                break;
            case  "alpha" :
                sliderMin = 1 ;
                sliderMax = 20 ;
                // A view alpha of 0.5 displays as 10 on the 1 to 20 scale.
                currentValue = labelText.getAlpha() * 20 ;
                txtSize.setText(((int)currentValue)+"");
                break;
        }

        // Both controls share the property name and the value label. The last argument, 0 or 1,
        // tells the listener which control it serves.
        inflate.findViewById(R.id.shadVrMax).setOnTouchListener( new SliderTouchListener(this, str, txtSize, 0));

        inflate.findViewById(R.id.decrsSize).setOnTouchListener(new SliderTouchListener(this, str, txtSize, 1));
    }

    /**
     * Hides the tools fragment with the move animations and without adding to the back stack, so
     * Back does not reverse this.
     */
    public final void hideToolsFragment(){
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.mEnterAnim = R.anim.mov_left;
        transaction.mExitAnim = R.anim.move_right;
        transaction.mPopEnterAnim = 0;
        transaction.mPopExitAnim = 0;
        FragmentManager attachedManager = mainFragment.mFragmentManager;
        // A fragment attached to another manager cannot be hidden by this transaction; the check
        // is made before the op is added.
        if (attachedManager != null && attachedManager != transaction.mManager) {
            throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + mainFragment.toString() + " is already attached to a FragmentManager.");
        }
        // In androidx, op command 4 is a hide.
        transaction.addOp(new BackStackRecord.Op(4, mainFragment));
        // Passing false does not allow state loss, as with commit(), so calling this after the
        // activity state is saved throws.
        transaction.commitInternal(false);

    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] grantResults) {
        super.onRequestPermissionsResult(i, strArr, grantResults);

        // An empty result array, as when the request is interrupted, is treated like a denial;
        // only the first permission's result is checked.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            // On grant the save flow starts again from the capture step.
            saveImage();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_main);
        preferenceHelper = new PreferenceHolder(this);

        adDialogHelper = new InterstitialAdLoader(this);


        LinearLayout adLayout = findViewById(R.id.adly);
        AdLoadCallback adCallback = new AdLoadCallback(this, adLayout);

        // Start the ads SDK once; later callers only get queued or notified
        AdsInitializer initializer = AdsInitializer.getInstance();
        boolean startInit = false;
        // All three checks run under one lock, so only one caller can flip initializing and become
        // the one that starts the SDK.
        synchronized (initializer.lock) {
            if (initializer.initializing) {
                initializer.listeners.add(adCallback);
            } else if (!initializer.initialized) {
                initializer.initializing = true;
                initializer.listeners.add(adCallback);
                startInit = true;
            } else {
                // If the SDK is already up, the callback runs at once, still inside the lock.
                initializer.getStatus();
                adCallback.onInitialized();
            }
        }
        if (startInit) {
            synchronized (initializer.managerLock) {
                try {
                    initializer.ensureManager(this);
                    initializer.manager.setInitListener(new InitListener(initializer));
                    initializer.manager.setAdapterCreator(new fl());
                    RequestSettings settings = initializer.requestConfiguration;
                    // The request configuration is only pushed when at least one of the two tags
                    // differs from −1.
                    if (settings.childDirectedTag != -1 || settings.underAgeTag != -1) {
                        try {
                            initializer.manager.setRequestConfiguration(new RequestConfigurationParcel(settings));
                        } catch (RemoteException e) {
                            AdLogger.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                ne.a(this);
                // Two flag checks pick one of two executors for a background start; if neither
                // pair holds, initialization runs on the UI thread.
                if ((Boolean) mf.a.l() && (Boolean) ClientFlags.instance.values.get(ne.N8)) {
                    AdLogger.info("Initializing on bg thread");
                    wr.a.execute(new InitRunnable(initializer, this, 0));
                } else if ((Boolean) mf.b.l() && (Boolean) ClientFlags.instance.values.get(ne.N8)) {
                    wr.b.execute(new InitRunnable(initializer, this, 1));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    initializer.initializeNow(this);
                }
            }
        }

        // Orientation is locked to portrait before the views are wired.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mainFragment=new AddTextFragment();

        LinearLayout pnLT2 = findViewById(R.id.bt2);
        RelativeLayout lytl = findViewById(R.id.lyly);

        workspace=findViewById(R.id.wrkspce);
        mainBgImage=findViewById(R.id.mainBg);
        masterBackground =findViewById(R.id.mastrBg);

        // The activity's own fragment manager; showToolsFragment and hideToolsFragment build their
        // transactions on it.
        fragmentManager = mFragments.mHost.mFragmentManager;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.mEnterAnim = R.anim.mov_left;
        transaction.mExitAnim = 0;
        transaction.mPopEnterAnim = 0;
        transaction.mPopExitAnim = R.anim.move_right;

        // Op command 1 adds the fragment into the R.id.lyly container with no tag.
        transaction.doAddOp(R.id.lyly, mainFragment, null, 1);
        // Adds the transaction to the back stack with no name, as addToBackStack(null) would, and
        // throws if this transaction does not allow it.
        if (transaction.mAllowAddToBackStack) {
            transaction.mAddToBackStack = true;
            transaction.mName = null;
            transaction.commitInternal(false);
        } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }

        // Each MainMenuClickListener gets a distinct code from 0 to 16, and the listener acts on
        // that code.
        findViewById(R.id.add).setOnClickListener(new MainMenuClickListener(this,0));
        findViewById(R.id.rmv).setOnClickListener(new MainMenuClickListener(this,8));

        // A tap on the empty workspace goes to an ActionClickListener with code 6.
        workspace.setOnClickListener(new ActionClickListener(6, this));

        findViewById(R.id.rotY).setOnClickListener(new MainMenuClickListener(this,9));
        findViewById(R.id.rotX).setOnClickListener(new MainMenuClickListener(this,10));
        findViewById(R.id.rot).setOnClickListener(new MainMenuClickListener(this,11));
        findViewById(R.id.size).setOnClickListener(new MainMenuClickListener(this,12));
        findViewById(R.id.alpha).setOnClickListener(new MainMenuClickListener(this,13));
        findViewById(R.id.edit).setOnClickListener(new MainMenuClickListener(this,14));
        findViewById(R.id.fnt_clr).setOnClickListener(new MainMenuClickListener(this,15));
        findViewById(R.id.font_set).setOnClickListener(new MainMenuClickListener(this,16));


        findViewById(R.id.shdw).setOnClickListener(new MainMenuClickListener(this,1));
        findViewById(R.id.fil).setOnClickListener(new MainMenuClickListener(this,2));
        findViewById(R.id.worg_bg).setOnClickListener(new MainMenuClickListener(this,3));

        findViewById(R.id.save).setOnClickListener(new MainMenuClickListener(this,4));
        findViewById(R.id.dubl).setOnClickListener(new MainMenuClickListener(this,5));

        findViewById(R.id.arng).setOnClickListener(new MainMenuClickListener(this,6));
        findViewById(R.id.mor).setOnClickListener(new MainMenuClickListener(this,7));
    }

    /**
     * The suffix comes from 0 to 9999, so there are at most 10000 distinct names and two calls can
     * return the same one.
     */
    public static String generateFileName() {
        return "Image-" + (new Random()).nextInt(10000) + ".png";
    }

    /**
     * Inflates a new label with text label and makes it the current label before adding it. The
     * new label sits last among the workspace children.
     */
    public final void addLabel(String label) {
        View inf = getLayoutInflater().inflate(R.layout.lable, null, false);

        TextView txt = inf.findViewById(R.id.textView2);
        labelFrame = inf.findViewById(R.id.frml);
        txt.setText(label);
        inf.setOnTouchListener(new LabelTouchListener(inf, txt,this));
        labelText = txt;
        labelView = inf;
        // Clears the highlights on existing labels before adding the new one.
        deselectLabels(-1);
        workspace.addView(inf);
        // Hides the tools once a label is placed.
        hideToolsFragment();
    }

    /**
     * Builds the exit dialog in one of two forms chosen by the stored rtState value.
     */
    public final void showExitDialog() {

        Dialog dialog1 = new Dialog(this, R.style.DialogTheme);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog1.setContentView(R.layout.exit_dilog);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);

        ImageView img = dialog1.findViewById(R.id.rtImg);
        TextView txt1 = dialog1.findViewById(R.id.noBt);
        TextView txt2 = dialog1.findViewById(R.id.yesBt);
        TextView rat = dialog1.findViewById(R.id.rateBt);
        TextView text = dialog1.findViewById(R.id.txtExt);
        SharedPreferences preferences = preferenceHelper.preferences;
        // With rtState at its default of 0, the dialog offers the rate button (code 0), and the
        // confirm button uses code 1.
        if (preferences.getInt("rtState", 0) == 0) {
            text.setText("مرحبا \n هل تريد تقييم هذا التطبيق وتكتب لنا رأيك؟");
            rat.setOnClickListener(new RateDialogClickListener(this, dialog1,0));
            txt2.setText("خروج");
            txt2.setOnClickListener(new RateDialogClickListener(this, dialog1,1));
        } else {
            // Otherwise the rate button and image are removed and the confirm button uses code 2.
            rat.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            txt2.setText("نعم");
            text.setText("هل تريد الخروج؟");
            txt2.setOnClickListener(new RateDialogClickListener(this, dialog1,2));
        }

        // The decline button only closes the dialog.
        txt1.setOnClickListener(new DismissClickListener(1, dialog1));
        dialog1.show();
    }

    /**
     * Mirror of hideToolsFragment; in androidx, op command 5 shows a hidden fragment, and this one
     * uses the same animations and no back stack.
     */
    public final void showToolsFragment(){
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.mEnterAnim = R.anim.mov_left;
        transaction.mExitAnim = R.anim.move_right;
        transaction.mPopEnterAnim = 0;
        transaction.mPopExitAnim = 0;
        FragmentManager attachedManager = mainFragment.mFragmentManager;
        if (attachedManager != null && attachedManager != transaction.mManager) {
            throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + mainFragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.addOp(new BackStackRecord.Op(5, mainFragment));
        transaction.commitInternal(false);
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);

        // Request 203 carries a crop result. Its URI replaces the image in previewImage, which
        // saveImage sets when it opens the save dialog.
        if(i==203){
            CropActivityResult cr = null;
            if (data != null) {
                cr = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }

            if (resultCode == RESULT_OK) {
                previewImage.setImageURI(cr.uri);
            }
        }
        // Request 1 returns a picked image that becomes the workspace background.
        if (i == 1 && resultCode == RESULT_OK) {
            try {
                Uri selectedImageUri = data.getData();
                InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
                Bitmap image = BitmapFactory.decodeStream(inputStream);
                // The stream is closed before the drawable is built; a failure to open or read it
                // shows a toast and leaves the background as it was.
                inputStream.close();
                BitmapDrawable drawable = new BitmapDrawable(image);
                mainBgImage.setImageDrawable(drawable);

                // The workspace is made transparent so that mainBgImage shows through behind the
                // labels.
                workspace.setBackgroundColor(Color.TRANSPARENT);
                hasBackground = true;
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {

        Fragment fragment = mainFragment;
        boolean show = false;
        // Checks the same conditions as isAdded() by reading the fragment's fields directly.
        if (fragment.mHost != null && fragment.mAdded) {// isAdded()
            show = true;
        }
        // exit unless the tools fragment is visible and a label has been placed
        if (show == false || fragment.mHidden || fragment.mView == null || fragment.mView.getWindowToken() == null || fragment.mView.getVisibility() != View.VISIBLE || workspace.getChildCount() <= 0) {
            showExitDialog();


        } else {
            hideToolsFragment();
            // Clears the fragment's initialized flag once the tools are hidden.
            mainFragment.initialized=false;
        }
    }

}
