/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.WlwResolver: part of the maker's build-time runtime compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.core.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.feature.IPropertyInfoFeature;
import com.bea.compiler.info.*;
import com.bea.language.Context;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.*;
import java.util.*;

public class WlwResolver implements com.bea.language.ILangResolver {
    protected WlwLanguage.Extension getExtension() {
        return (WlwLanguage.Extension) JavaContext.get().getExtension();
    }

    /** adds types the file declares beyond those parsed */
    public void addTypes(List types) {
    }

    public void addMemberFields(com.bea.language.info.ILangUserType outerType, Map fields) {
    }

    public void addMemberMethods(com.bea.language.info.ILangUserType outerType, Map methods) {
    }

    public void addAnnotations(com.bea.language.info.ILangUserType outerType, com.bea.language.info.ILangAnnotation parent,
                               List children, String javaDoc) {
    }
}
