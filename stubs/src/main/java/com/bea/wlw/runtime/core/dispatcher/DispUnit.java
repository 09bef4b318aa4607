// Stand-in for the maker's web-service runtime's DispUnit (com.bea.wlw.runtime.core.dispatcher.DispUnit): one
// deployed unit in the dispatch cache (a component file under its URI) with the errors found loading it.
package com.bea.wlw.runtime.core.dispatcher;

public class DispUnit {

  protected String _uri;
  protected DispFile _dispFile;
  protected LoadErrors _errors = new LoadErrors();

  public DispUnit() {
  }

  public DispUnit(String uri) {
    _uri = uri;
  }

  public String getURI() { return _uri; }

  public DispFile getDispFile() { return _dispFile; }

  public void setDispFile(DispFile f) { _dispFile = f; }

  public LoadErrors getErrors() { return _errors; }
}
