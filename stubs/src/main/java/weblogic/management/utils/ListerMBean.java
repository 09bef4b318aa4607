// Stand-in for the application server's base interface of management beans that list things
// through a cursor: the list call returns a cursor, which is read with haveCurrent/advance and
// closed with close.
package weblogic.management.utils;

public interface ListerMBean {
  boolean haveCurrent(String cursor) throws InvalidCursorException;

  void advance(String cursor) throws InvalidCursorException;

  void close(String cursor) throws InvalidCursorException;
}
