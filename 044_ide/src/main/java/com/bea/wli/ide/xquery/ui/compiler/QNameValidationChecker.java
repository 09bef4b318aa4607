/*
 * Validates a snippet that must hold exactly one QName. checkText trims the text, strips a leading
 * '$' and runs three checks in order, stopping at the first failure. First the syntax is checked
 * against the NCName pattern. Then the prefix is checked against a fixed predeclared set and the
 * provider's namespace map. Last, the name is compared with the variables the provider lists,
 * which only gives a warning. Offsets are taken from the untrimmed text so that diagnostics land
 * on the right characters. isQName and checkPrefix are reused by the sequence type checker.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.xquery.ui.editor.IXQuerySnippetContextProvider;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Checks the text of a QName snippet editor: it must be one QName (a variable name may keep its
 * '$'), its prefix must be bound in the snippet's namespace map, and a name that an in-scope
 * variable already has is reported as a duplicate (the same advice the QName completion proposals
 * give).
 */
public class QNameValidationChecker extends DefaultXQueryChecker {

    static final String INVALID_QNAME = "\"{0}\" is not a valid QName";
    static final String UNBOUND_PREFIX = "The prefix \"{0}\" is not bound to a namespace";
    static final String DUPLICATE_QNAME = "Please avoid duplicating \"{0}\"";

    /** XML name characters of an NCName (no colon). */
    static final Pattern NCNAME = Pattern.compile("[\\p{L}_][\\p{L}\\p{N}_.\\-\\u00B7\\p{Mn}\\p{Mc}]*");

    /** Prefixes that every XQuery query has bound. */
    static final Set<String> PREDECLARED_PREFIXES = new HashSet<String>(
        Arrays.asList(new String[] { "xml", "xs", "xsi", "fn", "local", "xdt" }));

    public QNameValidationChecker(Object contextObject) {
        super(contextObject);
    }

    protected void checkText(ICompilerResult result, String text) {
        // Counts the leading whitespace so that diagnostics start at the first non-blank character
        // instead of at offset 0.
        int start = 0;
        while (start < text.length() && Character.isWhitespace(text.charAt(start)))
            start++;
        String qname = text.trim();
        // For example, "  $p:x" gives start 2, qname "$p:x" and name "p:x".
        String name = qname.startsWith("$") ? qname.substring(1) : qname;

        // A lone "$" leaves an empty name, which the pattern refuses, so the whole "$" is
        // reported.
        if (!isQName(name)) {
            addDiagnostic(result, ERROR, start, qname.length(), MessageFormat.format(INVALID_QNAME, new Object[] { qname }));
            return;
        }
        // The prefix offset skips the '$' when it is present. For "  $p:x" it is 2 + 1 = 3, and
        // checkPrefix marks just "p".
        if (!checkPrefix(result, name, start + (qname.length() - name.length())))
            return;
        // This is reached only with a valid QName whose prefix is bound. A clash with a variable
        // is a warning, not an error, and it covers the whole trimmed text, including any '$'.
        if (isVariableName(name))
            addDiagnostic(result, WARNING, start, qname.length(), MessageFormat.format(DUPLICATE_QNAME, new Object[] { qname }));
    }

    static boolean isQName(String name) {
        // Splits on the first colon only. A second colon stays in the local part, which the
        // pattern refuses, so "a:b:c" is invalid.
        int colon = name.indexOf(':');
        if (colon == -1)
            return NCNAME.matcher(name).matches();
        return NCNAME.matcher(name.substring(0, colon)).matches()
            && NCNAME.matcher(name.substring(colon + 1)).matches();
    }

    /**
     * Reports an unbound prefix of the QName at offset; true when the prefix is bound or there is
     * none.
     */
    protected boolean checkPrefix(ICompilerResult result, String qname, int offset) {
        int colon = qname.indexOf(':');
        if (colon == -1)
            return true;
        String prefix = qname.substring(0, colon);
        // Predeclared prefixes pass even when there is no provider or it has no namespace map.
        if (PREDECLARED_PREFIXES.contains(prefix))
            return true;
        IXQuerySnippetContextProvider.NamespaceMap nsMap = contextProvider != null ? contextProvider.getNamespaceMap() : null;
        if (nsMap != null && nsMap.getUri(prefix) != null)
            return true;
        // The length passed is the colon index, which is the prefix length, so only the prefix is
        // marked.
        addDiagnostic(result, ERROR, offset, colon, MessageFormat.format(UNBOUND_PREFIX, new Object[] { prefix }));
        return false;
    }

    /**
     * Whether a variable in scope (of the context object, if there is one) has the name; a '$'
     * before either name is ignored.
     */
    private boolean isVariableName(String name) {
        if (contextProvider == null)
            return false;
        // With a context object, the variables are those of that object; otherwise they come from
        // the provider's general list.
        List<IXQuerySnippetContextProvider.Variable> variables = contextObject != null
            ? contextProvider.getVariables(contextObject)
            : contextProvider.getVariables();
        if (variables == null)
            return false;
        for (IXQuerySnippetContextProvider.Variable variable : variables) {
            String varName = variable.getName();
            // Both names are compared without '$', so the name "x" matches a variable stored as
            // "$x".
            if (varName != null && name.equals(varName.startsWith("$") ? varName.substring(1) : varName))
                return true;
        }
        return false;
    }
}
