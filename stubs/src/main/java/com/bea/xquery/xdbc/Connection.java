// Stand-in for the older XQuery engine's connection: a prologue loaded once, then prepared
// statements; hands on to the XQuery engine stand-in (weblogic.xml.query.xdbc on Saxon).
package com.bea.xquery.xdbc;

import org.xml.sax.EntityResolver;

import weblogic.xml.query.exceptions.XQueryException;

public class Connection {
  private final weblogic.xml.query.xdbc.Connection engine;
  private final Context context = new Context();
  private EntityResolver entityResolver;

  Connection(weblogic.xml.query.xdbc.Connection engine) {
    this.engine = engine;
  }

  weblogic.xml.query.xdbc.Connection engine() {
    return engine;
  }

  public void loadPrologue(String prologue) throws XQueryException {
    engine.loadPrologue(prologue);
  }

  /** Resolves the schema locations that queries of this connection name. */
  public void setEntityResolver(EntityResolver resolver) {
    entityResolver = resolver;
  }

  public EntityResolver getEntityResolver() {
    return entityResolver;
  }

  public Context getContext() {
    return context;
  }

  /** A statement of the query; it is compiled by compileQuery() or its first execution. */
  public PreparedStatement prepareStatement(String query) throws XQueryException {
    return new PreparedStatement(this, query);
  }

  /** Closes the connection; the stand-in holds nothing open between statements. */
  public void close() {
  }
}
