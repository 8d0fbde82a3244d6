package app.res;

public final class ThemeAttrs {
    /**
     * The ids are ascending; keep that order if the array is used as an attribute set.
     */
    public static final int[] ATTRS = com.lorronia.higoTrade.R.styleable.HalfCircle;
}
