/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.JavaTypes: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public final class JavaTypes {
    public static final IName JAVANAME_XML_OBJECT = Name.toName("org.apache.xmlbeans.XmlObject");

    private JavaTypes() {
    }

    /** whether the type is an XML bean: a reference type implementing XmlObject */
    public static boolean isXBean(IType type) {
        return type != null && type.isReferenceType() && !((IReferenceType) type).isArray()
            && ((IReferenceType) type).isImplementorOf(JAVANAME_XML_OBJECT);
    }
}
