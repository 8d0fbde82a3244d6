/*
 * Names seven tabs in declaration order, so their ordinals run from 0 for ACTIVITY to 6 for ME.
 */
package app.main.handlers;

public enum MainTab {
    ACTIVITY,
    TRADE,
    LEVERAGE,
    HISTORY,
    HELP,
    ABOUT,
    ME
}
