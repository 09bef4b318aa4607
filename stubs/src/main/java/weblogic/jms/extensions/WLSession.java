// Stand-in for the application server's JMS session extension (weblogic.jms.extensions.WLSession):
// a session that reports its asynchronous failures (for example a consumer closed by the server) to
// an exception listener of its own.
package weblogic.jms.extensions;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;

public interface WLSession extends Session {

  void setExceptionListener(ExceptionListener listener) throws JMSException;
}
