package com.ralvoria.salam.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ISO 8601 time stamps for analytics.
 */
public final class ISO8601 {

    private ISO8601() {
    }

    // The current time, for example "2016-08-21T14:05:09+0300".
    public static String timeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());
    }
}
