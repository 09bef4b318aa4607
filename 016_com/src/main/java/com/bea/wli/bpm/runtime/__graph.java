/*
 * Renders an HTML page showing a process graph for one dispatch unit by writing fixed markup
 * blocks interleaved with values from request attributes (dispunit, path, logentry, logid),
 * localized text and resource URLs built from the path. Each fixed block is held both as a String
 * and as bytes encoded once in Cp1252, and _writeText sends the bytes directly while the response
 * still uses a compatible single-byte encoding, printing the String otherwise. The staleness
 * checks compare two page resources against recorded modification times. Errors while building the
 * graph section are printed inline, and any other Throwable goes to the page context's exception
 * handling.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.management.WLIConsoleURL;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.ServiceView;
import com.bea.wlw.runtime.core.util.Resources;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __graph extends JspBase implements StaleIndicator
{
    /**
     * Returns true as soon as the servlet context reports graph.jsp or commontext.inc stale,
     * checking them in that order and skipping the second once the first is stale; the context
     * must implement StaleChecker or the cast throws ClassCastException.
     */
    public boolean _isStale()
    {
          StaleChecker sci =  (StaleChecker)getServletConfig().getServletContext();
          File f;
         long lastModWhenBuilt = 0L;
         lastModWhenBuilt = 1127330290328L;
         if ( sci.isResourceStale("/graph.jsp", lastModWhenBuilt, "8.1.5.0", "America/Los_Angeles") )
             return true;
         lastModWhenBuilt = 1127330290312L;
         if ( sci.isResourceStale("/commontext.inc", lastModWhenBuilt, "8.1.5.0", "America/Los_Angeles") )
             return true;
         return false;    }
    /**
     * Runs the same two checks as _isStale against a caller-supplied StaleChecker, so no servlet
     * instance or config is needed.
     */
    public static boolean _staticIsStale(StaleChecker sci )
    {
          java.io.File f;
         long lastModWhenBuilt = 0L;
         lastModWhenBuilt = 1127330290328L;
         if ( sci.isResourceStale("/graph.jsp", lastModWhenBuilt, "8.1.5.0", "America/Los_Angeles") )
             return true;
         lastModWhenBuilt = 1127330290312L;
         if ( sci.isResourceStale("/commontext.inc", lastModWhenBuilt, "8.1.5.0", "America/Los_Angeles") )
             return true;
         return false;    }
  //
  //  localized text
  //

  private static class Text {
			
		private static final String LOCALIZER = "com.bea.wli.core.l10n.CoreTextLocalizer";
	
		/**
		 * Shared by every Text instance and request, it holds one Localizer per Locale, added on
		 * first use and never removed; a null lookup result is stored as well, so get keeps
		 * answering "Localizer is null" for that locale afterwards.
		 */
		private static  Map m_LocalizerMap = new HashMap();
		private String keyId;
		
		public Text(String id){
			keyId = id;	
		}
	
		/**
		 * Resolves keyId in the request's locale, or the JVM default locale when request is null;
		 * an empty key, a missing localizer or an unknown key each yield a readable diagnostic
		 * string rather than an exception, so the problem shows up as text on the page.
		 */
		public String get(HttpServletRequest request){
			
			Locale locale = request == null? Locale.getDefault(): request.getLocale();
			// The localizer lookup runs once per locale; later calls for the same locale reuse the
			// map entry.
			if (!m_LocalizerMap.containsKey(locale)){

				L10nLookup lu = L10nLookup.getL10n();
				Localizer localizer = L10nLookup.getLocalizer(locale, LOCALIZER);
				m_LocalizerMap.put(locale,localizer);
			}
	
			// The locale entry is cached before this check, so even a call with a null or empty
			// key fills the cache.
			if ((keyId != null)&&(keyId.length() >0)){
				Localizer localizer = (Localizer)m_LocalizerMap.get(locale);
				if (localizer != null){
	
					String s = localizer.get(keyId);
					return (s == null)? ("LocalizerKeyId: " + keyId + " not found."): s;
				} else {
					return "Localizer is null";
				}
			} else {
					return "LocalizerKeyId is null";
			}
		}				    		
    }
    
	/**
	 * Each constant wraps one key of the core text localizer and is resolved per request through
	 * get.
	 */
	protected static final Text TB_NONE = new Text("TB_NONE");
	protected static final Text TB_STARTS = new Text("TB_STARTS");
	protected static final Text TB_CONTINUES = new Text("TB_CONTINUES");
	protected static final Text TB_FINISHES = new Text("TB_FINISHES");
	protected static final Text TB_EXECUTES = new Text("TB_EXECUTES");
	protected static final Text TB_MONITOR_ALL = new Text("TB_MONITOR_ALL");
	protected static final Text TB_XML_MAP = new Text("TB_XML_MAP");
	protected static final Text TB_A_PROCESS = new Text("TB_A_PROCESS");
	protected static final Text TB_PROCESSES = new Text("TB_PROCESSES");
	protected static final Text TB_CONTINUE_CONVERSATION = new Text("TB_CONTINUE_CONVERSATION");
	protected static final Text TB_SVG_VIEWER_REQUIRED = new Text("TB_SVG_VIEWER_REQUIRED");
	protected static final Text TB_CONVERSATION  = new Text("TB_CONVERSATION");
	protected static final Text TB_IS_FINISHED  = new Text("TB_IS_FINISHED");
	protected static final Text TB_CHANNEL  = new Text("TB_CHANNEL");
	protected static final Text TB_FILE_VALUE  = new Text("TB_FILE_VALUE");
	protected static final Text TB_PROCESS  = new Text("TB_PROCESS");
	protected static final Text TB_MONITOR_MB_CHANNELS  = new Text("TB_MONITOR_MB_CHANNELS");
	protected static final Text TB_SUBMITTED_AT  = new Text("TB_SUBMITTED_AT");
	
  /**
   * Uses the precomputed bytes only while every block encoded at class load and the response
   * encoding still matches; otherwise the writer encodes the String itself. On the byte path out
   * is cast to ByteWriter, so that writer type is required there.
   */
  private static void _writeText(ServletResponse rsp, JspWriter out, String block, byte[] blockBytes) throws IOException
	{
		if (encodedBytesOk && !_hasEncodingChanged(rsp))
			((ByteWriter)out).write(blockBytes, block);
		else
			out.print(block);
	}
    
    private static boolean _hasEncodingChanged(ServletResponse rsp)
	{
		// For example, a UTF-8 response is not in the list below, so this returns true and every
		// block goes through out.print.
		String encoding = rsp.getCharacterEncoding();
		//
		// Only the single-byte encodings compatible with the precomputed
		// block bytes count as unchanged.
		//
		if ("ISO-8859-1".equals(encoding) ||
		    "Cp1252".equals(encoding) ||
		    "ISO8859_1".equals(encoding) ||
		    "ASCII".equals(encoding))
			return false;
		else if ("Cp1252".equals(encoding))
			return false;
		
		//
		// They do not match, the response has changed
		//
		return true;
	}
    
    /**
     * Replaces the five HTML-significant characters. For example, a"b<c becomes a&quot;b&lt;c. A
     * null value throws, so callers wrap values in String.valueOf, which turns null into "null".
     */
    private static String _escapeHtml(String value)
	{
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
    
    /**
     * Must be declared above the blockNBytes fields: static initializers run in textual order, so
     * it is set to true before any _getBytes call can clear it, and a later declaration would
     * reset it to true afterwards.
     */
    private static  boolean encodedBytesOk = true;
    
    /**
     * The charset the block bytes are encoded in; _hasEncodingChanged decides which response
     * encodings count as matching it.
     */
    private static final String originalEncoding = "Cp1252";

    private static final String block0 = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n";

    /**
     * Encodes one block at class load; if the charset is unsupported it returns null and clears
     * encodedBytesOk, so the byte path is disabled for all blocks and a null array never reaches
     * ByteWriter.
     */
    private static byte[] _getBytes(String block)
    {
        try
        {
            return block.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException u)
        {
            encodedBytesOk = false;
            return null;
        }
    }
    
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String block1 = "\r\n<html>\r\n\r\n<!-- include commontext.inc -->\r\n";

    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\r\n";

    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\r\n\r\n";

    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\r\n\r\n";

    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "\r\n\r\n\r\n<title>";

    private static final byte[] block5Bytes = _getBytes(block5);

    private static final String block6 = ": ";

    private static final byte[] block6Bytes = _getBytes(block6);

    private static final String block7 = " ";

    private static final byte[] block7Bytes = _getBytes(block7);

    /**
     * Ends inside a JavaScript string argument; _jspService prints the localized SVG viewer
     * message next, then block9 closes the call.
     */
    private static final String block8 = " </title>\r\n\r\n<SCRIPT LANGUAGE=\"VBScript\" SRC=\"/wliconsole/html/svgcheck.vbs\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wliconsole/html/svgcheck.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n   checkAndGetSVGViewer('";

    private static final byte[] block8Bytes = _getBytes(block8);

    /**
     * Ends inside the stylesheet href; the escaped path follows and block10 appends the
     * .RESOURCE=shared.css query to it.
     */
    private static final String block9 = "');\r\n</SCRIPT>\r\n<link rel=stylesheet href=\"";

    private static final byte[] block9Bytes = _getBytes(block9);

    private static final String block10 = "?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">";

    private static final byte[] block10Bytes = _getBytes(block10);

    private static final String block11 = " <nobr>";

    private static final byte[] block11Bytes = _getBytes(block11);

    private static final String block12 = "</nobr></td><td class=\"bannerright\">";

    private static final byte[] block12Bytes = _getBytes(block12);

    private static final String block13 = "</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ";

    private static final byte[] block13Bytes = _getBytes(block13);

    private static final String block14 = "\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ";

    private static final byte[] block14Bytes = _getBytes(block14);

    private static final String block15 = "\r\n    </td>\r\n     <td><img height=1 width=6 src=\"";

    private static final byte[] block15Bytes = _getBytes(block15);

    private static final String block16 = "\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";

    private static final byte[] block16Bytes = _getBytes(block16);

    private static final String block17 = "\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";

    private static final byte[] block17Bytes = _getBytes(block17);

    /**
     * Ends inside the iframe src attribute, which receives the escaped process graph link; block19
     * then opens the embed whose src gets the same link.
     */
    private static final String block18 = "\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n </table>\r\n\r\n        <!-- include process graph -->\r\n\t\t<iframe src=\"";

    private static final byte[] block18Bytes = _getBytes(block18);

    private static final String block19 = "\" width=\"100%\" height=\"90%\" marginwidth=\"0\"  marginheight=\"0\" >\r\n\t\t\t<embed src=\"";

    private static final byte[] block19Bytes = _getBytes(block19);

    private static final String block20 = "\" type=\"image/svg+xml\" pluginspace=\"http://www.adobe.com/svg/viewer/install/\"/>\r\n\t\t</iframe>\r\n\r\n\r\n\r\n\r\n";

    private static final byte[] block20Bytes = _getBytes(block20);

    private static final String block21 = "\r\n</body></html>";

    private static final byte[] block21Bytes = _getBytes(block21);


  //
  //  the action code starts here
  //

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Tag activeTag = null;
    Object page = this;
    // Page context with an 8192-byte buffer, autoflush on, no error page URL and session support
    // enabled.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers until out is this writer again.
    JspWriter originalOut = out;
    // Creates a session when the request has none, matching the session-enabled page context.
    HttpSession session = request.getSession(true);

    try {
      _writeText(response, out,block0, block0Bytes);

      _writeText(response, out,block1, block1Bytes);

	_writeText(response, out,block2, block2Bytes);

	_writeText(response, out,block3, block3Bytes);

	_writeText(response, out,block4, block4Bytes);

      // Inputs come from request attributes, not parameters. fileName is the text after the last
      // slash, so /proc/Order.jpd gives Order.jpd, and a path with no slash is kept whole because
      // lastIndexOf returns -1; a missing path throws NullPointerException, which the outer catch
      // passes to handlePageException.
      DispUnit dispUnit = (DispUnit) request.getAttribute("dispunit");
      String path = (String) request.getAttribute("path");
      String fileName = path.substring(path.lastIndexOf("/")+1);
      String logentry = (String)request.getAttribute("logentry");
      String logid = (String)request.getAttribute("logid");
      
      int msgSelected = -1; //None
      int conSelected = -1; //None

      // Builds path?.EXPLORE=.TEST; the empty appends add nothing.
      String s = (new StringBuffer()).append(path).append("").append("?").append(".EXPLORE").append("").append("=").append(".TEST").toString();
      // Each image URL is the path plus a .RESOURCE query naming the image, for example
      // /proc/Order.jpd?.RESOURCE=selsp.gif.
      String corner_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=selsp.gif").toString();
      String corner_bg_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=sel.gif").toString();
      String corratl_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=lra.gif").toString();
      String corratr_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=lla.gif").toString();
      String corllx_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=llx.gif").toString();
      String corlrx_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=lrx.gif").toString();
      String lrselatl_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=rra.gif").toString();
      String ontab_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=ontab.gif").toString();
      String offtab_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=tab.gif").toString();
      String blank_gif = (new StringBuffer()).append(path).append("").append("?.RESOURCE=blank.gif").toString();

      boolean logEntryHasErrors = false;
      int iLogEntry = -1;
      // Any failure here is swallowed and leaves logEntryHasErrors false: a null or non-numeric
      // logentry throws NumberFormatException, and a null dispUnit or a null item from both
      // lookups throws NullPointerException.
      try
      {
          iLogEntry = Integer.parseInt(logentry);
          // Looks the entry up with an empty id first and retries with logid only when that
          // returns null.
          LogInfo tempInfo = dispUnit.getDispFile().getConversationItem("",iLogEntry);
          if (tempInfo == null)
              tempInfo = dispUnit.getDispFile().getConversationItem(logid,iLogEntry);
          if (tempInfo.hasErrors())
          {
              logEntryHasErrors = true;  
          }
      }
      catch (Exception e)
      {
          //ignore
      }
      boolean bHasWarnings = false;
      // Warnings means an error list that exists, reports no errors and still has entries; a list
      // with 2 entries and hasErrors false gives true, while one where hasErrors is true gives
      // false.
      if (dispUnit.getErrors() != null && !dispUnit.getErrors().hasErrors() && dispUnit.getErrors().numEntries() > 0)
      {
          bHasWarnings = true;
      }
      String fileType = "Process";

    // Failures in this block print a localized error line and a stack trace in place of the rest
    // of the page, after header blocks 0 to 4 that are already written.
    try {

      DispFile dispFile = (DispFile) dispUnit.getDispFile();
    
      // ServiceView builds the tab strip HTML from the file's test view page ids and names, the
      // warnings flag, the path with .PROCESSGRAPH, and the tab image URLs and CSS class names.
      String tabStrip = ServiceView.getTabStrip(
                  dispFile.getTestViewPageIDs(),
                  dispFile.getTestViewPageNames(),
                  bHasWarnings,
                  path, ".PROCESSGRAPH", blank_gif,
                  "tablink", "ontab", ontab_gif, "offtab", offtab_gif);

String wfInstanceId = logid;
String wfTypeServiceUri = request.getRequestURI();

// The instance id is the log id and the type URI is this request's URI; the resulting URL feeds
// both the iframe src and the nested embed src.
String link = WLIConsoleURL.makeProcessGraphCommand(response, wfTypeServiceUri, wfInstanceId);

	_writeText(response, out,block5, block5Bytes);

      out.print(String.valueOf("BEA WebLogic Workshop"));
      _writeText(response, out,block6, block6Bytes);

      // fileName, path, the image URLs and the link are HTML-escaped here; fixed strings,
      // localized text, the tab strip and the ServiceView URL are printed as they are.
      out.print(_escapeHtml(String.valueOf(fileName)));
      _writeText(response, out,block7, block7Bytes);

      out.print(String.valueOf(fileType));
      _writeText(response, out,block8, block8Bytes);

      out.print(String.valueOf(TB_SVG_VIEWER_REQUIRED.get(request)));
      _writeText(response, out,block9, block9Bytes);

      out.print(_escapeHtml(String.valueOf(path)));
      _writeText(response, out,block10, block10Bytes);

      out.print(_escapeHtml(String.valueOf(fileName)));
      _writeText(response, out,block11, block11Bytes);

      out.print(String.valueOf(fileType));
      _writeText(response, out,block12, block12Bytes);

      out.print(String.valueOf(Resources.getString("testview.shared.createdBy","BEA WebLogic Workshop")));
      _writeText(response, out,block13, block13Bytes);

      out.print(String.valueOf(tabStrip));
      _writeText(response, out,block14, block14Bytes);

      out.print(String.valueOf(ServiceView.sliceNdiceURL(path)));
      _writeText(response, out,block15, block15Bytes);

      out.print(_escapeHtml(String.valueOf(blank_gif)));
      _writeText(response, out,block16, block16Bytes);

      out.print(_escapeHtml(String.valueOf(blank_gif)));
      _writeText(response, out,block17, block17Bytes);

      out.print(_escapeHtml(String.valueOf(blank_gif)));
      _writeText(response, out,block18, block18Bytes);

      out.print(_escapeHtml(String.valueOf(link)));
      _writeText(response, out,block19, block19Bytes);

      out.print(_escapeHtml(String.valueOf(link)));
      _writeText(response, out,block20, block20Bytes);

	
    } catch (Exception e) {
      // This line lands in the middle of the partly written page, directly after whatever output
      // had already been produced.
      out.println(Resources.getString("testview.shared.error", 
                                e.getMessage()));
      e.printStackTrace();
      
    }

      // Written both after success and after an inner failure, so the body and html tags are
      // closed either way.
      _writeText(response, out,block21, block21Bytes);

    } catch (Throwable ee) {
      // Unwinds body writers pushed on the page context until out is the original writer again,
      // before handlePageException takes over.
      while (out != null && out != originalOut)
        out = pageContext.popBody();
      pageContext.handlePageException(ee);
    }
  }
}
