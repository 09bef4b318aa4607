/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.mappings;

import oracle.toplink.mappings.foundation.AbstractDirectMapping;

/** An attribute held directly in one column. */
public class DirectToFieldMapping extends AbstractDirectMapping {
}
