// Stand-in for the cursor of the application server's own XML beans runtime (the com.bea.xml
// predecessor of org.apache.xmlbeans.XmlCursor), made by com.bea.xml.XmlObject.newCursor().
package com.bea.xml;

public interface XmlCursor {
  /** Moves to the first child element; false (and no move) when there is none. */
  boolean toFirstChild();

  /** The text of the node the cursor is on. */
  String getTextValue();

  void dispose();
}
