/*
 * Holds the namespace URI the WSDL template receives as javaNS.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl;

public interface EjbWSDLConstants {
    
    public static final String JAVA_CONTENT_NS = "http://www.bea.com/wli/sb/context";
}
