/*
 * Removes the handler named "WorkAreaHandler" from the internal handler list of every port when a
 * web service is deployed. Entry and exit are logged only when the transport debug logger is
 * enabled.
 */
package com.bea.wli.sb.transports.ejb.jwsgeneration;

import com.bea.wli.sb.debug.ALSBDebug;

import java.util.Iterator;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.wsee.handler.HandlerList;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.ws.init.WsDeploymentContext;
import weblogic.wsee.ws.init.WsDeploymentException;
import weblogic.wsee.ws.init.WsDeploymentListener;

public class JwsDeploymentListener implements WsDeploymentListener
{
	private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();	

	@Override
    public void process(WsDeploymentContext context) throws WsDeploymentException
   {
      log("+JwsDeploymentListener.process");   
	  
      WsService service = context.getWsService();
      // Each port of the service is visited, so none keeps the handler.
      for (Iterator<WsPort> it = service.getPorts(); it.hasNext(); )
      {
    	  WsPort port = it.next();
        HandlerList list = port.getInternalHandlerList();
        list.remove("WorkAreaHandler");
      }
      
      log("-JwsDeploymentListener.process");      
   }
	
	
	public static void log(String message) {
		// Checking first skips the debug call entirely when debugging is off.
		if ( _debugLogger.isDebugEnabled() ) {
			_debugLogger.debug(message);
		}
	}	
 
}
