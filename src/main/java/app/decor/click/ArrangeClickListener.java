/*
 * Moves the selected label one step up or down in the workspace's child order and shows the result
 * as "total/position". Both directions rely on bringToFront moving a child to the end of the list.
 * Action 0 starts with the label itself, and any other action starts with the child just below it.
 * Afterwards labelIndex and belowIndex on the activity are recomputed from the label's new index
 * for the next tap.
 */
package app.decor.click;

import android.view.View;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;

public final class ArrangeClickListener implements View.OnClickListener {

  private final int action;

  private final MainActivity activity;

  /**
   * Child count captured when the arrange popup opened; both loops use it as the list length.
   */
  private final int count;

  private final TextView label;

  public ArrangeClickListener (MainActivity activity, int count, TextView label, int action) {
    this.action	= action;
    this.activity = activity;
    this.count = count;
    this.label = label;
  }

  @Override
  public final void onClick (View view) {

    switch (action) {

      case 0:

        View childFront = activity.workspace.getChildAt(activity.labelIndex);
        childFront.bringToFront();
        // Each bringToFront shifts the following children down, so the same index is reused
        int nextIndex = activity.labelIndex + 1;
        // Example with count 5 and the label at index 1: after the first call the label is last,
        // then index 2 is brought to the front 5-3=2 times, which leaves the label at index 2. For
        // a label already on top the bound is -1, so nothing more moves.
        for(int i = 1; i <= count - (activity.labelIndex + 2); ++i) {
          activity.workspace.getChildAt(nextIndex).bringToFront();
        }
        label.setText(count + "/" + (activity.workspace.indexOfChild(activity.labelView) + 1));
        activity.labelIndex = activity.workspace.indexOfChild(activity.labelView);
        activity.belowIndex = activity.workspace.indexOfChild(activity.labelView) - 1;

      break;

      default:

        // belowIndex is -1 when the label is the bottom child, so the tap does nothing.
        if (activity.belowIndex >= 0) {
          int nextIndex2 = activity.belowIndex + 1;
          View childBack = activity.workspace.getChildAt((activity.belowIndex));
          childBack.bringToFront();

          // Same shuffle started from the child below: with the label at index 2 of 5, that child
          // goes last and two more moves put it back just above the label, now at index 1.
          for(int i = 1; i <= count - (activity.belowIndex + 2); ++i) {
            activity.workspace.getChildAt(nextIndex2).bringToFront();
          }

          label.setText(count + "/" + (activity.workspace.indexOfChild(activity.labelView) + 1));
          activity.belowIndex = activity.workspace.indexOfChild(activity.labelView) - 1;
          activity.labelIndex = activity.workspace.indexOfChild(activity.labelView);
        }

      break;

    }

  }

}
