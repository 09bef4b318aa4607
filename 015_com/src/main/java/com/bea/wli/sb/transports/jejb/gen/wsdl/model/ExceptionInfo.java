/*
 * Adds to the generator's ExceptionInfo only getNamespace, which hands the class's package to
 * WSDLGenUtils.makeNamespace.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl.model;

import com.bea.wli.sb.transports.jejb.gen.wsdl.util.WSDLGenUtils;

/**
 * An exception class of an EJB method as the WSDL declares it: the class names of the generator's
 * ExceptionInfo, and the namespace of its fault element, made from the class's package.
 */
public class ExceptionInfo extends com.bea.wli.sb.transports.jejb.gen.model.ExceptionInfo {

    public ExceptionInfo(String className) {
        super(className);
    }

    /**
     * Computed on every call; nothing is cached.
     */
    public String getNamespace() {
        return WSDLGenUtils.makeNamespace(getClassPackage());
    }
}
