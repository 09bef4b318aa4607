/*
 * Names an exception class; never equals a plain ClassNameInfo of the same name.
 */
package com.bea.wli.sb.transports.jejb.gen.model;

public class ExceptionInfo extends ClassNameInfo {

    public ExceptionInfo(String className) {
        super(className);        
    }
}
