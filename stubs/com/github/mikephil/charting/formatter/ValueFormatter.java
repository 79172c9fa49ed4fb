// Stand-in for MPAndroidChart's ValueFormatter (the library is not on Maven Central): own code, written
// from the app's calls. Turns an axis position or an entry value into the text drawn for it; the app
// overrides getFormattedValue to label the x axis with dates.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class ValueFormatter {

    /** Whole numbers without decimals, others with one. */
    public String getFormattedValue(float value) {
        // MPAndroidChart's base formatter returns String.valueOf(value), so 5 shows there as
        // "5.0", not "5".
        if (value == Math.rint(value)) return String.valueOf(Math.round(value));
        return String.format(Locale.US, "%.1f", value);
    }
}
