/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.WlwLanguage: part of the maker's build-time runtime compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.core.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.feature.IPropertyInfoFeature;
import com.bea.compiler.info.*;
import com.bea.language.Context;
import com.bea.language.ILangLocator;
import com.bea.language.info.*;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.*;
import java.util.*;

public abstract class WlwLanguage {
    private final com.bea.language.java.IJavaExtension extension;

    protected WlwLanguage(com.bea.language.java.IJavaExtension extension) {
        this.extension = extension;
    }

    public com.bea.language.java.IJavaExtension getExtension() {
        return extension;
    }

    /** the file extension of the language, e.g. "jpd" */
    public abstract String getName();

    /** the per-file state of a language: its resolver, checker and generator */
    public static class Extension implements com.bea.language.java.IJavaExtension, Cloneable {
        protected WlwResolver _resolver;
        protected WlwChecker _checker;
        protected WlwGenerator _generator;
        protected com.bea.language.java.IJavaBuilder _builder;

        public Extension(WlwResolver resolver, WlwChecker checker, WlwGenerator generator,
                         com.bea.language.java.IJavaBuilder builder) {
            _resolver = resolver;
            _checker = checker;
            _generator = generator;
            _builder = builder;
        }

        public WlwResolver getResolver() { return _resolver; }
        public WlwChecker getChecker() { return _checker; }
        public WlwGenerator getGenerator() { return _generator; }

        /** whether the entity is the file's service class: the top-level type named as the file */
        public boolean isServiceClass(IDeclaredEntity entity) {
            return CompilerUtil.isServiceType(entity, CompilerUtil.getClassNameFromFileName());
        }

        public Object clone() {
            return new Extension(_resolver, _checker, _generator, _builder);
        }
    }
}
