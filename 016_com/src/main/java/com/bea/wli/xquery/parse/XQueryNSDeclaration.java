/*
 * Holds a namespace prefix and its URI, and renders them as an XQuery namespace declaration line.
 */
package com.bea.wli.xquery.parse;

import java.io.Serializable;

/**
 * internal representation of a namespace declaration
 */
public class XQueryNSDeclaration implements Serializable
{
    String _prefix;
    String _namespace;

    public XQueryNSDeclaration(String prefix, String namespace) {
         _prefix = prefix;
        _namespace = namespace;
    }

    public String getPrefix() {
        return _prefix;
    }

    public String getNamespace() {
        return _namespace;
    }

    /**
     * Both values are inserted exactly as given: prefix "a" with "urn:x" yields declare namespace
     * a="urn:x" followed by a newline.
     */
    public String generateString() {
        StringBuffer buf = new StringBuffer();
        buf.append("declare namespace ").append(_prefix)
            .append("=\"").append(_namespace).append("\"\n");
        return buf.toString();
    }

    public String toString()
    {
        return new StringBuffer().append("[NSDecl: prefix = ")
                .append(_prefix).append(", ns = ").append(_namespace)
                .append("]").toString();
    }
}
