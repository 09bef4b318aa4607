// Stand-in for the application server's lister of names (users, groups, members) through a
// cursor.
package weblogic.management.utils;

public interface NameListerMBean extends ListerMBean {
  /** The name the cursor is on. */
  String getCurrentName(String cursor) throws InvalidCursorException;
}
