/*
 * Builds bean-style property descriptors for a Type from its public non-static methods and its
 * public fields. getBeanInfo tries each method as a getter and, only if that fails, as a setter.
 * It collects the descriptors in a LinkedHashMap keyed by property name. Public fields are merged
 * in afterwards, so a field joins a descriptor already created by its accessors.
 * methodNameFromProperty goes the other way, from a property name to an accessor name.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.Field;
import com.bea.wli.transform.types.Method;
import com.bea.wli.transform.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A specialized introspector for obtaining property descriptors from a 
 * Type.
 */
public class Introspector {

    /**
     * Accessor kinds understood by methodNameFromProperty.
     */
    public static final int GETTER = 0;
    public static final int SETTER = 1;
    public static final int IS     = 2;

    public PropertyDescriptor[] getBeanInfo( Type type ) {
        LinkedHashMap properties = new LinkedHashMap();
        Method[] methods = type.getMethods();
        for (int m=0; m<methods.length; m++) {
            Method method = methods[m];
            if (method.getAccess().isPublic()) {
                if (method.isStatic()) {
                    // Ignore static...
                }
                else if (checkPropertyGetter( method, properties )) {
                    // We got a getter...
                }
                else if (checkPropertySetter( method, properties )) {
                    // We got a setter...
                }
            }
        }

        // Fields run after all methods, so a matching public field attaches to the accessors'
        // descriptor instead of creating a second one.
        Field[] fields = type.getFields();        
        for (int f=0; f<fields.length; f++) {
            Field field = fields[f];
            checkPublicProperty(field, properties);
        }
 
        // Putting a new value under an existing key keeps that key's original position, so the
        // order follows the first appearance of each name.
        return (PropertyDescriptor[])
                properties.values().toArray(new PropertyDescriptor[properties.size()]);
    }
    
    /**
     * Accepts getX() with a non-void, non-error return type and no arguments, or isX() returning
     * primitive boolean with no arguments. Returns true whenever a descriptor was built, even if
     * it is then dropped as a duplicate, so the caller never retries the method as a setter.
     */
    private boolean checkPropertyGetter( Method method, Map properties ) 
    {
        String methodName = method.getName();
        PropertyDescriptor pd = null;
        if (methodName.startsWith("get") && methodName.length() > 3) {
            String propertyName = methodName.substring(3);
            propertyName = changeCase(propertyName);
            // Rejects suffixes that do not start with an uppercase letter, such as "getaway", and
            // also getClass, which would yield the property "class".
            if (propertyName ==  null || propertyName.equals("class")) return false;
            Type returnType = method.getReturnType();
            if (returnType.isVoidType() || returnType.isErrorType()) return false;
            if (method.getArgumentCount() > 0) return false;
            
            pd = new PropertyDescriptor(propertyName, returnType);
        }
        else if (methodName.startsWith("is") && methodName.length() > 2 ) {
            String propertyName = methodName.substring(2);
            propertyName = changeCase(propertyName);
            if (propertyName ==  null || propertyName.equals("class")) return false;
            Type returnType = method.getReturnType();
            if (!returnType.isPrimtiveTypeBoolean()) return false;
            if (method.getArgumentCount() >  0) return false;
            
            pd = new PropertyDescriptor(propertyName, returnType);
        }
        
        if (pd != null) {
            PropertyDescriptor existing = 
                (PropertyDescriptor) properties.get(pd.getName());
            // If the name already has a getter, the new one is dropped. If it has only a setter or
            // field of the same type, the getter is attached. With a different type, a fresh
            // descriptor replaces the old one and loses its setter and field.
            if (existing != null) {
                if (existing.getReadMethod() == null) {                
                    Type existingType = existing.getPropertyType();
                    if (pd.getPropertyType().equals(existingType)) {
                        existing.setReadMethod(method);
                    }
                    else {
                        // Second one wins...
                        pd.setReadMethod(method);
                        properties.put(pd.getName(),pd);
                    }
                }
            }
            else {
                pd.setReadMethod(method);
                properties.put(pd.getName(),pd);
            }
            return true;            
        }
        else {
            return false;
        }
    }
    
    /**
     * Accepts void setX(T) with exactly one non-error argument, and keys the property type by that
     * argument.
     */
    private boolean checkPropertySetter( Method method, Map properties ) 
    {
        String methodName = method.getName();
        if (methodName.startsWith("set") && methodName.length() > 3) {
            String propertyName = methodName.substring(3);
            propertyName = changeCase(propertyName);
            if (propertyName ==  null) return false;
            Type returnType = method.getReturnType();
            if (!returnType.isVoidType()) return false;
            if (method.getArgumentCount() != 1) return false;
            Type propertyType = method.getArgumentTypes()[0];
            if (propertyType.isErrorType()) return false;
            
            PropertyDescriptor pd = 
                new PropertyDescriptor(propertyName, propertyType);
            PropertyDescriptor existing = 
                (PropertyDescriptor) properties.get(pd.getName());
            // A setter whose type differs from the existing descriptor's, or a second setter of
            // the same type, is ignored but still reported as matched.
            if (existing != null) {
                if (existing.getWriteMethod() == null) {
                    Type existingType = existing.getPropertyType();
                    if (pd.getPropertyType().equals(existingType)) {
                        existing.setWriteMethod(method);
                    }
                }
            }
            else {
                pd.setWriteMethod(method);
                properties.put(pd.getName(), pd);
            }
            
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Public, non-final, non-static, non-transient fields count as properties. An existing
     * descriptor with the same name takes the field without any type comparison.
     */
    public boolean checkPublicProperty( Field field,
                                               LinkedHashMap properties ) {
        if (field.getAccess().isPublic() &&
            !field.isFinal() &&
            !field.isStatic() &&
            !field.isTransient()) {
            Type type = field.getType();
            String name = field.getName();
            PropertyDescriptor pd = new PropertyDescriptor(name, type);
            PropertyDescriptor existing = 
                (PropertyDescriptor) properties.get(pd.getName());
            if (existing != null) {
                existing.setField(field);
            }
            else {
                pd.setField(field);
                properties.put(pd.getName(),pd);
            }
            return true;            
        }
        else {
            return false;
        }
    }
    
    /**
     * Lowercases the first letter unless the first two letters are both uppercase: "Name" gives
     * "name", "URL" stays "URL", and "X" gives "x". A lowercase first letter yields null. Callers
     * ensure a non-empty argument through their length checks.
     */
    private static String changeCase(String name) {
        assert name != null && name.length() > 0;
        char c = name.charAt(0);
        if (!Character.isUpperCase(c)) return null;
        if (name.length() > 1) {
            char c2 = name.charAt(1);
            if (Character.isUpperCase(c2)) return name;
            else return new StringBuffer().append(Character.toLowerCase(c))
                .append(name.substring(1)).toString();
        }
        else {
            return name.toLowerCase();
        }
    }
    
    /**
     * Builds an accessor name by adding a prefix and capitalizing: ("name", GETTER) gives
     * "getName" and ("x", IS) gives "isX". An unknown kind leaves just the capitalized name, and
     * an empty name fails at charAt(0).
     */
    public static String methodNameFromProperty(String name, int type ) {
        String methodName = "";
        char c = name.charAt(0);
        if (type == GETTER) methodName = "get";
        else if (type == SETTER) methodName = "set";
        else if (type == IS) methodName = "is";
        methodName = new StringBuffer().append(methodName).append(Character.toUpperCase(c)).toString();
        if (name.length() > 1) {
            methodName = new StringBuffer().append(methodName).append(name.substring(1)).toString();
        }
        return methodName;
    }
    
    static Class introspectorClass;
    /**
     * Loads a class by name, turning ClassNotFoundException into a NoClassDefFoundError that
     * carries the original as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            NoClassDefFoundError n = new NoClassDefFoundError();
            n.initCause(e);
            throw n;
        }
    }

}
