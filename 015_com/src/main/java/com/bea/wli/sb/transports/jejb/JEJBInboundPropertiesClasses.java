/*
 * Caches the inbound properties Class and resolves class names, rethrowing ClassNotFoundException
 * as NoClassDefFoundError so static initializers can call it.
 */
package com.bea.wli.sb.transports.jejb;

class JEJBInboundPropertiesClasses {
	
	static Class inboundPropertiesClass;

    static Class classForName(String className) {
        Class result;
        try {
            result = Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return result;
    }
}
