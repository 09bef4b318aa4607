package com.bea.wli.xquery;

import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.Iterator;
import java.util.Map;

/**
 * Validates a xml tokeniterator given an xquery.
 */
public class XQueryXmlValidator
{
    /**
     * The variable the validated input is bound to; queries built by getValidationQuery refer to
     * it by this name.
     */
    public static final String VAL_VAR_NAME = "$a";
    private static final String VALIDATE_FUNCTION = "validate";
    private static final String VALIDATE_PRESERVE_FUNCTION = "xf:validate-preserve";

    /**
     * Prepares a new statement on every call. Namespaced schemas resolve only if the connection's
     * prologue holds the imports from getValidationPrologue.
     */
    public static TokenIterator validate(Connection conn, String query,
                                     com.bea.xquery.types.XQueryType type,
                                     TokenSource iter)
        throws XQueryException
    {
            PreparedStatement ps = conn.prepareStatement(query);
            ps.setVariableType(VAL_VAR_NAME, type);
            ps.setComplex(VAL_VAR_NAME, iter);
            return ps.executeQuery();

    }

    /**
     * Returns the xquery to use to validate a document with the specified
     * schema. The imports map is populated with the appropriate imports
     * needed for the validation query. See getValidationPrologue()
     *
     * @param ns
     *            namespace of the schema
     * @param systemId
     *            path where the schema may be found
     * @param imports the dictionary to populate with
     *            system id to namespace imports needed to support this query
     */
    public static String getValidationQuery( String ns,
                                             String systemId,
                                             Map imports )
    {
        return getValidationQuery(ns, systemId, imports, false);
    }

    /**
     * With namespace "urn:a" and system id "s.xsd" the result is " validate($a)" and imports gains
     * "s.xsd" -> "urn:a". With a null or empty namespace it is " validate($a, \"s.xsd\")" and
     * nothing is imported. preserveValidation switches the function to xf:validate-preserve. A
     * repeated system id overwrites the earlier namespace.
     */
    public static String getValidationQuery( String ns,
                                             String systemId,
                                             Map imports,
                                             boolean preserveValidation )
    {
        StringBuffer query = new StringBuffer();
        query.append(" ").append((preserveValidation ? VALIDATE_PRESERVE_FUNCTION : VALIDATE_FUNCTION));
        query.append("(").append(VAL_VAR_NAME);
        if (ns == null || ns.length() == 0 )
        {
            query.append(", \"").append(escapeStringLiteral(systemId));
            query.append("\"");
        }
        else
        {
            imports.put(systemId, ns);
        }
        query.append(")");
        return query.toString();
    }

    /**
     * Doubles each quote so the value stays inside a double-quoted XQuery string literal.
     */
    private static String escapeStringLiteral(String value)
    {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < value.length(); j++)
        {
            char c = value.charAt(j);
            if (c == '"')
                sb.append('"');
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Returns the prologue needed for validations taken from
     * the specified map. The map of system id to namespace is also comprised of
     * all the validation schemas that are needed to be imported in order for the
     * validations queries to be valid. See getValidationQuery()
     */
    public static String getValidationPrologue(Map imports)
    {
        // One import line per system id, e.g. "s.xsd" -> "urn:a" gives: import schema "urn:a" at
        // "s.xsd". An empty map gives an empty string.
        StringBuffer prologue = new StringBuffer();
        Iterator i = imports.keySet().iterator();
        while (i.hasNext())
        {
            String systemId = (String) i.next();
            String ns = (String) imports.get(systemId);
            prologue.append("import schema \"");
            prologue.append(escapeStringLiteral(ns));
            prologue.append("\" at \"");
            prologue.append(escapeStringLiteral(systemId));
            prologue.append("\" \n");
        }
        return prologue.toString();
    }
}
