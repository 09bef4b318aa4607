/*
 * Gives subclasses helpers that turn configuration text into boolean or int values, with both
 * helpers reporting bad input through the inner ParseException.
 */
package com.bea.wli.mbconnector;

import com.bea.wlw.runtime.core.util.InternalLogger;

import weblogic.jws.util.Logger;

public class ConfigUtilBase {
    protected static final Logger _log = new InternalLogger(ConfigUtilBase.class.getName());
    protected static final String _yesStr = "yes";
    protected static final String _noStr = "no";
    protected static final String _trueStr = "true";
    protected static final String _falseStr = "false";

    /**
     * Case is ignored, so "YES" and "True" give true and "no" gives false, while text such as "1"
     * throws ParseException; a null argument throws NullPointerException from equalsIgnoreCase.
     */
    protected boolean parseValueBoolean(String valueStr) throws ParseException {
        boolean retValue = false;
        if (valueStr.equalsIgnoreCase(ConfigUtilBase._trueStr) || valueStr.equalsIgnoreCase(ConfigUtilBase._yesStr)) {
            retValue = true;
        } else if (valueStr.equalsIgnoreCase(ConfigUtilBase._falseStr) || valueStr.equalsIgnoreCase(ConfigUtilBase._noStr)) {
            retValue = false;
        } else {
            throw new ParseException("Attribute of range: " + valueStr);
        }
        return retValue;
    }

    /**
     * For example, "42" gives 42, while "4x" or "" turns the NumberFormatException into
     * ParseException.
     */
    protected int parseValueInt(String valueStr) throws ParseException {
        int retValue = -1;
        try {
            retValue = Integer.parseInt(valueStr);
        } catch (NumberFormatException e) {
            throw new ParseException("Can't parse number: " + valueStr);
        }
        return retValue;
    }

    /**
     * The exception is a non-static inner class, so every instance is bound to an enclosing
     * ConfigUtilBase.
     */
    public class ParseException extends Exception {
        public ParseException(String msg) {
            super(msg);
        }
    }

    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError, keeping the
     * ClassNotFoundException as its cause.
     */
    static Class class$(String class_name) {
        try {
            return Class.forName(class_name);
        } catch (ClassNotFoundException exp) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exp);
        }
    }
}
