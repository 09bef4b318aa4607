/*
 * Registers XQuery compilation for the "xq" extension. Each such input gets its own
 * XQueryCompiler, and so its own context provider.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.ui.ICompiler;
import com.bea.wli.ide.compiler.ui.ICompilerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.ui.IEditorInput;

/**
 * Creates the XQuery compilers for inputs named *.xq, such as the snippet editors' embedded.xq and
 * qname.xq.
 */
public class XQueryCompilerFactory implements ICompilerFactory {

    public final static String EXTENSION_XQ = "xq";

    public Set<String> getExtensions() {
        // Builds a new set on every call, so a caller can change the set it gets without affecting
        // the factory.
        return new HashSet<String>(Arrays.asList(new String[] { EXTENSION_XQ }));
    }

    public ICompiler createCompiler(IEditorInput input) {
        return new XQueryCompiler(input);
    }
}
