// Stand-in for the XQuery engine's statement: runs a query text once on its connection.
package weblogic.xml.query.xdbc;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class Statement {
  private final Connection connection;

  Statement(Connection connection) {
    this.connection = connection;
  }

  public TokenIterator executeQuery(String query) throws XQueryException {
    return connection.prepareStatement(query).executeQuery();
  }
}
