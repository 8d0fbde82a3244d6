// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.components;

/** The chart's legend. Every caller turns it off, so the stand-in never draws one. */
public class Legend extends ComponentBase {
}
