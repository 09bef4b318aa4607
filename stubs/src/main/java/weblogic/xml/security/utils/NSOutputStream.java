// Stand-in for the application server's namespace-aware XML output stream interface (its XML
// security library): an XML output stream on which a prefix can be bound to a namespace before
// the elements of that namespace are written, so that they come out under that prefix.
package weblogic.xml.security.utils;

import weblogic.xml.stream.XMLOutputStream;

public interface NSOutputStream extends XMLOutputStream {
  void addPrefix(String namespaceUri, String prefix);
}
