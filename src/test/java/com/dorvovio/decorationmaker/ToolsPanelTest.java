/*
 * Robolectric tests of the text panel, AddTextFragment, which MainActivity shows as mainFragment.
 * Keys are found inside the fragment's root view and tapped through Apps.tap, and the typed text
 * is compared with what AdsHelper.styleText and applyArabicVariant give, so the keys and the style
 * functions must agree. Timed behaviour, such as backspace repeat and the delayed zoom animation,
 * is driven by idling the main Looper for set durations. Dialogs, popup menus, toasts and the
 * clipboard are read back through Robolectric shadows. Two tests launch the activity again to
 * check what is kept in preferences across restarts.
 */
package com.dorvovio.decorationmaker;

import static com.dorvovio.decorationmaker.Apps.idle;
import static com.dorvovio.decorationmaker.Apps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdsHelper;
import app.decor.click.AddTextFragment;
import app.decor.click.BackspaceTouchListener;

@RunWith(RobolectricTestRunner.class)
public class ToolsPanelTest {
    private MainActivity activity;
    /**
     * The panel and its input field are taken from the launched activity once and shared by every
     * step of a test.
     */
    private AddTextFragment panel;
    private EditText text;

    @Before
    public void launch() throws Exception {
        activity = Apps.launch();
        panel = activity.mainFragment;
        text = panel.textInput;
    }

    /**
     * Key ids live in the fragment's own view, so they are looked up in mView and not in the
     * activity.
     */
    private View key(int id) {
        return panel.mView.findViewById(id);
    }

    @Test
    public void letterAndNumberKeysTypeTheShownLanguageAtTheCursor() {
        // English is shown at first: slot 0 is q, slot 11 is a.
        tap(key(R.id.lt0));
        // Number keys type plain digits in English, while letters go through style 0.
        tap(key(R.id.num3));
        // Moving the cursor to the start makes the next letter land before q. This proves keys
        // insert at the cursor rather than append: "q3" becomes "aq3", each letter styled.
        text.setSelection(0);
        tap(key(R.id.lt11));
        assertEquals(AdsHelper.styleText(0, "a") + AdsHelper.styleText(0, "q") + "3", text.getText().toString());

        // After the language key, slot 0 types ض through Arabic variant 0 and num3 types the
        // Arabic-Indic three.
        tap(panel.langChangeBtn);
        text.setText("");
        tap(key(R.id.lt0));
        tap(key(R.id.num3));
        assertEquals(AdsHelper.applyArabicVariant(0, "ض") + "٣", text.getText().toString());
    }

    @Test
    public void languageKeySwitchesTheKeyboardAndIsKeptAcrossRestarts() throws Exception {
        assertEquals("q", ((TextView) key(R.id.lt0)).getText().toString());
        // Slot 10 is hidden in English because the English layout fills fewer slots than the
        // Arabic one.
        assertEquals(View.GONE, key(R.id.lt10).getVisibility());

        tap(panel.langChangeBtn);
        assertEquals("ض", ((TextView) key(R.id.lt0)).getText().toString());
        assertEquals(View.VISIBLE, key(R.id.lt10).getVisibility());
        assertTrue(panel.arRadioGroup.isShown());
        assertFalse(panel.enRadioGroup.isShown());

        // A fresh launch reads the stored language and shows Arabic at once. Tapping the key there
        // switches back to English.
        MainActivity again = Apps.launch();
        assertEquals("ض", ((TextView) again.mainFragment.mView.findViewById(R.id.lt0)).getText().toString());
        tap(again.mainFragment.langChangeBtn);
        assertEquals("q", ((TextView) again.mainFragment.mView.findViewById(R.id.lt0)).getText().toString());
    }

    @Test
    public void checkingAStyleChangesWhatTheKeysType() {
        // Checking style 5 changes how English letters are styled. Digits stay plain.
        panel.enRadioButtons[5].setChecked(true);
        tap(key(R.id.lt11));
        tap(key(R.id.num9));
        assertEquals(AdsHelper.styleText(5, "a") + "9", text.getText().toString());

        tap(panel.langChangeBtn);
        // Arabic has its own radio group, so the English choice does not carry over to ض-side
        // letters.
        panel.arRadioButtons[7].setChecked(true);
        text.setText("");
        tap(key(R.id.lt16));
        assertEquals(AdsHelper.applyArabicVariant(7, "ا"), text.getText().toString());
    }

    @Test
    public void spaceAndLineBreakGoInAtTheCursor() {
        text.setText("ab");
        text.setSelection(1);
        // Starting from "ab" with the cursor at 1, the space goes in after a and the cursor moves
        // past it. The line break then follows the space, giving "a \nb".
        tap(key(R.id.spc_bt));
        tap(key(R.id.brk_bt));
        assertEquals("a \nb", text.getText().toString());
    }

    @Test
    public void backspaceRemovesOnceOnATapKeepsRemovingWhileHeldAndStopsOnRelease() {
        // The first-use hint's animation moves the clock while it plays: let it end first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The emoji is a surrogate pair of two chars. The first press removes both, leaving
        // "abcd", so a delete takes a whole code point.
        text.setText("abcd😀");
        text.setSelection(text.length());
        Apps.touch(panel.backspaceBtn, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals("abcd", text.getText().toString());
        // A 150 ms hold stays under the long-press timeout. After release, a further second
        // removes nothing, so a short tap deletes only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Apps.touch(panel.backspaceBtn, MotionEvent.ACTION_UP, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("abcd", text.getText().toString());

        Apps.touch(panel.backspaceBtn, MotionEvent.ACTION_DOWN, 1, 1);
        // Held for the long-press timeout, backspace deletes once on press and once more at the
        // timeout: "abc" then "ab".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        assertEquals("ab", text.getText().toString());
        // Each further REPEAT_MS of holding removes one more character, so "ab" becomes "a".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BackspaceTouchListener.REPEAT_MS));
        assertEquals("a", text.getText().toString());
        Apps.touch(panel.backspaceBtn, MotionEvent.ACTION_UP, 1, 1);
        // After release, a second of idling removes nothing, so repeating stops on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a", text.getText().toString());

        text.setText("ab");
        // With the range 0 to 1 selected, backspace removes the selected "a" rather than the
        // character before the cursor. The second backspace button, shown on the grid tabs,
        // behaves the same.
        text.setSelection(0, 1);
        Apps.touch(panel.backspaceBtn2, MotionEvent.ACTION_DOWN, 1, 1);
        Apps.touch(panel.backspaceBtn2, MotionEvent.ACTION_UP, 1, 1);
        assertEquals("b", text.getText().toString());
    }

    @Test
    public void tabsShowTheirGridAndATappedItemGoesInAtTheCursor() {
        // The emoji tab shows its grid, hides the letter keys and shows the second backspace
        // button.
        tap(key(R.id.emoj_bt));
        assertTrue(panel.emojiGrid.isShown());
        assertFalse(panel.letterLayout.isShown());
        assertTrue(panel.backspaceBtn2.isShown());
        tapItem(panel.emojiGrid, 2);

        tap(key(R.id.shap_bt));
        assertTrue(panel.shapeGrid.isShown());
        tapItem(panel.shapeGrid, 0);

        tap(key(R.id.symb_bt));
        tapItem(panel.symbolGrid, 1);
        // Items from the three grids go in one after another at the cursor. The expected text is
        // built from the panel's own item arrays.
        assertEquals(panel.emojis[2] + panel.shapes[0] + panel.symbols[1], text.getText().toString());

        // The letters tab brings the letter keys back and hides the grid that was open.
        tap(key(R.id.litr_bt));
        assertTrue(panel.letterLayout.isShown());
        assertFalse(panel.symbolGrid.isShown());
    }

    /**
     * Calls the grid's item click listener directly with a view made by its adapter, passing the
     * position as the id as well.
     */
    private static void tapItem(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void deviceKeyboardStaysClosedOnFocusUntilTurnedOn() {
        // The system keyboard stays shut on focus until the toggle turns it on, and a second tap
        // turns it off again.
        assertFalse(text.getShowSoftInputOnFocus());
        ToggleButton toggle = (ToggleButton) key(R.id.devkeyboard);
        tap(toggle);
        assertTrue(text.getShowSoftInputOnFocus());
        tap(toggle);
        assertFalse(text.getShowSoftInputOnFocus());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndClearEmptiesIt() {
        text.setText("زخرفة");
        tap(key(R.id.cpyBt));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the panel text as the first item of the primary clip and shows the copied
        // toast.
        assertEquals("زخرفة", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());

        tap(key(R.id.clrBt));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void putOnCanvasAddsALabelOrInEditModeReplacesTheCurrentOne() {
        // With no text, putting on the canvas only shows a hint toast and adds nothing to the
        // workspace.
        tap(key(R.id.editBt));
        assertEquals("الرجاء ادخل نص اولا", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.workspace.getChildCount());

        text.setText("مرحبا");
        // The first put adds one label with the typed text and closes the panel.
        tap(key(R.id.editBt));
        assertEquals(1, activity.workspace.getChildCount());
        assertEquals("مرحبا", activity.labelText.getText().toString());
        assertFalse(panel.mView.isShown());

        // The edit button reopens the panel, filled with the current label's text.
        tap(activity.findViewById(R.id.edit));
        assertTrue(panel.mView.isShown());
        assertEquals("مرحبا", text.getText().toString());
        text.setText("اهلا");
        // In edit mode, putting replaces the label's text instead of adding a second label. It
        // also resets initialized to false.
        tap(key(R.id.editBt));
        assertEquals(1, activity.workspace.getChildCount());
        assertEquals("اهلا", activity.labelText.getText().toString());
        assertFalse(panel.mView.isShown());
        assertFalse(panel.initialized);
    }

    @Test
    public void decorateNowListsTheVariantsOfTheTextAndATappedOneGoesIn() {
        text.setText("سلام");
        // The decorate-now dialog opens with the panel text already in its input field.
        tap(key(R.id.dec_now_bt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.decTxt);
        assertEquals("سلام", input.getText().toString());
        ListView list = dialog.findViewById(R.id.decList);

        tap(dialog.findViewById(R.id.decBt));
        // Arabic is the default choice and gives 65 variants. Item 3 is applyArabicVariant(3,
        // text).
        assertEquals(65, list.getAdapter().getCount());
        assertEquals(AdsHelper.applyArabicVariant(3, "سلام"), list.getAdapter().getItem(3));

        input.setText("zoo");
        ((RadioGroup) dialog.findViewById(R.id.decLang)).check(R.id.decEn);
        // English gives 47 variants, one per English style, the same count the styled arrays use.
        tap(dialog.findViewById(R.id.decBt));
        assertEquals(47, list.getAdapter().getCount());
        // Style 19 strikes every letter through, z as well.
        assertEquals("\u0336z\u0336\u0336o\u0336\u0336o\u0336", list.getAdapter().getItem(19));
        input.setText("hello");
        tap(dialog.findViewById(R.id.decBt));
        text.setText("");
        // The click passes a null view, so the handler works from the position alone. Item 2
        // replaces the panel text with styleText(2, "hello") and closes the dialog.
        list.performItemClick(null, 2, 2);
        assertEquals(AdsHelper.styleText(2, "hello"), text.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void decorateNowWithNoTextShowsTheWrittenHint() {
        tap(key(R.id.dec_now_bt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With an empty input, decorating shows the hint toast and sets no adapter, so getAdapter
        // stays null.
        tap(dialog.findViewById(R.id.decBt));
        assertEquals("الرجاء ادخل نص واضغط على زخرفة الان", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((ListView) dialog.findViewById(R.id.decList)).getAdapter());
    }

    @Test
    public void savedTextsAreSavedListedInsertedAndDeleted() {
        text.setText("نص محفوظ");
        // Menu item 1 saves the current text and shows the saved toast.
        menuItem(1);
        assertEquals("تم الحفظ", ShadowToast.getTextOfLatestToast());

        text.setText("");
        Dialog list = menuItem(2);
        ListView rows = list.findViewById(R.id.svList);
        assertEquals(1, rows.getAdapter().getCount());
        // Tapping a row's text puts that saved text into the panel and closes the list.
        tap(rows.getAdapter().getView(0, null, rows).findViewById(R.id.svtxt));
        assertEquals("نص محفوظ", text.getText().toString());
        assertFalse(list.isShowing());

        list = menuItem(2);
        rows = list.findViewById(R.id.svList);
        // Deleting a row updates the same adapter in place, so its count drops to 0 without
        // reopening the list.
        tap(rows.getAdapter().getView(0, null, rows).findViewById(R.id.rmvtxt));
        assertEquals(0, rows.getAdapter().getCount());
        list = menuItem(2);
        // Reopening the list with nothing saved shows the empty hint instead.
        assertEquals("لا يوجد نصوص محفوظة , اضغط على حفظ النص الحالي",
                ((TextView) list.findViewById(R.id.textView4)).getText().toString());
    }

    /**
     * Opens the save menu, calls its click listener directly with the item of that id, then idles
     * the Looper so any posted dialog or toast appears. It returns the latest dialog, which is an
     * older one when the item opens none, as item 1 does.
     */
    private Dialog menuItem(int id) {
        tap(key(R.id.svTxt));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theDecorateNowButtonIsShownOffTwoSecondsAfterTheFirstStart() throws Exception {
        // The button animation is scheduled two seconds after start: at 1500 ms it has not begun,
        // and 500 ms later it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(panel.zoomAnim.hasStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(panel.zoomAnim.hasStarted());

        // commit writes rtState synchronously, so the next launch reads 1, and even after 3 s no
        // animation starts.
        activity.preferenceHelper.preferences.edit().putInt("rtState", 1).commit();
        MainActivity rated = Apps.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(rated.mainFragment.zoomAnim.hasStarted());
    }

    @Test
    public void styledArraysHoldEachStyleOfEachKeyLetter() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] en = res.getStringArray(R.array.enNormLtr);
        String[] ar = res.getStringArray(R.array.arNormLtr);
        String[] enStyled = res.getStringArray(R.array.enLtrZgrf);
        String[] arStyled = res.getStringArray(R.array.arLtrZgrf);
        // Slot 0 shows q, so keyCodes[0] is 16, since 'a' + 16 is 'q'. A code of 999 marks a slot
        // with no English letter, whose entry is empty. The Arabic styled array holds 43 styles of
        // 32 letters, indexed style * 32 + letterOrder[slot]: for example, style 2 with
        // letterOrder 5 is index 69.
        for (int slot = 0; slot < 32; slot++) {
            int code = panel.keyCodes[slot];
            assertEquals(code == 999 ? "" : String.valueOf((char) ('a' + code)), en[slot]);
            for (int style = 0; style < 43; style++) {
                assertEquals(AdsHelper.applyArabicVariant(style, ar[slot]), arStyled[style * 32 + panel.letterOrder[slot]]);
            }
        }
        // The English styled array holds 47 styles of 26 letters, indexed style * 26 + letter: for
        // example, style 1 of 'c' is 28.
        for (int style = 0; style < 47; style++) {
            for (int letter = 0; letter < 26; letter++) {
                assertEquals(AdsHelper.styleText(style, String.valueOf((char) ('a' + letter))), enStyled[style * 26 + letter]);
            }
        }
        // The styled digit arrays hold ten digits per style. 47 × 10 gives 470 English entries,
        // and index 429 is 42 × 10 + 9, the nine of the last of 43 Arabic styles.
        assertEquals(470, res.getStringArray(R.array.enNumZgrf).length);
        assertEquals("٩", res.getStringArray(R.array.arNumZgrf)[429]);
    }
}
