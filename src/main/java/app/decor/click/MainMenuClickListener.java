package app.decor.click;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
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

/**
 * Handles the main menu buttons; the action code picks the branch. Most branches need a selected
 * label and otherwise show the same "select the text first" toast.
 */
public final class MainMenuClickListener implements View.OnClickListener {

  private final int action;

  private final MainActivity activity;

  public MainMenuClickListener (MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  /**
   * Every popup here uses the same setup: wrap-content size, outside-touchable, focusable, and a
   * non-null background drawable. The background is what lets an outside touch dismiss the popup
   * on older platform versions.
   */
  @Override
  public final void onClick (View __view) {

    switch (action) {

      case 0:
        activity.showToolsFragment();

      break;

      case 1:
        if (activity.hasLabel()) {
          DecorationPopup __popup = new DecorationPopup(activity);
          View __popupView = activity.getLayoutInflater().inflate(R.layout.shadw_lyot, null);
          __popup.setContentView(__popupView);

          __popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setOutsideTouchable(true);
          __popup.setFocusable(true);
          __popup.setBackgroundDrawable(new BitmapDrawable());

          __popup.showAt(__view);

          final LinearLayout __shdVrLyot = (LinearLayout) __popupView.findViewById(R.id.shdVrLyot);
          final LinearLayout __shdHrLyot = (LinearLayout) __popupView.findViewById(R.id.shdHrLyot);
          final LinearLayout __shdClrLyot = (LinearLayout) __popupView.findViewById(R.id.shdClrLyot);

          final TextView __shadVrVal =  (TextView) __popupView.findViewById(R.id.shadVrVal);
          final TextView __shadHrVal =  (TextView) __popupView.findViewById(R.id.shadHrVal);
          final TextView __shadShrpVal =  (TextView) __popupView.findViewById(R.id.shadShrpVal);
          final TextView __shadClrVal =  (TextView) __popupView.findViewById(R.id.shadClr);

          // The label's current shadow is copied into the activity fields before any listener is
          // attached, so the +/- buttons start from the label's real values.
          activity.shadowDy = activity.labelText.getShadowDy();
          activity.shadowDx = activity.labelText.getShadowDx();
          activity.shadowRadius = activity.labelText.getShadowRadius();
          activity.shadowColor = activity.labelText.getShadowColor();

          final LinearLayout[] __layouts = new LinearLayout[] {__shdVrLyot, __shdHrLyot, __shdClrLyot};

          // A radius of 0 means no shadow. The offset and colour rows are dimmed to alpha 0.5 and
          // disabled until sharpness is raised.
          if (activity.shadowRadius == 0) {
            MainActivity.setLayoutsState(0.5f, false, __layouts);
          }

          // Offsets are shown truncated to int. Sharpness is shown as twice the radius, so a
          // radius of 2.5 displays "5".
          __shadVrVal.setText(((int) activity.shadowDy) + "");
          __shadHrVal.setText(((int) activity.shadowDx) + "");
          __shadShrpVal.setText(((int) (activity.shadowRadius * 2)) + "");
          __shadClrVal.setBackgroundColor(activity.labelText.getShadowColor());

          // Each button gets its own ValueClickListener code (0-4), which must stay distinct per
          // button.
          __popupView.findViewById(R.id.shadVrMax).setOnClickListener(new ValueClickListener(activity, __shadVrVal, 0));
          __popupView.findViewById(R.id.shadVrMin).setOnClickListener(new ValueClickListener(activity, __shadVrVal, 1));

          __popupView.findViewById(R.id.shadHrMax).setOnClickListener(new ValueClickListener(activity, __shadHrVal, 2));
          __popupView.findViewById(R.id.shadHrMin).setOnClickListener(new ValueClickListener(activity, __shadHrVal, 3));

          // The sharpness buttons also receive the row layouts, so the rows can be re-enabled or
          // dimmed as the radius changes.
          __popupView.findViewById(R.id.shadShrpMax).setOnClickListener(new ShadowSharpnessClickListener(activity, __shadShrpVal, __layouts, 0));
          __popupView.findViewById(R.id.shadShrpMin).setOnClickListener(new ShadowSharpnessClickListener(activity, __shadShrpVal, __layouts, 1));

          __popupView.findViewById(R.id.shadClr).setOnClickListener(new ValueClickListener(activity, __shadClrVal, 4));

        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }

      break;

      case 2:
        if (activity.hasLabel()) {
          DecorationPopup __popup = new DecorationPopup(activity);
          LayoutInflater __inflater = activity.getLayoutInflater();
          View __popupView = __inflater.inflate(R.layout.fill_lyot, null);
          __popup.setContentView(__popupView);
          __popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setOutsideTouchable(true);
          __popup.setFocusable(true);
          __popup.setBackgroundDrawable(new BitmapDrawable());

          __popup.showAt(__view);

          final TextView __fil_clr = (TextView) __popupView.findViewById(R.id.fil_clr_plc);
          RadioGroup __fillGrp = (RadioGroup) __popupView.findViewById(R.id.fil_grop);
          // fillColor is reset on every open, so an earlier popup's colour never carries over.
          activity.fillColor = 0;

          Drawable bg = activity.labelText.getBackground();
          if (bg instanceof ColorDrawable){
            activity.fillColor = ((ColorDrawable) bg).getColor();

            // A ColorDrawable of colour 0 counts as no fill. The third radio is checked and the
            // swatch shows the fallback colour instead of transparent.
            if (activity.fillColor == 0) {
              RadioButton b = (RadioButton) __fillGrp.getChildAt(2);
              b.setChecked(true);
              activity.fillColor = -7536741;
            } else {
              RadioButton b = (RadioButton) __fillGrp.getChildAt(1);
              b.setChecked(true);
            }
            __fil_clr.setBackgroundColor(activity.fillColor);

          } else {
            activity.fillColor = -7536741;
            RadioButton b = (RadioButton) __fillGrp.getChildAt(2);
            b.setChecked(true);
          }
          __fil_clr.setBackgroundColor(activity.fillColor);
          // The listener is attached only after the initial radio is checked, so setting up the
          // popup does not fire it.
          __fillGrp.setOnCheckedChangeListener(new RadioCheckListener(activity, __fil_clr, 2));
          __fil_clr.setOnClickListener(new ValueClickListener(activity, __fil_clr, 5));

        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 3: {
        final DecorationPopup __popup = new DecorationPopup(activity);
        final View __popupView = activity.getLayoutInflater().inflate(R.layout.work_bg, null);
        __popup.setContentView(__popupView);

        __popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        __popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        __popup.setOutsideTouchable(true);
        __popup.setFocusable(true);
        __popup.setBackgroundDrawable(new BitmapDrawable());

        __popup.showAt(__view);

        LinearLayout __nn = (LinearLayout) __popupView.findViewById(R.id.nn);

        // The nn section is shown only when a background exists.
        if (!activity.hasBackground) {
          __nn.setVisibility(View.GONE);
        }

        ImageButton __decrs = (ImageButton) __popupView.findViewById(R.id.decrsSize);
        ImageButton __incrs = (ImageButton) __popupView.findViewById(R.id.shadVrMax);
        TextView __sizeVal = (TextView) __popupView.findViewById(R.id.txtSizeVal);

        // Both scale axes are stored, but only X is used for the displayed size value.
        activity.bgScaleX = activity.mainBgImage.getScaleX();
        activity.bgScaleY = activity.mainBgImage.getScaleY();
        __sizeVal.setText(String.format("%s", MainActivity.calcStep(activity.bgScaleX)));

        __incrs.setOnClickListener(new ValueClickListener(activity, __sizeVal, 6));
        __decrs.setOnClickListener(new ValueClickListener(activity, __sizeVal, 7));

        TextView __bgClrTxt = (TextView) __popupView.findViewById(R.id.bgClr);
        TextView __bgImgTxt = (TextView) __popupView.findViewById(R.id.bgImg);
        TextView __noBgTxt = (TextView) __popupView.findViewById(R.id.noBg);

        __bgClrTxt.setOnClickListener(new BackgroundOptionClickListener(activity, __popup, 0));
        __bgImgTxt.setOnClickListener(new BackgroundOptionClickListener(activity, __popup, 1));
        __noBgTxt.setOnClickListener(new BackgroundOptionClickListener(activity, __popup, 2));

      break;
      }

      // From Android 10 (API 29) saving needs no storage permission check. Below that,
      // WRITE_EXTERNAL_STORAGE must already be granted.
      case 4:

        // Save image button clicked //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          activity.saveImage();

        } else {

          if (PermissionHelper.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.saveImage();
          } else {
            // If the permission is missing, this click only requests it (request code 1) and does
            // not save.
            PermissionHelper.requestPermissions(activity,
                  new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                  1);
          }

        }

      break;

      case 5:
        if (activity.hasLabel()) {
          // The work is posted to the current thread's looper, so it runs after this click returns
          // rather than inside it.
          new Handler().post(new DuplicateLabelTask(4, activity));
        } else  {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 6:
        if (activity.hasLabel()) {
          DecorationPopup __popup = new DecorationPopup(activity);
          View __popupView = activity.getLayoutInflater().inflate(R.layout.arang, null);
          __popup.setContentView(__popupView);
          __popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setOutsideTouchable(true);
          __popup.setFocusable(true);
          __popup.setBackgroundDrawable(new BitmapDrawable());

          __popup.showAt(__view);

          TextView __inFrnt = (TextView) __popupView.findViewById(R.id.inFrnt);
          TextView __frntogo = (TextView) __popupView.findViewById(R.id.toFrnt);
          TextView __bakTogo = (TextView) __popupView.findViewById(R.id.toBak);

          TextView __arngTxt = (TextView) __popupView.findViewById(R.id.arngTxt);

          // Action 17 falls through to the default branch, which brings the label straight to the
          // front.
          __inFrnt.setOnClickListener(new MainMenuClickListener(activity, 17));

          // The child count is taken once here, and both arrange buttons reuse it for as long as
          // the popup is open.
          final int __count = activity.workspace.getChildCount();

          // ArrangeClickListener reads labelIndex and belowIndex, so both must be set before
          // either button can be pressed.
          activity.labelIndex = activity.workspace.indexOfChild(activity.labelView);

          // The text shows "total/position", 1-based. With 5 children and the label at index 2 it
          // reads "5/3".
          __arngTxt.setText(__count + "/" + (activity.workspace.indexOfChild(activity.labelView) + 1));

          __frntogo.setOnClickListener(new ArrangeClickListener(activity, __count, __arngTxt, 0));

          // belowIndex is -1 when the label is the bottom child, and the back button then does
          // nothing.
          activity.belowIndex = activity.workspace.indexOfChild(activity.labelView) - 1;

          __bakTogo.setOnClickListener(new ArrangeClickListener(activity, __count, __arngTxt, 1));
        } else  {
            activity.showToast("الرجاء تحديد النص اولا!");
        }

      break;

      case 7:
        new MenuDialog(activity);
      break;

      case 8:
        if (activity.hasLabel()) {
          // removeViewAt takes a position, so the label's index is looked up first.
          activity.workspace.removeViewAt(activity.workspace.indexOfChild(activity.labelView));
          activity.labelView = null;
        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 9:
        if (activity.hasLabel()) {
          activity.showSliderPopup(__view, "rotY");
        }else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 10:
        if (activity.hasLabel()) {
          activity.showSliderPopup(__view, "rotX");
         }else {
            activity.showToast("الرجاء تحديد النص اولا!");
         }
      break;

      case 11:
        if (activity.hasLabel()) {
          activity.showSliderPopup(__view, "rot");
         }else {
            activity.showToast("الرجاء تحديد النص اولا!");
         }
      break;

      case 12:
      if (activity.hasLabel()) {
        activity.showSliderPopup(__view, "size");
      }else {
        activity.showToast("الرجاء تحديد النص اولا!");
      }
      break;

      case 13:
       if (activity.hasLabel()) {
         activity.showSliderPopup(__view, "alpha");
       }else {
         activity.showToast("الرجاء تحديد النص اولا!");
       }
      break;

      case 14:
        if (activity.hasLabel()) {
          // Order matters: the tools fragment is shown first, then its input is filled with the
          // label text and put in editing mode.
          activity.showToolsFragment();
          AddTextFragment __fragment = activity.mainFragment;
          String __text = activity.labelText.getText().toString();
          __fragment.initialized = true;
          __fragment.textInput.setText(__text);
        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 15:
        if (activity.hasLabel()) {
          int ___color = activity.labelText.getCurrentTextColor();

          // The picker opens with the label's current text colour.
          ColorPickerDialog __clrPckr = new ColorPickerDialog(activity, ___color, false, new ColorChangeListener(20, activity));
          __clrPckr.dialog.show();

        } else {
            activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      case 16:
        if (activity.hasLabel()) {
          DecorationPopup __popup = new DecorationPopup(activity);
          View __popupView = activity.getLayoutInflater().inflate(R.layout.font_set_lay, null);
          __popup.setContentView(__popupView);
          __popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          __popup.setOutsideTouchable(true);
          __popup.setFocusable(true);
          __popup.setBackgroundDrawable(new BitmapDrawable());

          __popup.showAt(__view);

          ImageView __grl = (ImageView) __popupView.findViewById(R.id.grLft);
          ImageView __grc = (ImageView) __popupView.findViewById(R.id.grvCntr);
          ImageView __grr = (ImageView) __popupView.findViewById(R.id.grvRit);
          // Gravity is compared as raw ints: 51 is TOP|LEFT, 17 is CENTER, 53 is TOP|RIGHT. Any
          // other value highlights none of the three.
          int gravity = activity.labelText.getGravity();
          switch (gravity) {
            case 51: // Left //
              __grl.setBackgroundResource(R.drawable.selectedbg);
              break;

            case 17: // center //
              __grc.setBackgroundResource(R.drawable.selectedbg);
              break;

            case 53: // right //
              __grr.setBackgroundResource(R.drawable.selectedbg);
              break;
            }

          __grl.setOnClickListener(new AlignClickListener(activity, __grl, __grr, __grc, 0));
          __grc.setOnClickListener(new AlignClickListener(activity, __grl, __grc, __grr, 1));
          __grr.setOnClickListener(new AlignClickListener(activity, __grl, __grc, __grr, 2));

          ImageView __fontBld = (ImageView) __popupView.findViewById(R.id.bld);
          ImageView __fontIlic = (ImageView) __popupView.findViewById(R.id.ilic);

          // The style is kept on the activity (0 normal, 1 bold, 2 italic, 3 bold-italic) because
          // StyleClickListener toggles from it.
          activity.fontStyle = activity.labelText.getTypeface().getStyle();

          switch(activity.fontStyle) {
            case 0: // Plain Font Type //

              __fontBld.setBackgroundResource(0);
              __fontIlic.setBackgroundResource(0);

              break;

            case 1: // Bold Font Type //
              __fontBld.setBackgroundResource(R.drawable.selectedbg);
              __fontIlic.setBackgroundResource(0);
              break;

            case 2: // Italic Font Type //
              __fontBld.setBackgroundResource(0);
              __fontIlic.setBackgroundResource(R.drawable.selectedbg);
              break;

            case 3:  // Bold Italic Font Type //
              __fontBld.setBackgroundResource(R.drawable.selectedbg);
              __fontIlic.setBackgroundResource(R.drawable.selectedbg);
              break;
          }

          __fontBld.setOnClickListener(new StyleClickListener(activity, __fontBld, 0));
          __fontIlic.setOnClickListener(new StyleClickListener(activity, __fontIlic, 1));

          TextView __fntTyp = (TextView) __popupView.findViewById(R.id.fntTyp);
          __fntTyp.setOnClickListener(new LangToggleListener(activity, 2, __view));
        } else {
          activity.showToast("الرجاء تحديد النص اولا!");
        }
      break;

      // Any unlisted action code, including 17, brings the selected label to the front.
      default:
        activity.labelView.bringToFront();
      break;
    }
  }

}
