// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.components;

/** A line of text drawn at the bottom right of the chart's content area. */
public class Description extends ComponentBase {
    /**
     * This is empty by default, unlike MPAndroidChart, whose default text is "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
