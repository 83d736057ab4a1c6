/*
 * Switches the owner's input area between four panes: letters, emoji, symbols and shapes. Each
 * listener is built with the four tab views and a fixed tabIndex. On click it shows one pane,
 * hides the other three, and sets the row of controls and tab backgrounds to match.
 */
package app.decor.click;

import android.view.View;
import android.widget.LinearLayout;

import com.dorvovio.decorationmaker.R;

public final class TabSwitchListener implements View.OnClickListener {

    public final AddTextFragment owner;
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;
    public final int tabIndex;

    public TabSwitchListener(AddTextFragment owner,
                             LinearLayout firstTab, LinearLayout secondTab,
                             LinearLayout thirdTab, LinearLayout fourthTab,
                             int tabIndex) {
        this.owner = owner;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        // Each case sets all seven owner views and all four backgrounds. The result therefore
        // depends only on tabIndex, not on which tab was shown before.
        switch (tabIndex) {

            case 0: // تبويب الحروف
                // Only the letters tab shows radioScroll and langChangeBtn and hides
                // backspaceBtn2. The other three tabs do the reverse.
                owner.letterLayout.setVisibility(View.VISIBLE);
                owner.emojiGrid.setVisibility(View.GONE);
                owner.symbolGrid.setVisibility(View.GONE);
                owner.shapeGrid.setVisibility(View.GONE);
                owner.radioScroll.setVisibility(View.VISIBLE);
                owner.backspaceBtn2.setVisibility(View.GONE);
                owner.langChangeBtn.setVisibility(View.VISIBLE);
                // The clicked tab gets whit_bg and the other three get whit_bg2. Each case keeps
                // this pattern for its own position.
                firstTab.setBackgroundResource(R.drawable.whit_bg);
                secondTab.setBackgroundResource(R.drawable.whit_bg2);
                thirdTab.setBackgroundResource(R.drawable.whit_bg2);
                fourthTab.setBackgroundResource(R.drawable.whit_bg2);
                break;

            case 1: // تبويب الإيموجي
                owner.letterLayout.setVisibility(View.GONE);
                owner.emojiGrid.setVisibility(View.VISIBLE);
                owner.symbolGrid.setVisibility(View.GONE);
                owner.shapeGrid.setVisibility(View.GONE);
                owner.radioScroll.setVisibility(View.GONE);
                owner.backspaceBtn2.setVisibility(View.VISIBLE);
                owner.langChangeBtn.setVisibility(View.GONE);
                firstTab.setBackgroundResource(R.drawable.whit_bg2);
                secondTab.setBackgroundResource(R.drawable.whit_bg);
                thirdTab.setBackgroundResource(R.drawable.whit_bg2);
                fourthTab.setBackgroundResource(R.drawable.whit_bg2);
                break;

            case 2: // تبويب الرموز
                owner.letterLayout.setVisibility(View.GONE);
                owner.emojiGrid.setVisibility(View.GONE);
                owner.symbolGrid.setVisibility(View.VISIBLE);
                owner.shapeGrid.setVisibility(View.GONE);
                owner.radioScroll.setVisibility(View.GONE);
                owner.backspaceBtn2.setVisibility(View.VISIBLE);
                owner.langChangeBtn.setVisibility(View.GONE);
                firstTab.setBackgroundResource(R.drawable.whit_bg2);
                secondTab.setBackgroundResource(R.drawable.whit_bg2);
                thirdTab.setBackgroundResource(R.drawable.whit_bg);
                fourthTab.setBackgroundResource(R.drawable.whit_bg2);
                break;

            // Any tabIndex other than 0, 1 or 2 lands here and shows the shapes pane. For example,
            // passing 3 or 7 gives the same result.
            default: // تبويب الأشكال
                owner.letterLayout.setVisibility(View.GONE);
                owner.emojiGrid.setVisibility(View.GONE);
                owner.symbolGrid.setVisibility(View.GONE);
                owner.shapeGrid.setVisibility(View.VISIBLE);
                owner.radioScroll.setVisibility(View.GONE);
                owner.backspaceBtn2.setVisibility(View.VISIBLE);
                owner.langChangeBtn.setVisibility(View.GONE);
                firstTab.setBackgroundResource(R.drawable.whit_bg2);
                secondTab.setBackgroundResource(R.drawable.whit_bg2);
                thirdTab.setBackgroundResource(R.drawable.whit_bg2);
                fourthTab.setBackgroundResource(R.drawable.whit_bg);
                break;
        }
    }
}
