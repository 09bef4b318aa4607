// Stand-in for the application server's security resource (weblogic.security.spi.Resource): a
// typed, keyed node of the resource tree that policies, roles and credentials are attached to. Its
// string form is the resource id under which the server stores them.
package weblogic.security.spi;

public interface Resource {

  /** The resource type, such as "<wlsb-project>". */
  String getType();

  /** The key names, in tree order. */
  String[] getKeys();

  /** The key values this resource holds, in the order of getKeys. */
  String[] getValues();

  /** A number that stands for this resource: equal resources have equal IDs. */
  long getID();

  /** The next resource up the tree, or null at the top. */
  Resource getParentResource();
}
