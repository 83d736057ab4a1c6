/*
 * Builds a text-entry screen with its own on-screen keyboard: 32 letter keys, 10 number keys, two
 * radio groups of style previews, and grids of emoji, symbols and shapes, all labelled from
 * string-array resources. onCreateView inflates the layout, loads every array, fills the view
 * arrays and attaches listener objects that are handed this fragment, so they work through its
 * public fields rather than through return values. switchLanguage relabels the keys, shows one
 * radio group and hides the other, records the checked radio index in selectedRadio and saves the
 * choice under the "lang" preference. The view arrays, selectedRadio and currentLang are the state
 * shared between the fragment and its listeners.
 */
package app.decor.click;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.dorvovio.decorationmaker.PreferenceHolder;
import com.dorvovio.decorationmaker.R;
import com.dorvovio.decorationmaker.SavedTextDatabase;

import tasks.DelayedShowTask;

import app.view.ViewHelper;

import java.util.ArrayList;

public class AddTextFragment extends Fragment {
    public static final int langState;
    public ImageView backspaceBtn, langChangeBtn, backspaceBtn2;
    public SavedTextAdapter extraPanel;
    public EditText textInput;
    public LinearLayout letterLayout;
    public Animation zoomAnim;
    public PreferenceHolder prefHolder;
    public SavedTextDatabase helper;
    public TextView letterKbLabel;
    public HorizontalScrollView radioScroll;
    public GridView emojiGrid,symbolGrid,shapeGrid;
    public ArrayList itemList;
    public String[] arabicLetters, englishLetters, arabicNumbers, englishNumbers,
            emojis, symbols, shapes,arabicLetterCombos,
            englishLetterCombos,arabicNumberCombos, englishNumberCombos;
    /**
     * The array sizes must match the loop bounds in onCreateView (32 letters, 10 numbers) and the
     * indices switchLanguage touches, which go up to 31.
     */
    public final TextView[] letterViews = new TextView[32], numberViews = new TextView[10];
    /**
     * One radio button per style: 43 Arabic and 47 English. The loops in onCreateView fill exactly
     * these counts.
     */
    public final RadioButton[] arRadioButtons = new RadioButton[43], enRadioButtons = new RadioButton[47];
    public final int[] letterOrder = new int[]{14,13,3,20,19,18,17,25,6,5,4,12,11,29,1,22,0,2,24,23,21,15,8,31,28,9,30,26,27,10,16,7},
            keyCodes = new int[]{16,22,4,17,19,24,20,8,14,15,999,0,18,3,5,6,7,9,10,11,999,999,25,23,
                    2,21,1,13,12,999,999,999};
    /**
     * Written only by switchLanguage, which stores the opposite code of the layout it just showed:
     * 1 after English (0), 0 after Arabic (1).
     */
    public int currentLang = 0;
    /**
     * Index of the checked button inside whichever radio group switchLanguage last made visible.
     */
    public int selectedRadio = 0;
    public boolean initialized = false;
    public RadioGroup arRadioGroup,enRadioGroup;
    public final Handler handler = new Handler();

    static {
        langState = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The third argument, false, leaves attaching the inflated view to the fragment machinery,
        // which adds the returned root to container itself.
        View rootView = inflater.inflate(R.layout.fr_add_txt, container, false);
        zoomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.zom);
        helper = new SavedTextDatabase(getContext(),1);
        prefHolder=new PreferenceHolder(getContext());
        arabicLetters = getContext().getResources().getStringArray(R.array.arNormLtr);
        englishLetters = getContext().getResources().getStringArray(R.array.enNormLtr);
        arabicNumbers = getContext().getResources().getStringArray(R.array.norArNum);
        englishNumbers = getContext().getResources().getStringArray(R.array.norEnNum);
        emojis = getResources().getStringArray(R.array.emj);
        symbols = getResources().getStringArray(R.array.sym);
        shapes = getResources().getStringArray(R.array.shp);
        arabicLetterCombos = getContext().getResources().getStringArray(R.array.arLtrZgrf);
        englishLetterCombos = getContext().getResources().getStringArray(R.array.enLtrZgrf);
        arabicNumberCombos = getContext().getResources().getStringArray(R.array.arNumZgrf);
        englishNumberCombos = getContext().getResources().getStringArray(R.array.enNumZgrf);
        // Every view lookup below assumes fr_add_txt contains these ids. A missing id yields null
        // and fails at its first use.
        letterLayout = rootView.findViewById(R.id.litr_lyot);
        emojiGrid = rootView.findViewById(R.id.emj_lyot);
        symbolGrid = rootView.findViewById(R.id.sym_lyot);
        shapeGrid = rootView.findViewById(R.id.shp_lyot);
        textInput = rootView.findViewById(R.id.mainTxt);
        backspaceBtn = rootView.findViewById(R.id.bkspc1);
        backspaceBtn2 = rootView.findViewById(R.id.bkspc2);
        backspaceBtn2.setVisibility(View.GONE);
        radioScroll=rootView.findViewById(R.id.radio_lyot);
        langChangeBtn=rootView.findViewById(R.id.langChng);
        letterKbLabel=rootView.findViewById(R.id.litrBtKb);
        int[] letterIds = {
                R.id.lt0, R.id.lt1, R.id.lt2, R.id.lt3,
                R.id.lt4, R.id.lt5, R.id.lt6, R.id.lt7, R.id.lt8, R.id.lt9,
                R.id.lt10, R.id.lt11, R.id.lt12, R.id.lt13, R.id.lt14,
                R.id.lt15, R.id.lt16, R.id.lt17, R.id.lt18,R.id.lt19,
                R.id.lt20, R.id.lt21, R.id.lt22, R.id.lt23,
                R.id.lt24, R.id.lt25, R.id.lt26, R.id.lt27,
                R.id.lt28, R.id.lt29,R.id.lt30, R.id.lt31};
        int[] numberIds = {R.id.num0,R.id.num1,R.id.num2,R.id.num3,R.id.num4,R.id.num5,
                R.id.num6,R.id.num7,R.id.num8,R.id.num9};
        // The listener gets the key index and a kind flag: 0 for letter keys and 1 for number
        // keys. Through the fragment reference it can read the key's current label.
        for (int i = 0; i < 32; i++) {
            TextView letterView = rootView.findViewById(letterIds[i]);
            letterViews[i] = letterView;
            letterView.setOnClickListener(new KeyClickListener(this,i,0));
        }
        for (int i = 0; i < 10; i++) {
            TextView numView = rootView.findViewById(numberIds[i]);
            numberViews[i] = numView;
            numView.setOnClickListener(new KeyClickListener(this,i,1));
        }
        arRadioGroup = rootView.findViewById(R.id.rdioLyotAr);
        enRadioGroup = rootView.findViewById(R.id.rdioLyotEn);
        // Each Arabic style uses a block of 32 letter variants and 10 number variants in its combo
        // arrays. The button label previews the first three of each block. For example, button 1
        // reads letter indices 32 to 34 and number indices 10 to 12. Button 42 reads up to letter
        // index 1346 and number index 422, so the arrays need at least 1347 and 423 entries.
        int arLetterIndex = 0;
        int arNumberIndex = 0;
        for (int i = 0; i < 43; i++) {
            arRadioButtons[i] = new RadioButton(getContext());
            arRadioButtons[i].setText(
                    arabicLetterCombos[arLetterIndex] + " " +
                            arabicLetterCombos[arLetterIndex + 1] + " " +
                            arabicLetterCombos[arLetterIndex + 2] + " " +
                            arabicNumberCombos[arNumberIndex] + " " +
                            arabicNumberCombos[arNumberIndex + 1] + " " +
                            arabicNumberCombos[arNumberIndex + 2]);
            arLetterIndex +=32;
            arNumberIndex+=10;
            arRadioGroup.addView(arRadioButtons[i]);
            // Runs on every pass but always targets button 0, so the group opens with its first
            // style checked.
            arRadioButtons[0].setChecked(true);
        }
        arRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this,rootView,0));
        // The English blocks are 26 letters wide, matching the 26 keys left visible in English
        // mode. Button 46 reads letter indices 1196 to 1198 and number indices 460 to 462.
        int enLetterIndex = 0;
        int enNumberIndex = 0;
        for (int i = 0; i < 47; i++) {
            enRadioButtons[i] = new RadioButton(getContext());
            enRadioButtons[i].setText(
                    englishLetterCombos[enLetterIndex] + " " +
                            englishLetterCombos[enLetterIndex + 1] + " " +
                            englishLetterCombos[enLetterIndex + 2] + " " +
                            englishNumberCombos[enNumberIndex] + " " +
                            englishNumberCombos[enNumberIndex + 1] + " " +
                            englishNumberCombos[enNumberIndex + 2]);
            enLetterIndex +=26;
            enNumberIndex+=10;
            enRadioGroup.addView(enRadioButtons[i]);
            enRadioButtons[0].setChecked(true);
        }
        enRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this,rootView,1));
        rootView.findViewById(R.id.langChng).setOnClickListener(new LangToggleListener(this,0,rootView));
        // switchLanguage reads both radio groups, their checked buttons and letterKbLabel, so it
        // can only run after the loops above have built them. A missing preference defaults to 0,
        // the English layout.
        switchLanguage(rootView, prefHolder.preferences.getInt("lang", 0));
        rootView.findViewById(R.id.spc_bt).setOnClickListener(new ActionClickListener(this,5));
        rootView.findViewById(R.id.brk_bt).setOnClickListener(new ActionClickListener(this,6));
        LinearLayout tabLetters = rootView.findViewById(R.id.litr_bt);
        LinearLayout tabEmoji = rootView.findViewById(R.id.emoj_bt);
        LinearLayout tabSymbol = rootView.findViewById(R.id.symb_bt);
        LinearLayout tabShape = rootView.findViewById(R.id.shap_bt);
        tabLetters.setOnClickListener(new TabSwitchListener(this,tabLetters, tabEmoji, tabSymbol, tabShape,
                                            0));
        tabEmoji.setOnClickListener(new TabSwitchListener(this,tabLetters, tabEmoji, tabSymbol, tabShape,
                                            1));
        tabSymbol.setOnClickListener(new TabSwitchListener(this,tabLetters, tabEmoji, tabSymbol, tabShape,
                                            2));
        tabShape.setOnClickListener(new TabSwitchListener(this,tabLetters, tabEmoji, tabSymbol, tabShape,
                                            3));
        // ViewHelper.prepareEditText is applied only from API 21 upward. On older devices the
        // field keeps its default behaviour.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            ViewHelper.prepareEditText(textInput);
        }
        textInput.requestFocus();
        ToggleButton toggleKeyboard = rootView.findViewById(R.id.devkeyboard);
        // The input method manager is fetched once and handed to the toggle listener.
        // getActivity() must already return the host activity here.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        toggleKeyboard.setOnCheckedChangeListener(new KeyboardToggleListener(this, imm));
        rootView.findViewById(R.id.clrBt).setOnClickListener(new ActionClickListener(this,0));
        rootView.findViewById(R.id.cpyBt).setOnClickListener(new ActionClickListener(this,1));
        rootView.findViewById(R.id.editBt).setOnClickListener(new ActionClickListener(this,2));
        // Emoji and symbols use the platform's one-line list item layout, while shapes use the
        // app's own shp_txt layout. Each grid's listener receives its kind as 0, 1 or 2.
        ArrayAdapter<String> emojiAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, emojis);
        emojiGrid.setAdapter(emojiAdapter);
        emojiGrid.setOnItemClickListener(new GridItemClickListener(this,0));
        ArrayAdapter<String> symbolAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, symbols);
        symbolGrid.setAdapter(symbolAdapter);
        symbolGrid.setOnItemClickListener(new GridItemClickListener(this,1));
        ArrayAdapter<String> shapeAdapter = new ArrayAdapter<String>(getContext(), R.layout.shp_txt, shapes);
        shapeGrid.setAdapter(shapeAdapter);
        shapeGrid.setOnItemClickListener(new GridItemClickListener(this,2));
        // Both backspace buttons share the same listener setup. The second one starts hidden (see
        // the GONE setting above), so only the first is visible at first.
        backspaceBtn.setOnTouchListener(new BackspaceTouchListener(2,this));
        backspaceBtn2.setOnTouchListener(new BackspaceTouchListener(2,this));
        rootView.findViewById(R.id.dec_now_bt).setOnClickListener(new ActionClickListener(this,3));
        rootView.findViewById(R.id.svTxt).setOnClickListener(new ActionClickListener(this,4));
        // A DelayedShowTask is posted two seconds after creation only while the "rtState"
        // preference is still 0 or unset. It runs on a newly created Handler, not on the handler
        // field.
        if (prefHolder.preferences.getInt("rtState",0)==0){
            new Handler().postDelayed(new DelayedShowTask(this,rootView,1),2000L);
        }
        return rootView;
    }

    // 0 shows the English keyboard, 1 the Arabic one; other values are ignored
    public final void switchLanguage(View fullRoot, int targetLang){
        TextView[] letterViews = this.letterViews;
        TextView[] numberViews = this.numberViews;
        int visible = View.VISIBLE;
        int gone = View.GONE;
        String[] toLetters, toNumbers;
        if (targetLang==0){
            selectedRadio = enRadioGroup.indexOfChild(fullRoot.findViewById(enRadioGroup.getCheckedRadioButtonId()));
            toLetters = englishLetters;
            toNumbers = englishNumbers;
            enRadioGroup.setVisibility(visible);
            arRadioGroup.setVisibility(gone);
            // English needs only 26 letter keys, so these six slots are hidden. All 32 labels are
            // still set below, so englishLetters must hold at least 32 entries.
            letterViews[10].setVisibility(gone);
            letterViews[20].setVisibility(gone);
            letterViews[21].setVisibility(gone);
            letterViews[29].setVisibility(gone);
            letterViews[30].setVisibility(gone);
            letterViews[31].setVisibility(gone);
            for (int i = 0; i < 32; i++) {
                letterViews[i].setText(toLetters[i]);
            }
            for (int i = 0; i < 10; i++) {
                numberViews[i].setText(toNumbers[i]);
            }
            letterKbLabel.setText("abc");
            currentLang = 1;
        } else if (targetLang==1){
            selectedRadio = arRadioGroup.indexOfChild(fullRoot.findViewById(arRadioGroup.getCheckedRadioButtonId()));
            toLetters = arabicLetters;
            toNumbers = arabicNumbers;
            enRadioGroup.setVisibility(gone);
            arRadioGroup.setVisibility(visible);
            // The Arabic branch makes the same six slots visible again, because the Arabic layout
            // uses all 32 keys.
            letterViews[10].setVisibility(visible);
            letterViews[20].setVisibility(visible);
            letterViews[21].setVisibility(visible);
            letterViews[29].setVisibility(visible);
            letterViews[30].setVisibility(visible);
            letterViews[31].setVisibility(visible);
            for (int i = 0; i < 32; i++) {
                letterViews[i].setText(toLetters[i]);
            }
            for (int i = 0; i < 10; i++) {
                numberViews[i].setText(toNumbers[i]);
            }
            letterKbLabel.setText("\u0623\u0628\u200e\u200f\u062a");
            currentLang = 0;
        } else {
            return;
        }
        // Only reached for 0 or 1, so an unknown code changes neither the views nor the saved
        // preference.
        prefHolder.preferences.edit().putInt("lang",targetLang).apply();
    }
}
