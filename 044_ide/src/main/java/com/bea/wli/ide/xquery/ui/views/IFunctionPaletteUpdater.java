package com.bea.wli.ide.xquery.ui.views;

/**
 * A callback interface that allows for dynamic updating of the functions palette.
 */
public interface IFunctionPaletteUpdater {
    /**
     * Whether the {@link #update(FunctionsPalette)} method should be called.
     */
    boolean isUpdateRequired();
    
    /**
     * Called when the palette is about to be rendered. If the update required is true, then perform whatever update is necessary. 
     */
    void update(FunctionsPalette palette);
    
    /**
     * Called when the view is closed.
     */
    void onViewClose(FunctionsPalette palette);
}
