/*
 * Dispatches the main toolbar buttons by an integer action code. Most actions first require a
 * selected label and otherwise show a toast. They then either call MainActivity directly or build
 * a DecorationPopup whose controls are wired to smaller listeners that are given the activity.
 * Before that wiring, each popup copies the label's current shadow, fill, scale, stacking or
 * typeface values into fields on the activity. Codes 0 to 16 have their own branches; any other
 * code, such as the 17 used by the arrange popup, brings the label to the top.
 */
package app.decor.click;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

import app.callback.ColorChangeListener;
import colorpicker.ColorPickerDialog;
import compat.PermissionHelper;
import dialogs.MenuDialog;
import editor.DuplicateLabelTask;
import popup.DecorationPopup;

public final class MainMenuClickListener implements View.OnClickListener {

  /**
   * Toolbar command code fixed at construction; see the switch in onClick for the mapping.
   */
  private final int action;

  private final MainActivity activity;

  public MainMenuClickListener (MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick (View view) {

    switch (action) {

      case 0:
        // Opening the tools fragment needs no selected label, unlike the editing actions below.
        activity.showToolsFragment();

      break;

      case 1:
        if (activity.hasLabel()) {
          // Every popup branch repeats this setup: wrap-content size, outside touches and focus
          // enabled, a BitmapDrawable background. The popup is shown before its controls are
          // looked up and wired.
          DecorationPopup popup = new DecorationPopup(activity);
          View popupView = activity.getLayoutInflater().inflate(R.layout.shadw_lyot, null);
          popup.setContentView(popupView);

          popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setOutsideTouchable(true);
          popup.setFocusable(true);
          popup.setBackgroundDrawable(new BitmapDrawable());

          popup.showAt(view);

          final LinearLayout shdVrLyot = popupView.findViewById(R.id.shdVrLyot);
          final LinearLayout shdHrLyot = popupView.findViewById(R.id.shdHrLyot);
          final LinearLayout shdClrLyot = popupView.findViewById(R.id.shdClrLyot);

          final TextView shadVrVal = popupView.findViewById(R.id.shadVrVal);
          final TextView shadHrVal = popupView.findViewById(R.id.shadHrVal);
          final TextView shadShrpVal = popupView.findViewById(R.id.shadShrpVal);
          final TextView shadClrVal = popupView.findViewById(R.id.shadClr);

          // The shadow values are copied from the label on every opening, so the popup starts from
          // the label's real shadow rather than from values left by an earlier popup.
          activity.shadowDy = activity.labelText.getShadowDy();
          activity.shadowDx = activity.labelText.getShadowDx();
          activity.shadowRadius = activity.labelText.getShadowRadius();
          activity.shadowColor = activity.labelText.getShadowColor();

          final LinearLayout[] layouts = new LinearLayout[] {shdVrLyot, shdHrLyot, shdClrLyot};

          // A zero radius means the label has no visible shadow. In that case the vertical,
          // horizontal and color rows go to setLayoutsState with 0.5f and false, and the sharpness
          // row is left out of that call.
          if (activity.shadowRadius == 0) {
            MainActivity.setLayoutsState(0.5f, false, layouts);
          }

          // Offsets are truncated to int for display; sharpness is shown as twice the radius, e.g.
          // a radius of 3.5 displays as 7.
          shadVrVal.setText(((int) activity.shadowDy) + "");
          shadHrVal.setText(((int) activity.shadowDx) + "");
          shadShrpVal.setText(((int) (activity.shadowRadius * 2)) + "");
          shadClrVal.setBackgroundColor(activity.labelText.getShadowColor());

          // ValueClickListener codes used here: 0 and 1 for vertical offset up and down, 2 and 3
          // for horizontal, and 4 (below) for the shadow color swatch.
          popupView.findViewById(R.id.shadVrMax).setOnClickListener(new ValueClickListener(activity, shadVrVal, 0));
          popupView.findViewById(R.id.shadVrMin).setOnClickListener(new ValueClickListener(activity, shadVrVal, 1));

          popupView.findViewById(R.id.shadHrMax).setOnClickListener(new ValueClickListener(activity, shadHrVal, 2));
          popupView.findViewById(R.id.shadHrMin).setOnClickListener(new ValueClickListener(activity, shadHrVal, 3));

          // Sharpness listeners also get the three rows, since the radius decides whether those
          // rows are dimmed.
          popupView.findViewById(R.id.shadShrpMax).setOnClickListener(new ShadowSharpnessClickListener(activity, shadShrpVal, layouts, 0));
          popupView.findViewById(R.id.shadShrpMin).setOnClickListener(new ShadowSharpnessClickListener(activity, shadShrpVal, layouts, 1));

          popupView.findViewById(R.id.shadClr).setOnClickListener(new ValueClickListener(activity, shadClrVal, 4));

        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }

      break;

      case 2:
        if (activity.hasLabel()) {
          DecorationPopup popup = new DecorationPopup(activity);
          LayoutInflater inflater = activity.getLayoutInflater();
          View popupView = inflater.inflate(R.layout.fill_lyot, null);
          popup.setContentView(popupView);
          popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setOutsideTouchable(true);
          popup.setFocusable(true);
          popup.setBackgroundDrawable(new BitmapDrawable());

          popup.showAt(view);

          final TextView fillSwatch = popupView.findViewById(R.id.fil_clr_plc);
          RadioGroup fillGrp = popupView.findViewById(R.id.fil_grop);
          // fillColor is reset and then derived from the label's current background.
          activity.fillColor = 0;

          Drawable bg = activity.labelText.getBackground();
          // Only a ColorDrawable exposes a readable color. A non-zero color selects the second
          // radio button and keeps that color. A transparent color (0), or any other background
          // type, selects the third button and uses -7536741 as the swatch color.
          if (bg instanceof ColorDrawable){
            activity.fillColor = ((ColorDrawable) bg).getColor();

            if (activity.fillColor == 0) {
              RadioButton b = (RadioButton) fillGrp.getChildAt(2);
              b.setChecked(true);
              activity.fillColor = -7536741;
            } else {
              RadioButton b = (RadioButton) fillGrp.getChildAt(1);
              b.setChecked(true);
            }
            fillSwatch.setBackgroundColor(activity.fillColor);

          } else {
            activity.fillColor = -7536741;
            RadioButton b = (RadioButton) fillGrp.getChildAt(2);
            b.setChecked(true);
          }
          fillSwatch.setBackgroundColor(activity.fillColor);
          // The radio group uses RadioCheckListener code 2; tapping the swatch uses
          // ValueClickListener code 5.
          fillGrp.setOnCheckedChangeListener(new RadioCheckListener(activity, fillSwatch, 2));
          fillSwatch.setOnClickListener(new ValueClickListener(activity, fillSwatch, 5));

        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 3: {
        final DecorationPopup popup = new DecorationPopup(activity);
        final View popupView = activity.getLayoutInflater().inflate(R.layout.work_bg, null);
        popup.setContentView(popupView);

        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());

        popup.showAt(view);

        LinearLayout nn = popupView.findViewById(R.id.nn);

        // Without a workspace background, the row held by nn is hidden.
        if (!activity.hasBackground) {
          nn.setVisibility(View.GONE);
        }

        ImageButton decrs = popupView.findViewById(R.id.decrsSize);
        ImageButton incrs = popupView.findViewById(R.id.shadVrMax);
        TextView sizeVal = popupView.findViewById(R.id.txtSizeVal);

        // Both scale factors are copied, but only the X scale, passed through calcStep, is shown
        // as the size value.
        activity.bgScaleX = activity.mainBgImage.getScaleX();
        activity.bgScaleY = activity.mainBgImage.getScaleY();
        sizeVal.setText(String.format("%s", MainActivity.calcStep(activity.bgScaleX)));

        // ValueClickListener codes 6 and 7 step the background scale up and down.
        incrs.setOnClickListener(new ValueClickListener(activity, sizeVal, 6));
        decrs.setOnClickListener(new ValueClickListener(activity, sizeVal, 7));

        TextView bgClrTxt = popupView.findViewById(R.id.bgClr);
        TextView bgImgTxt = popupView.findViewById(R.id.bgImg);
        TextView noBgTxt = popupView.findViewById(R.id.noBg);

        // Each background option gets the popup itself as well as its code (0 color, 1 image, 2
        // none).
        bgClrTxt.setOnClickListener(new BackgroundOptionClickListener(activity, popup, 0));
        bgImgTxt.setOnClickListener(new BackgroundOptionClickListener(activity, popup, 1));
        noBgTxt.setOnClickListener(new BackgroundOptionClickListener(activity, popup, 2));

      break;
      }

      case 4:

        // Save image button clicked //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          // From Android 10 (Q) on, saving goes ahead with no storage permission check.
          activity.saveImage();

        } else {

          // Below Q, saving needs WRITE_EXTERNAL_STORAGE; without it, a request with request code
          // 1 is issued and nothing is saved on this tap.
          if (PermissionHelper.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.saveImage();
          } else {
            PermissionHelper.requestPermissions(activity,
                  new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                  1);
          }

        }

      break;

      case 5:
        if (activity.hasLabel()) {
          // Duplication is posted to a Handler on the current thread's looper, so it runs after
          // this click handler has returned.
          new Handler().post(new DuplicateLabelTask(4, activity));
        } else  {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 6:
        if (activity.hasLabel()) {
          DecorationPopup popup = new DecorationPopup(activity);
          View popupView = activity.getLayoutInflater().inflate(R.layout.arang, null);
          popup.setContentView(popupView);
          popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setOutsideTouchable(true);
          popup.setFocusable(true);
          popup.setBackgroundDrawable(new BitmapDrawable());

          popup.showAt(view);

          TextView inFrnt = popupView.findViewById(R.id.inFrnt);
          TextView frntogo = popupView.findViewById(R.id.toFrnt);
          TextView bakTogo = popupView.findViewById(R.id.toBak);

          TextView arngTxt = popupView.findViewById(R.id.arngTxt);

          // inFrnt uses code 17, which falls to the default branch and moves the label to the very
          // top.
          inFrnt.setOnClickListener(new MainMenuClickListener(activity, 17));

          // The count is captured once and fixed in both arrange listeners. Example: a label at
          // index 2 of 5 children shows "5/3" and sets belowIndex to 1.
          final int count = activity.workspace.getChildCount();

          activity.labelIndex = activity.workspace.indexOfChild(activity.labelView);

          arngTxt.setText(count + "/" + (activity.workspace.indexOfChild(activity.labelView) + 1));

          frntogo.setOnClickListener(new ArrangeClickListener(activity, count, arngTxt, 0));

          activity.belowIndex = activity.workspace.indexOfChild(activity.labelView) - 1;

          bakTogo.setOnClickListener(new ArrangeClickListener(activity, count, arngTxt, 1));
        } else  {
            activity.showToast("الرجاء تحديد النص اولا!");
        }

      break;

      case 7:
        new MenuDialog(activity);
      break;

      case 8:
        if (activity.hasLabel()) {
          // The label is removed by its current index, and labelView is cleared so no removed view
          // stays selected.
          activity.workspace.removeViewAt(activity.workspace.indexOfChild(activity.labelView));
          activity.labelView = null;
        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 9:
        if (activity.hasLabel()) {
          // The string key tells showSliderPopup which property the slider edits: "rotY" here,
          // then "rotX", "rot", "size" and "alpha" in the next branches.
          activity.showSliderPopup(view, "rotY");
        }else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 10:
        if (activity.hasLabel()) {
          activity.showSliderPopup(view, "rotX");
         }else {
            activity.showToast("الرجاء تحديد النص اولا!");
         }
      break;

      case 11:
        if (activity.hasLabel()) {
          activity.showSliderPopup(view, "rot");
         }else {
            activity.showToast("الرجاء تحديد النص اولا!");
         }
      break;

      case 12:
      if (activity.hasLabel()) {
        activity.showSliderPopup(view, "size");
      }else {
        activity.showToast("الرجاء تحديد النص اولا!");
      }
      break;

      case 13:
       if (activity.hasLabel()) {
         activity.showSliderPopup(view, "alpha");
       }else {
         activity.showToast("الرجاء تحديد النص اولا!");
       }
      break;

      case 14:
        if (activity.hasLabel()) {
          activity.showToolsFragment();
          // The tools fragment is shown first. Its initialized flag is then set, and its input
          // receives the label's current text so that text can be edited.
          AddTextFragment fragment = activity.mainFragment;
          String text = activity.labelText.getText().toString();
          fragment.initialized = true;
          fragment.textInput.setText(text);
        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 15:
        if (activity.hasLabel()) {
          int color = activity.labelText.getCurrentTextColor();

          // The picker opens on the label's current text color and reports through
          // ColorChangeListener code 20.
          ColorPickerDialog colorPicker = new ColorPickerDialog(activity, color, false, new ColorChangeListener(20, activity));
          colorPicker.dialog.show();

        } else {
            activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 16:
        if (activity.hasLabel()) {
          DecorationPopup popup = new DecorationPopup(activity);
          View popupView = activity.getLayoutInflater().inflate(R.layout.font_set_lay, null);
          popup.setContentView(popupView);
          popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          popup.setOutsideTouchable(true);
          popup.setFocusable(true);
          popup.setBackgroundDrawable(new BitmapDrawable());

          popup.showAt(view);

          ImageView grl = popupView.findViewById(R.id.grLft);
          ImageView grc = popupView.findViewById(R.id.grvCntr);
          ImageView grr = popupView.findViewById(R.id.grvRit);
          // Only TOP|LEFT, CENTER and TOP|RIGHT highlight an icon. Any other gravity highlights none
          // of the three.
          int gravity = activity.labelText.getGravity();
          switch (gravity) {
            case Gravity.TOP | Gravity.LEFT:
              grl.setBackgroundResource(R.drawable.selectedbg);
              break;

            case Gravity.CENTER:
              grc.setBackgroundResource(R.drawable.selectedbg);
              break;

            case Gravity.TOP | Gravity.RIGHT:
              grr.setBackgroundResource(R.drawable.selectedbg);
              break;
            }

          // Each alignment icon gets its own AlignClickListener with codes 0, 1 and 2.
          grl.setOnClickListener(new AlignClickListener(activity, grl, grr, grc, 0));
          grc.setOnClickListener(new AlignClickListener(activity, grl, grc, grr, 1));
          grr.setOnClickListener(new AlignClickListener(activity, grl, grc, grr, 2));

          ImageView fontBld = popupView.findViewById(R.id.bld);
          ImageView fontIlic = popupView.findViewById(R.id.ilic);

          // fontStyle caches the label's style. Bold and italic icons are lit to match, both of
          // them for BOLD_ITALIC, and the StyleClickListeners below start from this cached value.
          activity.fontStyle = activity.labelText.getTypeface().getStyle();

          switch(activity.fontStyle) {
            case Typeface.NORMAL:

              fontBld.setBackgroundResource(0);
              fontIlic.setBackgroundResource(0);

              break;

            case Typeface.BOLD:
              fontBld.setBackgroundResource(R.drawable.selectedbg);
              fontIlic.setBackgroundResource(0);
              break;

            case Typeface.ITALIC:
              fontBld.setBackgroundResource(0);
              fontIlic.setBackgroundResource(R.drawable.selectedbg);
              break;

            case Typeface.BOLD_ITALIC:
              fontBld.setBackgroundResource(R.drawable.selectedbg);
              fontIlic.setBackgroundResource(R.drawable.selectedbg);
              break;
          }

          // Code 0 toggles bold and code 1 toggles italic on the same label.
          fontBld.setOnClickListener(new StyleClickListener(activity, fontBld, 0));
          fontIlic.setOnClickListener(new StyleClickListener(activity, fontIlic, 1));

          TextView fntTyp = popupView.findViewById(R.id.fntTyp);
          // LangToggleListener code 2 also receives the toolbar button that opened this popup.
          fntTyp.setOnClickListener(new LangToggleListener(activity, 2, view));
        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      default:
        // Reached for any code not handled above, such as 17 from the arrange popup's inFrnt
        // button.
        activity.labelView.bringToFront();
      break;
    }
  }

}
