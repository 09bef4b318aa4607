/*
 * Holds one property found by Introspector: its name, its type, and optionally a read method, a
 * write method and a public field. The setters are package-private, so only code in this package
 * fills in the accessors after construction.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.Field;
import com.bea.wli.transform.types.Method;
import com.bea.wli.transform.types.Type;

public class PropertyDescriptor {
    
    /**
     * readMethod, writeMethod and field stay null until Introspector sets them.
     */
    private String name; // Property name
    private Type type;
    private Method readMethod;
    private Method writeMethod;
    private Field field;
    
    public PropertyDescriptor(String name, Type type) {
        this.name = name;
        this.type = type;
    }
    
    public String getName() {
        return name;
    }
    
    public Type getPropertyType() {
        return type;
    }
    
    public Method getReadMethod() {
        return readMethod;
    }
    
    public Method getWriteMethod() {
        return writeMethod;
    }
    
    public Field getField() {
        return field;
    }
    
    void setReadMethod( Method method ) {
        this.readMethod = method;
    }
    
    void setWriteMethod( Method method ) {
        this.writeMethod = method;
    }
    
    void setField( Field field ) {
        this.field = field;
    }
    
    /**
     * Equality uses only name and type, ignoring the accessors and field. hashCode uses the name
     * alone, which stays consistent for named descriptors because equal descriptors have equal
     * names.
     */
    public boolean equals( Object obj) {
        if (obj == null || !(obj instanceof PropertyDescriptor)) return false;
        PropertyDescriptor pd = (PropertyDescriptor) obj;
        boolean nameEqual = (name == null) ?
            pd.getName() == null : 
                name.equals(pd.getName());
        boolean typeEqual = (type == null) ?
            pd.getPropertyType() == null :
                type.equals(pd.getPropertyType());
        return nameEqual && typeEqual;
    }
    
    public int hashCode() {
        if (name == null) return super.hashCode();
        else return name.hashCode();
    }
}
