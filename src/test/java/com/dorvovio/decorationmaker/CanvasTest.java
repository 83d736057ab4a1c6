/*
 * Robolectric tests of the editing canvas, each run on a freshly launched MainActivity. Labels are
 * added through the tools panel, then tools are tapped and their popups, menus and colour pickers
 * are driven as a user would drive them. The results are read back from the activity's fields and
 * from the label views.
 */
package com.dorvovio.decorationmaker;

import static com.dorvovio.decorationmaker.Apps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import editor.SliderTouchListener;

@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
    /**
     * Set anew by launch before every test.
     */
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Apps.launch();
    }

    /** Types the text in the tools panel and puts it on the canvas, as a user does. */
    private View addLabel(String text) {
        // The add button shows the tools panel, and editBt puts the typed text on the canvas as a
        // new current label, which is then returned.
        tap(activity.findViewById(R.id.add));
        activity.mainFragment.textInput.setText(text);
        tap(activity.mainFragment.mView.findViewById(R.id.editBt));
        return activity.labelView;
    }

    private View button(int id) {
        return activity.findViewById(id);
    }

    /** Taps the swatch of the colour in the latest colour picker, then OK. */
    private static void pickColor(int color) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Swatches are found by a tag equal to the boxed colour int, and the OK button applies the
        // pick.
        tap(picker.getWindow().getDecorView().findViewWithTag(color));
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void touchingALabelMakesItCurrentAndHighlightedAndDragMovesIt() {
        View first = addLabel("أول");
        View second = addLabel("ثاني");
        assertSame(second, activity.labelView);

        Apps.touch(first, MotionEvent.ACTION_DOWN, 10, 10);
        assertSame(first, activity.labelView);
        assertEquals("أول", activity.labelText.getText().toString());
        // Only the touched label carries the highlight background; the other label's background is
        // cleared.
        assertNotNull(first.getBackground());
        assertNull(second.getBackground());

        float x = first.getX();
        float y = first.getY();
        // The move is 30 right and 15 down from the press at (10,10), and the label follows by the
        // same amount because its offset was fixed on the press.
        Apps.touch(first, MotionEvent.ACTION_MOVE, 40, 25);
        assertEquals(x + 30, first.getX(), 0.01);
        assertEquals(y + 15, first.getY(), 0.01);
    }

    @Test
    public void tappingTheCanvasClearsEveryHighlight() {
        View label = addLabel("نص");
        Apps.touch(label, MotionEvent.ACTION_DOWN, 1, 1);
        // Tapping the workspace itself, and not a label, clears the highlight.
        tap(activity.workspace);
        assertNull(label.getBackground());
    }

    @Test
    public void everyToolWithoutACurrentLabelAsksForOne() {
        // Every label tool listed here must answer with the same prompt toast when no label is
        // current.
        int[] tools = {R.id.rmv, R.id.rotY, R.id.rotX, R.id.rot, R.id.size, R.id.alpha, R.id.edit,
                R.id.fnt_clr, R.id.font_set, R.id.shdw, R.id.fil, R.id.dubl, R.id.arng};
        for (int tool : tools) {
            // The toasts are reset on each round, so a toast from the previous tool cannot satisfy
            // the check.
            ShadowToast.reset();
            tap(button(tool));
            assertEquals("الرجاء تحديد النص اولا!", ShadowToast.getTextOfLatestToast());
        }
        // None of the tools may have created a label along the way.
        assertEquals(0, activity.workspace.getChildCount());
    }

    @Test
    public void addShowsTheToolsPanelAndRemoveTakesTheCurrentLabelAway() {
        addLabel("نص");
        // Once a label is added the panel is hidden. add shows the panel again, and remove then
        // takes away the only label, leaving no current label.
        assertFalse(activity.mainFragment.mView.isShown());
        tap(button(R.id.add));
        assertTrue(activity.mainFragment.mView.isShown());

        tap(button(R.id.rmv));
        assertEquals(0, activity.workspace.getChildCount());
        assertFalse(activity.hasLabel());
    }

    @Test
    public void sliderStepsOnceOnATapRepeatsWhileHeldAndStaysInRange() {
        addLabel("نص");
        // In the rotation popup, shadVrMax steps the value up and txtSizeVal shows it.
        tap(button(R.id.rot));
        View slider = Apps.popup();
        TextView value = slider.findViewById(R.id.txtSizeVal);
        Apps.touch(slider.findViewById(R.id.shadVrMax), MotionEvent.ACTION_DOWN, 1, 1);
        // 150 ms is shorter than the long-press timeout, so the press steps only once and the
        // rotation becomes 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Apps.touch(slider.findViewById(R.id.shadVrMax), MotionEvent.ACTION_UP, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.labelView.getRotation(), 0.01);

        Apps.touch(slider.findViewById(R.id.shadVrMax), MotionEvent.ACTION_DOWN, 1, 1);
        // The button is held for the long-press timeout plus one REPEAT_MS. That gives one step on
        // the press, one when the timeout fires and one after REPEAT_MS, so 1 becomes 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + SliderTouchListener.REPEAT_MS));
        Apps.touch(slider.findViewById(R.id.shadVrMax), MotionEvent.ACTION_UP, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, activity.labelView.getRotation(), 0.01);
        assertEquals("4", value.getText().toString());

        tap(button(R.id.alpha));
        slider = Apps.popup();
        // Alpha opens at 20 with full opacity. A step up leaves alpha at 1, and a step down gives
        // 19 and alpha 0.95, so alpha is the value divided by 20.
        assertEquals("20", ((TextView) slider.findViewById(R.id.txtSizeVal)).getText().toString());
        Apps.touch(slider.findViewById(R.id.shadVrMax), MotionEvent.ACTION_DOWN, 1, 1);
        // No looper run is needed here: the press itself steps once, and the release cancels the
        // repeat before it is due.
        Apps.touch(slider.findViewById(R.id.shadVrMax), MotionEvent.ACTION_UP, 1, 1);
        assertEquals(1f, activity.labelText.getAlpha(), 0.001);
        Apps.touch(slider.findViewById(R.id.decrsSize), MotionEvent.ACTION_DOWN, 1, 1);
        Apps.touch(slider.findViewById(R.id.decrsSize), MotionEvent.ACTION_UP, 1, 1);
        assertEquals(0.95f, activity.labelText.getAlpha(), 0.001);
        assertEquals("19", ((TextView) slider.findViewById(R.id.txtSizeVal)).getText().toString());
    }

    @Test
    public void textColourPickSetsTheLabelsColour() {
        addLabel("نص");
        tap(button(R.id.fnt_clr));
        pickColor(Color.RED);
        assertEquals(Color.RED, activity.labelText.getCurrentTextColor());
    }

    @Test
    public void fontTypePickSetsTheFamilyAndKeepsBold() {
        addLabel("نص");
        tap(button(R.id.font_set));
        // Bold is toggled first, so the family pick has to keep it; the fourth of the four font
        // menu items gives monospace.
        tap(Apps.popup().findViewById(R.id.bld));
        tap(Apps.popup().findViewById(R.id.fntTyp));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(4, menu.getMenu().size());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
        assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), activity.labelText.getTypeface());
    }

    @Test
    public void shadowStepsSharpnessAndColourReapplyTheShadow() {
        addLabel("نص");
        tap(button(R.id.shdw));
        View popup = Apps.popup();
        View offsetRow = popup.findViewById(R.id.shdVrLyot);
        // The offset buttons stay disabled while the shadow radius is zero.
        assertFalse(popup.findViewById(R.id.shadVrMax).isEnabled());

        // One sharpness step gives the value 1 and a radius of 0.5, enables the offset buttons and
        // gives the shadow a visible colour.
        tap(popup.findViewById(R.id.shadShrpMax));
        assertTrue(popup.findViewById(R.id.shadVrMax).isEnabled());
        assertEquals(0.5f, activity.labelText.getShadowRadius(), 0.001);
        assertNotEquals(0, Color.alpha(activity.labelText.getShadowColor()));
        assertEquals("1", ((TextView) popup.findViewById(R.id.shadShrpVal)).getText().toString());
        tap(popup.findViewById(R.id.shadVrMax));
        // One shadVrMax step gives dy 1, and two shadHrMin steps give dx -2. Picking blue
        // afterwards keeps the radius and the offsets, and it also paints the colour button.
        tap(popup.findViewById(R.id.shadHrMin));
        tap(popup.findViewById(R.id.shadHrMin));
        tap(popup.findViewById(R.id.shadClr));
        pickColor(Color.BLUE);
        assertEquals(0.5f, activity.labelText.getShadowRadius(), 0.001);
        assertEquals(1f, activity.labelText.getShadowDy(), 0.001);
        assertEquals(-2f, activity.labelText.getShadowDx(), 0.001);
        assertEquals(Color.BLUE, activity.labelText.getShadowColor());
        assertEquals("-2", ((TextView) popup.findViewById(R.id.shadHrVal)).getText().toString());
        assertEquals(Color.BLUE, ((ColorDrawable) popup.findViewById(R.id.shadClr).getBackground()).getColor());

        // Two steps down from 1 stop at 0, not at -1. A zero radius disables the offset buttons
        // again and dims the offset row to half opacity.
        tap(popup.findViewById(R.id.shadShrpMin));
        tap(popup.findViewById(R.id.shadShrpMin));
        assertEquals(0f, activity.shadowRadius, 0.001);
        assertEquals("0", ((TextView) popup.findViewById(R.id.shadShrpVal)).getText().toString());
        assertFalse(popup.findViewById(R.id.shadVrMax).isEnabled());
        assertEquals(0.5f, ((android.view.ViewGroup) offsetRow).getChildAt(0).getAlpha(), 0.001);
    }

    @Test
    public void fillPicksAColourForTheLabelOrNone() {
        addLabel("نص");
        tap(button(R.id.fil));
        View popup = Apps.popup();
        TextView swatch = popup.findViewById(R.id.fil_clr_plc);
        // The no-fill option is checked at first.
        assertTrue(((RadioButton) popup.findViewById(R.id.fil_no)).isChecked());

        // The first pick sets the label's fill and paints the swatch. Tapping the swatch reopens
        // the picker, and the new colour is also stored in fillColor.
        tap(popup.findViewById(R.id.fil_clr));
        pickColor(Color.GREEN);
        assertEquals(Color.GREEN, ((ColorDrawable) activity.labelText.getBackground()).getColor());
        assertEquals(Color.GREEN, ((ColorDrawable) swatch.getBackground()).getColor());

        tap(swatch);
        pickColor(Color.YELLOW);
        assertEquals(Color.YELLOW, activity.fillColor);
        assertEquals(Color.YELLOW, ((ColorDrawable) activity.labelText.getBackground()).getColor());

        // No fill leaves the transparent colour 0 rather than removing the background.
        tap(popup.findViewById(R.id.fil_no));
        assertEquals(0, ((ColorDrawable) activity.labelText.getBackground()).getColor());
    }

    @Test
    public void backgroundTakesAColourOrAPictureScalesItAndCanBeRemoved() throws Exception {
        tap(button(R.id.worg_bg));
        // nn stays hidden as long as there is no picture background.
        assertEquals(View.GONE, Apps.popup().findViewById(R.id.nn).getVisibility());
        tap(Apps.popup().findViewById(R.id.bgClr));
        pickColor(Color.CYAN);
        assertEquals(Color.CYAN, ((ColorDrawable) activity.workspace.getBackground()).getColor());

        tap(button(R.id.worg_bg));
        tap(Apps.popup().findViewById(R.id.bgImg));
        // bgImg asks for any image through ACTION_GET_CONTENT. The result is fed back with the uri
        // that Pictures.file made for a 20 by 10 magenta picture.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        Uri picture = Pictures.file(activity, 20, 10, Color.MAGENTA);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(activity.hasBackground);
        assertNotNull(activity.mainBgImage.getDrawable());

        tap(button(R.id.worg_bg));
        View popup = Apps.popup();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.nn).getVisibility());
        // The scale changes by 0.1 per step. Twelve taps up stop at 9, for a scale of 1.9, and
        // twelve taps down from there stop at -3, for a scale of 0.7, so the range runs from -3 to
        // 9.
        for (int i = 0; i < 12; i++) {
            tap(popup.findViewById(R.id.shadVrMax));
        }
        assertEquals(1.9f, activity.mainBgImage.getScaleX(), 0.001);
        assertEquals("9", ((TextView) popup.findViewById(R.id.txtSizeVal)).getText().toString());
        for (int i = 0; i < 12; i++) {
            tap(popup.findViewById(R.id.decrsSize));
        }
        assertEquals(0.7f, activity.mainBgImage.getScaleY(), 0.001);
        assertEquals("-3", ((TextView) popup.findViewById(R.id.txtSizeVal)).getText().toString());

        // noBg clears the flag, the picture and the workspace colour, and then closes the popup.
        tap(popup.findViewById(R.id.noBg));
        assertFalse(activity.hasBackground);
        assertNull(activity.mainBgImage.getDrawable());
        assertNull(activity.workspace.getBackground());
        assertFalse(Apps.popup().getRootView().isShown());
    }

    @Test
    public void duplicateAddsACurrentLabelWithTheSameTextAndLook() {
        View original = addLabel("نسخة");
        // The look is set directly on the views, so the copy can be compared with known values.
        activity.labelText.setTextColor(Color.RED);
        activity.labelText.setBackgroundColor(Color.GREEN);
        activity.labelText.setShadowLayer(2, 3, 4, Color.BLUE);
        original.setRotation(30);
        activity.labelText.setAlpha(0.5f);
        TextView originalText = activity.labelText;

        tap(button(R.id.dubl));
        assertEquals(2, activity.workspace.getChildCount());
        // The copy becomes the current label and is added next to the original.
        assertTrue(original != activity.labelView);
        TextView copy = activity.labelText;
        assertEquals("نسخة", copy.getText().toString());
        assertEquals(Color.RED, copy.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) copy.getBackground()).getColor());
        assertEquals(originalText.getTextSize(), copy.getTextSize(), 0.01);
        assertEquals(Color.BLUE, copy.getShadowColor());
        assertEquals(4, copy.getShadowDy(), 0.01);
        assertEquals(30, activity.labelView.getRotation(), 0.01);
        assertEquals(0.5f, copy.getAlpha(), 0.01);
    }

    @Test
    public void arrangeMovesTheCurrentLabelForwardBackAndToTheFront() {
        View first = addLabel("1");
        addLabel("2");
        addLabel("3");
        // The first of three labels is made current. arngTxt shows the count and the 1-based
        // position, so "3/1" means the bottom of the stack.
        Apps.touch(first, MotionEvent.ACTION_DOWN, 1, 1);
        tap(button(R.id.arng));
        View popup = Apps.popup();
        TextView position = popup.findViewById(R.id.arngTxt);
        assertEquals("3/1", position.getText().toString());
        // toFrnt moves the label up one place, toBak moves it down one place, and inFrnt moves it
        // to the top, index 2.
        tap(popup.findViewById(R.id.toFrnt));
        assertEquals(1, activity.workspace.indexOfChild(first));
        assertEquals("3/2", position.getText().toString());
        tap(popup.findViewById(R.id.toBak));
        assertEquals(0, activity.workspace.indexOfChild(first));
        tap(popup.findViewById(R.id.inFrnt));
        assertEquals(2, activity.workspace.indexOfChild(first));
    }

    @Test
    public void moreOffersRatingWhichClosesIt() {
        tap(button(R.id.mor));
        Dialog more = ShadowDialog.getLatestDialog();
        tap(more.findViewById(R.id.rateApp));
        // Robolectric records the market: intent without resolving it, so the https fallback is
        // not reached here.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dorvovio.decorationmaker", rate.getDataString());
        assertFalse(more.isShowing());
        // Rating must not end the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backHidesThePanelOverLabelsElseAsksToRateOrToLeave() throws Exception {
        addLabel("نص");
        // With a label on the canvas and the panel shown, the first back press only hides the
        // panel.
        tap(button(R.id.add));
        activity.onBackPressed();
        assertFalse(activity.mainFragment.mView.isShown());

        // With the panel hidden, back opens the exit dialog. The rate button shows while rtState
        // is still unset, and the yes button stores 1 and finishes the activity.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.rateBt).getVisibility());
        tap(exit.findViewById(R.id.yesBt));
        assertEquals(1, activity.preferenceHelper.preferences.getInt("rtState", 0));
        assertTrue(activity.isFinishing());

        // The stored rtState carries over into the next launch, so that launch's exit dialog hides
        // the rate button and shows only its text.
        MainActivity again = Apps.launch();
        again.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.rateBt).getVisibility());
        assertEquals("هل تريد الخروج؟", ((TextView) exit.findViewById(R.id.txtExt)).getText().toString());
    }
}
