/*
 * Mutable holder; the constructor sets s and ld, leaving text null and ui and ic false.
 */
package state;

public final class PageState {
    public KeyedStore s;
    public String text;
    public boolean ld;
    public boolean ui;
    public boolean ic; public PageState(KeyedStore s, boolean ld) { this.s = s; this.ld = ld; }
}
