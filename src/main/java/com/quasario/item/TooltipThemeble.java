package com.quasario.item;

/**
 * Implemented by items that theme their own tooltip; TooltipHandler applies all five colours.
 */
public interface TooltipThemeble {
    /**
     * Colours are ARGB ints. The handler applies all five together, so every one must be given.
     */
    int getTooltipBgColor();

    int getTooltipBgStartColor();

    int getTooltipBgEndColor();

    int getTooltipBorderStartColor();

    int getTooltipBorderEndColor();
}
