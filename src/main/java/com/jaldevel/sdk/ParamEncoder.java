package com.jaldevel.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

/**
 * Request helpers: form encoding of the request fields and the fetch duration sent with the
 * fetch-success / fetch-failed reports.
 */
final class ParamEncoder {

    private ParamEncoder() {
    }

    /** "key=value&key2=value2", both URL-encoded as UTF-8; null values are sent as "". */
    static String encode(Map<String, String> data) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** Seconds between two epoch-millisecond times, with three decimals ("1.250"); "0" without a start. */
    static String formatDuration(long startMillis, long endMillis) {
        if (startMillis <= 0 || endMillis < startMillis) return "0";
        return String.format(Locale.US, "%.3f", (endMillis - startMillis) / 1000.0);
    }
}
