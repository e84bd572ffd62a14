/*
 * Shortens a TextView to a given number of lines and appends an ellipsis plus a clickable blue
 * "更多" link that swaps in the full text. The work waits for the first global layout, because line
 * counts and character offsets exist only once the text has been laid out. The full text captured
 * before that point is what the link later restores.
 */
package com.callavio.card.KaTaoStore;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class ExpandableTextViewHelper {
    private static final String ELLIPSIS = "... ";
    private static final String EXPAND_TEXT = "更多";
    private static final String COLLAPSE_TEXT = "";

    public static void makeTextViewResizable(final TextView textView, final int maxLine) {
        final String fullText = textView.getText().toString();
        // Empty text gets no listener at all.
        if (TextUtils.isEmpty(fullText)) return;

        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the truncation runs once; otherwise the layout
                // caused by the setText below would fire it again.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final Layout layout = textView.getLayout();
                if (layout == null) return;

                if (textView.getLineCount() > maxLine) {
                    // 截取前 maxLine 行的文本，并给省略号和“更多”留出位置
                    int endOffset = layout.getLineEnd(maxLine - 1) - (ELLIPSIS.length() + EXPAND_TEXT.length());
                    // Example: with maxLine 3 and the third line ending at offset 90, the offset
                    // becomes 90 - (4 + 2) = 84. If the last space at or before 84 is at 80, the
                    // cut falls at 80 so no word is split; with no such space, or one at index 0,
                    // the cut stays at 84.
                    int safeEnd = Math.max(0, endOffset);
                    int safeEndWord = fullText.lastIndexOf(' ', safeEnd);
                    safeEnd = Math.min(Math.max(0, safeEndWord > 0 ? safeEndWord : safeEnd), fullText.length());
                    final String collapsedText = fullText.substring(0, safeEnd).trim() + ELLIPSIS;

                    SpannableStringBuilder collapsibleText = new SpannableStringBuilder(collapsedText);
                    collapsibleText.append(EXPAND_TEXT);
                    int startSpan = collapsibleText.length() - EXPAND_TEXT.length();
                    int endSpan = collapsibleText.length();
                    collapsibleText.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The collapsed string is passed along, so the toggle expands only
                            // while the view shows exactly that text.
                            toggleTextViewState(textView, fullText, collapsibleText.toString(), 99);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.BLUE);
                            ds.setUnderlineText(false);
                        }
                    }, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(collapsibleText);
                    // LinkMovementMethod is what routes taps to the ClickableSpan, and the
                    // transparent highlight hides the tap flash.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setHighlightColor(Color.TRANSPARENT);
                }
            }
        });
    }

    private static void toggleTextViewState(final TextView textView, final String fullText, final String collapsedText, int maxLine) {
        // This compares plain strings: a match means the collapsed form is showing, so the full
        // text is set; otherwise the collapsed string is set back.
        if (textView.getText().toString().equals(collapsedText)) {
            SpannableStringBuilder expandedText = new SpannableStringBuilder(fullText);
            expandedText.append(" ").append(COLLAPSE_TEXT);
            int startSpan = expandedText.length() + COLLAPSE_TEXT.length() - COLLAPSE_TEXT.length();
            int endSpan = expandedText.length();
            expandedText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.BLUE);
                    ds.setUnderlineText(false);
                }
            }, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(expandedText);
        } else {
            textView.setText(collapsedText);
        }
    }
}
