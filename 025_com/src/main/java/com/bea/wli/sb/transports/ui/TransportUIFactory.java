/*
 * Static factory and value accessors for transport UI widgets. The create methods fill in default
 * sizes and flags and build the nested widget classes, each of which implements TransportUIObject
 * and reports a type constant from getType. getStringValue, getStringValues and setValue switch on
 * that constant, cast to the matching class, and read or write the widget's value as strings.
 * Their map overloads look up a widget by field name, such as in the map
 * TransportEditField.getObjectMap builds.
 */
package com.bea.wli.sb.transports.ui;

import com.bea.alsb.presentation.Constants;
import com.bea.alsb.presentation.IBrowserTextBoxObject;
import com.bea.alsb.presentation.IDynamicTableObject;
import com.bea.alsb.presentation.IExpandableRowObject;
import com.bea.alsb.presentation.IExpandableTableObject;
import com.bea.alsb.presentation.IFileBrowserObject;
import com.bea.alsb.presentation.IHintTextAreaObject;
import com.bea.alsb.presentation.IHintTextBoxObject;
import com.bea.alsb.presentation.IPasswordObject;
import com.bea.alsb.presentation.ISelectObject;
import com.bea.alsb.presentation.ISimpleCell;
import com.bea.alsb.presentation.ISimpleRowObject;
import com.bea.alsb.presentation.ISimpleTableObject;
import com.bea.alsb.presentation.ITextBoxObject;
import com.bea.alsb.presentation.UIError;
import com.bea.alsb.presentation.UIObject;
import com.bea.wli.config.resource.ResourceQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a factory to create various inputs to the UI Classes
 */
public class TransportUIFactory implements Constants
{
    //
    // Private constructor to prevent instantiation
    //

    private TransportUIFactory() {}

    //
    // Generic EditField methods
    //

    public static TransportEditField createEditField(String name, String label, String description,
                                                  TransportUIObject object)
    {
   	    // The field is not required.
   	    return createEditField(name, label, description, false, object);
    }

    public static TransportEditField createEditField(String name, String label, String description,
                                                  boolean isrequired, TransportUIObject object)
    {
   	    // Fields made here are never disabled: isdisabled is always passed as false.
   	    return new TransportEditField(name, label, description, isrequired, false, object);
    }

    //
    // Methods to create the various UI objects
    //

    public static TextBoxObject createTextBox(String value)
    {
        // Editable text box at the default size from ITextBoxObject.
        return new TextBoxObject(value, ITextBoxObject.DEFAULT_SIZE, false);
    }

    public static TextBoxObject createTextBox(String value, int size) {
        return new TextBoxObject(value, size, false);
    }

    public static TextBoxObject createTextBox(String value, int size, boolean readOnly) {
    	return new TextBoxObject(value, size, readOnly);
    }

    public static CheckBoxObject createCheckbox(boolean checked)
    {
        // The box carries a null value and raises no event.
        return new CheckBoxObject(null, checked, false);
    }

    public static CheckBoxObject createCheckbox(String value, boolean checked, boolean hasEvent)
    {
        return new CheckBoxObject(value, checked, hasEvent);
    }

    public static SelectObject createSelectObject(String[] values, String[] formattedValues, String selected,
                                                  int displayMode, boolean hasEvent)
    {
        // formattedValues is read at the same index as values, so it must be at least as long or
        // an ArrayIndexOutOfBoundsException is thrown; extra entries are ignored. For values
        // {"a","b"} and labels {"A","B"} this builds two options, "a"/"A" and "b"/"B".
        Option[] options = new Option[values.length];
        for (int i=0; i<values.length; i++) {
            options[i] = new Option(values[i], formattedValues[i]);
        }
        return createSelectObject(options, selected, displayMode, hasEvent);
    }

    public static SelectObject createSelectObject(Option[] options, String selected,
                                                  int displayMode, boolean hasEvent)
    {
        return new SelectObject(options, selected, displayMode, hasEvent);
    }

    public static PasswordObject createPassword(String value)
    {
        return new PasswordObject(value, IPasswordObject.DEFAULT_SIZE);
    }

    public static PasswordObject createPassword(String value, int size)
    {
        return new PasswordObject(value, size);
    }

    public static DynamicTableObject createDynamicTable(String[] headers, UIObject[] uiobjects)
    {
        // The table starts with an empty ArrayList of rows rather than null, so getRows and
        // getStringValues return an empty list for it.
        return new DynamicTableObject(headers, uiobjects, new ArrayList<String[]>());
    }

    public static DynamicTableObject createDynamicTable(String[] headers, UIObject[] uiobjects, List<String[]> rows)
    {
        return new DynamicTableObject(headers, uiobjects, rows);
    }

    public static ConfirmationObject createConfirmation(String message, boolean confirmed)
    {
        return new ConfirmationObject(message, confirmed);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String value, String typeId)
    {
        // Default size, no event and no resource query.
        return new BrowserTextBoxObject(value, IBrowserTextBoxObject.DEFAULT_SIZE, typeId, false, null);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String value, int size, String typeId)
    {
        return new BrowserTextBoxObject(value, size, typeId, false, null);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String value, int size, String typeId, boolean hasEvent)
    {
        return new BrowserTextBoxObject(value, size, typeId, hasEvent, null);
    }

    public static BrowserTextBoxObject createBrowserTextBox(String value, int size, String typeId, boolean hasEvent, ResourceQuery resourceQuery)
    {
        return new BrowserTextBoxObject(value, size, typeId, hasEvent, resourceQuery);
    }

    public static FileBrowserObject createFileBrowser(byte[] value)
    {
        // Default size, rows and columns, text area shown, no event.
        return createFileBrowser(value, IFileBrowserObject.DEFAULT_SIZE, false, IFileBrowserObject.DEFAULT_ROWS_SIZE, IFileBrowserObject.DEFAULT_COLUMN_SIZE, false);
    }

    public static FileBrowserObject createFileBrowser(byte[] value, boolean hideTextArea)
    {
        return createFileBrowser(value, IFileBrowserObject.DEFAULT_SIZE, hideTextArea, IFileBrowserObject.DEFAULT_ROWS_SIZE, IFileBrowserObject.DEFAULT_COLUMN_SIZE, false);
    }

    public static FileBrowserObject createFileBrowser(String stringValue)
    {
        return createFileBrowser(stringValue, IFileBrowserObject.DEFAULT_SIZE, false, IFileBrowserObject.DEFAULT_ROWS_SIZE, IFileBrowserObject.DEFAULT_COLUMN_SIZE, false);
    }

    public static FileBrowserObject createFileBrowser(byte[] value, int size, boolean hideTextArea, int rowSize, int columnSize, boolean hasEvent)
    {
        return new FileBrowserObject(value, size, hideTextArea, rowSize, columnSize, hasEvent);
    }

    public static FileBrowserObject createFileBrowser(String stringValue, int size, boolean hideTextArea, int rowSize, int columnSize, boolean hasEvent)
    {
        return new FileBrowserObject(stringValue, size, hideTextArea, rowSize, columnSize, hasEvent);
    }

    public static TextAreaObject createTextArea(String value, int size, int numRows, boolean readOnly) {
        return new TextAreaObject(value, size, numRows, readOnly);
    }

    public static HintTextBoxObject createHintTextBox(String value, String hint, int size)
    {
        return new HintTextBoxObject(value, hint, size);
    }

    public static HintTextAreaObject createHintTextArea(String value, String hint, int size, int numRows, boolean readOnly)
    {
        return new HintTextAreaObject(value, hint, size, numRows, readOnly);
    }

    public static ExpandableTableObject createExpandableTableObject(List<ExpandableRowObject> rows, String checkboxDescription)
    {
        return new ExpandableTableObject(rows,checkboxDescription);
    }

    public static SimpleTableObject createSimpleTableObject(String[] headers, List<SimpleRowObject> rows)
    {
        // "0" is the width used when the caller gives none.
        return new SimpleTableObject(headers, rows, "0");
    }

    public static SimpleTableObject createSimpleTableObject(String[] headers, List<SimpleRowObject> rows, String width)
    {
        return new SimpleTableObject(headers, rows, width);
    }

    //
    // Utility methods to manipulate UI objects
    //

    /**
     * This method will return the requested value as a string.
     */
    public static String getStringValue(TransportUIObject uiobject)
    {
        // A null object gives null, so a map lookup for an absent name reads as null instead of
        // throwing.
        if (uiobject == null) {
            return null;
        }

        String value;

        // Dispatch is on the reported type constant, not on the Java class; the hint classes
        // override getType, so they reach their own cases even though they extend TextBoxObject
        // and TextAreaObject.
        switch (uiobject.getType()) {
            case TYPE_TEXTBOX : { // text box
                value = ((TextBoxObject)uiobject).getValue();
                break;
            }
            case TYPE_CHECKBOX : { // check box
                // Check boxes and confirmations become the strings "true" or "false".
                value = Boolean.toString(((CheckBoxObject)uiobject).ischecked());
                break;
            }
            case TYPE_SELECT : { // select
                value = ((SelectObject)uiobject).getSelectedValue();
                break;
            }
            case TYPE_PASSWORD : { // password
                value = ((PasswordObject)uiobject).getValue();
                break;
            }
            case TYPE_CONFIRM : { // confirmation
                value = Boolean.toString(((ConfirmationObject)uiobject).isConfirmed());
                break;
            }
            case TYPE_BROWSER_TEXTBOX : { // browser text box
                value = ((BrowserTextBoxObject)uiobject).getValue();
                break;
            }
            case TYPE_TEXTAREA : { // text area
                value = ((TextAreaObject)uiobject).getValue();
                break;
            }
            case TYPE_HINT_TEXTBOX : { // hint text box
                value = ((HintTextBoxObject)uiobject).getValue();
                break;
            }
            case TYPE_HINT_TEXTAREA : { // hint text area
                value = ((HintTextAreaObject)uiobject).getValue();
                break;
            }
            // Tables, file browsers and expandable tables have no single string value and land
            // here.
            default : {
                throw new IllegalStateException("Unsupported type");
            }
        }

        return value;
    }

    /**
     * This method will return the requested value as a string based on the field name.
     */
    public static String getStringValue(Map<String, TransportUIObject> map, String name)
    {
        // An absent name gives null from the map, which getStringValue passes through as null.
        TransportUIObject uiobject = map.get(name);
        return getStringValue(uiobject);
    }

    /**
     * This method will return the requested integer value based on the field name.
     */
    public static int getIntValue(Map<String, TransportUIObject> map, String name)
    {
        // Blank or missing values read as 0: null gives 0 and "  " gives 0, while "42" gives 42.
        // trim is used only for the blank test, so " 42 " is still handed to parseInt and throws
        // NumberFormatException, as does "4x".
        String str = getStringValue(map, name);
        if (str != null && str.trim().length() > 0) {
            return Integer.parseInt(str);
        }
        return 0;
    }

    /**
     * This method will return the requested boolean value based on the field name.
     */
    public static boolean getBooleanValue(Map<String, TransportUIObject> map, String name)
    {
        // parseBoolean ignores case and treats everything else, null included, as false: "TRUE"
        // gives true, while "yes" or a missing field gives false.
        return Boolean.parseBoolean(getStringValue(map, name));
    }

    /**
     * This method will return the requested string values as a list of string.
     */
    public static List<String[]> getStringValues(TransportUIObject uiobject)
    {
        // Unlike getStringValue, a null object here throws NullPointerException at the switch.
        ArrayList<String[]> valueList = new ArrayList<String[]>(1);

        switch (uiobject.getType()) {
            case TYPE_TEXTBOX :
            case TYPE_CHECKBOX :
            case TYPE_SELECT :
            case TYPE_PASSWORD :
            case TYPE_CONFIRM :
            case TYPE_BROWSER_TEXTBOX :
            case TYPE_TEXTAREA :
            case TYPE_HINT_TEXTBOX :
            case TYPE_HINT_TEXTAREA :{ // single-valued objects
                // A single-valued widget becomes a list with one row holding one column.
                String[] values = new String[] { getStringValue(uiobject) };
                valueList.add(values);
                return valueList;
            }
            case TYPE_DYN_TABLE : { // dynamic table
                // The table's own row list is returned, so changes to the result change the table.
                return ((DynamicTableObject)uiobject).getRows();
            }
            case TYPE_SIMPLE_TABLE : { // simple table
                List<SimpleRowObject> rows = ((SimpleTableObject)uiobject).getRows();
                for (SimpleRowObject rowObject : rows)
                {
                    SimpleCell[] cells = rowObject.getCells();
                    String[] cellValues = new String[cells.length];
                    for (int ix = 0; ix < cells.length; ix++)
                    {
                        // Cell kinds are compared by enum name; STRING cells give their literal
                        // text, any other cell is read through getStringValue, which gives null
                        // for a missing object and throws for unsupported nested types.
                        if (cells[ix].getType().toString().equals(SimpleCell.SimpleCellType.STRING.toString()))
                            cellValues[ix] =  cells[ix].getString();
                        else
                            cellValues[ix] = getStringValue(cells[ix].getUIObject());
                    }

                    // Each row yields one array as long as that row's cell count, so rows of
                    // different length give arrays of different length.
                    valueList.add(cellValues);
                }

                return valueList;
            }
            default : {
                throw new IllegalStateException("Unsupported type");
            }
        }
    }

    /**
     * This method will return the requested string values as a list of string based on the field name.
     */
    public static List<String[]> getStringValues(Map<String, TransportUIObject> map, String name)
    {
        // An absent name gives a null object, which makes getStringValues throw
        // NullPointerException.
        TransportUIObject uiobject = map.get(name);
        return getStringValues(uiobject);
    }

    /**
     * This method will set the value of the UIObject.
     */
    public static void setValue(TransportUIObject uiObject, String value) {
		// Only text boxes, check boxes and selects can be written; every other type, the hint text
		// box included since it reports its own type, throws.
		switch (uiObject.getType()) {
			case TYPE_TEXTBOX : { // text box
				TextBoxObject textBox = (TextBoxObject) uiObject;
				textBox.setValue(value);
				break;
			}
			case TYPE_CHECKBOX : { // check box
				CheckBoxObject check = (CheckBoxObject) uiObject;
				// Any non-null string checks the box, even "false"; only null clears it.
				check.setChecked((value == null) ? false : true);
				break;
			}
			case TYPE_SELECT : { // select
				SelectObject select = (SelectObject) uiObject;
				// The value is stored as given, without checking it against the available options.
				select.setSelectedValue(value);
				break;
			}
			default : {
				throw new IllegalStateException("Unsupported type");
			}
		}
	}

    /**
     * This interface represents the UI Objects that can be used to model
     * parts of the UI of a transport.
     */
    public static interface TransportUIObject extends UIObject
    {
    }

    /**
     * This class represents a UI textbox for transports.
     */
    public static class TextBoxObject extends com.bea.alsb.presentation.TextBoxObject implements TransportUIObject {
        public TextBoxObject(String value, int size, boolean readOnly) {
            super (value, size, readOnly);
        }
    }

    /**
     * This class represents a UI check box for transports.
     */
    public static class CheckBoxObject extends com.bea.alsb.presentation.CheckBoxObject implements TransportUIObject {
        public CheckBoxObject(String value, boolean checked, boolean hasEvent) {
            super(value, checked, hasEvent);
        }
    }

    /**
     * This class represents a UI select box for transports.
     */
    public static class SelectObject implements TransportUIObject, ISelectObject, Serializable
    {
        /**
         * Options and selection are kept as passed in, with no copy or validation.
         */
        private Option[] _options;
        private String _selected;
        private int _displayMode;
        private boolean _hasEvent;

        public SelectObject(Option[] options, String selected, int displayMode, boolean hasEvent)
        {
            _options = options;
            _selected = selected;
            _displayMode = displayMode;
            _hasEvent = hasEvent;
        }

        public int getType()
        {
            return TYPE_SELECT;
        }

        public Option[] getOptions()
        {
            return _options;
        }

        public String getSelectedValue()
        {
            return _selected;
        }

        public void setSelectedValue(String value)
        {
            _selected = value;
        }

        public int getDisplayMode()
        {
            return _displayMode;
        }

        public boolean hasEvent()
        {
            return _hasEvent;
        }
    }

    /**
     * This class represents a UI option for transports.
     */
    public static class Option extends com.bea.alsb.presentation.Option
    {
        public Option(String value, String formattedValue) {
            super(value, formattedValue);
        }
        
        public Option(String value, String formattedValue, String type) {
            super(value, formattedValue, type);
        }
    }

    /**
     * This class represents a UI password field for transports.
     */
    public static class PasswordObject extends com.bea.alsb.presentation.PasswordObject implements TransportUIObject
    {
        public PasswordObject(String value, int size)
        {
            super(value, size);
        }
    }

    /**
     * This class represents a UI table for transports.
     */
    public static class DynamicTableObject implements TransportUIObject, IDynamicTableObject, Serializable
    {
        private String[] _headers;
        private UIObject[] _uiobjects;
        private List<String[]> _rows;

        public DynamicTableObject(String[] headers, UIObject[] uiobjects, List<String[]> rows)
        {
            _headers = headers;
            // Each column editor is checked before anything is stored, so a table with an
            // unsupported editor is never built; a null array skips the check, and a null element
            // throws NullPointerException.
            if(uiobjects != null) {
                for(UIObject uiObj : uiobjects) {
                    switch(uiObj.getType()) {
                        case TYPE_TEXTBOX: // text box
                            break;
                        case TYPE_SELECT: // select
                            SelectObject iso = (SelectObject)uiObj;
                            // only the drop-down display mode (0) is supported
                            if(iso.getDisplayMode() != ISelectObject.DISPLAY_LIST) {
                                throw new IllegalStateException("Select UIObject with Radio display option is not currently supported");
                            }
                            break;
                        default:
                            // Only text boxes and list-mode selects may serve as column editors.
                            throw new IllegalStateException("Unsupported type UIObject in DynamicTableObject");
                    }
                }
            }
            _uiobjects = uiobjects;
            _rows = rows;
        }

        public int getType()
        {
            return TYPE_DYN_TABLE;
        }

        public String[] getHeaders()
        {
            return _headers;
        }

        public UIObject[] getObjects()
        {
            return _uiobjects;
        }

        public List<String[]> getRows()
        {
            return _rows;
        }
    }

    /**
     * This class represents a UI confirmation for transports.
     */
    public static class ConfirmationObject extends com.bea.alsb.presentation.ConfirmationObject implements TransportUIObject
    {
        public ConfirmationObject(String message, boolean ok)
        {
            super(message, ok);
        }
    }

    /**
     * This class represents a UI browser text box object for transports.
     */
    public static class BrowserTextBoxObject extends com.bea.alsb.presentation.BrowserTextBoxObject implements TransportUIObject
    {
        public BrowserTextBoxObject(String value, int size, String typeId, boolean hasEvent, ResourceQuery resourceQuery)
        {
            super(value, size, typeId, hasEvent, resourceQuery);
        }
    }

    /**
     * This class represents a UI file browser object for transports.
     */
    public static class FileBrowserObject extends com.bea.alsb.presentation.FileBrowserObject implements TransportUIObject
    {
        public FileBrowserObject(byte[] value, int size, boolean hideTextArea, int rowSize, int columnSize, boolean hasEvent)
        {
            super(value, size, hideTextArea, rowSize, columnSize, hasEvent);
        }

	    public FileBrowserObject(String stringValue, int size, boolean hideTextArea, int rowSize, int columnSize, boolean hasEvent)
        {
            // The string form passes null as the first argument and hands the text on as the
            // string value.
            super(null, stringValue, size, hideTextArea, rowSize, columnSize, hasEvent);
        }
    }

    /**
     * This class represents a UI text area object for transports.
     */
    public static class TextAreaObject extends com.bea.alsb.presentation.TextAreaObject implements TransportUIObject
    {
        public TextAreaObject(String value, int cols, int numRows, boolean readOnly)
        {
            super(value, cols, numRows, readOnly);
        }
    }

    /**
     * This class represents a UI text area object for transports with hint support.
     */
	public static class HintTextAreaObject extends TextAreaObject implements IHintTextAreaObject
	{
        private String _hint;

        public HintTextAreaObject(String value, String hint, int cols, int numRows, boolean readOnly)
        {
        	super(value, cols, numRows, readOnly);
        	_hint = hint;
        }

        /**
         * Reporting TYPE_HINT_TEXTAREA instead of the inherited text area type sends this class to
         * the hint text area case in the accessors.
         */
        public int getType() { return TYPE_HINT_TEXTAREA; }
        public String getHint() { return _hint; }
        public void setHint(String hint) { _hint = hint; }
	}

	/**
     * This class represents a UI hint text box object for transports with hint support.
     */
    public static class HintTextBoxObject extends TextBoxObject implements IHintTextBoxObject
    {
        private String _theHint;
       
        public HintTextBoxObject(String value, String hintValue, int size) {
            super(value, size, false);
            _theHint = hintValue;
        }
       
        /**
         * Reporting TYPE_HINT_TEXTBOX instead of the text box type sends this class to the hint
         * cases, so setValue rejects it.
         */
        public int getType() { return TYPE_HINT_TEXTBOX; }
        public void setHint(String hint) { _theHint = hint; }
        public String getHint() { return _theHint; }
    }

    /**
     * This class represents a UI expandable table for transports.
     */
    public static class ExpandableTableObject implements TransportUIObject, IExpandableTableObject, Serializable
    {
        private List<ExpandableRowObject> _rows;
        private String _checkboxDescription;

        public ExpandableTableObject(List<ExpandableRowObject> rows, String checkboxDescription)
        {
            _rows = rows;
            _checkboxDescription = checkboxDescription;
        }

        public int getType()
        {
            return TYPE_EXPAND_TABLE;
        }

        public List<ExpandableRowObject> getRows()
        {
            return _rows;
        }

        public String getCheckboxDescription()
        {
            return _checkboxDescription;
        }
    }

    /**
     * This class represents a UI expandable row for transports.
     */
    public static class ExpandableRowObject implements IExpandableRowObject, Serializable
    {
        private boolean _expanded;
        private boolean _selected;
        private String _label;
        private List<TransportEditField> _fields;
        private TransportUIError[] _errors;

        public ExpandableRowObject(boolean expanded, boolean selected, String label, List<TransportEditField> fields)
        {
            _expanded = expanded;
            _selected = selected;
            _label = label;
            _fields = fields;
        }

        public ExpandableRowObject(boolean selected, String label, List<TransportEditField> fields)
        {
            // Rows made without an expanded flag start collapsed.
            this(false, selected, label, fields);
        }

        public boolean isExpanded() { return _expanded; }
        public void setExpanded(boolean expanded) { _expanded = expanded; }
        public boolean isSelected() { return _selected; }
        public void setSelected(boolean selected) { _selected = selected; }
        public String getLabel() { return _label; }
        public List<TransportEditField> getFields() { return _fields; }

        public TransportUIError[] getErrors()
        {
            return _errors;
        }

        public void setErrors(UIError[] errors)
        {
            // This is an array cast, so it only succeeds when the array's runtime type is
            // TransportUIError[]; a UIError[] whose elements are all TransportUIError still throws
            // ClassCastException.
            _errors = (TransportUIError[])errors;
        }

        public void setErrors(TransportUIError[] errors)
        {
            _errors = errors;
        }
    }

    /**
     * This class represents a UI simple table for transports.
     */
    public static class SimpleTableObject implements TransportUIObject, ISimpleTableObject, Serializable
    {
        private String[] _headers;
        private List<SimpleRowObject> _rows;
        private String _width;

        public SimpleTableObject(String[] headers, List<SimpleRowObject> rows, String width)
        {
            _headers = headers;
            _rows = rows;
            _width = width;

        }

        public int getType()
        {
            return TYPE_SIMPLE_TABLE;
        }

        public String[] getHeaders()
        {
            return _headers;
        }

        public List<SimpleRowObject> getRows()
        {
            return _rows;
        }

        public String getWidth()
        {
            return _width;
        }
    }

    /**
     * This class represents a UI simple table row for transports.
     */
    public static class SimpleRowObject implements ISimpleRowObject, Serializable
    {
        private SimpleCell[] _cells;

        public SimpleRowObject(SimpleCell[] cells)
        {
            _cells = cells;
        }
        public SimpleCell[] getCells() { return _cells; }
    }

    /**
     * This class represents a UI simple table cell for transports.
     */
    public static class SimpleCell implements ISimpleCell, Serializable
    {
        public enum SimpleCellType {
            STRING, UIOBJECT
        }

        private SimpleCellType _cellType;
        private String _sValue;
        private TransportUIObject _uiObject;
        /**
         * Cells default to no wrapping, a rowspan of 1 and being rendered.
         */
        private boolean _isWrap = false;
        private int _rowspan = 1;
        private boolean _isRender = true;

        public SimpleCell(String value)
        {
            // A string cell leaves its UI object null.
            _cellType = SimpleCellType.STRING;
            _sValue = value;
        }

        public SimpleCell(String value, boolean isWrap)
        {
            this(value);
            _isWrap = isWrap;
        }

        public SimpleCell(TransportUIObject uiObject)
        {
            // A UI object cell leaves its string null, so readers must branch on getType.
            _cellType = SimpleCellType.UIOBJECT;
            _uiObject = uiObject;
        }

        public SimpleCellType getType() { return _cellType; }
        public String getString() { return _sValue; }
        public TransportUIObject getUIObject() { return _uiObject; }
        public boolean isWrap() { return _isWrap; }

        public void setRowspan(int rowSpan) { _rowspan = rowSpan; }
        public int getRowspan() { return _rowspan; }

        public void setIsRender(boolean isRender) { _isRender = isRender; }
        public boolean isRender() { return _isRender; }
    }
}
