// Stand-in for the XQuery engine's pragma callback: each "(:: pragma name contents ::)" of a
// query being prepared is handed to it (kind 1 for such a pragma).
package weblogic.xml.query.xdbc;

import weblogic.xml.query.compiler.parser.XQuerySourceLocation;
import weblogic.xml.query.exceptions.XQueryPragmaException;

public interface XQueryPragmaListener {
  void pragma(int kind, String qName, String contents, XQuerySourceLocation location)
      throws XQueryPragmaException;
}
