/*
 * Static helpers that build the form components and read or write their values. Each creation
 * overload fills in default sizes, a false handler flag or a null query, then calls the most
 * specific overload or the component constructor. The readers switch on the int from getType(),
 * cast to the interface for that type and turn its value into a string. A string value is one
 * string per component, while a list of string arrays holds one array per table row. The map-based
 * variants look up the component by key and delegate. Any type a switch does not list ends in
 * IllegalStateException("Unsupported type").
 */
package com.bea.alsb.presentation;

import com.bea.wli.config.resource.ResourceQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * UIFactory
 * 
 * Creates the UI components and offers helpers to read and set their values.
 */
public class UIFactory implements Constants {

    /**
     * Delegates with isAdvanced set to false, so the field counts as a basic field.
     */
    public static EditField createEditField(String fieldDisplayName, String helpText, String key, UIObject uiObject) {
        return createEditField(fieldDisplayName, helpText, key, false, uiObject);
    }

    public static EditField createEditField(String fieldDisplayName, String helpText, String key,
            boolean isAdvanced, UIObject uiObject) {
        return new EditField(fieldDisplayName, helpText, key, isAdvanced, false, uiObject);
    }

    /**
     * The shorter overloads pass ITextBoxObject.DEFAULT_SIZE and hidden=false; all three end in
     * the same constructor.
     */
    public static TextBoxObject createTextBox(String defaultValue) {
        return new TextBoxObject(defaultValue, ITextBoxObject.DEFAULT_SIZE, false); // default size = 40
    }

    public static TextBoxObject createTextBox(String defaultValue, int size) {
        return new TextBoxObject(defaultValue, size, false); 
    }

    public static TextBoxObject createTextBox(String defaultValue, int size, boolean hidden) {
        return new TextBoxObject(defaultValue, size, hidden);
    }

    public static CheckBoxObject createCheckbox(boolean defaultValue) {
        // Passes a null key and false for the click-handler flag.
        return new CheckBoxObject(null, defaultValue, false);
    }

    public static CheckBoxObject createCheckbox(String key, boolean defaultValue, boolean hasOnClickHandler) {
        return new CheckBoxObject(key, defaultValue, hasOnClickHandler);
    }

    public static SelectObject createSelectObject(String[] values, String[] displayNames, String defaultValue,
            int visibleItems, boolean hasOnChangeHandler) {
        // values and displayNames are read as parallel arrays sized by values; values {"a","b"}
        // with names {"A","B"} give Option("a","A") and Option("b","B"). A shorter displayNames
        // array throws ArrayIndexOutOfBoundsException, and extra names are ignored.
        Option[] choices = new Option[values.length];
        for (int i = 0; i < values.length; i++) {
            choices[i] = new Option(values[i], displayNames[i]);
        }
        
        return createSelectObject(choices, defaultValue, visibleItems, hasOnChangeHandler);
    }

    public static SelectObject createSelectObject(Option[] choices, String defaultValue, int visibleItems,
            boolean hasOnChangeHandler) {
        return new SelectObject(choices, defaultValue, visibleItems, hasOnChangeHandler);
    }

    public static PasswordObject createPassword(String defaultPassword) {
        return new PasswordObject(defaultPassword, IPasswordObject.DEFAULT_SIZE); // default length = 20
    }

    public static PasswordObject createPassword(String defaultPassword, int length) {
        return new PasswordObject(defaultPassword, length);
    }

    public static DynamicTableObject createDynamicTable(String[] rowKeys, UIObject[] uiObjects) {
        // Each call gets its own new empty row list, so tables built this way never share row
        // data.
        return new DynamicTableObject(rowKeys, uiObjects, new ArrayList<String[]>());
    }

    public static DynamicTableObject createDynamicTable(String[] rowKeys, UIObject[] uiObjects, List<String[]> dataList) {
        return new DynamicTableObject(rowKeys, uiObjects, dataList);
    }

    public static ConfirmationObject createConfirmation(String checkBoxMessage, boolean defaultValue) {
        return new ConfirmationObject(checkBoxMessage, defaultValue);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String defaultValue, String browserInitUrl) {
        // The overloads default to IBrowserTextBoxObject.DEFAULT_SIZE, no change handler and a
        // null ResourceQuery.
        return new BrowserTextBoxObject(defaultValue, IBrowserTextBoxObject.DEFAULT_SIZE, browserInitUrl, false, null);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String defaultValue, int size, String browserInitUrl) {
        return new BrowserTextBoxObject(defaultValue, size, browserInitUrl, false, null);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String defaultValue, int size, String browserInitUrl,
            boolean hasOnChangeHandler) {
        return new BrowserTextBoxObject(defaultValue, size, browserInitUrl, hasOnChangeHandler, null);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String defaultValue, int size, String browserInitUrl,
            boolean hasOnChangeHandler, ResourceQuery browserQuery) {
        return new BrowserTextBoxObject(defaultValue, size, browserInitUrl, 
    		hasOnChangeHandler, browserQuery);
    }

    public static FileBrowserObject createFileBrowser(byte[] defaultValue) {
        // Both short overloads use the IFileBrowserObject default text box, row and column sizes
        // and no change handler; only the first one also shows the text box.
        return createFileBrowser(defaultValue, IFileBrowserObject.DEFAULT_SIZE, false, IFileBrowserObject.DEFAULT_ROWS_SIZE, IFileBrowserObject.DEFAULT_COLUMN_SIZE, false);
    }

    public static FileBrowserObject createFileBrowser(byte[] defaultValue, boolean hideTextBox) {
        return createFileBrowser(defaultValue, IFileBrowserObject.DEFAULT_SIZE, hideTextBox, IFileBrowserObject.DEFAULT_ROWS_SIZE, IFileBrowserObject.DEFAULT_COLUMN_SIZE, false );
    }

    public static FileBrowserObject createFileBrowser(byte[] defaultValue, int textBoxSize, 
            boolean hideTextBox, int rows, int cols, boolean hasOnChangeHandler) {
        return new FileBrowserObject(defaultValue, textBoxSize, hideTextBox, rows, cols, hasOnChangeHandler);
    }

    public static TextAreaObject createTextArea(String defaultValue, int rows, int cols, boolean hasOnChangeHandler) {
        return new TextAreaObject(defaultValue, cols, rows, false);
    }

    public static HintTextBoxObject createHintTextBox(String defaultValue, String hint, int size) {
        return new HintTextBoxObject(defaultValue, hint, size);
    }

    public static HintTextAreaObject createHintTextArea(String defaultValue, String hint, int rows, int cols, boolean hasOnChangeHandler) {
        return new HintTextAreaObject(defaultValue, hint, cols, rows, false);
    }

    public static ExpandableTableObject createExpandableTableObject(List<ExpandableRowObject> rowObjects, String operatorFieldKey) {
        return new ExpandableTableObject(rowObjects, operatorFieldKey);
    }

    public static SimpleTableObject createSimpleTableObject(String[] customHeaders, List<SimpleRowObject> rows) {
        // Passes the string "0" as the width argument.
        return new SimpleTableObject(customHeaders, rows, "0");
    }

    public static SimpleTableObject createSimpleTableObject(String[] customHeaders, List<SimpleRowObject> rows, String width) {
        return new SimpleTableObject(customHeaders, rows, width);
    }

    /* =======================================================
     * The following are common helper utilities
     */
    
    public static String getStringValue(UIObject uiObject) {
        
        // A null component yields null, so the map overload returns null for a key that is absent.
        if (uiObject == null) {
            return null;
        }
		// Each case casts to the interface for its type constant, so getType() must match the
		// object's real class or the cast fails with ClassCastException. Table types are not
		// listed here and reach the throw; read them with getStringValues.
		switch (uiObject.getType()) {
        case TYPE_TEXTBOX: { // text box
    		ITextBoxObject textBox = (ITextBoxObject)uiObject;
            return textBox.getValue();
        }
        case TYPE_CHECKBOX: { // checkbox
    		ICheckBoxObject checkBoxObject = (ICheckBoxObject)uiObject;
            boolean result = checkBoxObject.ischecked();
            // Checkbox and confirmation states come back as "true" or "false", which
            // getBooleanValue parses back.
            return Boolean.toString(result);
        }
        case TYPE_SELECT: { // select
    		ISelectObject select = (ISelectObject)uiObject;
            return select.getSelectedValue();
        }
        case TYPE_PASSWORD: { // password
	    	IPasswordObject password = (IPasswordObject)uiObject;
	    	return password.getValue();
        }
        case TYPE_CONFIRM: { // confirmation
        	IConfirmationObject confirmationObject = 
        		(IConfirmationObject)uiObject;
        	return Boolean.toString(confirmationObject.isConfirmed());
        }
        case TYPE_BROWSER_TEXTBOX: { // browser text box
        	IBrowserTextBoxObject browserTextBoxObject =
        		(IBrowserTextBoxObject)uiObject;
        	return browserTextBoxObject.getValue();
        }
        case TYPE_TEXTAREA: { // text area
        	ITextAreaObject textArea = (ITextAreaObject)uiObject;
        	return textArea.getValue();
        }
        case TYPE_HINT_TEXTBOX: { // hint text box
        	IHintTextBoxObject hintTextBox = (IHintTextBoxObject)uiObject;
        	return hintTextBox.getValue();
        }
        case TYPE_HINT_TEXTAREA: { // hint text area
        	IHintTextAreaObject hintTextAreaObject = (IHintTextAreaObject)uiObject;
        	return hintTextAreaObject.getValue();
        }
        case TYPE_FILE_BROWSER: { // file browser
    		IFileBrowserObject fileBrowserObject =
    			(IFileBrowserObject)uiObject;
    		Object object = ((IFileBrowserObject)uiObject).getValue();
			// When the text area is hidden, the raw value is used. Otherwise the component's own
			// string form is returned.
			if (fileBrowserObject.getHideTextArea()) {
	    		if (object instanceof byte[]) {
	    			// Decodes the bytes with the platform default charset.
	    			return new String((byte[])object);
	    		}
			} else { 
	    		return fileBrowserObject.getStringValue();			
			}
			// Reached when the text area is hidden and the value is not a byte array; control then
			// falls to the exception below.
			break;
        }
		default: 
        }
        // Reached by the default case and by the file browser break above.
        throw new IllegalStateException("Unsupported type");
    }
    
    public static String getStringValue(Map<String, UIObject> uiObjects, String uiKey) {
        UIObject uiObject = uiObjects.get(uiKey);
        return getStringValue(uiObject);
    }

    public static int getIntValue(Map<String, UIObject> uiObjects, String uiKey) {
        String value= getStringValue(uiObjects, uiKey);
        // Null, empty or all-blank text yields 0 instead of a parse error.
        if (value != null && value.trim().length() > 0) {
            // The untrimmed string is parsed, so "42" gives 42, while " 42 " or any non-numeric
            // text throws NumberFormatException.
            return Integer.parseInt(value);
        } else {
            return 0;
        }
    }
    
    public static boolean getBooleanValue(Map<String, UIObject> uiObjects, String uiKey) {
        // parseBoolean is true only for "true" in any letter case; a missing key gives null and so
        // false.
        return Boolean.parseBoolean(getStringValue(uiObjects, uiKey));
    }

    public static List<String[]> getStringValues(UIObject uiObject) {
        // Capacity 1 fits the common single-valued case, which adds exactly one array.
        ArrayList<String[]> valueList = new ArrayList<String[]>(1);
        // Unlike getStringValue, this method has no null check; a null component, or a key absent
        // from the map in the overload below, throws NullPointerException here.
        switch (uiObject.getType()) {
	        case TYPE_TEXTBOX:
	        case TYPE_CHECKBOX:
	        case TYPE_SELECT:
	        case TYPE_PASSWORD:
	        case TYPE_CONFIRM:
	        case TYPE_BROWSER_TEXTBOX: 
	        case TYPE_TEXTAREA:
	        case TYPE_HINT_TEXTBOX:
	        case TYPE_HINT_TEXTAREA:
	        case TYPE_FILE_BROWSER: { // single-valued components
	            String[] values = new String[1];
	            // Wraps the single value in a one-element array, so callers can treat every
	            // component as rows of cells.
	            values[0] = getStringValue(uiObject);
	            valueList.add(values);
	            return valueList;
	        }
	        case TYPE_DYN_TABLE: { // dynamic table
	            IDynamicTableObject dynamicTableObject = (IDynamicTableObject)uiObject;
	            // The row list is returned as the dynamic table supplies it.
	            return dynamicTableObject.getRows();
	        }
            case TYPE_SIMPLE_TABLE: { // simple table
                ISimpleTableObject simpleTableObject = (ISimpleTableObject)uiObject;
                List <ISimpleRowObject> rows = simpleTableObject.getRows();
                for (ISimpleRowObject rowObject : rows) {
                    ISimpleCell[] cells = rowObject.getCells();
                    String[] cellValues = new String[cells.length];
                    for (int ix=0; ix<cells.length; ix++) {
                        // The cell type is compared by its string form against
                        // SimpleCellType.STRING.
                        if (cells[ix].getType().toString().equals(SimpleCell.SimpleCellType.STRING.toString())) {
                            // Plain string cells use their text directly.
                            cellValues[ix] = cells[ix].getString();
                        } else {
                            // Other cells hold a nested component and are read through
                            // getStringValue, so a null component gives a null cell, and a table
                            // type inside a cell throws.
                            cellValues[ix] = getStringValue(cells[ix].getUIObject());
                        }
                    }
                    // One array per row, in the order getRows() returns them, each as long as that
                    // row's cell count.
                    valueList.add(cellValues);
                }
                return valueList;
            }
            default: 
	    }
        throw new IllegalStateException("Unsupported type");
    }	    
    
    public static List<String[]> getStringValues(Map<String, UIObject> uiObjects, String uiKey) {
        UIObject uiObject = uiObjects.get(uiKey);
        return getStringValues(uiObject);
    }

    public static void setValue(UIObject uiObject, String value) {
        switch(uiObject.getType()) {
	        case TYPE_TEXTBOX: { // text box
	            ITextBoxObject textBox = (ITextBoxObject)uiObject;
	            textBox.setValue(value);
	            break;
	        }
            case TYPE_CHECKBOX: { // checkbox
                ICheckBoxObject checkBoxObject = (ICheckBoxObject)uiObject;
                // Only null clears the checkbox; any non-null string, even an empty one, checks
                // it.
                checkBoxObject.setChecked(value != null);
                break;
            }
            case TYPE_SELECT: { // select
                ISelectObject select = (ISelectObject)uiObject;
                select.setSelectedValue(value);
                break;
            }
            case TYPE_PASSWORD: { // password
                IPasswordObject password = (IPasswordObject)uiObject;
                password.setValue(value);
                break;
            }
            case TYPE_BROWSER_TEXTBOX: { // browser text box
                IBrowserTextBoxObject browserTextBoxObject = (IBrowserTextBoxObject)uiObject;
                browserTextBoxObject.setValue(value);
                break;
            }
            case TYPE_TEXTAREA: { // text area
                ITextAreaObject textArea = (ITextAreaObject)uiObject;
                textArea.setValue(value);
                    
                break;
            }
            default: {
                // Confirmation, hint, file browser and table components cannot be set here.
                throw new IllegalStateException("Unsupported type");
            }
        }
    }

}
