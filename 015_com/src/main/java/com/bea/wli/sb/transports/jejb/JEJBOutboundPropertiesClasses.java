/*
 * Caches the outbound properties and Security Class objects and resolves class names, rethrowing
 * ClassNotFoundException as an unchecked NoClassDefFoundError.
 */
package com.bea.wli.sb.transports.jejb;

class JEJBOutboundPropertiesClasses {
	
	static Class outboundPropertiesClass;
	
	static Class securityClass;
	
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
