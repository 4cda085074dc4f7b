/*
 * Holds the state CompatActivity builds in setContentView; getCompatBar returns null until then.
 */
package compat;

import widgets.ToolbarWrapper;

/**
 * A screen's action bar: its toolbar's wrapper and whether the up button was asked for.
 */
public final class CompatBar {
    public final ToolbarWrapper decor;
    public boolean homeAsUpSet;

    public CompatBar(ToolbarWrapper decor) {
        this.decor = decor;
    }
}
