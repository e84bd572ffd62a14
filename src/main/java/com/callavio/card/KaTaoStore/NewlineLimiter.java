/*
 * Keeps an EditText from ending in maxConsecutiveNewlines or more newlines. beforeTextChanged
 * snapshots the text and afterTextChanged tests the trailing run; if the run is too long, the
 * snapshot is restored. The listener is detached during the restore so setText does not trigger it
 * again, and the cursor is moved to the end.
 */
package com.callavio.card.KaTaoStore;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class NewlineLimiter implements TextWatcher {
    private final EditText editText;
    private int maxConsecutiveNewlines;
    private String lastValue = "";

    public NewlineLimiter(EditText editText, int maxConsecutiveNewlines) {
        this.editText = editText;
        this.maxConsecutiveNewlines = maxConsecutiveNewlines;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastValue = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String newValue = s.toString();
        // 检查结尾连续换行符是否达到N个
        if (hasExcessiveNewlines(newValue)) {
            editText.removeTextChangedListener(this);
            editText.setText(lastValue);
            editText.setSelection(editText.getText().length());
            editText.addTextChangedListener(this);
        } else {
            lastValue = newValue;
        }
    }

    private boolean hasExcessiveNewlines(String input) {
        if (input.isEmpty()) return false;

        int consecutiveNewlines = 0;

        // The scan runs backwards from the end. Spaces and tabs between newlines do not break the
        // run. With a limit of 2, "ab\n \n" counts 2 and is rejected, while "ab\n" stops at 'b'
        // and passes.
        for (int i = input.length() - 1; i >= 0; i--) {
            char c = input.charAt(i);

            if (c == '\n') {
                consecutiveNewlines++;

                // 达到限制后，不允许更多连续换行
                if (consecutiveNewlines >= maxConsecutiveNewlines) {
                    return true;
                }
            } else if (!Character.isWhitespace(c)) {
                // 遇到非空白字符，结尾的换行未超限
                return false;
            }
        }

        return false;
    }

}
