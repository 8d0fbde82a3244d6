// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

/** A data set of candles (CandleDataSet). */
public interface ICandleDataSet extends IDataSet<CandleEntry> {
}
