/*
 * Grid cell data; iconRes is a boxed Integer and may be null, and tag and selected start as null
 * and false.
 */
package model;

/**
 * One cell of the call-theme grid: the theme's drawable and its number. A tag of "ADs" makes the
 * cell an ad slot; selected marks the applied theme.
 */
public final class ThemeItem {
    public final Integer iconRes;
    public final int number;
    public String tag;
    public boolean selected;

    public ThemeItem(Integer iconRes, int number) {
        this.iconRes = iconRes;
        this.number = number;
    }
}
