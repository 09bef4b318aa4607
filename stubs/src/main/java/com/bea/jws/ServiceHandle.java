// Stand-in for the maker's web service API's ServiceHandle (com.bea.jws.ServiceHandle): the address
// of a web service instance (URI, URL, conversation and control id).
package com.bea.jws;

import java.net.URL;

public interface ServiceHandle {

  String getURI();

  URL getURL();

  String getConversationID();

  String getControlID();
}
