/*
 * Reads one string from flat style tables made of back-to-back blocks, one block per radio style:
 * 26 entries for English letters, 32 for Arabic letters and 10 for numbers.
 */
package app.decor.click;

import android.view.View;

/**
 * A letter (type 0) or number (type 1) key: types the key's character, in the checked style of the
 * language shown, at the cursor.
 */
public final class KeyClickListener implements View.OnClickListener {
    public final AddTextFragment owner;
    public final int index;
    public final int type;

    public KeyClickListener(AddTextFragment owner, int index, int type) {
        this.owner = owner;
        this.index = index;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // currentLang 1 means English is shown, 0 Arabic.
        boolean english = owner.currentLang == 1;
        String key;
        switch (type) {
            case 0:
                // Letter keys are mapped through keyCodes or letterOrder, so index is the key's
                // place on screen, not in the table; selectedRadio 2 with keyCodes[index] 5 reads
                // englishLetterCombos[57].
                key = english
                        ? owner.englishLetterCombos[owner.selectedRadio * 26 + owner.keyCodes[index]]
                        : owner.arabicLetterCombos[owner.selectedRadio * 32 + owner.letterOrder[index]];
                break;
            default:
                // Number keys use index directly: style 1 and key 3 read entry 13.
                key = (english ? owner.englishNumberCombos : owner.arabicNumberCombos)[owner.selectedRadio * 10 + index];
                break;
        }
        owner.textInput.getText().insert(owner.textInput.getSelectionStart(), key);
    }
}
