/*
 * Text view that turns markdown-style links such as [Site](example.com) into clickable HTML
 * anchors, then shows the result as HTML.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentTextView extends AppCompatTextView {

    public CommentTextView(Context context) {
        super(context);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the text after the first separator, up to the next lastseparator. For
     * "[Site](example.com)" with '(' and ')' it gives example.com. It throws if either character
     * is missing, but the pattern guarantees both for its matches.
     */
    private String extractBetween(String source, char separator, char lastseparator) {
        String start = source.substring(source.indexOf(separator) + 1);
        return start.substring(0, start.indexOf(lastseparator));
    }

    public void setLinkableText(String text) {

        // Link text must be letters only, and the target may hold only letters, dots, colons and
        // slashes, so a digit or hyphen prevents a match.
        Pattern pattern = Pattern.compile("\\[[A-Za-z]+\\]\\([A-Za-z.:\\/]+\\)");
        Matcher matcher = pattern.matcher(text);

        // The matcher keeps scanning the original string, so reassigning text below does not
        // disturb it.
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {

                String link = matcher.group();
                String linkText = extractBetween(link, '[', ']');
                String url = extractBetween(link, '(', ')');

                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "https://" + url;
                }

                // replace swaps every copy of this link in the text at once.
                text = text.replace(matcher.group(), "<a href=" + '\"' + url + '\"' + '>' + linkText + "</a>");
            }
        }

        this.setText(Html.fromHtml("<html>" + text + "</html>"));
        // Without this movement method the anchors would display but not respond to taps.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
