/*
 * Toggles bold (action 0) or italic (any other action) on the selected label while keeping the
 * other attribute. It switches on the activity's cached fontStyle: tapping italic while BOLD gives
 * BOLD_ITALIC, and tapping bold while BOLD_ITALIC gives ITALIC. The tapped icon's highlight
 * follows the new state of its own attribute. fontStyle is then re-read from the label so the next
 * tap on either icon starts from the actual typeface. MainMenuClickListener fills fontStyle when
 * it opens the font popup.
 */
package app.decor.click;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

public final class StyleClickListener implements View.OnClickListener {

  private final int action;

  private final MainActivity activity;

  private final ImageView target;

  public StyleClickListener (MainActivity activity, ImageView target, int action) {
    this.action = action;
    this.activity = activity;
    this.target = target;
  }

  @Override
  public void onClick (View view) {

    switch (action) {
      case 0:
        switch(activity.fontStyle) {
          case Typeface.NORMAL:
            // With a null typeface, setTypeface(null, style) derives the default font in the
            // requested style.
            activity.labelText.setTypeface(null, Typeface.BOLD);
            target.setBackgroundResource(R.drawable.selectedbg);
          break;

          case Typeface.BOLD:
            // Clearing bold from plain BOLD resets to Typeface.DEFAULT rather than deriving a
            // NORMAL variant.
            activity.labelText.setTypeface(Typeface.DEFAULT);
            target.setBackgroundResource(0);
          break;

          case Typeface.ITALIC:
            activity.labelText.setTypeface(null, Typeface.BOLD_ITALIC);
            target.setBackgroundResource(R.drawable.selectedbg);
          break;

          case Typeface.BOLD_ITALIC:
            activity.labelText.setTypeface(null, Typeface.ITALIC);
            target.setBackgroundResource(0);
          break;
        }

        // Re-reading keeps the cache true to the label; if fontStyle matched none of the four
        // cases, nothing changes and the cache is simply refreshed.
        activity.fontStyle = activity.labelText.getTypeface().getStyle();
      break;

      default:
        switch(activity.fontStyle) {
          case Typeface.NORMAL:
            // Italic toggles the same way: NORMAL becomes ITALIC, BOLD becomes BOLD_ITALIC, and
            // removing italic falls back to DEFAULT or BOLD.
            activity.labelText.setTypeface(null, Typeface.ITALIC);
            target.setBackgroundResource(R.drawable.selectedbg);
          break;

          case Typeface.BOLD:
            activity.labelText.setTypeface(null, Typeface.BOLD_ITALIC);
            target.setBackgroundResource(R.drawable.selectedbg);
          break;

          case Typeface.ITALIC:
            activity.labelText.setTypeface(Typeface.DEFAULT);
            target.setBackgroundResource(0);
          break;

          case Typeface.BOLD_ITALIC:
            activity.labelText.setTypeface(null, Typeface.BOLD);
            target.setBackgroundResource(0);
          break;
        }

        activity.fontStyle = activity.labelText.getTypeface().getStyle();
      break;
    }
  }

}
