// Stand-in for the application server's web service runtime logger type (weblogic.jws.util.Logger):
// the leveled logger that JWS/control code holds; the maker's web-service runtime's InternalLogger (log4j) is one.
package weblogic.jws.util;

public interface Logger extends com.bea.wlw.util.Logger {
}
