/*
 * Replaces {name} placeholders in control method attributes with values of the current method's
 * arguments, taken from the ControlContext. substitute scans the text for brace pairs and calls
 * extractValue for each one, which fetches the argument named before the first dot; for dotted
 * names extractComplexValue then walks the rest through accessor pairs, public fields or Map
 * entries. The constructor flags decide whether a null dotted value fails or prints as "NULL", and
 * whether braces inside single-quoted text are skipped.
 */
package com.bea.control;

import com.bea.wlw.runtime.core.xmlmap.util.Util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class VariableSubstitutor 
{
    private final ControlContext _context;

    /**
     * Only consulted for dotted variables; a plain {name} whose argument is null still yields
     * null.
     */
    private final boolean _nullIsOkay;

    /**
     * When true, a '{' after an odd number of single quotes is left as literal text.
     */
    private final boolean _ignoreLiterals;
    
    public VariableSubstitutor(ControlContext context, boolean nullIsOkay, boolean ignoreLiterals) {
        _context = context;
        _nullIsOkay = nullIsOkay;
        _ignoreLiterals = ignoreLiterals;
    }
    public Object getMethodAttribute(String tag, String attrName) {
        return substitute(_context.getMethodAttribute(tag, attrName));
    }
    
    /**
     * When the whole attribute is one placeholder, the argument object itself is returned, not a
     * string. Otherwise a string is built: for "id={a} x" with a = 5 the result is "id=5 x", and
     * "{a b}" stays unchanged because of its space.
     */
    public Object substitute(String attribute) {
        if (attribute == null)
            return null;
        StringBuffer sb = new StringBuffer(); 

        int pos = 0;
        // where the search for the next '{' continues; text before it is copied later
        int searchFrom = 0;
        int startVar;
        while ((startVar = attribute.indexOf('{', searchFrom)) >= 0) 
        {
            if (_ignoreLiterals && inLiteral(attribute, startVar)) {
                searchFrom = startVar + 1;
                continue;
            }
            
            // The first '}' after this '{' closes the variable; -1 means there is none and fails
            // the check.
            int endVar = attribute.indexOf('}', startVar);
            if (endVar < 1)
                throw new weblogic.jws.control.ControlException("Missing '}' in attribute: " + attribute);

            String variable = attribute.substring(startVar + 1, endVar);
            // Only searchFrom moves here, so the brace text is still copied unchanged later.
            if (variable.indexOf(' ') != -1) {
                searchFrom = endVar + 1;
                continue;
            }
            
            // The variable might be in the middle of other text, so the text before
            // it is kept and the value is added where the variable was found.
            if ((endVar - startVar + 1) == attribute.length())
                return extractValue(variable);
            
            sb.append(attribute.substring(pos, startVar));
            sb.append(extractValue(variable));
            pos = endVar + 1;
            searchFrom = pos;
            if (pos > attribute.length())
               break;
        }
        
        // Append any text remaining after the last variable.
        if (pos < attribute.length())
            sb.append(attribute.substring(pos));
        
        return sb.toString(); 
    }

    /**
     * For "order.id" the argument named order is fetched, then its id property is read.
     */
    private Object extractValue(String variable) {
        
        Object value;

        try {
            value = _context.getMethodArgument(Util.hasOneDot(variable) ? Util.beforeDot(variable) : variable);
        }
        catch (IllegalArgumentException exception) {
            throw new weblogic.jws.control.ControlException("Invalid variable name '" + variable + "'" + "in attribute.", exception);
        }

        // Undotted variables return the raw argument, skipping the null handling below.
        if (!Util.hasOneDot(variable)) {
            return value;
        }

        value = extractComplexValue(value, variable);
        if (value == null)
        {
            if (!_nullIsOkay)
                throw new weblogic.jws.control.ControlException("Variable '" + variable + "' is null in attribute.");
            else
                value = "NULL";
        }

        return value.toString();
    }

    /**
     * Walks backwards with lastIndexOf, counting single quotes before index; an odd count means an
     * open literal. For "'{a}'" at index 1 one quote is found, so the result is true.
     */
    private static boolean inLiteral(String attribute, int index) {
        int ticks = 0;
        while ((index = attribute.lastIndexOf('\'', index - 1)) != -1)
            ticks++;
        return ((ticks % 2) == 1);
    }

    /**
     * For "order.customer.name" the first pass reads customer from the order argument and shortens
     * name to "customer.name"; the next pass reads name from that customer. A null at any step
     * returns null.
     */
    private static Object extractComplexValue(Object value, String name) {

        // For example: a.b.c with value of a
        while (Util.hasOneDot(name)) {
            // the leading portion names the object whose property is looked up
            String aName = Util.beforeDot(name);
            Object aValue = value;
            if (aValue == null)
                return null;
            Class  aClass = aValue.getClass();
            name = Util.afterDot(name);
            String bName = Util.hasOneDot(name) ? Util.beforeDot(name) : name;
            String bNameCapped = Character.toUpperCase(bName.charAt(0)) + bName.substring(1);

            Method aMethod = null;
            Class  aMethodType = null;
            try {
                // A get accessor returning boolean or Boolean is dropped, so booleans are read
                // only through the is form.
                aMethod = aClass.getMethod("get" + bNameCapped, null);
                aMethodType = aMethod.getReturnType();
                if (aMethodType.equals(Boolean.class) || aMethodType.equals(Boolean.TYPE))
                    aMethod = null; // booleans are read through the "is" accessor below
            }
            catch (NoSuchMethodException exception1) { /* do nothing */ }
            if (aMethod == null) {
                try {
                    aMethod = aClass.getMethod("is" + bNameCapped, null);
                    aMethodType = aMethod.getReturnType();
                    if (aMethodType.equals(Boolean.class) == false && aMethodType.equals(Boolean.TYPE) == false)
                        aMethod = null; // bogus 
                }
                catch (NoSuchMethodException exception1) { /* do nothing */ }
            }
            // only properties that also have a matching setter are used
            if (aMethod != null) {
                try {
                    // The setter must take the getter's exact return type; read-only properties
                    // fall through to the field and Map lookups.
                    aClass.getMethod("set" + bNameCapped, new Class[] {aMethodType});
                }
                catch (NoSuchMethodException exception) {
                    aMethod = null;
                }
            }

            if (aMethod != null) {
                try {
                    value = aMethod.invoke(aValue, null);
                    continue;// next one please
                }
                catch (IllegalAccessException exception) {
                    throw new weblogic.jws.control.ControlException("unable to access public method: " + exception);
                }
                catch (InvocationTargetException exception) {
                    throw new weblogic.jws.control.ControlException("exception thrown when executing : "
                            + aMethod.getName() + "() to use as parameter");
                }
            }

            // let's try bName as a public field
            try {
                // getField finds only public fields; any failure here moves on to the Map check.
                Field aField = aClass.getField(bName);
                value = aField.get(aValue);
            }
            catch (Exception exception2) {
                // have exhausted all comman options for finding bName. 
                // if aValue is a map, let's try it.
                if (aValue instanceof Map) {
                    try {
                        Map aMap = (Map)aValue;
                        value = aMap.get(bName);
                    }
                    catch (Exception mapException) {
                        throw new weblogic.jws.control.ControlException("exception thrown when executing Map.get() to fill in parameter: "
                                + mapException);
                    }
                }
                else {
                    // Reached when the object is not a Map and has no usable accessor pair or
                    // public field for the segment.
                    throw new weblogic.jws.control.ControlException("Illegal argument in attribute: '" + name 
                        + "'; unable to find suitable method of retrieving property '" + bName 
                        +"' out of object '" + aName + "'.");
                }
            }
        }
        return value;
    }
}
