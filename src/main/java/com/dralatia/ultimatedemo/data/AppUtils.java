/*
 * Holds app-wide static state, including the shared DatabaseManager used by the cart listener. It
 * also provides small helpers for number and date formatting, email checks, network status and URL
 * query strings. Constructing an instance sets appContext and preferences, so this must happen
 * before isNetworkConnected runs. Besides that, formatCount overwrites lastFormatted on each call.
 */
package com.dralatia.ultimatedemo.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    public static String lastFormatted;
    private static final char[] UNIT_SUFFIXES = new char[]{'K', 'L', 'C', 'M', 'B'};
    public static double balance = 0.0d;
    public static int count = 0;
    public static DatabaseHelper dbHelper = null;
    /**
     * Null until assigned; CartClickListener calls it directly, so it must be set before any cart
     * tap.
     */
    public static DatabaseManager dao = null;
    public static double netTotal = 0.0d;
    public static final String PREFERENCE_NAME = "Preference";
    public static String sessionKey;
    public static String sessionValue;

    public static Context appContext;
    public static int sequence = 1;

    public static SharedPreferences preferences;

    public AppUtils(Context context) {
        appContext = context;
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }


    public static String padTwoDigits(int n) {
        // Pads single digits only: 7 gives "07", and 12 gives "12".
        return n > 9 ? "" + n : "0" + n;
    }

    public static String formatCount(long value) {
        if (value < 1000) {
            lastFormatted = String.valueOf(value);
            return String.valueOf(value);
        }
        // Keeps the leading digit group and adds one suffix step per three digits. For 1500:
        // lastIndex 3, thousands 1, length 1. The second digit, 5, is not zero, so ".5" is added,
        // and suffix index 0 then gives "1.5K". 25000 gives "25K", and 1000000 gives "1L".
        String digits = String.valueOf(value);
        int lastIndex = digits.length() - 1;
        int thousands = lastIndex / 3;
        int length = (lastIndex % 3) + 1;
        char[] chars = new char[4];
        for (int i = 0; i < length; i++) {
            chars[i] = digits.charAt(i);
        }
        if (length == 1 && digits.charAt(1) != '0') {
            chars[length++] = '.';
            chars[length++] = digits.charAt(1);
        }
        chars[length++] = UNIT_SUFFIXES[thousands - 1];
        lastFormatted = new String(chars, 0, length);
        return new String(chars, 0, length);
    }


    public static boolean isNetworkConnected() {
        NetworkInfo[] networks = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        boolean wifi = false;
        boolean mobile = false;
        // Returns true if any WIFI or MOBILE entry reports connected; other network types are
        // ignored.
        for (NetworkInfo netInfo : networks) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI") && netInfo.isConnected()) {
                wifi = true;
            }
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE") && netInfo.isConnected()) {
                mobile = true;
            }
        }
        return wifi || mobile;

    }

    public static boolean isValidEmail(String email) {
        Pattern emailPattern = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE
        );
        Matcher matcher = emailPattern.matcher(email);
        return matcher.matches();
    }


    public static String getCurrentDateTime() {
        String dateTime;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        int hr = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);
        // Calendar months start at 0, hence month + 1. Hour, minute and second are not padded, so
        // 9:05:07 prints as 9:5:7.
        dateTime = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(day) + " " + hr + ":" + min + ":" + sec;
        return dateTime;
    }

    public String buildQueryString(HashMap hashmap) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        // Order follows HashMap iteration, not insertion. Keys and values must be Strings, and an
        // empty map gives an empty string.
        for (Map.Entry entry : (Set<Map.Entry>) hashmap.entrySet()) {
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuilder.append("&");
            }
            // Form encoding turns a space into "+", so {q=a b} gives "q=a+b".
            stringBuilder.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
            stringBuilder.append("=");
            stringBuilder.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
        }
        return stringBuilder.toString();
    }
}
