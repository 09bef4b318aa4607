// Stand-in for the schema type of the application server's own XML beans runtime (the com.bea.xml
// predecessor of org.apache.xmlbeans.SchemaType); generated types of that runtime hold theirs in
// their static "type" field.
package com.bea.xml;

public interface SchemaType {
  /** True for the type of a whole document (one global element). */
  boolean isDocumentType();
}
