/*
 * Maps an annotation type and a stored palette index to a colour int. Highlights use a lighter
 * 16-entry list; underline and strikeout point to the same array as the default palette, so every
 * non-highlight type resolves an index to the same colour.
 */
package com.artifex.mupdfdemo;

import android.graphics.Color;

/**
 * The colours offered for each annotation type. Preferences store an index into the type's
 * palette; getHex turns it into a colour.
 */
public class ColorPalette {
    public static final String[] paletteRGB = {
            "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4",
            "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800"
    };
    public static final String[] highlightPaletteRGB = {
            "#FFCDD2", "#F8BBD0", "#E1BEE7", "#D1C4E9", "#C5CAE9", "#BBDEFB", "#B3E5FC", "#B2EBF2",
            "#B2DFDB", "#C8E6C9", "#DCEDC8", "#F0F4C3", "#FFECB3", "#FFE0B2", "#FFFF00", "#FFCCBC"
    };
    public static final String[] underlinePaletteRGB = paletteRGB;
    public static final String[] strikeoutPaletteRGB = paletteRGB;

    /**
     * index must be 0 to 15 or the array lookup throws; for example getHex(2, HIGHLIGHT) parses
     * "#E1BEE7", while getHex(2, UNDERLINE) parses "#E91E63", the same as the default case.
     */
    public static int getHex(int index, Annotation.Type type) {
        switch (type) {
            case HIGHLIGHT:
                return Color.parseColor(highlightPaletteRGB[index]);
            case UNDERLINE:
                return Color.parseColor(underlinePaletteRGB[index]);
            case STRIKEOUT:
                return Color.parseColor(strikeoutPaletteRGB[index]);
            default:
                return Color.parseColor(paletteRGB[index]);
        }
    }
}
