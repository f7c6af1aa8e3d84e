/*
 * Wraps one SpannableStringBuilder and a current range [start, end). create, append and span move
 * that range, and each styling call attaches one span over whatever range is current, so a chain
 * reads as "choose a part, then style it". A start below zero means nothing is chosen, and styling
 * is then skipped. build returns the same live builder, so styling after build still changes the
 * text it returned.
 */
package lib.basic.common.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Styles parts of a text. span or append chooses the part that the next styles apply to.
 */
public class SpannableBuilder {

    /**
     * The text being styled; it is appended to in place and returned as it is by build.
     */
    private final SpannableStringBuilder text;
    /**
     * The current range, with end exclusive; -1 marks a part that was not found.
     */
    private int start;
    private int end;

    private SpannableBuilder(String text) {
        this.text = new SpannableStringBuilder(text == null ? "" : text);
        // start stays 0, so styles called right after create cover the whole text; for example
        // "Hi" gives the range 0..2.
        this.end = this.text.length();
    }

    public static SpannableBuilder create(String text) {
        return new SpannableBuilder(text);
    }

    public SpannableBuilder append(String part) {
        // Example: after create("Hi "), append("Bob") chooses 3..6, which is only the new part.
        start = text.length();
        text.append(part);
        end = text.length();
        return this;
    }

    /**
     * Chooses the first place where part stands; a part not found chooses nothing.
     */
    public SpannableBuilder span(String part) {
        // Only the first match counts: in "a-a", span("a") chooses 0..1.
        start = part == null ? -1 : text.toString().indexOf(part);
        // When the part is not found, end is also set to -1, and style then ignores the range.
        end = start < 0 ? start : start + part.length();
        return this;
    }

    public SpannableBuilder setForegroundColor(int color) {
        return style(new ForegroundColorSpan(color));
    }

    public SpannableBuilder textSize(int sp) {
        return style(new AbsoluteSizeSpan(sp, true));
    }

    public SpannableBuilder bold(String part) {
        // This also moves the chosen range to part, so later styles in the chain apply to that
        // part as well.
        return span(part).style(new StyleSpan(Typeface.BOLD));
    }

    /**
     * Makes the chosen part clickable in textView, keeping its colour and without underline.
     */
    public SpannableBuilder setClickSpan(TextView textView, View.OnClickListener listener) {
        // Without a link movement method, the text view does not pass touches on to a
        // ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Stops the tapped range from being tinted while it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        return style(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling the superclass here keeps the text's own colour instead of the link
                // colour.
                ds.setUnderlineText(false);
            }
        });
    }

    public CharSequence build() {
        return text;
    }

    private SpannableBuilder style(Object what) {
        if (start >= 0) {
            // The span is exclusive at both ends, so text appended later next to the range does
            // not take on this span.
            text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
