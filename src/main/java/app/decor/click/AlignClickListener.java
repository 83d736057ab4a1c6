/*
 * Handles taps on the three text-alignment icons of the font popup. Each instance is bound to one
 * alignment by its action code (0 left, 1 center, any other value right). A tap highlights that
 * instance's icon, clears the other two and sets the matching gravity on the activity's label
 * text. A single-line label is left unchanged and only a toast is shown, so alignment can only
 * change for multi-line text.
 */
package app.decor.click;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

public final class AlignClickListener implements View.OnClickListener {

  /**
   * Alignment this instance applies: 0 left, 1 center, anything else right.
   */
  private final int action;

  private final MainActivity activity;

  private final ImageView centerView;

  private final ImageView leftView;

  private final ImageView rightView;


  /**
   * The three icons are taken by position, not by role: whichever view is passed second receives
   * the center highlight, so argument order decides which icon lights up.
   */
  public AlignClickListener (MainActivity activity, ImageView leftView, ImageView centerView, ImageView rightView, int action) {
    this.action = action;
    this.activity = activity;
    this.leftView = leftView;
    this.centerView = centerView;
    this.rightView = rightView;
  }

  @Override
  public void onClick (View view) {
    switch (action) {
      case 0:
        // getLineCount reflects the label's last layout; with exactly one line the gravity and all
        // three icon backgrounds stay as they were.
        if (activity.labelText.getLineCount() == 1) {
          activity.showToast("يجب ان يكون عدد الاسطر اكثر من واحد");
        } else {
          // Exactly one icon keeps the selectedbg background; resource id 0 removes the background
          // from the other two.
          leftView.setBackgroundResource(R.drawable.selectedbg);
          centerView.setBackgroundResource(0);
          rightView.setBackgroundResource(0);
          activity.labelText.setGravity(Gravity.LEFT);
        }
      break;

      case 1:
        if (activity.labelText.getLineCount() == 1) {
          activity.showToast("يجب ان يكون عدد الاسطر اكثر من واحد");
        } else {
          leftView.setBackgroundResource(0);
          centerView.setBackgroundResource(R.drawable.selectedbg);
          rightView.setBackgroundResource(0);
          activity.labelText.setGravity(Gravity.CENTER);
        }
      break;

      default:
        if (activity.labelText.getLineCount() == 1) {
          activity.showToast("يجب ان يكون عدد الاسطر اكثر من واحد");
        } else {
          leftView.setBackgroundResource(0);
          centerView.setBackgroundResource(0);
          rightView.setBackgroundResource(R.drawable.selectedbg);
          activity.labelText.setGravity(Gravity.RIGHT);
        }
      break;
    }
  }

}
