// Stand-in for the application server's web service control type (weblogic.jws.control.Control): the
// marker interface of every control a JWS/JPD file declares; Callback marks a control's callback interface.
package weblogic.jws.control;

public interface Control {

  interface Callback {
  }
}
