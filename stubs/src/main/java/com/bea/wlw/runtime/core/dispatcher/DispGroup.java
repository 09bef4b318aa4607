// Stand-in for the maker's web-service runtime's DispGroup (com.bea.wlw.runtime.core.dispatcher.DispGroup): a group of
// components deployed under one logical URI, with the URI of its default component.
package com.bea.wlw.runtime.core.dispatcher;

public class DispGroup {

  private final String uri;
  private final String defaultURI;

  public DispGroup(String uri, String defaultURI) {
    this.uri = uri;
    this.defaultURI = defaultURI;
  }

  public String getURI() { return uri; }

  public String getDefaultURI() { return defaultURI; }
}
