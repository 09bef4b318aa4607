/*
 * Color values and a look-and-feel key shared by the UI code, all as AWT colors, which
 * CommonUI.getSWTColor can turn into SWT colors.
 */
package com.bea.wli.ide.common.ui;

import java.awt.Color;

import javax.swing.UIManager;

public class LookAndFeelConstants
{
    /**
     * A UIManager key name, not a font; callers look the font up with it.
     */
    public static final String TABBED_PANE_TAB_FONT = "TabbedPane.font";
    
    /**
     * Read from the Swing look and feel active when this class first loads; later look-and-feel
     * changes don't update it.
     */
    public static final Color BUTTON_BACKGROUND = UIManager.getColor("Button.background");
    
    public static final Color MINI_FRAME_BACKGROUND = new Color(   0xF1 , 0xF1 , 0xF1 );
    
    public static final Color MINI_FRAME_CAPTION = new Color(   0xA0 , 0xBA , 0xD5 );
    
    public static final Color MINI_FRAME_BORDER = new Color(   0x56 , 0x75 , 0x96 );
    
    public static final Color MINI_FRAME_INACTIVE_CAPTION = new Color( 0xCC , 0xCC , 0xCC );
    
    public static final Color MINI_FRAME_INACTIVE_BORDER = new Color(   0x80 , 0x80 , 0x80 );

    public static final Color SELECTION_COLOR = new Color( 0xE0 , 0xE0 , 0xE0 );

    public static final Color SELECTION_FOCUS_COLOR = new Color( 0xA0 , 0xBA , 0xD5 );
}
