/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.WlwGenerator: part of the maker's build-time runtime compiler, a host build tool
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

public class WlwGenerator implements com.bea.language.ILangGenerator {
    /** the file extension of the language generated for */
    protected String _extension;

    public WlwGenerator() {
    }

    public WlwGenerator(String extension) {
        _extension = extension;
    }

    protected WlwLanguage.Extension getExtension() {
        return (WlwLanguage.Extension) JavaContext.get().getExtension();
    }

    protected WlwChecker getChecker() {
        return getExtension().getChecker();
    }

    /** adds generated types to the file's output */
    public void addTypes(List types) {
    }

    protected void addClassAnnotations(IDeclaredEntity entity, IAnnotation parent, List children) {
    }

    protected void addFieldAnnotations(IDeclaredEntity entity, IAnnotation parent, List children) {
    }

    protected void addMethodAnnotations(IDeclaredEntity entity, IAnnotation parent, List children) {
    }

    /** adds an annotation of the given tag with the attributes to the generated annotation list */
    public static void addAnnotation(String tag, List attributes, List children) {
        com.bea.language.codegen.IRAnnotationAttribute first = null;
        for (int i = attributes.size() - 1; i >= 0; i--) {
            com.bea.language.codegen.IRAnnotationAttribute a = (com.bea.language.codegen.IRAnnotationAttribute) attributes.get(i);
            a.setNext(first);
            first = a;
        }
        addAnnotation(tag, first, children);
    }

    public static void addAnnotation(String tag, List children) {
        addAnnotation(tag, (com.bea.language.codegen.IRAnnotationAttribute) null, children);
    }

    public static void addAnnotation(String tag, com.bea.language.codegen.IRAnnotationAttribute attributes, List children) {
        children.add(com.bea.language.codegen.IRFactory.get().createAnnotation(tag, attributes, null, null, null));
    }
}
