// Stand-in for MPAndroidChart's XAxis (the library is not on Maven Central): own code, written from the
// app's calls. The horizontal axis, its labels drawn above or below the content.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Only two of MPAndroidChart's five positions; there is no BOTH_SIDED or inside position.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
