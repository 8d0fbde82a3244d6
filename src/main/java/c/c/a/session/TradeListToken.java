/*
 * Gson type token that captures the generic type List of TransInitiateResponseBean.trade, for
 * reading JSON arrays.
 */
package c.c.a.session;

import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TradeListToken extends TypeToken<List<TransInitiateResponseBean.trade>> {
}
