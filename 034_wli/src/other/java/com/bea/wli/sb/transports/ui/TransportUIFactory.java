package com.bea.wli.sb.transports.ui;

import com.bea.wli.config.resource.ResourceQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An object factory for creating HTML presentation object for {@TransportEditField}s.
 * 
 */
public class TransportUIFactory {

    /**
     * Create a new { TransportEditField}.
     *
     * @param name the name of the field. must not be null.
     * @param label the label of the field.
     * @param description the hint or description of the field.
     * @param object the default value UI object to display for the field
     * @return the generated EditField
     *
     * @see TransportUIObject
     */
    public static TransportEditField createEditField(String name,
                                                     String label,
                                                     String description,
                                                     TransportUIObject object) {
        // Fields created this way are not required.
        return createEditField(name, label, description, false, object);
    }

    /**
     * Create a new { TransportEditField}.
     *
     * @param name the name of the field. must not be null.
     * @param label the label of the field.
     * @param description the hint or description of the field.
     * @param isrequired if true then this field has to have a value (ie. it
     * can never be blank or not have a value).
     * @param object the default value UI object to display for the field
     * @return the generated EditField
     *
     * @see TransportUIObject
     */
    public static TransportEditField createEditField(String name,
                                                     String label,
                                                     String description,
                                                     boolean isrequired,
                                                     TransportUIObject object) {
        // Factory-made fields always start enabled and, through the constructor, basic. Use
        // setDisabled and setAdvanced afterwards to change that.
        return new TransportEditField(name, label, description, isrequired, false, object);
    }

    /**
     * Create a new Text box with the default size.
     *
     * @param value the initial value for the text box
     * @return the generated TextBoxObject.
     *
     */
    public static TextBoxObject createTextBox(String value) {
        // Default text boxes are 40 characters wide and editable.
        return new TextBoxObject(value, TextBoxObject.DEFAULT_SIZE, false);
    }

    /**
     * Create a new Text box.
     *
     * @param value the initial value for the text box
     * @param size the size of the text box
     * @return the generated TextBoxObject.
     *
     */
    public static TextBoxObject createTextBox(String value,
                                              int size) {
        return new TextBoxObject(value, size, false);
    }

    /**
     * Create a new Text box.
     *
     * @param value the initial value for the text box
     * @param size the size of the text box
     * @param readOnly true if the text field can not be edited; false otherwise.
     * @return the generated TextBoxObject.
     *
     */
    public static TextBoxObject createTextBox(String value,
                                              int size,
                                              boolean readOnly) {
        return new TextBoxObject(value, size, readOnly);
    }

	/**
	 * Creates a new HintTextBoxObject, which may optionally hint at machine-parsable values. 
	 * 
	 * @param value The initial value of the textbox.
	 * @param hintValue The coded values allowable in the textbox.
	 * @param size The physical size of the textbox.
	 * @return the generated HintTextBoxObject.
	 */
	public static HintTextBoxObject createHintTextBox(String value, String hintValue, int size) {
		return new HintTextBoxObject(value,hintValue, size);
	}

    /**
     * Create a new Checkbox.
     * @param checked true if the checkbox is checked
     * @return the generated CheckBoxObject object.
     *
     */
    public static CheckBoxObject createCheckbox(boolean checked) {
        // The checkbox has no label and fires no dataChanged() event.
        return new CheckBoxObject(null, checked, false);
    }

    /**
     * Create a new Checkbox.
     *
     * @param value the label for the checkbox
     * @param checked true if the checkbox is checked
     * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
     * @return the generated CheckBoxObject object.
     *
     * @see TransportUIObjectCallback
     */
    public static CheckBoxObject createCheckbox(String value,
                                                boolean checked,
                                                boolean hasEvent) {
        return new CheckBoxObject(value, checked, hasEvent);
    }

    /**
     * Create a new list of choices to select from.
     *
     * @param values the values or labels of the entries
     * @param formattedValues the values of the entries formatted for display
     * @param selected the selected value. one of values
     * <i>selected</i>
     * @param displayMode the mode of display
     * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
     * @return the generated SelectObject
     *
     * @see SelectObject#DISPLAY_LIST
     * @see SelectObject#DISPLAY_RADIO
     * @see TransportUIObjectCallback
     */
    public static SelectObject createSelectObject(String[] values,
                                                  String[] formattedValues,
                                                  String selected,
                                                  int displayMode,
                                                  boolean hasEvent) {
        // formattedValues must have at least values.length entries, or this throws
        // ArrayIndexOutOfBoundsException. Extra entries are ignored. For example, values {"a","b"}
        // with formattedValues {"A","B"} give Option("a","A") and Option("b","B"), each with a
        // null type.
        Option[] options = new Option[values.length];
        for (int i = 0; i < values.length; i++) {
            options[i] = new Option(values[i], formattedValues[i]);
        }
        return createSelectObject(options, selected, displayMode, hasEvent);
    }

    /**
     * Create a new list of choices to select from.
     *
     * @param options the list of options. 
     * @param selected the selected option. one of options.
     * @param displayMode the mode of display
     * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
     * @return the generated SelectObject
     *
     * @see SelectObject#DISPLAY_LIST
     * @see SelectObject#DISPLAY_RADIO
     * @see TransportUIObjectCallback
     */
    public static SelectObject createSelectObject(Option[] options,
                                                  String selected,
                                                  int displayMode,
                                                  boolean hasEvent) {
        // selected is not checked against the options. A value that matches no option is stored as
        // is.
        return new SelectObject(options, selected, displayMode, hasEvent);
    }

    /**
     * Create a new Password text box with the default size.
     *
     * @param value the initial password value for the text box
     * @return the generated PasswordObject.
     *
     */
    public static PasswordObject createPassword(String value) {
        // Default password boxes are 20 characters wide, half the text box default.
        return new PasswordObject(value, PasswordObject.DEFAULT_SIZE);
    }

    /**
     * Create a new Password text box.
     *
     * @param value the initial password value for the text box
     * @param size the size of the text box
     * @return the generated PasswordObject.
     *
     */
    public static PasswordObject createPassword(String value,
                                                int size) {
        return new PasswordObject(value, size);
    }

    /**
     * Create a new DynamicTable. Initially no data is present
     *
     * @param headers the headers of the columns
     * @param uiobjects the UI objects for each column. must be
     * the same length as headers.
     * @return the generated DynamicTableObject.
     *
     * @see TransportUIObject
     */
    public static DynamicTableObject createDynamicTable(String[] headers,
                                                        TextBoxObject[] uiobjects) {
        // Each table gets its own empty, mutable ArrayList. Rows can later be added through
        // getRows().
        return new DynamicTableObject(headers, uiobjects, new ArrayList<String[]>());
    }

    /**
     * Create a new DynamicTable with initial data.
     *
     * @param headers the headers of the columns
     * @param uiobjects the UI objects for each column. must be
     * the same length as headers.
     * @param rows the initial rows. have the same length as headers.
     *
     * @return the generated DynamicTableObject.
     *
     * @see TransportUIObject
     */
    public static DynamicTableObject createDynamicTable(String[] headers,
                                                        TextBoxObject[] uiobjects,
                                                        List<String[]> rows) {
        // The caller's list is stored directly, not copied. Later changes to it show in the table.
        return new DynamicTableObject(headers, uiobjects, rows);
    }

    /**
     * A PI that must be confirmed. The user confirms this by selecting a checkbox.
     *
     * @param message the message to display to the user
     * @param confirmed the default state of the confirmation
     *
     * @return the confirmation object
     * @see TransportUIFactory.ConfirmationObject
     */
    public static ConfirmationObject createConfirmation(String message,
    															boolean confirmed) {
        return new ConfirmationObject(message, confirmed);
    }

    /**
     * Create a new Browser TextBoxObject with the default size.
     * @param value the initial value for the text box
     * @param typeId see {@link Ref.makeUnboundId}
     * @return the generated BrowserTextBoxObject.
     */
    public static BrowserTextBoxObject createBrowserTextBox(String value,
                                                            String typeId) {
        // No dataChanged() event and no ResourceQuery filter. The width is
        // BrowserTextBoxObject.DEFAULT_SIZE (40).
        return new BrowserTextBoxObject(value, BrowserTextBoxObject.DEFAULT_SIZE, typeId, false, null);
    }

    /**
     * Create a new Browser TextBoxObject.
     *
     * @param value the initial value for the text box
     * @param size the size of the text box
     * @param typeId see {@link Ref.makeUnboundId}.
     *
     * @return the generated BrowserTextBoxObject.
     *
     * @see TransportUIObjectCallback
     */
    public static BrowserTextBoxObject createBrowserTextBox(String value,
                                                            int size,
                                                            String typeId) {
        return new BrowserTextBoxObject(value, size, typeId, false, null);
    }

    /**
     * Create a new Browser TextBoxObject.
     *
     * @param value the initial value for the text box
     * @param size the size of the text box
     * @param typeId see {@link Ref.makeUnboundId}.
     * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
     *
     * @return the generated BrowserTextBoxObject.
     *
     * @see TransportUIObjectCallback
     */
    public static BrowserTextBoxObject createBrowserTextBox(String value,
                                                            int size,
                                                            String typeId,
                                                            boolean hasEvent) {
        return new BrowserTextBoxObject(value, size, typeId, hasEvent, null);
    }

    /**
     * Create a new Browser TextBoxObject.
     *
     * @param value the initial value for the text box
     * @param size the size of the text box
     * @param typeId see {@link Ref.makeUnboundId}.
     * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
     * @param resourceQuery optional ResourceQuery to additionally filter objects
     * 
     * @return the generated BrowserTextBoxObject.
     *
     * @see ResourceQuery
     * @see TransportUIObjectCallback
     */
    public static BrowserTextBoxObject createBrowserTextBox(String value,
                                                            int size,
                                                            String typeId,
                                                            boolean hasEvent,
                                                            ResourceQuery resourceQuery) {
        // resourceQuery may be null, which means no extra filtering.
        return new BrowserTextBoxObject(value, size, typeId, hasEvent, resourceQuery);
    }

    /**
     * Create a new TextAreaObject.
     *
     * @param value the initial value for the text area
     * @param numColumns the number of columns (character widths) of the text area
     * @param numRows the number of rows (character heights) of the text area
     * @param readOnly true if the text field can not be edited; false otherwise.
     *
     * @return the generated TextAreaObject.
     *
     */
    public static TextAreaObject createTextArea(String value,
                                                int numColumns,
                                                int numRows,
                                                boolean readOnly) {
        return new TextAreaObject(value, numColumns, numRows, readOnly);
    }

    /**
     * Create a new HintTextArea
     *
     * @param value the initial value of the textarea
     * @param hintValue the hint value for the textarea
     * @param numColumns the number of columns (character widths) of the textarea
     * @param numRows the number of rows (character heights) of the textarea
     * @param readOnly true if the textarea can not be edited; false otherwise.
     *
     * @return the generated HintTextAreaObject.
     *
     */
    public static HintTextAreaObject createHintTextArea(String value, String hintValue, int numColumns, int numRows, boolean readOnly) {
        // Unlike createHintTextBox, a hint text area can be read-only, because readOnly is passed
        // through to the superclass.
        return new HintTextAreaObject(value, hintValue, numColumns, numRows, readOnly);
    }

    /**
     * Create a new ExpandableTable.
     *
     * @param rows list of expandable rows
     * @param checkboxDescription text to display next to the selection checkboxes
     *
     * @return the generated ExpandableTable.
     */
    public static ExpandableTableObject createExpandableTableObject(List<ExpandableRowObject> rows, String checkboxDescription) {
        return new ExpandableTableObject(rows, checkboxDescription);
    }

    /**
     * Create a new SimpleTableObject with default width.
     *
     * @param headers table headers
     * @param rows list of SimpleRowObjects that describe contents of table
     *
     * @return the generated SimpleTableObject.
     */
    public static SimpleTableObject createSimpleTableObject(String[] headers, List<SimpleRowObject> rows) {
        // DEFAULT_WIDTH is the string "0", which getWidth documents as natural display size.
        return new SimpleTableObject(headers, rows, SimpleTableObject.DEFAULT_WIDTH);
    }

    /**
     * Create a new SimpleTableObject.
     *
     * @param headers table headers
     * @param rows list of SimpleRowObjects that describe contents of table
     * @param width width of table as a percentage value {0,1,...100}
     *
     * @return the generated SimpleTableObject.
     */
    public static SimpleTableObject createSimpleTableObject(String[] headers, List<SimpleRowObject> rows, String width) {
        return new SimpleTableObject(headers, rows, width);
    }

    /**
     * Get the string representation of the object.
     *
     * @param uiobject the object. must be a TEXTBOX, SELECT, PASSWORD, HINTTEXTBOX, or a TEXTAREA
     * @return the value of the object. If the object is null then null is returned.
     */
    public static String getStringValue(TransportUIObject uiobject) {
        // Null is accepted only here. getStringValues and setValue dereference their argument
        // without a check.
        if (uiobject == null) {
            return null;
        }

        // The switch is on getType(), not on the Java class. Hint subclasses report their own TYPE
        // codes, so each needs its own case. TYPE_DYN_TABLE, TYPE_EXPAND_TABLE and
        // TYPE_SIMPLE_TABLE reach the default and throw IllegalStateException.
        switch (uiobject.getType()) {
            case TransportUIFactory.TYPE_TEXTBOX:
                return ((TextBoxObject) uiobject).getValue();
            case TransportUIFactory.TYPE_CHECKBOX:
                // A checkbox yields "true" or "false", never its label text.
                return Boolean.toString(((CheckBoxObject) uiobject).ischecked());
            case TransportUIFactory.TYPE_SELECT:
                return ((SelectObject) uiobject).getSelectedValue();
            case TransportUIFactory.TYPE_PASSWORD:
                return ((PasswordObject) uiobject).getValue();
            case TransportUIFactory.TYPE_CONFIRM:
                return Boolean.toString(((ConfirmationObject) uiobject).isConfirmed());
            case TransportUIFactory.TYPE_BROWSER_TEXTBOX:
                return ((BrowserTextBoxObject) uiobject).getValue();
            case TransportUIFactory.TYPE_TEXTAREA:
                return ((TextAreaObject) uiobject).getValue();
            case TransportUIFactory.TYPE_HINT_TEXTBOX:
                return ((HintTextBoxObject) uiobject).getValue();
            case TransportUIFactory.TYPE_HINT_TEXTAREA:
                return ((HintTextAreaObject) uiobject).getValue();
            default:
                throw new IllegalStateException("Unsupported type");
        }
    }

    /**
     * Get the string representation of the object.
     *
     * @param map a map containing the objects to search through
     * @param name the name of the object
     *
     * @return the value of the object. If no object has this name then null is returned.
     */
    public static String getStringValue(Map<String, TransportUIObject> map,
                                        String name) {
        // A name not in the map gives a null object, and therefore a null result.
        TransportUIObject uiobject = map.get(name);
        return getStringValue(uiobject);
    }

    /**
     * Convert the string value of the named object to an integer
     * @param map the object map
     * @param name the name
     * @return the integer value. 0 if the value is null or an empty string
     */
    public static int getIntValue(Map<String, TransportUIObject> map,
                                  String name) {
        // Empty or whitespace-only values give 0. The blank check uses trim(), but parseInt gets
        // the untrimmed string. For example, "42" gives 42, "" gives 0, "   " gives 0, but " 7" or
        // "7 " throw NumberFormatException, as does any non-numeric text.
        String str = getStringValue(map, name);
        int value = 0;

        if (str != null && str.trim().length() > 0) {
            value = Integer.parseInt(str);
        }

        return value;
    }

    /**
     * Convert the string value of the named object to an boolean
     * @param map the object map
     * @param name the name
     * @return the boolean value.
     */
    public static boolean getBooleanValue(Map<String, TransportUIObject> map,
                                          String name) {
        String str = getStringValue(map, name);
        // Boolean.parseBoolean gives true only for "true" in any letter case. A missing field
        // (null) or any other text gives false. Table-typed objects throw IllegalStateException
        // from getStringValue.
        boolean value = Boolean.parseBoolean(str);
        return value;
    }

    /**
     * Get a list with the string representation of the object.
     *
     * @param uiobject the object
     *
     * @return a list with the number of elements. A TEXTBOX/SELECT object will have a single element
     * A DYNAMIC_TABLE object will be N rows of text..
     */
    public static List<String[]> getStringValues(TransportUIObject uiobject) {
        // The capacity of 1 fits the scalar case, which returns a single one-element row.
        ArrayList<String[]> valueList = new ArrayList<String[]>(1);

        // uiobject is not null-checked. A missing name passed through getStringValues(map, name)
        // throws NullPointerException here.
        switch (uiobject.getType()) {
            case TransportUIFactory.TYPE_TEXTBOX:
            case TransportUIFactory.TYPE_CHECKBOX:
            case TransportUIFactory.TYPE_SELECT:
            case TransportUIFactory.TYPE_PASSWORD:
            case TransportUIFactory.TYPE_CONFIRM:
            case TransportUIFactory.TYPE_BROWSER_TEXTBOX:
            case TransportUIFactory.TYPE_TEXTAREA:
            case TransportUIFactory.TYPE_HINT_TEXTBOX:
            case TransportUIFactory.TYPE_HINT_TEXTAREA:
                // Each scalar type becomes one row with one column. The entry may be null if the
                // object's value is null.
                String[] values = new String[]{getStringValue(uiobject)};
                valueList.add(values);
                return valueList;
            case TransportUIFactory.TYPE_DYN_TABLE:
                // The table's own row list is returned, not a copy. Changes to the result change
                // the table.
                return ((DynamicTableObject) uiobject).getRows();
            case TransportUIFactory.TYPE_SIMPLE_TABLE:
                // Each SimpleRowObject becomes one String[] with one entry per cell. Rows keep
                // their list order, and cells keep their array order.
                for (Iterator iter = ((SimpleTableObject) uiobject).getRows().iterator(); iter.hasNext();) {
                    SimpleRowObject rowObject = (SimpleRowObject) iter.next();
                    SimpleCell[] cells = rowObject.getCells();
                    String[] cellValues = new String[cells.length];
                    for (int ix = 0; ix < cells.length; ix++) {
                        // STRING cells contribute their text. Other cells go through
                        // getStringValue, so a null UI object gives null and a table-typed UI
                        // object throws IllegalStateException.
                        if (cells[ix].getType().equals(SimpleCell.SimpleCellType.STRING))
                            cellValues[ix] = cells[ix].getString();
                        else
                            cellValues[ix] = getStringValue(cells[ix].getUIObject());
                    }
                    valueList.add(cellValues);
                }

                return valueList;
            default:
                // TYPE_EXPAND_TABLE has no string form and ends here.
                throw new IllegalStateException("Unsupported type");
        }
    }

    /**
     * Get a list with the string representation of a named object.
     *
     * @param map a map containing the objects to search through
     * @param name the name of the object.
     *
     * @return a list with the number of elements. A TEXTBOX/SELECT object will have a single element
     * A DYNAMIC_TABLE object will be N rows of text.
     */
    public static List<String[]> getStringValues(Map<String, TransportUIObject> map,
                                                 String name) {
        // Unlike getStringValue(map, name), an unknown name does not give null. It ends in a
        // NullPointerException in getStringValues.
        TransportUIObject uiobject = map.get(name);
        return getStringValues(uiobject);
    }

    /**
     * Set the string value of the object.
     *
     * @param uiObject the object must be a TEXTBOX, SELECT.
     *
     * @param value the value to set the object to
     */

    public static void setValue(TransportUIObject uiObject, String value) {
        // Only plain text boxes and selects are settable. A HintTextBoxObject reports
        // TYPE_HINT_TEXTBOX, so it throws IllegalStateException here even though it extends
        // TextBoxObject. A null uiObject throws NullPointerException.
        switch (uiObject.getType()) {
            case TransportUIFactory.TYPE_TEXTBOX:
                TextBoxObject textBox = (TextBoxObject) uiObject;
                textBox.setValue(value);
                break;
            case TransportUIFactory.TYPE_SELECT:
                SelectObject select = (SelectObject) uiObject;
                // The value is not checked against the select's options.
                select.setSelectedValue(value);
                break;
            default:
                throw new IllegalStateException("Unsupported type");
        }
    }

    /**
     * A Text box object.
     */
    public static class TextBoxObject implements TransportUIObject {

        /**
         * The default size of a text box.
         */
        public static final int DEFAULT_SIZE = 40;

        private String _value;
        private int    _size;
        private boolean _readOnly;

        /**
         * Create a TextBox.
         */
        public TextBoxObject(String value, int size, boolean readOnly) {
            _value = value;
            _size = size;
            _readOnly = readOnly;
        }

        public int getType() {
            // The hint subclass overrides this. Code that switches on type sees a different code
            // for a hint text box.
            return TYPE_TEXTBOX;
        }

        /**
         * Get the value of the object.
         *
         * @return the value. It is never null.
         */
        public String getValue() {
            return _value;
        }

        /**
         * Set the value of the object.
         *
         * @param value the new value. must not be null.
         */
        public void setValue(String value) {
            _value = value;
        }

        /**
         * Get the size of the text box. This is the approximate size of the text box in characters.
         *
         * @return the size
         */
        public int getSize() {
            return _size;
        }

        /**
         * Get whether the text field is read-only or editable.
         *
         * @return true if the text field can not be edited; false otherwise.
         */
        public boolean isReadOnly() {
            return _readOnly;
        }

    }

    /**
     * A Check box.
     */
    public static class CheckBoxObject implements TransportUIObject {

        private String  _value;
        private boolean _checked;
        private boolean _hasEvent;

        /**
         * Create a CheckBox object.
         * 
         * @param value the label for the checkbox
         * @param checked if this checkbox is checked. by default it is unchecked.
         * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
         */
        public CheckBoxObject(String value, boolean checked, boolean hasEvent) {
            // A null value means the checkbox has no label.
            _value = value;
            _checked = checked;
            _hasEvent = hasEvent;
        }

        public int getType() {
            return TYPE_CHECKBOX;
        }

        /**
         * Get the value of the checkbox. The value may be displayed on the screen as the
         * checkbox label.
         *
         * @return the value, or null if the checkbox has no label.
         */
        public String getValue() {
            return _value;
        }

        /**
         * Return true if this checkbox is checked.
         * @return true if this checkbox is checked.
         */
        public boolean ischecked() {
            return _checked;
        }

        /**
         * Sets the checked state of this checkbox.
         * @param checked whether the checkbox should be marked as checked 
         */
        public void setChecked(boolean checked) {
            _checked = checked;
        }

        /**
         * Does this checkbox support an event when toggled. 
         * @return true if callbacks are supported.
         */
        public boolean hasEvent() {
            return _hasEvent;
        }

    }

    /**
     * A Select/Choice List object.
     */
    public static class SelectObject implements TransportUIObject {

        /**
         * The options will be shown as a list. They may show as radio buttons if they
         * are formatted that way externally. This is the default.
         */
        public static final int DISPLAY_LIST = 0;

        /**
         * The options will be shown as radio buttons.
         */
        public static final int DISPLAY_RADIO = 1;

        private Option[] _options;
        private String _selected;
        private int _displayMode;
        private boolean _hasEvent;

        /**
         * Create a choice or a select object with the following options.
         *
         * @param options the options of this object. must not be null or empty.
         * @param selected the selected value (which must be one of <i>options</i>)
         * @param displayMode how to display the values
         * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
         */
        public SelectObject(Option[] options, String selected, int displayMode, boolean hasEvent) {
            // The options array is stored by reference. Changes to it after construction show in
            // this object.
            _options = options;
            _selected = selected;
            _displayMode = displayMode;
            _hasEvent = hasEvent;
        }

        public int getType() {
            return TYPE_SELECT;
        }

        /**
         * Get the options of this object.
         *
         * @return the options
         */
        public Option[] getOptions() {
            return _options;
        }

        /**
         * Get the selected value.
         *
         * @return the selected value.
         */
        public String getSelectedValue() {
            return _selected;
        }

        /**
         * Set the selected value.
         *
         * @param selected new value. must not be null.
         */
        public void setSelectedValue(String selected) {
            _selected = selected;
        }

        /**
         * Get the display mode of this list. One of {@link #DISPLAY_LIST} or
         * {@link #DISPLAY_RADIO};
         * @return the mode of display 
         */
        public int getDisplayMode() {
            return _displayMode;
        }

        /**
         * Does this list support an event when toggled.
         * @return true if listener callbacks are supported.
         */
        public boolean hasEvent() {
            return _hasEvent;
        }

    }

    /**
     * An option for a select object
     */
    public static class Option {
        /**
         * Construct a new Option
         * @param value the actual value of the option
         * @param formattedValue the formatted value of the option
         */
        public Option(String value, String formattedValue) {
            // This constructor leaves the type null.
            _value = value;
            _formattedValue = formattedValue;
        }

        /**
         * Construct a new Option
         * @param value the actual value of the option
         * @param formattedValue the formatted value of the option
         * @param type the type of the option
         */
        public Option(String value, String formattedValue, String type) {
            _value = value;
            _formattedValue = formattedValue;
            _type = type;
        }

        /**
         * Get the value of the object. It may not be displayed directly.
         * @return the value.
         *
         * @see #getFormattedValue
         */

        public String getValue() {
            return _value;
        }

        /**
         * Get the formatted value of the object. This value may be displayed on the screen as the
         * label.
         *
         * @return the formatted value.
         *
         * @see #getValue
         */
        public String getFormattedValue() {
            return _formattedValue;
        }

        /**
         * Get the type -- empty/omitted type is a scope
         * @return the type.
         */

        public String getType() {
            return _type;
        }

        private String _value;
        private String _formattedValue;
        private String _type;
    }

    /**
     * A Password text box object.
     */
    public static class PasswordObject implements TransportUIObject {
        /**
         * The default size of a password text box.
         */
        public static final int DEFAULT_SIZE = 20;

        private String _value;
        private int    _size;

        /**
         * Create a PasswordObject.
         * @param value the initial password value.
         * @param size the size of the password box
         */
        public PasswordObject(String value, int size) {
            _value = value;
            _size = size;
        }

        public int getType() {
            return TYPE_PASSWORD;
        }

        /**
         * Get the value of the object.
         *
         * @return the value. It is never null.
         */
        public String getValue() {
            return _value;
        }

        /**
         * Set the value of the object.
         *
         * @param value the new value. must not be null.
         */
        public void setValue(String value) {
            _value = value;
        }

        /**
         * Get the size of the password box. This is the approximate size of the text box in characters.
         *
         * @return the size
         */
        public int getSize() {
            return _size;
        }

    }

    /**
     * A table of values.
     */

    public static class DynamicTableObject implements TransportUIObject {

        /**
         * Create a new DynamicTable.
         *
         * @param headers the headers of the columns
         * @param uiobjects the UI objects for each column. must be
         * the same length as headers. If the value of the object is not a String type object
         * then the table will not render correctly.
         * @param rows the initial rows. each have the same length as headers.
         */
        public DynamicTableObject(String[] headers,
                                  TextBoxObject[] uiobjects,
                                  List<String[]> rows) {
            // headers, uiobjects and rows are stored by reference with no length checks. Keeping
            // them the same length is the caller's job.
            _headers = headers;
            _uiobjects = uiobjects;
            _rows = rows;
        }

        public int getType() {
            return TYPE_DYN_TABLE;
        }

        /**
         * Get an array of column headers.
         * @return an array of column headers
         */
        public String[] getHeaders() {
            return _headers;
        }

        /**
         * Get an array of objects. One for each column.
         * @return an array of <code>TextBoxObject</code>s. One for each column.
         */
        public TextBoxObject[] getObjects() {
            return _uiobjects;
        }

        /**
         * Get the rows of the table.
         * @return the rows of the table.
         */
        public List<String[]> getRows() {
            return _rows;
        }

        private String[] _headers;
        private TextBoxObject[] _uiobjects;
        private List<String[]>  _rows;
    }

    /**
     * A generic confirmation. which is a checkbox that must be explicitly checked to set
     * the value of the object.
     */
    public static class ConfirmationObject implements TransportUIObject {

        /**
         * Create a new confirmation object.
         *
         * @param message the message to display to the user
         * @param confirmed the default state of the confirmation
         */
        public ConfirmationObject(String message,
                                  boolean confirmed) {
            // The confirmed state can be preset. getStringValue reports it as "true" or "false".
            _message = message;
            _confirmed = confirmed;
        }

        public int getType() {
            return TYPE_CONFIRM;
        }

        /**
         * Get the user text for this confirmation attribute.
         *
         * @return the user text for this attribute.
         */
        public String getMessage() {
            return _message;
        }

        /**
         * Is this confirmed?
         *
         * @return true if confirmed
         */
        public boolean isConfirmed() {
            return _confirmed;
        }

        /**
         * Set the confirmed state
         *
         * @param confirmed true = set confirmed, false = set not confirmed
         */
        public void setConfirmed(boolean confirmed) {
            _confirmed = confirmed;
        }

        private String _message;
        private boolean _confirmed;
    }

    /**
     * A Text box object. This is similar to a {@link TextBoxObject} in that it
     * only handles a single value. However when the user selects values from the
     * displayed list then additional data is stored. This class holds the state of the display to the screen. The text box size may be different from the text value.
     */
    public static class BrowserTextBoxObject implements TransportUIObject {

        /**
         * The default size of a text box.
         */
        public static final int DEFAULT_SIZE = 40;

        private String _value;
        private int    _size;
        private String _typeId;
        private boolean _hasEvent;
        private ResourceQuery _resourceQuery;

        /**
         * Create a browser TextBox.
         * @param value the value of the text field
         * @param size the size of the text box
         * @param typeId the TypeId of resource the box references
         * @param hasEvent if true, then the checkbox calls your javascript's <code>dataChanged()</code>
         * @param resourceQuery optional ResourceQuery to additionally filter objects
         */
        public BrowserTextBoxObject(String value, int size, String typeId,
                                    boolean hasEvent, ResourceQuery resourceQuery) {
            _value = value;
            _size = size;
            _typeId = typeId;
            _hasEvent = hasEvent;
            // resourceQuery may be null, which means no extra filtering.
            _resourceQuery = resourceQuery;
        }

        public int getType() {
            return TYPE_BROWSER_TEXTBOX;
        }

        /**
         * Get the value of the object.
         *
         * @return the value. It is never null.
         */
        public String getValue() {
            return _value;
        }

        /**
         * Set the value of the object.
         *
         * @param value the new value. must not be null.
         */
        public void setValue(String value) {
            _value = value;
        }

        /**
         * Get the size of the text box. This is the approximate size of the text box in characters.
         *
         * @return the size
         */
        public int getSize() {
            return _size;
        }

        /**
         * Get the TypeId this box references.
         *
         * @return the TypeId
         */
        public String getTypeId() {
            return _typeId;
        }

        /**
         * Does this text box support an event when selected.
         * @return true if listener callbacks are supported.
         */
        public boolean hasEvent() {
            return _hasEvent;
        }

        /**
         * The optional ResourceQuery used to further filter objects
         *
         * @return the ResourceQuery (or null)
         */
        public ResourceQuery getResourceQuery() {
            return _resourceQuery;
        }
    }

    /**
     * A multi-line TextAreaObject.
     */
    public static class TextAreaObject implements TransportUIObject {

        /**
         * The default width of a text area.
         */
        public static final int DEFAULT_SIZE = 40;

        /**
         * The default height of a text area in rows.
         */
        public static final int DEFAULT_NUMBER_OF_ROWS = 3;

        private String _value;
        private int _cols;
        private int _numRows;
        private boolean _readOnly;


        /**
         * Create a TextArea.
         * @param value the value of the text field
         * @param size the size of the text box
         * @param readOnly a boolean specifying if the field is read-only.
         */
        public TextAreaObject(String value, int size, int numRows, boolean readOnly) {
            // size becomes the column count, so getNumCols() returns it.
            _value = value;
            _cols = size;
            _numRows = numRows;
            _readOnly = readOnly;
        }

        public int getType() {
            return TYPE_TEXTAREA;
        }

        /**
         * Get the value of the object.
         *
         * @return the value. It is never null.
         */
        public String getValue() {
            return _value;
        }

        /**
         * Set the value of the object.
         *
         * @param value the new value. must not be null.
         */
        public void setValue(String value) {
            _value = value;
        }

        /**
         * Get the width of the text area in characters.
         *
         * @return the width in characters.
         */
        public int getNumCols() {
            return _cols;
        }

        /**
         * Get the height of the text area's displayable region in rows (not including scrollbars).
         *
         * @return the height in rows.
         */
        public int getNumRows() {
            return _numRows;
        }

        /**
         * Get whether the text area is editable.
         *
         * @return true if the text area is read-only and can not be edited;
         * false otherwise.
         */
        public boolean getReadOnly() {
            return _readOnly;
        }

    }

    /**
     * A multi-line text area that contains a value and a hint value. Additionally, this
     * hint value may optionally be used as a machine-parseable value.
     *
     * Values declared here are machine parseable and the hint is used as a hint for what
     * text to put into the display area.
     *
     */
    public static class HintTextAreaObject extends TextAreaObject {

        private String _hint;

        /**
         * Creates a hint TextArea.
         * @param value the value of the text field
         * @param hint a String containing the hint value
         * @param size the size of the text box
         * @param readOnly a boolean specifying if the field is read-only.
         */
        public HintTextAreaObject(String value, String hint, int size, int numRows, boolean readOnly) {
            // readOnly is passed through. A hint text area, unlike a hint text box, can be
            // read-only.
            super(value, size, numRows, readOnly);
            _hint = hint;
        }

        /**
         * This overrides the TextAreaObject type so that switches can tell the two apart. Both
         * cases read the same getValue().
         */
        @Override
        public int getType() {
            return TYPE_HINT_TEXTAREA;
        }

        /**
         * Get the hint value of the object.
         *
         * @return a String containing the hint value.  It is never null.
         */
        public String getHint() {
            return _hint;
        }

        /**
         * Set the hint value of the object.
         *
         * @param hint a String containing the hint value. must not be null.
         */
        public void setHint(String hint) {
            _hint = hint;
        }
    }

    /**
     * A Text box object. The value may be contained within a hint.
     */
    public static class HintTextBoxObject extends TextBoxObject {

        /**
         * The default size of a hint text box.
         */
        public static final int DEFAULT_SIZE = 40;

        private String _theHint;

        /**
         * Create a Text box object. 
         * @param value the initial value of the text box
         * @param hintValue the hint value
         * @param size the size of the text box
         */
        public HintTextBoxObject(String value, String hintValue, int size) {
            super(value, size, false); //do not allow readonly text boxes for hint text boxes
            _theHint = hintValue;
        }

        /**
         * Without this override, a hint text box would be handled as a plain text box, including
         * by setValue.
         */
        @Override
        public int getType() {
            return TYPE_HINT_TEXTBOX;
        }

        /**
         * Set the hint value of the object.
         *
         * @param hint a String containing the hint value. must not be null.
         */
        public void setHint(String hint) {
            _theHint = hint;
        }

        /**
         * Get the hint value of the textbox. 
         * @return the hint value
         */
        public String getHint() {
            return _theHint;
        }
    }

    /**
     * A Expandable Table Object. The contents of a row are shown if and only if the row is expanded.
     */
    public static class ExpandableTableObject implements TransportUIObject {

        public ExpandableTableObject(List<ExpandableRowObject> rows, String checkboxDescription) {
            _rows = rows;
            _checkboxDescription = checkboxDescription;
        }

        public int getType() {
            return TYPE_EXPAND_TABLE;
        }

        /**
         * @see ExpandableRowObject
         * @return list of ExpandableRowObjects
         */
        public List<ExpandableRowObject> getRows() {
            return _rows;
        }

        /**
         * This is the description that goes next to the "Yes/No" in the selected column.
         * Basically the title of the selected column.
         * @return description which may be null
         */
        public String getCheckboxDescription() {
            return _checkboxDescription;
        }

        private List<ExpandableRowObject> _rows;
        private String _checkboxDescription;
    }

    /**
     * Contents of an ExpandableTableObject. Each row has a label and a "viewpage" data.
     * If the row is selected then the page will be expanded to show the contents of the row.
     */
    public static class ExpandableRowObject {
        public static final String EXPANDED = "expanded";
        public static final String COLLAPSED = "collapsed";

        /**
         * @param expanded if this row should start expanded or not
         * @param selected if this row is currently selected
         * @param label the row text 
         * @param fields actual contents of the row
         */
        public ExpandableRowObject(boolean expanded, boolean selected, String label, List<TransportEditField> fields) {
            _expanded = expanded;
            _selected = selected;
            _label = label;
            _fields = fields;
        }

        /**
         * Show this row collapsed.
         * @param selected if this row is currently selected
         * @param label the row text
         * @param fields actual contents of the row
         */
        public ExpandableRowObject(boolean selected, String label, List<TransportEditField> fields) {
            // The row starts collapsed.
            this(false, selected, label, fields);
        }

        public boolean isExpanded() {
            return _expanded;
        }

        public void setExpanded(boolean expanded) {
            _expanded = expanded;
        }

        public boolean isSelected() {
            return _selected;
        }

        public void setSelected(boolean selected) {
            this._selected = selected;
        }

        public String getLabel() {
            return _label;
        }

        public List<TransportEditField> getFields() {
            return _fields;
        }

        public TransportUIError[] getErrors() {
            return _errors;
        }

        public void setErrors(TransportUIError[] errors) {
            this._errors = errors;
        }

        private boolean _expanded;
        private boolean _selected;
        private String _label;
        private List<TransportEditField> _fields;
        /**
         * This stays null until setErrors is called. Callers of getErrors must accept null.
         */
        private TransportUIError[] _errors;
    }

    /**
     * A simple table of values. Values are simple Strings and/or TransportUIObjects
     * This table may also specify a percentage width to indicate the size that the
     * table will appear in on the page.
     */

    public static class SimpleTableObject implements TransportUIObject {
        /**
         * The width is kept as a string and is not parsed or range-checked here. "0" means natural
         * size.
         */
        public static final String DEFAULT_WIDTH = "0";

        /**
         * Construct a simple table that is not expandable.
         * @param headers table headers
         * @param rows list of SimpleRowObjects that describe contents of table
         * @param width table width as a percentage {0, 1, ...100}
         */
        SimpleTableObject(String[] headers, List<SimpleRowObject> rows, String width) {
            // The constructor is package-private, so code outside this package builds simple
            // tables through createSimpleTableObject.
            _headers = headers;
            _rows = rows;
            _width = width;
        }

        public int getType() {
            return TYPE_SIMPLE_TABLE;
        }

        /**
         * Get the table headers.
         * @return the headers
         */
        public String[] getHeaders() {
            return _headers;
        }

        /**
         * Get the list of simple row objects. These describe the contents of the table.
         * @return the rows
         */
        public List<SimpleRowObject> getRows() {
            return _rows;
        }

        /**
         * Get the table width as a percentage {0, 1, ... 100} that the table should
         * occupy. For example, if the number is 50, the table will occupy 50% of the space.
         * If a value of zero is returned, then the display natural size is used.
         * @return the width as a percentage;
         */
        public String getWidth() {
            return _width;
        }

        private String[] _headers;
        private List<SimpleRowObject> _rows;
        private String _width;
    }

    /**
     * Contents of a SimpleTableObject. The table is composed of SimpleRowObjects which describe table contents on a row-by-row basis.
     */

    public static class SimpleRowObject {

        public SimpleRowObject(SimpleCell[] cells) {
            _cells = cells;
        }

        public SimpleCell[] getCells() {
            return _cells;
        }
        private SimpleCell[] _cells;

    }

    /**
     * The constructor used fixes the cell type. Only the matching value is set, and the other
     * stays null.
     */
    public static class SimpleCell {

        public enum SimpleCellType {
            STRING, UIOBJECT;
        }

        public SimpleCell(String value) {
            _cellType = SimpleCellType.STRING;
            _sValue = value;
        }

        public SimpleCell(TransportUIObject uiObject) {
            _cellType = SimpleCellType.UIOBJECT;
            _uiObject = uiObject;
        }

        public SimpleCellType getType() {
            return _cellType;
        }

        public String getString() {
            return _sValue;
        }

        public TransportUIObject getUIObject() {
            return _uiObject;
        }

        private SimpleCellType _cellType;
        private String _sValue;
        private TransportUIObject _uiObject;


    }

    /**
     * The object that will be added to the edit page for a field.
     *
     * @see TransportEditField
     */
    public static interface TransportUIObject {
        /**
         * Get the type of this object.
         * @return one of the <i>TYPE_*</i> values.
         */
        public int getType();
    }

    /**
     * All members are static, and the private constructor prevents instances.
     */
    private TransportUIFactory() {
    }

    //
    // Types of UI.
    // this allows the admin console to be more generic.
    //

    /**
     * A simple text box. {@link TextBoxObject}
     */
    public static final int TYPE_TEXTBOX = 0;

    /**
     * A check or radio box. {@link CheckBoxObject}
     */
    public static final int TYPE_CHECKBOX = 1;

    /**
     * A choice list. {@link SelectObject}
     */
    public static final int TYPE_SELECT = 2;

    /**
     * A password tet box. {@link PasswordObject}
     */
    public static final int TYPE_PASSWORD = 3;

    /**
     * A table of value. {@link DynamicTableObject}
     */
    public static final int TYPE_DYN_TABLE = 4;

    /**
     * A general confirmation. {@link ConfirmationObject}
     */
    public static final int TYPE_CONFIRM = 5;

    /**
     * A text box that the user can select resource values from.
     * {@link BrowserTextBoxObject}
     */
    public static final int TYPE_BROWSER_TEXTBOX = 6;

    /**
     * A multi-line text box
     */
    public static final int TYPE_TEXTAREA = 7;

    /**
     * A text box that contains an explicit hint value. {@link HintTextBoxObject}. 
     */
    public static final int TYPE_HINT_TEXTBOX = 8;

    /**
     * An expandable table of values. {@link ExpandableTableObject}
     */
    public static final int TYPE_EXPAND_TABLE = 9;

    /**
     * A simple table of values. {@link SimpleTableObject}
     */
    public static final int TYPE_SIMPLE_TABLE = 10;

    /**
     * A multi-line text box that contains an explicit hint value. {@link HintTextAreaObject}
     */
    public static final int TYPE_HINT_TEXTAREA = 11;


}
