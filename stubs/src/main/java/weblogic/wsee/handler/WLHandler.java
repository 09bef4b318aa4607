// Stand-in for the application server's marker of handlers of its own handler chain (weblogic.wsee.handler.WLHandler).
package weblogic.wsee.handler;

import javax.xml.rpc.handler.Handler;

public interface WLHandler extends Handler {
}
