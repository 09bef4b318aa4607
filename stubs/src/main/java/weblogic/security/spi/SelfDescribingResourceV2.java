// Stand-in for the application server's self-describing resource
// (weblogic.security.spi.SelfDescribingResourceV2): a resource that tells a policy editor what kind
// of value each of its keys takes.
package weblogic.security.spi;

public interface SelfDescribingResourceV2 extends Resource {

  /** The kind of value the named key takes (1: a single string, 3: a list of strings). */
  int getFieldType(String fieldName);

  /** The index of the key whose value may repeat, or -1 if none does. */
  int getRepeatingFieldIndex();

  /** The index of the key that ends the repeating one, or -1 if none does. */
  int getRepeatingFieldTerminatingIndex();
}
