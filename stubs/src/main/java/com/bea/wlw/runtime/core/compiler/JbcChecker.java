/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.JbcChecker: part of the maker's build-time runtime compiler, a host build tool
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

public class JbcChecker extends WlwChecker {
    /** reports fields of the type that refer to a web service (.jws) class: controls must not */
    public static void checkForRefToJws(IReferenceType type) {
        for (Iterator i = type.getFields(); i.hasNext();) {
            IField f = (IField) i.next();
            IType t = f.getType();
            if (t != null && t.isReferenceType()) {
                com.bea.compiler.IFile file = ((IReferenceType) t).getFile();
                if (file != null && file.getPath() != null && file.getPath().getPath().endsWith(".jws"))
                    Context.get().addDiagnostic("jbc_ref_to_jws", null, null, new Object[] {f.getID()});
            }
        }
    }
}
