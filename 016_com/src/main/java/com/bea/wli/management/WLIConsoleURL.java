package com.bea.wli.management;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * WLIConsoleURL - Utility for building and interpreting the URLs
 *                 used to call the WLI Console servlets.
 */
final public class WLIConsoleURL {
    
  // ** Constants shared by methods in class WLIConsoleURL
    
  /**
   * SERVLET_BASE  - Root of the WLI Console servlets
   *                  used for building URL from scratch.
   */ 
  private static final String SERVLET_BASE = "/wliconsole/";
   
  /**
   * SERVLET_PROC_MON - WLI Console - Process Monitoring Servlet URL
   */
  private static final String SERVLET_PROC_MON = SERVLET_BASE + "procmon";
   
  /**
   * SERVLET_MSG_BROKER - WLI Console - Message Broker Servlet URL
   */
  private static final String SERVLET_MSG_BROKER = SERVLET_BASE + "msgbroker";
   
  /* 
   * PROCESS_GRAPH_SERVLET - Name of the Process Graph Servlet, relative to SERVLET_BASE.
   */
  private static final String PROCESS_GRAPH_SERVLET="procgraph";

  /**
   * Built from the same PROCESS_GRAPH_SERVLET name as PROCCESS_GRAPH_ICON_URL_MIDFIX, so renaming
   * the servlet changes both URL forms.
   */
  private static final String SERVLET_PROCESS_GRAPH = SERVLET_BASE + PROCESS_GRAPH_SERVLET;

  /**
   * Every builder adds this flag with the value "true", and isExternalURL accepts only that exact
   * text.
   */
  public static final String PARAM_EXTERNALURLINDICATOR = "xxexternal";
    
  /**
   * PARAM_COMMAND - Parameters "Command" (operation to be performed at servlet)
   */
  public static final String PARAM_COMMAND = "com";
    
  /**
   * PARAM_SERVICEURI - Name of parameter used as key for Service URI parameter at
   *                    Servlet URL.
   */
  public static final String PARAM_SERVICEURI = "serviceuri";
    
  /**
   * PARAM_INSTANCEID * Name of parameter used as key for Instance Id parameter at Servlet URL.
   */
  public static final String PARAM_INSTANCEID = "instanceid";

  /**
   * PARAM_CHANNELNAME                     - Name of parameter used as key for Channel Name
   *                                         parameter on Message Broker Servlet URL.
   */
  private static final String PARAM_CHANNELNAME = "channelname";
    
  /**
   * PARAM_ICONID - Name of parameter used as key for Icon ID parameter i.e. Identifier for
   *  icon that is represented as part of Process Graph image built by Servlet.
   */
  private static final String PARAM_ICONID = "iconid";
    
  //** Values for paramater / key PARAM_COMMAND used by methods in this module.
    
  /**
   * VAL_COMMAND_INSTANCE_SUMMARY - Servlet Operation / Code : Instance Summary page.
   */
  private static final String VAL_COMMAND_INSTANCE_SUMMARY = "instsummary";
    
  /**
   * VAL_COMMAND_INSTANCE_DETAIL - Servlet Operation / Code : Instance Detail page.
   */
  private static final String VAL_COMMAND_INSTANCE_DETAIL = "instdetail";
    
  /**
   * VAL_COMMAND_CHANNEL_DETAIL - Operation code for Channel Detail page.
   */
  private static final String VAL_COMMAND_CHANNEL_DETAIL = "chdetail";
    
  /**
   * VAL_COMMAND_MONITOR_MSGBROKER - Operatin code for Monitor Messaging Broker page.
   */
  private static final String VAL_COMMAND_MONITOR_MSGBROKER = "monmsgbroker";
    
  /**
   * VAL_COMMAND_PROCESS_GRAPH - Operation code for Process Graph HTML page.
   */
  public static final String VAL_COMMAND_PROCESS_GRAPH = "procgraph";
    
  /**
   * VAL_COMMAND_PRINTABLE_GRAPH - Operation code for printable Process Graph page.
   */
  public static final String VAL_COMMAND_PRINTABLE_GRAPH = "printgraph";
    
  /**
   * VAL_COMMAND_PROCESS_GRAPH_ICON - Operation code for Process Graph Icon Image
   */
  private static final String VAL_COMMAND_PROCESS_GRAPH_ICON = "procgraphicon";

  /**
   * Expands to "/procgraph?com=procgraphicon&iconid=". It carries no xxexternal flag, and nothing
   * here encodes the icon id appended after it.
   */
  public static final String PROCCESS_GRAPH_ICON_URL_MIDFIX=
    "/" + PROCESS_GRAPH_SERVLET+"?"+PARAM_COMMAND+"="+VAL_COMMAND_PROCESS_GRAPH_ICON+"&" + PARAM_ICONID + "=";
    
  /**
   * Utility function to do text encoding of URL with "UTF-8".
   */
  private final static String encodeURL_UTF8(String u) {
    try {
      // Encoding a null value throws NullPointerException, so callers must not pass null;
      // makeProcessGraphCommand checks instanceId for that reason.
      return URLEncoder.encode(u,"UTF-8");
    } catch (UnsupportedEncodingException uee) {
      // UTF-8 is always supported; not expected to happen
      return(null);
    }
  }
    
  /**
   * Utility Method to Add a Parameter to an Existing URL
   */
  private final static String addParameter(String url, String name,String value) {
    // The separator depends on whether the URL already has a '?'. For example,
    // "/wliconsole/procmon" becomes "/wliconsole/procmon?xxexternal=true", and adding "com" then
    // gives "...?xxexternal=true&com=instsummary".
    if (url.indexOf('?') == -1) {
      // Only the value is URL-encoded; names must already be URL-safe, as the constants here are.
      // A value "/app/My Process.jpd" is sent as "%2Fapp%2FMy+Process.jpd".
      return(url + "?" + name+"="+encodeURL_UTF8(value));
    } else {
      return(url + "&" + name+"="+encodeURL_UTF8(value));
    }
  }// addParameter

    
  // ** Static Methods for URL Generation

  /**
   * Create URL Text for HTTP GET to show an Instance Summary
   */
  public final static String makeInstanceSummaryCommand(HttpServletResponse resp,
      String serviceUri)
  {
    // The base path is session-encoded first, and the query string is then built only by appending
    // to whatever encodeURL returned.
    String result = resp.encodeURL(SERVLET_PROC_MON);
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_INSTANCE_SUMMARY);
    result = WLIConsoleURL.addParameter(result,PARAM_SERVICEURI,serviceUri);
    return result;
  } //makeInstanceSummaryCommand
    

  /**
   * Create URL Text for HTTP GET to Show a specific Workflow Instance identified by its
   * "Service Uri" and Instance "Instance Id".
   */
  public final static String makeInstanceDetailCommand(HttpServletResponse resp,String serviceUri,String instanceId) {
    String result = resp.encodeURL(SERVLET_PROC_MON);
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_INSTANCE_DETAIL);
    result = WLIConsoleURL.addParameter(result,PARAM_SERVICEURI,serviceUri);
    result = WLIConsoleURL.addParameter(result,PARAM_INSTANCEID,instanceId);
    return result;
  }//makeInstanceDetailCommand
    
  /**
   * Create URL for HTTP GET to show Channel Detail page on WLI Console for Channel with from Message Broker
   */
  public final static String makeChannelDetailCommand(HttpServletResponse resp,String channelName) {
    String result = resp.encodeURL(SERVLET_MSG_BROKER);
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_CHANNEL_DETAIL);
    result = WLIConsoleURL.addParameter(result,PARAM_CHANNELNAME,channelName);
    return result;
  } //makeChannelDetailCommand
    
  /**
   * Create URL for HTTP GET to show Message Broker Status page on WLI Console.
   */
  public final static String makeMonitorMessageBrokerCommand(HttpServletResponse resp) {
    String result = resp.encodeURL(SERVLET_MSG_BROKER);
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_MONITOR_MSGBROKER);
    return result;
  }//makeMonitorMessageBrokerCommand
    

  /**
   * Create URL for HTTP GET to show Process Graph for a Process definition or Instance within a Process.
   * @param resp - reference to Response Object used for URL Encoding (i.e. if Cookies not supported ...)
   * @param serviceUri       - Service URI of Workflow
   * @param instanceId       - Optional. identifier of workflow instance, pass null if not a workflow instance
   */
  public final static String makeProcessGraphCommand(HttpServletResponse resp,
      String serviceUri, String instanceId) {
    // Process graph HTML pages go to the procgraph servlet, with the command repeated in "com".
    String result = resp.encodeURL(SERVLET_PROCESS_GRAPH);
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_PROCESS_GRAPH);
    result = WLIConsoleURL.addParameter(result,PARAM_SERVICEURI,serviceUri);
    // instanceId is optional: a null leaves the parameter out, so the graph is for the process
    // definition.
    if (null != instanceId) {
      result = WLIConsoleURL.addParameter(result,PARAM_INSTANCEID,instanceId);
    }//if PARAM_INSTANCEID available.
    return result;
  } //makeProcessGraphCommand
    

  /**
   * Create URL for HTTP GET to print Process Graph for a Process definition or Instance within a Process.
   * @param serviceUri - Service URI of Workflow
   * @param instanceId - identifier of workflow instance
   */
  public final static String makePrintableGraphCommand(HttpServletResponse resp, String serviceUri, String instanceId) {
    // The printable graph is requested from the procmon servlet, not procgraph. instanceId is
    // added unconditionally here and must not be null.
    String result = resp.encodeURL(SERVLET_PROC_MON);
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_PRINTABLE_GRAPH);
    result = WLIConsoleURL.addParameter(result,PARAM_SERVICEURI,serviceUri);
    result = WLIConsoleURL.addParameter(result,PARAM_INSTANCEID,instanceId);
    return result;
  }//makePrintableGraphCommand
    

  /**
   * Create URL for HTTP GET of Icon for ProcessGraph, using Icon Identifier from Process Graph URL.
   */
  public final static String makeProcessGraphIconCommand(String iconId) {
    // This path is not passed through resp.encodeURL, so no session id is added; the result is
    // "/wliconsole/procgraph?xxexternal=true&com=procgraphicon&iconid=<encoded id>".
    String result = SERVLET_PROCESS_GRAPH;
    result = WLIConsoleURL.addParameter(result,PARAM_EXTERNALURLINDICATOR,"true");
    result = WLIConsoleURL.addParameter(result,PARAM_COMMAND,VAL_COMMAND_PROCESS_GRAPH_ICON);
    result = WLIConsoleURL.addParameter(result,PARAM_ICONID,iconId);
    return result;
  }
    

  // ** Static Methods for Interpreting URL's

  public final static boolean isExternalURL(HttpServletRequest hreq) {
    // A missing parameter yields false, as does any other spelling such as "TRUE".
    return("true".equals(hreq.getParameter(PARAM_EXTERNALURLINDICATOR)));
  }
    
  /**
   * Get Command UI / Operation Code for WLI Console Pages
   */
  public final static String getCommand(HttpServletRequest hreq) {
    // Returns null when the request has no "com" parameter; the is...Command checks call equals on
    // the constant, so null gives false.
    return(hreq.getParameter(PARAM_COMMAND));
  }
    
  /**
   * Get PARAM_ICONID parameter, the identifier for the icon.
   */
  public final static String getIconId(HttpServletRequest hreq) {
    return(hreq.getParameter(PARAM_ICONID));
  }
    
  /**
   * Is this an "Instance Summary" Command / UI Call to WLIConsole Servlet
   */
  public final static boolean isInstanceSummaryCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_INSTANCE_SUMMARY.equals(WLIConsoleURL.getCommand(hreq)));
  }
    
  /**
   * Is this an "Instance Detail" Command / UI call to WliConsole Servlet
   */
  public final static boolean isInstanceDetailCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_INSTANCE_DETAIL.equals(WLIConsoleURL.getCommand(hreq)));
  }
    
  /**
   * Is this a "Channel Detail" Command / UI Call to WLIConsole Servlet
   */
  public final static boolean isChannelDetailCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_CHANNEL_DETAIL.equals(WLIConsoleURL.getCommand(hreq)));
  }

  /**
   * Is the request for the "Message Broker" Page in WLI Console ?
   */
  public final static boolean isMonitorMsgBrokerCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_MONITOR_MSGBROKER.equals(WLIConsoleURL.getCommand(hreq)));
  }

  /**
   * Is this a "Process Graph" HTML Page Command / UI Call to WLIConsole Servlet
   */
  public final static boolean isProcessGraphCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_PROCESS_GRAPH.equals(WLIConsoleURL.getCommand(hreq)));
  }
    
  /**
   * Is this a "Process Graph Printer" Page Command / UI Call to WLIConsole Servlet
   */
  public final static boolean isPrintableGraphCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_PRINTABLE_GRAPH.equals(WLIConsoleURL.getCommand(hreq)));
  }
    
  /**
   * Is this a Process Graph Icon Retrieval request ?
   */
  public final static boolean isProcessGraphIconCommand(HttpServletRequest hreq) {
    return(VAL_COMMAND_PROCESS_GRAPH_ICON.equals(WLIConsoleURL.getCommand(hreq)));
  }
    
  /**
   * Retrieve Service URI  (general parameter) from URL.
   */
  public final static String getServiceURI(HttpServletRequest hreq) {
    return(hreq.getParameter(WLIConsoleURL.PARAM_SERVICEURI));
  }
    
  /**
   * Retrieve Instance Identifier (general parameter) from URL
   */
  public final static String getInstanceId(HttpServletRequest hreq) {
    return(hreq.getParameter(WLIConsoleURL.PARAM_INSTANCEID));
  }
    
  /**
   * Retrieve the name of the channel for the channel details page
   */
  public final static String getChannelName(HttpServletRequest hreq) {
    return(hreq.getParameter(WLIConsoleURL.PARAM_CHANNELNAME));    
  }   
    
}     // End WLIConsoleURL
