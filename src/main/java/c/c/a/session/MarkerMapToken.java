/*
 * Gson type token that captures the generic type Map of String to List of TimeDataPoint.
 */
package c.c.a.session;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class MarkerMapToken extends TypeToken<Map<String, List<chart.data.marker.TimeDataPoint>>> {
}
