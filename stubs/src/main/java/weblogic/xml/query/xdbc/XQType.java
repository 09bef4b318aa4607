// Stand-in for the XQuery engine's sequence type descriptor (weblogic.xml.query.xdbc.XQType):
// the type of an external variable or of a query result - its item kind, its quantifier
// (1 exactly one, 2 optional, 3 one or more, 4 any number) and whether its items are atomic.
package weblogic.xml.query.xdbc;

public interface XQType {

    /** True if the items are atomic values. */
    boolean isSimple();

    /** The kind of item (4 for elements). */
    int kind();

    /** 1 exactly one, 2 zero or one, 3 one or more, 4 zero or more. */
    int quantifier();

    /** The schema name of the item type (the atomic type, or the element's name), or null. */
    weblogic.xml.query.tokens.QNameToken qname();
}
