/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.descriptors;

/** The descriptor of a class stored in relational tables. */
public class RelationalDescriptor extends ClassDescriptor {
}
