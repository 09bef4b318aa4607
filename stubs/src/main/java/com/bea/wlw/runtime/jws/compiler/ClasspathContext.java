/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.ClasspathContext: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public class ClasspathContext {
    private final com.bea.compiler.IProject project;

    public ClasspathContext(com.bea.compiler.IProject project) {
        this.project = project;
    }

    public com.bea.compiler.IProject getProject() {
        return project;
    }

    /** the given schema types together with those on the class path */
    public org.apache.xmlbeans.SchemaTypeLoader getContextTypeLoader(org.apache.xmlbeans.SchemaTypeLoader types) {
        org.apache.xmlbeans.SchemaTypeLoader context = org.apache.xmlbeans.XmlBeans.getContextTypeLoader();
        if (types == null)
            return context;
        return org.apache.xmlbeans.XmlBeans.typeLoaderUnion(new org.apache.xmlbeans.SchemaTypeLoader[] {types, context});
    }
}
