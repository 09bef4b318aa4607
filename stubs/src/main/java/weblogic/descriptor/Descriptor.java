// Stand-in for the application server's weblogic.descriptor.Descriptor: one deployment descriptor
// document (ejb-jar.xml, web.xml, ...), held as a tree of descriptor beans under its root bean.
package weblogic.descriptor;

public interface Descriptor {
  /** The bean of the document's root element. */
  Object getRootBean();

  /** Records the schema version the document was first written in. */
  void setOriginalVersionInfo(String version);

  String getOriginalVersionInfo();
}
