package com.bea.wli.sb.transports.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A field on an {@link TransportEditPage edit page}.
 * these are the items that can be edited by the end user. 
 *
 */
public class TransportEditField {

    /**
     * Construct a new {@link TransportEditField}. it has a name, a label and a
     * descriptor of a field on an edit page.
     *
     * @param name the name
     * @param label the label
     * @param description the description
     * @param isrequired the {@link TransportEditField#isRequired() required} flag
     * @param isdisabled the {@link TransportEditField#isDisabled() disabled} flag
     * @param object a descriptor of the object displayed to edit this field
     * @see TransportUIFactory
     */
    public TransportEditField(String name, String label, String description,
                              boolean isrequired, boolean isdisabled,
                              TransportUIFactory.TransportUIObject object) {
        _name = name;
        _label = label;
        _description = description;
        _isrequired = isrequired;
        _isdisabled = isdisabled;
        _object = object;
        // A new field always starts as basic. It becomes advanced only through setAdvanced(true).
        _isBasic = true;
    }

    /**
     * Get the name.
     * @return the name. not null.
     */
    public String getName() {
        return _name;
    }

    /**
     * Get the label for this field.
     * @return the label for presentation to the end user.
     */
    public String getLabel() {
        return _label;
    }

    /**
     * Get the description of this field.
     * @return the description for presentation to the end user.
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Get <code>true</code> if this field is required.
     * @return <code>true</code> if this field is required.
     */
    public boolean isRequired() {
        return _isrequired;
    }

    /**
     * Get <code>true</code> if this field is disabled.
     * @return <code>true</code> if this field should not be editable.
     */
    public boolean isDisabled() {
        return _isdisabled;
    }

    public void setDisabled(boolean isdisabled) {
        _isdisabled = isdisabled;
    }

    public void setRequired(boolean isRequired) {
        _isrequired = isRequired;
    }

    public boolean isBasic() {
        return _isBasic;
    }

    /**
     * Basic and advanced are two views of the single _isBasic flag, so a field is always exactly
     * one of the two.
     */
    public boolean isAdvanced(){
        return !isBasic();
    }

    /**
     * This stores the inverse. setAdvanced(false) makes the field basic again.
     */
    public void setAdvanced(boolean isAdvanced) {
        _isBasic = !isAdvanced;
    }

    /**
     * Get the descriptor of the object to display for this field.
     * @see TransportUIFactory
     * @return the descriptor of the object to display for this field.
     */
    public TransportUIFactory.TransportUIObject getObject() {
        return _object;
    }

    /**
     *
     * Get a map of fields.
     * @param fields array of fields to convert
     * @return map of fields with name as key. 
     */
    public static Map<String, TransportEditField> getFieldMap(TransportEditField[] fields) {
        // A LinkedHashMap keeps the fields in array order. If two fields share a name, the later
        // one replaces the earlier value but keeps the first one's position. A null array throws
        // NullPointerException.
        Map<String, TransportEditField> map = new LinkedHashMap<String, TransportEditField>();
        for (TransportEditField field : fields) {
            map.put(field.getName(), field);
        }
        return map;
    }

   /**
    * Get a map of objects.
    * @param fields the edit fields
    * @return a map of {@TransportUIObject} objects
    */
    public static Map<String, TransportUIFactory.TransportUIObject> getObjectMap(TransportEditField[] fields) {
        // Same ordering and duplicate-name rule as getFieldMap. A field with a null object still
        // gets an entry, mapped to null.
        Map<String, TransportUIFactory.TransportUIObject> map = new LinkedHashMap<String, TransportUIFactory.TransportUIObject>();
        for (TransportEditField field : fields) {
            map.put(field.getName(), field.getObject());
        }
        return map;
    }


    private String _name;
    private String _label;
    private String _description;
    private boolean _isrequired;
    private boolean _isdisabled;
    private TransportUIFactory.TransportUIObject _object;
    private boolean _isBasic;

}
