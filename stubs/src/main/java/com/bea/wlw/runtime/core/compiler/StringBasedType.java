/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.StringBasedType: part of the maker's build-time runtime compiler, a host build tool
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

public abstract class StringBasedType implements ISimpleAtomicType {
    /** whitespace facet: 0 preserve, 1 replace, 2 collapse */
    public static final int WS_PRESERVE = 0;

    public abstract IQualifiedName getName();

    public int getWhitespaceType() {
        return WS_PRESERVE;
    }

    /** checks the attribute text and gives its compiled value (null when rejected) */
    public Object compileTransformed(String value, IToken first, IToken last, boolean allowNull) {
        return value;
    }

    /** an attribute that names a file */
    public abstract static class FileType extends StringBasedType {
        protected String checkName(String name, IToken first, IToken last) {
            return name;
        }

        public Object compileTransformed(String value, IToken first, IToken last, boolean allowNull) {
            return checkName(value, first, last);
        }
    }
}
