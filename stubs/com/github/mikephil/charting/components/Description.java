// Stand-in for MPAndroidChart's Description (the library is not on Maven Central): own code, written from
// the app's calls. A text drawn in the lower right corner of the chart's content.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Empty by default; MPAndroidChart's default text is "Description Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
