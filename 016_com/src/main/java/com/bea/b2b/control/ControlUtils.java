/*
 * Compile-time checks on an annotation attribute of the entity being compiled, which is taken from
 * JavaContext. Each adds a bpm_compile_error diagnostic made of a message and a hint. One rejects
 * an attribute that appears in the control file, and the other demands one that is missing.
 */
package com.bea.b2b.control;

import com.bea.compiler.IToken;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.language.Context;
import com.bea.language.ILangLocator;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.java.JavaContext;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;

/**
 * Utility methods for the JCX compiler.
 *
 */
public class ControlUtils
{


  public static void checkAttributeForExistence(String tagName, String attrName) {

    IDeclaredEntity entity = JavaContext.get().getEntity();
    ILangLocator loc = JavaContext.get().getLocator();

    IAnnotation tag = CompilerUtil.getAnnotationRecursive(entity, new String[] {tagName, attrName});

    if (tag == null) {
      return; // attribute does not exist
    }

    // The diagnostic spans from the first to the last token of the offending attribute annotation.
    IToken first = loc.getFirst((ILangAnnotation)tag);
    IToken last  = loc.getLast((ILangAnnotation)tag);

    Context.get().addDiagnostic("bpm_compile_error", first, last,
        new Object[] {
        "The " + attrName + " " +
        "attribute is not allowed in the control file.",
        "Define this attribute at the control instance."
    });
  }

  public static void checkAttributeForNonExistence(String tagName, String attrName) {

    IDeclaredEntity entity = JavaContext.get().getEntity();
    ILangLocator loc = JavaContext.get().getLocator();

    IAnnotation mainTag = CompilerUtil.getAnnotationRecursive(entity, new String[] {tagName});

    // The missing-attribute error is placed on the enclosing tag, since the attribute itself has
    // no source position.
    IToken first = loc.getFirst((ILangAnnotation)mainTag);
    IToken last  = loc.getLast((ILangAnnotation)mainTag);

    IAnnotation tag = CompilerUtil.getAnnotationRecursive(entity, new String[] {tagName, attrName});

    if (tag == null) {
      Context.get().addDiagnostic("bpm_compile_error", first, last,
          new Object[] {
          "The " + attrName + " " +
          "attribute is required.",
          "Define this attribute."
      });
    }
  }

}
