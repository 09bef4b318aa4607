/*
 * Numbers each kind of UI object from 0 to 12; each getType implementation returns one of these
 * codes so callers can switch on it.
 */
package com.bea.alsb.presentation;

public interface Constants {
    
    int TYPE_TEXTBOX = 0;
    int TYPE_CHECKBOX = 1;
    int TYPE_SELECT = 2;
    int TYPE_PASSWORD = 3;
    int TYPE_DYN_TABLE = 4;
    int TYPE_CONFIRM = 5;
    int TYPE_BROWSER_TEXTBOX = 6;
    int TYPE_TEXTAREA = 7;
    int TYPE_HINT_TEXTBOX = 8;
    int TYPE_EXPAND_TABLE = 9;
    int TYPE_SIMPLE_TABLE = 10;
    int TYPE_HINT_TEXTAREA = 11;
    int TYPE_FILE_BROWSER = 12;
}
