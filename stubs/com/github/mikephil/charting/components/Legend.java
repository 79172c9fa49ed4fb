// Stand-in for MPAndroidChart's Legend (the library is not on Maven Central): own code, written from the
// app's calls. When enabled, the chart draws a colour box and the label of each labelled data set below
// its content.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
