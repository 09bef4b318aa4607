/*
 * Renders the HTML page of a process test view tab that lets a user publish messages through the
 * message-broker subscriptions of one service and browse that service's conversation log.
 * _jspService drives the page in document order. It reads the dispatch unit, path, log entry and
 * log id from request attributes, and calls listSubscriptions to store the matching subscriptions
 * in the request under "broker.subscriptionMap". It then writes the header and the log column, and
 * finally either calls writeMethods to print one publish form per subscribed method or prints the
 * entries of the selected log item. Fixed markup is kept both as strings and as Cp1252 bytes, and
 * _writeText picks one of the two for each block from the response encoding.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.WLIConsoleURL;
import com.bea.wli.management.runtime.MessageBrokerSubscriberValue;
import com.bea.wli.management.runtime.MsgBrokerRuntimeMBean;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LogEntry;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.PayloadRenderer;
import com.bea.wlw.runtime.core.dispatcher.ServiceView;
import com.bea.wlw.runtime.core.util.Resources;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * All fields of this class are static, so no state belongs to one instance. StaleIndicator lets
 * the container ask, through _isStale or _staticIsStale, whether the page sources have changed
 * since the recorded build values.
 */
public final class __broker extends JspBase implements StaleIndicator {
	/**
	 * Each Text constant holds only a key into the catalog named by Text.LOCALIZER. The string is
	 * looked up at render time through get(request), so every label follows the locale of the
	 * current request instead of being fixed when the class loads.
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

	/**
	 * Label of the header link that reopens this tab on a running conversation. It is printed only
	 * when a log id is set, the process is stateful and that conversation has not finished.
	 */
	protected static final Text TB_CONTINUE_CONVERSATION = new Text(
			"TB_CONTINUE_CONVERSATION");

	protected static final Text TB_SVG_VIEWER_REQUIRED = new Text(
			"TB_SVG_VIEWER_REQUIRED");

	/**
	 * Together with TB_IS_FINISHED this forms the notice that writeMethods prints instead of forms
	 * when a stateful conversation is already finished, with the escaped conversation id placed
	 * between the two labels.
	 */
	protected static final Text TB_CONVERSATION = new Text("TB_CONVERSATION");

	protected static final Text TB_IS_FINISHED = new Text("TB_IS_FINISHED");

	/**
	 * Label of the row, printed above each form's argument rows, whose value links the
	 * subscription's channel name to the console detail page for that channel.
	 */
	protected static final Text TB_CHANNEL = new Text("TB_CHANNEL");

	/**
	 * Extra line under the name of an XML or raw-data argument, marking the row whose file chooser
	 * can fill that argument's text area.
	 */
	protected static final Text TB_FILE_VALUE = new Text("TB_FILE_VALUE");

	/**
	 * Used as the file-type word in both the page title and the banner, each time after the file
	 * name taken from the last path segment.
	 */
	protected static final Text TB_PROCESS = new Text("TB_PROCESS");

	/**
	 * Text of the header link to the console page built by
	 * WLIConsoleURL.makeMonitorMessageBrokerCommand.
	 */
	protected static final Text TB_MONITOR_MB_CHANNELS = new Text(
			"TB_MONITOR_MB_CHANNELS");

	/**
	 * Prefix printed before each log entry's timestamp when the right pane shows a picked log item
	 * instead of the publish forms.
	 */
	protected static final Text TB_SUBMITTED_AT = new Text("TB_SUBMITTED_AT");


	/**
	 * Collects every subscription from the message-broker runtime MBean whose subscriber URI
	 * equals this service's URI, ignoring case. It stores them in a map keyed by the name that
	 * writeMethods will look up as a dispatch method name. The map is put on the request before
	 * any lookup, so a failure still leaves a map under "broker.subscriptionMap" and the page then
	 * shows fewer or no forms instead of failing.
	 */
	public void listSubscriptions(HttpServletRequest request) {
		Map subscriptionMap = new HashMap();
		request.setAttribute("broker.subscriptionMap", subscriptionMap);
		try {
			MsgBrokerRuntimeMBean mbrb = MBeanHelper
					.getMsgBrokerRuntimeMBean();
			MessageBrokerSubscriberValue[] mbsvArray = mbrb
					.getSubscriptionInfo();

			// The "dispunit" attribute must be set before this runs. If it is missing, the next
			// line throws, the exception is caught below, and the map stays empty.
			DispUnit dispUnit = (DispUnit) request.getAttribute("dispunit");
			DispFile dispFile = dispUnit.getDispFile();

			// This service's URI is the only subscriber URI kept; subscriptions of other services
			// returned by the MBean are ignored.
			String myPath = dispFile.getService().getURI();

			for (int i = 0; i < mbsvArray.length; i++) {

				// The comparison ignores case. For example, the subscriber URI "/Web/Order"
				// matches the service URI "/web/order", while "/web/orders" does not.
				if (myPath.compareToIgnoreCase(mbsvArray[i].getSubscriberUri()) == 0) {
					MessageBrokerSubscriberValue mbsv = mbsvArray[i];
					String jpdMethodName = null;
					// The key is built so that it equals the dispatch method name, because
					// writeMethods looks the method up by exactly this key. A subscription raised
					// through a control is keyed controlName_methodName; for example, control
					// "bus" with method "onMsg" gives "bus_onMsg". Other subscriptions use the
					// method name alone.
					if (mbsv.getControlName() != null) {

						jpdMethodName = new StringBuffer().append(
								mbsv.getControlName()).append("_").append(
								mbsv.getMethodName()).toString();

					} else {
						jpdMethodName = mbsv.getMethodName();
					}

					// Two subscriptions that produce the same key overwrite each other, so only
					// the last one returned by the MBean stays in the map and gets a form.
					subscriptionMap.put(jpdMethodName, mbsv);
				}

			}

		} catch (InstanceNotFoundException e) {
			e.printStackTrace();
		} catch (MBeanException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints one multipart publish form per selected subscription into the table that _jspService
	 * opened for the right pane. It returns "text/html", or "" for a finished conversation. The
	 * map is the one built by listSubscriptions, with method-name keys and
	 * MessageBrokerSubscriberValue values. A null logid selects the forms that start a new
	 * instance; a non-null logid selects the forms that continue that conversation and adds its id
	 * to each form.
	 */
	public String writeMethods(HttpServletResponse response, String logid,
			DispUnit dispUnit, String path, Map map, JspWriter out,
			HttpServletRequest request) throws Exception {

		DispFile dispFile = dispUnit.getDispFile();
		DispClass dispClass = dispFile.getPrimaryDispClass();

		// do not show methods for conversations that are done; return
		// immediately
		if (dispFile.getDispResources().isStateful()
				&& dispFile.isConversationFinished(logid)) {
			// logid is escaped both times it appears in the notice, so an id containing markup
			// characters is shown as text.
			out.println(new StringBuffer()
					.append("<tr><td colspan=2 class=methname>").append(escapeHtml(logid))
					.append("</td></tr>")
					.append(
							"<tr> <td class=convfinished>&nbsp;&nbsp;&nbsp;<a>")
					.append(this.TB_CONVERSATION.get(request)).append(" <B>")
					.append(escapeHtml(logid)).append("</B> ").append(
							this.TB_IS_FINISHED.get(request)).append("</a></td>")
					.append("</tr>").append("").toString());
			// Returning here means that no forms, channel links or hidden fields are written for a
			// finished stateful conversation.
			return "";
		}

		// filter out methods that are not relevant for the instance.

		boolean stateless = ((JpdDispFile) dispFile).isStateless();

		// With no conversation id the forms are for starting an instance; with an id they are for
		// continuing one.
		boolean starting = logid == null;

		List dispOperationList = new ArrayList();
		Iterator iter = map.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String name = (String) entry.getKey();
			MessageBrokerSubscriberValue mbsv = (MessageBrokerSubscriberValue) entry
					.getValue();
			DispMethod dispMethod = dispClass.getDispMethod(name);

			// Map keys that name no method of the primary dispatch class are dropped without any
			// message.
			if (dispMethod != null) {
				// In a stateless process every subscribed method is shown. Otherwise a method is
				// shown only when "starting" equals "has no control name". For example, with logid
				// null, "onMsg" (no control) is kept and "bus_onMsg" is dropped; with logid "42",
				// "bus_onMsg" is kept and "onMsg" is dropped.
				if (stateless
						|| (starting == (mbsv.getControlName() == null))) {
					dispOperationList.add(dispMethod);
				}

			}
		}

		// sort the method list
		Collections.sort(dispOperationList, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Orders the forms by each method's ordinal, because the HashMap iteration above
				// gives no fixed order.
				return ((DispMethod)o1).getOrdinal() - ((DispMethod)o2).getOrdinal();
			}
		});

		// method mapping
		iter = dispOperationList.iterator();
		while (iter.hasNext()) {
			DispMethod dispMethod = (DispMethod) iter.next();

			final String name = dispMethod.getName();
			// Looks the subscription up again by method name. This finds the entry kept by the
			// filter loop as long as getName returns the same key that getDispMethod was called
			// with.
			MessageBrokerSubscriberValue mbsv = (MessageBrokerSubscriberValue) map
					.get(name);
			// print the form
			out.println(new StringBuffer().append(
					"<form NAME=\"").append(name).append(
					"\" METHOD=\"POST\" ACTION=\"").append(path).append("/")
					.append(name).append("\" ENCTYPE=").append(
							"'multipart/form-data'>").append(
							"<tr><td colspan=2 class=methname>").append(
							"<A NAME=\"").append(name).append("\"></A>")
					.append(name).append("</td></tr>").append(
							"<tr><td colspan=2 class=methdesc>").append(
							"<!-- do comments correctly -->").append(
							"<!--docString-->").append("</td></tr>").append(
							"").toString());

			// The channel name is shown as the link text, and WLIConsoleURL turns it into the
			// address of that channel's console detail page.
			String channelName = mbsv.getChannelName();
			out.println(new StringBuffer().append("<tr><td class=namcol><nobr><b>").append(this.TB_CHANNEL.get(request)).append("</b>:&nbsp;</nobr></td>").toString());
			out.println(new StringBuffer().append("<td class=inpcol><a href=\"").append(WLIConsoleURL.makeChannelDetailCommand(response, channelName)).append("\">").append(channelName).append("</a></td><tr>").toString());

			DispArg[] dispArgs = dispMethod.getArgs();

			for (int b = 0; b < dispArgs.length; b++) {
				final String argname = dispArgs[b].getName();

				// Per-argument defaults: one text box 50 wide with class inpbox. The branches
				// below widen, split or replace this input depending on the argument's class.
				String type = "unknown";
				int inputs = 1;
				int inputWidth = 50;
				String inputClass = "inpbox";

				Class clazz = dispArgs[b].getType();
				boolean array = false;
				// An array argument gets two narrower inputs with the same name, so the posted
				// form carries two values for it, and its label is taken from the component type.
				// For example, int[] is labelled "integer[ ]" and gets two 25-wide inpboxarray
				// boxes.
				if (clazz.isArray()) {
					inputs = 2;
					inputWidth = 25;
					inputClass = "inpboxarray";
					clazz = clazz.getComponentType();
					array = true;
				}

				// Primitive and wrapper names are folded into four labels: string, boolean,
				// decimal and integer. A class matching none of them keeps its fully qualified
				// name as the label; for example, java.util.Date is shown as "java.util.Date" with
				// a plain text box.
				type = clazz.getName();

				if ("java.lang.String".equals(type)) {
					type = "string";
				} else if ("java.lang.Boolean".equals(type)) {
					type = "boolean";
				} else if ("double".equals(type)
						|| "java.lang.Double".equals(type)
						|| "float".equals(type)
						|| "java.lang.Float".equals(type)) {
					type = "decimal";
				} else if ("byte".equals(type)
						|| "java.lang.Byte".equals(type)
						|| "short".equals(type)
						|| "java.lang.Short".equals(type)
						|| "int".equals(type)
						|| "java.lang.Integer".equals(type)
						|| "long".equals(type)
						|| "java.lang.Long".equals(type)) {
					type = "integer";
				} else if ((xmlObjectClass != null ? xmlObjectClass
						: (xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject")))
						.isAssignableFrom(clazz)) {
					type = "xml";
					inputClass = "xmlbox";
				} else if ((rawDataClass != null ? rawDataClass
						: (rawDataClass = classForName("com.bea.data.RawData")))
						.isAssignableFrom(clazz)) {
					type = "rawdata";
					inputClass = "xmlbox";
				}

				// The array marker is appended only after the label is chosen, so it works the
				// same for mapped labels and for fully qualified class names.
				if (array) {
					type = new StringBuffer().append(type).append("[ ]")
							.toString();

				}
				out.println(new StringBuffer().append("<tr><td class=namcol>")
						.append(
								new StringBuffer().append("<nobr>").append(type)
										.toString()).append(" <b>").append(
								argname).append("</b>:&nbsp;</nobr></td>")
						.append("<td class=inpcol>").toString());

				// For XML and raw data, each input is a 50x10 text area followed by a new row
				// holding a file chooser named argname_FILE. For all other types, each input is a
				// single-line text box of the chosen width and class.
				for (int c = 0; c < inputs; c++) {
					if ("xmlbox".equals(inputClass)) {
						out.println(new StringBuffer().append(
								"<TEXTAREA class=").append(inputClass).append(
								" COLS=50 ROWS=10 NAME=\"").append(argname)
								.append("\"></TEXTAREA>").toString());
						out.println(new StringBuffer().append(
								"<tr><td class=namcol><nobr>").append(type)
								.append(" <b>").append(argname).append(
										"</b>:&nbsp;</nobr>")
								.append("<br>&nbsp;").append(
										this.TB_FILE_VALUE.get(request))
								.append("&nbsp;</td>").append(
										"<td class=inpcol>").toString());
						// The onchange handler reaches the text area as this.form[argname], so the
						// text area and the argument must share a name for the "-- upload file:
						// ... --" marker to appear in it.
						out
								.println(new StringBuffer()
										.append(
												"<input type='file' class='inpbox' size='0' name='")
										.append(argname).append("_FILE")
										.append(
												"' onchange=\"this.form['")
										.append(argname).append(
												"'].value='-- upload file:  '+  this.value +' --';\">")
										.toString());
						out.println("</td></tr>");
					} else {

						out.println(new StringBuffer().append(
								"<INPUT TYPE=text class=").append(inputClass)
								.append(" size=").append(inputWidth).append(
										" NAME=\"").append(argname).append(
										"\">").toString());
						out.println("</td>" + "</tr>");
					}
				}
				out.println("</td>" + "</tr>");
			}

			// Spacer image served by this same path through its .RESOURCE query parameter, like
			// every other image on the page.
			String blank_gif = new StringBuffer().append(path).append(
					"?.RESOURCE=blank.gif").toString();

			// Besides the submit button, the hidden fields send .EXPLOREOVERRIDE=.MESSAGEBROKER
			// and .EXPLORE=.INVOKE. They also send the broker-request flag set to "true" and the
			// subscription's rule name, under parameter names taken from JpdServlet constants.
			// Those names must stay in step with the code that reads them there.
			out.println(new StringBuffer().append(
					"<tr><td><img height=6 width=0 src=\"").append(blank_gif)
					.append("\"></td>").append("</tr>").append("<tr>")
					.append("<td>&nbsp;</td>").append(
							"<td class=inpcol><"
									+ "input TYPE=submit class=inpbut"
									+ " VALUE=\"publish\"> ").append(
							"<input TYPE=HIDDEN NAME=").append(
							".EXPLOREOVERRIDE").append(" value=\"").append(
							".MESSAGEBROKER").append("\">").append(
							"<input TYPE=hidden NAME=").append(".EXPLORE")
					.append(" VALUE=").append(".INVOKE").append(">").append(
							"<input TYPE=hidden NAME=").append(
							JpdServlet.SERVICE_VIEW_BROKER_REQUEST).append(
							" VALUE=\"true\">").append(
							"<input TYPE=hidden NAME=").append(
							JpdServlet.SERVICE_VIEW_BROKER_RULENAME).append(
							" VALUE=\"").append(
							mbsv.getSubscriptionRuleName()).append("\">")
					.toString());

			// Only the continuing forms carry .CONVERSATIONID, so a starting form's post names no
			// existing conversation. The id is escaped because it sits inside a quoted attribute
			// value.
			if (logid != null) {
				out.println(new StringBuffer().append(
						"<INPUT TYPE=hidden NAME=.CONVERSATIONID VALUE=\"")
						.append(escapeHtml(logid)).append("\">").toString());
			}
			out.println(new StringBuffer().append(
					"<p></td></tr>" + "</form>").toString());
		}
		// _jspService does not read this return value.
		return "text/html";
	}

	/**
	 * Gets the container's StaleChecker by casting the servlet context, which therefore must
	 * implement that interface. It asks whether the page source or either of its two include files
	 * changed since the recorded values, returning true at the first stale resource and false when
	 * none is stale.
	 */
	public boolean _isStale() {
		final StaleChecker sci = (StaleChecker) getServletConfig()
				.getServletContext();
		{
			File f = null;
			long lastModWhenBuilt = 0;
			if (sci.isResourceStale("/broker.jsp", 1127330290265L, "8.1.5.0",
					"America/Los_Angeles"))
				return true;
		}
		{
			File f = null;
			long lastModWhenBuilt = 0;
			if (sci.isResourceStale("/commontext.inc", 1127330290312L,
					"8.1.5.0", "America/Los_Angeles"))
				return true;
		}
		{
			File f = null;
			long lastModWhenBuilt = 0;
			if (sci.isResourceStale("/commonlog.inc", 1127330290312L, "8.1.5.0",
					"America/Los_Angeles"))
				return true;
		}
		return false;
	}

	/**
	 * Static form of the same three checks, for callers that supply a StaleChecker without an
	 * instance. Its resource list and recorded values must be kept identical to those in _isStale.
	 */
	public static boolean _staticIsStale(StaleChecker sci) {
		{
			File f = null;
			long lastModWhenBuilt = 0;
			if (sci.isResourceStale("/broker.jsp", 1127330290265L, "8.1.5.0",
					"America/Los_Angeles"))
				return true;
		}

		{
			File f = null;
			long lastModWhenBuilt = 0;
			if (sci.isResourceStale("/commontext.inc", 1127330290312L,
					"8.1.5.0", "America/Los_Angeles"))
				return true;
		}

		{
			File f = null;
			long lastModWhenBuilt = 0;
			if (sci.isResourceStale("/commonlog.inc", 1127330290312L, "8.1.5.0",
					"America/Los_Angeles"))
				return true;
		}

		return false;
	}

	/**
	 * Sends one fixed block either as pre-encoded bytes or as a string. The byte path is taken
	 * only while every block encoded without error and the response encoding is one that
	 * _hasEncodingChanged accepts as matching Cp1252. Otherwise the writer encodes the string
	 * itself. The byte path casts out to ByteWriter, so it relies on the page context supplying
	 * such a writer.
	 */
	private static void _writeText(ServletResponse rsp, JspWriter out,
			String block, byte[] blockBytes) throws IOException {
		if (encodedBytesOk && !_hasEncodingChanged(rsp)) {
			((ByteWriter) out).write(blockBytes, block);
		} else {
			out.print(block);
		}
	}

	/**
	 * ISO-8859-1 under both spellings, ASCII, and the Cp1252 encoding of the stored bytes count as
	 * unchanged and return false. Any other value, such as "UTF-8", and also a null encoding,
	 * returns true, so the text is written as characters.
	 */
	private static boolean _hasEncodingChanged(ServletResponse rsp) {
		String encoding = rsp.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding) || originalEncoding.equals(encoding)
				|| "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
			return false;
		} else if (originalEncoding.equals(encoding)) {
			return false;
		}
		return true;
	}

	/**
	 * Runs during class initialization for every block. If Cp1252 is unsupported, it returns null
	 * and clears encodedBytesOk, which makes _writeText use strings for all blocks, so a null
	 * array is never passed to the byte writer.
	 */
	private static byte[] toBytes(String block) {
		try {
			return block.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException u) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Static fields initialize in declaration order, so this runs before any toBytes call below.
	 * If it were declared after the block fields, its initializer would reset a false value set
	 * during encoding back to true.
	 */
	private static boolean encodedBytesOk = true;

	/**
	 * Encoding of every blockNBytes array. _hasEncodingChanged compares the response encoding
	 * against this name.
	 */
	private static final String originalEncoding = "Cp1252";

	/**
	 * Each blockN string is a fixed piece of page markup and blockNBytes holds its Cp1252 bytes.
	 * _jspService passes an equal literal string together with the matching byte field, so an edit
	 * to a block must be made both here and at its literal in _jspService. If not, the byte path
	 * and the string path print different text.
	 */
	private static final String block0 = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n";

	private static final byte[] block0Bytes = toBytes(block0);

	private static final String block1 = "\r\n<html>\r\n\r\n<!-- include commontext.inc -->\r\n";

	private static final byte[] block1Bytes = toBytes(block1);

	private static final String block2 = "\r\n";

	private static final byte[] block2Bytes = toBytes(block2);

	private static final String block3 = "\r\n\r\n";

	private static final byte[] block3Bytes = toBytes(block3);

	private static final String block4 = "\r\n\r\n";

	private static final byte[] block4Bytes = toBytes(block4);

	private static final String block5 = "\r\n\r\n";

	private static final byte[] block5Bytes = toBytes(block5);

	private static final String block6 = "\r\n\r\n<title>";

	private static final byte[] block6Bytes = toBytes(block6);

	private static final String block7 = ": ";

	private static final byte[] block7Bytes = toBytes(block7);

	private static final String block8 = " ";

	private static final byte[] block8Bytes = toBytes(block8);

	private static final String block9 = " </title>\r\n\r\n<link rel=stylesheet href=\"";

	private static final byte[] block9Bytes = toBytes(block9);

	/**
	 * Starts with the query string that follows the printed path, so the stylesheet link resolves
	 * to path?.RESOURCE=shared.css before the body and banner open.
	 */
	private static final String block10 = "?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">";

	private static final byte[] block10Bytes = toBytes(block10);

	private static final String block11 = " <nobr>";

	private static final byte[] block11Bytes = toBytes(block11);

	private static final String block12 = "</nobr></td><td class=\"bannerright\">";

	private static final byte[] block12Bytes = toBytes(block12);

	private static final String block13 = "</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ";

	private static final byte[] block13Bytes = toBytes(block13);

	private static final String block14 = "\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ";

	private static final byte[] block14Bytes = toBytes(block14);

	private static final String block15 = "\r\n    </td>\r\n     <td><img height=1 width=6 src=\"";

	private static final byte[] block15Bytes = toBytes(block15);

	private static final String block16 = "\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";

	private static final byte[] block16Bytes = toBytes(block16);

	private static final String block17 = "\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";

	private static final byte[] block17Bytes = toBytes(block17);

	private static final String block18 = "\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n <tr><td class=\"mainarea\">\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n <td class=title valign=top align=left>\r\n";

	private static final byte[] block18Bytes = toBytes(block18);

	private static final String block19 = "\r\n   <a href=\"";

	private static final byte[] block19Bytes = toBytes(block19);

	private static final String block20 = "\">";

	private static final byte[] block20Bytes = toBytes(block20);

	private static final String block21 = "</a><br>\r\n";

	private static final byte[] block21Bytes = toBytes(block21);

	private static final String block22 = "\r\n   <a href=\"";

	private static final byte[] block22Bytes = toBytes(block22);

	private static final String block23 = "\">";

	private static final byte[] block23Bytes = toBytes(block23);

	private static final String block24 = "</a><br>\r\n";

	private static final byte[] block24Bytes = toBytes(block24);

	private static final String block25 = "\r\n    <a href=\"";

	private static final byte[] block25Bytes = toBytes(block25);

	private static final String block26 = "\">";

	private static final byte[] block26Bytes = toBytes(block26);

	private static final String block27 = "</a><br>\r\n";

	private static final byte[] block27Bytes = toBytes(block27);

	private static final String block28 = "\r\n   <a href=\"";

	private static final byte[] block28Bytes = toBytes(block28);

	private static final String block29 = "\">";

	private static final byte[] block29Bytes = toBytes(block29);

	private static final String block30 = "</a><br>\r\n";

	private static final byte[] block30Bytes = toBytes(block30);

	private static final String block31 = "\r\n";

	private static final byte[] block31Bytes = toBytes(block31);

	private static final String block32 = "\r\n<a href=\"http://www.bea.com/support\">";

	private static final byte[] block32Bytes = toBytes(block32);

	private static final String block33 = "</a><br>\r\n";

	private static final byte[] block33Bytes = toBytes(block33);

	private static final String block34 = "<br>";

	private static final byte[] block34Bytes = toBytes(block34);

	private static final String block35 = "\r\n<br>\r\n </td>\r\n</tr></table>\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n\r\n<td valign=top width=\"31%\">\r\n<!-- here is the log -->\r\n\r\n<!-- include commonlog.inc -->\r\n";

	private static final byte[] block35Bytes = toBytes(block35);

	private static final String block36 = "\r\n";

	private static final byte[] block36Bytes = toBytes(block36);

	private static final String block37 = "\r\n\r\n<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n<tr><td class=bluelog width=\"100%\">\r\n <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n  <tr><td class=bluelog align=left valign=bottom><a class=clink href=\"";

	private static final byte[] block37Bytes = toBytes(block37);

	private static final String block38 = "\">\r\n      <nobr>";

	private static final byte[] block38Bytes = toBytes(block38);

	private static final String block39 = "</nobr></a></td>\r\n      <td class=bluelog valign=bottom align=right>\r\n       <a class=clink href=\"#reload\" onclick=\"window.location.reload();return false;\">\r\n        <img src=\"";

	private static final byte[] block39Bytes = toBytes(block39);

	private static final String block40 = "\" border=\"0\">\r\n         <u>";

	private static final byte[] block40Bytes = toBytes(block40);

	private static final String block41 = "</u>\r\n       </a>\r\n      </td></tr>\r\n </table>\r\n <td class=indentlog width=\"0%\"><img src=\"";

	private static final byte[] block41Bytes = toBytes(block41);

	private static final String block42 = "\"></td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block42Bytes = toBytes(block42);

	private static final String block43 = "\"></td></tr>\r\n";

	private static final byte[] block43Bytes = toBytes(block43);

	private static final String block44 = "\r\n\r\n<tr>\r\n  <td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"";

	private static final byte[] block44Bytes = toBytes(block44);

	private static final String block45 = "\"></td>\r\n        <td class=\"";

	private static final byte[] block45Bytes = toBytes(block45);

	private static final String block46 = "log\" width=\"100%\">\r\n        ";

	private static final byte[] block46Bytes = toBytes(block46);

	private static final String block47 = "\r\n                <nobr><b class=";

	private static final byte[] block47Bytes = toBytes(block47);

	private static final String block48 = ">";

	private static final byte[] block48Bytes = toBytes(block48);

	private static final String block49 = "</b><img src=\"";

	private static final byte[] block49Bytes = toBytes(block49);

	private static final String block50 = "\" border=0>\r\n        ";

	private static final byte[] block50Bytes = toBytes(block50);

	private static final String block51 = "\r\n                <nobr><img src=\"";

	private static final byte[] block51Bytes = toBytes(block51);

	private static final String block52 = "\" border=0><b class=";

	private static final byte[] block52Bytes = toBytes(block52);

	private static final String block53 = ">";

	private static final byte[] block53Bytes = toBytes(block53);

	private static final String block54 = "</b>\r\n        ";

	private static final byte[] block54Bytes = toBytes(block54);

	private static final String block55 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n  </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block55Bytes = toBytes(block55);

	private static final String block56 = "\"></td></tr>\r\n\r\n";

	private static final byte[] block56Bytes = toBytes(block56);

	private static final String block57 = "\r\n\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img width=7 height=1 src=\"";

	private static final byte[] block57Bytes = toBytes(block57);

	private static final String block58 = "\"></td>\r\n        <td class=\"";

	private static final byte[] block58Bytes = toBytes(block58);

	private static final String block59 = "log\" width=\"100%\">\r\n\t\t";

	private static final byte[] block59Bytes = toBytes(block59);

	private static final String block60 = "\r\n\t        <a href=\"";

	private static final byte[] block60Bytes = toBytes(block60);

	private static final String block61 = "?.EXPLORE=.";

	private static final byte[] block61Bytes = toBytes(block61);

	private static final String block62 = "&.LOGENTRY=";

	private static final byte[] block62Bytes = toBytes(block62);

	private static final String block63 = "\" class=mlink><nobr>";

	private static final byte[] block63Bytes = toBytes(block63);

	private static final String block64 = "<img src=\"";

	private static final byte[] block64Bytes = toBytes(block64);

	private static final String block65 = "\" border=0>\r\n        ";

	private static final byte[] block65Bytes = toBytes(block65);

	private static final String block66 = "\r\n\t        <a href=\"";

	private static final byte[] block66Bytes = toBytes(block66);

	private static final String block67 = "?.EXPLORE=.";

	private static final byte[] block67Bytes = toBytes(block67);

	private static final String block68 = "&.LOGENTRY=";

	private static final byte[] block68Bytes = toBytes(block68);

	private static final String block69 = "\" class=mlink><nobr><img src=\"";

	private static final byte[] block69Bytes = toBytes(block69);

	private static final String block70 = "\" border=0>";

	private static final byte[] block70Bytes = toBytes(block70);

	private static final String block71 = "\r\n        ";

	private static final byte[] block71Bytes = toBytes(block71);

	private static final String block72 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block72Bytes = toBytes(block72);

	private static final String block73 = "\"></td></tr>\r\n\r\n";

	private static final byte[] block73Bytes = toBytes(block73);

	private static final String block74 = "\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=0%><img src=\"";

	private static final byte[] block74Bytes = toBytes(block74);

	private static final String block75 = "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n          <nobr><b class=csel>";

	private static final byte[] block75Bytes = toBytes(block75);

	private static final String block76 = "</b>\r\n\r\n                  </td><td class=bluelog align=left valign=bottom>\r\n        <li><a href=\"";

	private static final byte[] block76Bytes = toBytes(block76);

	private static final String block77 = "\" class=clink target=\"oamconsole\"><u>Monitor</u></a>\r\n        <li><a href=\"";

	private static final byte[] block77Bytes = toBytes(block77);

	private static final String block78 = "\" class=clink><u>Graph</u></a>\r\n\r\n          </td></tr>\r\n  </table>\r\n  <td class=bluelog width=0%><img src=\"";

	private static final byte[] block78Bytes = toBytes(block78);

	private static final String block79 = "\"></td>\r\n            ";

	private static final byte[] block79Bytes = toBytes(block79);

	private static final String block80 = "\r\n<tr><td class=bluelog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=bluelog width=0%><img src=\"";

	private static final byte[] block80Bytes = toBytes(block80);

	private static final String block81 = "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n";

	private static final byte[] block81Bytes = toBytes(block81);

	private static final String block82 = "\r\n        <a href=\"";

	private static final byte[] block82Bytes = toBytes(block82);

	private static final String block83 = "\" class=clink>";

	private static final byte[] block83Bytes = toBytes(block83);

	private static final String block84 = "</a>\r\n        </td>\r\n        <td class=bluelog align=left valign=bottom>\r\n        <li><a href=\"";

	private static final byte[] block84Bytes = toBytes(block84);

	private static final String block85 = "\" class=clink target=\"oamconsole\"><u>Monitor</u></a>\r\n        <li><a href=\"";

	private static final byte[] block85Bytes = toBytes(block85);

	private static final String block86 = "\" class=clink><u>Graph</u></a>\r\n\r\n";

	private static final byte[] block86Bytes = toBytes(block86);

	private static final String block87 = "\r\n        </td></tr>\r\n  </table>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block87Bytes = toBytes(block87);

	private static final String block88 = "\"></td></tr>\r\n        ";

	private static final byte[] block88Bytes = toBytes(block88);

	private static final String block89 = "\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"";

	private static final byte[] block89Bytes = toBytes(block89);

	private static final String block90 = "\"></td>\r\n        <td class=\"";

	private static final byte[] block90Bytes = toBytes(block90);

	private static final String block91 = "log\" width=\"100%\">\r\n        ";

	private static final byte[] block91Bytes = toBytes(block91);

	private static final String block92 = "\r\n            <nobr><b class=";

	private static final byte[] block92Bytes = toBytes(block92);

	private static final String block93 = ">";

	private static final byte[] block93Bytes = toBytes(block93);

	private static final String block94 = "</b><img src=\"";

	private static final byte[] block94Bytes = toBytes(block94);

	private static final String block95 = "\" border=0>\r\n        ";

	private static final byte[] block95Bytes = toBytes(block95);

	private static final String block96 = "\r\n            <nobr><img src=\"";

	private static final byte[] block96Bytes = toBytes(block96);

	private static final String block97 = "\" border=0><b class=";

	private static final byte[] block97Bytes = toBytes(block97);

	private static final String block98 = ">";

	private static final byte[] block98Bytes = toBytes(block98);

	private static final String block99 = "</b>\r\n        ";

	private static final byte[] block99Bytes = toBytes(block99);

	private static final String block100 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block100Bytes = toBytes(block100);

	private static final String block101 = "\"></td></tr>\r\n";

	private static final byte[] block101Bytes = toBytes(block101);

	private static final String block102 = "\r\n<tr><td class=leftlog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=leftlog width=\"0%\"><img width=7 height=1 src=\"";

	private static final byte[] block102Bytes = toBytes(block102);

	private static final String block103 = "\"></td>\r\n        <td class=\"";

	private static final byte[] block103Bytes = toBytes(block103);

	private static final String block104 = "log\" width=\"100%\">\r\n\t\t";

	private static final byte[] block104Bytes = toBytes(block104);

	private static final String block105 = "\r\n\t        <a href=\"";

	private static final byte[] block105Bytes = toBytes(block105);

	private static final String block106 = "\" class=mlink><nobr>";

	private static final byte[] block106Bytes = toBytes(block106);

	private static final String block107 = "</nobr>";

	private static final byte[] block107Bytes = toBytes(block107);

	private static final String block108 = "<img src=\"";

	private static final byte[] block108Bytes = toBytes(block108);

	private static final String block109 = "\" border=0></a>\r\n\r\n        ";

	private static final byte[] block109Bytes = toBytes(block109);

	private static final String block110 = "\r\n\t        <a href=\"";

	private static final byte[] block110Bytes = toBytes(block110);

	private static final String block111 = "\" class=mlink><nobr><img src=\"";

	private static final byte[] block111Bytes = toBytes(block111);

	private static final String block112 = "\" border=0>";

	private static final byte[] block112Bytes = toBytes(block112);

	private static final String block113 = "</nobr>";

	private static final byte[] block113Bytes = toBytes(block113);

	private static final String block114 = "</a>\r\n\r\n        ";

	private static final byte[] block114Bytes = toBytes(block114);

	private static final String block115 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block115Bytes = toBytes(block115);

	private static final String block116 = "\"></td></tr>\r\n\r\n";

	private static final byte[] block116Bytes = toBytes(block116);

	private static final String block117 = "\r\n<tr><td colspan=2><img width=0 height=0 src=\"";

	private static final byte[] block117Bytes = toBytes(block117);

	private static final String block118 = "\"></td></tr>\r\n<tr><td align=center class=centerlog>Instance <b>";

	private static final byte[] block118Bytes = toBytes(block118);

	private static final String block119 = "</b> is <b>";

	private static final byte[] block119Bytes = toBytes(block119);

	private static final String block120 = "</b>.</td></tr>\r\n";

	private static final byte[] block120Bytes = toBytes(block120);

	private static final String block121 = "\r\n<tr><td class=bluelog><center>\r\n <a  class=clink><nobr>";

	private static final byte[] block121Bytes = toBytes(block121);

	private static final String block122 = "</nobr></a></center></td></tr>\r\n";

	private static final byte[] block122Bytes = toBytes(block122);

	/**
	 * The HTML comment in this block is sent to the browser as part of the page source; the
	 * clear-log link itself follows after it.
	 */
	private static final String block123 = "\r\n<!--\r\n  TODO : Implement clearing the log\r\n  -->\r\n<tr><td class=bluelog><center>\r\n <a href=\"";

	private static final byte[] block123Bytes = toBytes(block123);

	private static final String block124 = "\" class=clink>\r\n   <nobr><img src=\"";

	private static final byte[] block124Bytes = toBytes(block124);

	private static final String block125 = "\" border=\"0\">&nbsp;<u>";

	private static final byte[] block125Bytes = toBytes(block125);

	private static final String block126 = "</u></nobr>\r\n </a></center></td></tr>\r\n";

	private static final byte[] block126Bytes = toBytes(block126);

	private static final String block127 = "\r\n</table>\r\n\r\n";

	private static final byte[] block127Bytes = toBytes(block127);

	private static final String block128 = "\r\n";

	private static final byte[] block128Bytes = toBytes(block128);

	private static final String block129 = "\r\n\r\n</td>\r\n\r\n<!-- vertical bar -->\r\n\r\n";

	private static final byte[] block129Bytes = toBytes(block129);

	private static final String block130 = "\r\n<td class=bluelog><img src=\"";

	private static final byte[] block130Bytes = toBytes(block130);

	private static final String block131 = "\"></td>\r\n";

	private static final byte[] block131Bytes = toBytes(block131);

	private static final String block132 = "\r\n<td class=leftlog><img src=\"";

	private static final byte[] block132Bytes = toBytes(block132);

	private static final String block133 = "\"></td>\r\n";

	private static final byte[] block133Bytes = toBytes(block133);

	private static final String block134 = "\r\n\r\n<td valign=top width=\"69%\">\r\n\r\n<!-- here is the grid of forms -->\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\">\r\n\r\n";

	private static final byte[] block134Bytes = toBytes(block134);

	private static final String block135 = "\r\n<tr><td class=grayreq>";

	private static final byte[] block135Bytes = toBytes(block135);

	private static final String block136 = "</td>\r\n<tr><td class=whitereq>\r\n";

	private static final byte[] block136Bytes = toBytes(block136);

	private static final String block137 = " ";

	private static final byte[] block137Bytes = toBytes(block137);

	private static final String block138 = "<br>\r\n\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n  <td class=whitereq>";

	private static final byte[] block138Bytes = toBytes(block138);

	private static final String block139 = "</td><!--<td class=whitereq>= 0.45</td>-->\r\n </tr>\r\n</table>\r\n\r\n</td></tr>\r\n";

	private static final byte[] block139Bytes = toBytes(block139);

	private static final String block140 = "\r\n<tr><td class=bluelog>&nbsp;</td></tr>\r\n<tr><td class=whitereq>\r\n<br>\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n";

	private static final byte[] block140Bytes = toBytes(block140);

	private static final String block141 = "\r\n </tr>\r\n</table>\r\n<br>\r\n</td></tr>\r\n";

	private static final byte[] block141Bytes = toBytes(block141);

	private static final String block142 = "\r\n\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n";

	private static final byte[] block142Bytes = toBytes(block142);

	private static final String block143 = "\r\n</body>\r\n</html>\r\n";

	private static final byte[] block143Bytes = toBytes(block143);

	/**
	 * Builds the page top to bottom: doctype and title, banner with tab strip and service URL, a
	 * title cell of links, the conversation log in the left 31% column, a vertical bar, and the
	 * right 69% column. The right column holds either the publish forms or the selected log item.
	 * A failure after the banner setup is caught and printed inside the page. Anything that
	 * escapes that catch, including an Error, goes to the page context's exception handling.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		ServletConfig config = getServletConfig();

		config.getServletContext();
		Object page = this;
		JspWriter out;

		// Page context that joins the session, uses an 8192-character buffer with auto-flush and
		// has no error page; out is its writer.
		PageContext pageContext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response,
						/* errorPageURL */null, true, 8192,
						true);
		out = pageContext.getOut();
		// Kept so that the outer handler can pop nested body writers until it is back at this one.
		final JspWriter originalOut = out;
		// Creates the session if there is none, while nothing has been flushed yet, since the
		// session cookie can only be added before the response headers are sent.
		request.getSession(true);

		try {

			_writeText(
					response,
					out,
					"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n",
					block0Bytes);
			_writeText(response, out,
					"\r\n<html>\r\n\r\n<!-- include commontext.inc -->\r\n",
					block1Bytes);
			_writeText(response, out, "\r\n", block2Bytes);

			_writeText(response, out, "\r\n\r\n", block3Bytes);
			_writeText(response, out, "\r\n\r\n", block4Bytes);
			_writeText(response, out, "\r\n\r\n", block5Bytes);

			// "dispunit" and "path" must be set before this page runs. A null path throws on the
			// next line, outside the inner catch, and reaches handlePageException. "logentry" and
			// "logid" may be null: null logentry means no log item is picked, and null logid means
			// no conversation is picked.
			DispUnit dispUnit = (DispUnit) request.getAttribute("dispunit");
			String path = (String) request.getAttribute("path");
			// For example, path "/web/proc/Order" gives fileName "Order". A path without a slash
			// is used whole, because lastIndexOf returns -1 and substring then starts at 0.
			String fileName = path.substring(path.lastIndexOf("/") + 1);
			String logentry = (String) request.getAttribute("logentry");
			String logid = (String) request.getAttribute("logid");
			// Stays -1 unless a log row is drawn as selected. Its sign later picks the style class
			// of the vertical bar cell.
			int msgSelected = -1;
			int conSelected = -1;
			// Base URL of this tab, path?.EXPLORE=.MESSAGEBROKER. It is used by the start or test
			// link and extended with &.LOGID= for the continue link.
			String linkToTestView = new StringBuffer().append(path).append("?")
					.append(".EXPLORE").append("=").append(".MESSAGEBROKER")
					.toString();
			// Image URLs all point back to this path with a .RESOURCE query, so they are served by
			// the same servlet as the page.
			String selsp_gif = new StringBuffer().append(path).append(
					"?.RESOURCE=selsp.gif").toString();
			String ontab_gif = new StringBuffer().append(path).append(
					"?.RESOURCE=ontab.gif").toString();
			String offtab_gif = new StringBuffer().append(path).append(
					"?.RESOURCE=tab.gif").toString();
			String blank_gif = new StringBuffer().append(path).append(
					"?.RESOURCE=blank.gif").toString();

			boolean logEntryHasErrors = false;

			int iLogEntry = -1;
			final String serviceUri = dispUnit.getDispFile().getService()
					.getURI();
			WLIConsoleURL.makeInstanceSummaryCommand(response, serviceUri);

			// Must run before writeMethods is reached, because writeMethods receives the map
			// through the request attribute that this call sets.
			listSubscriptions(request);

			// Decides whether to offer the support link. The log entry index is looked up first in
			// the "" conversation and only if that gives null in conversation logid. For example,
			// logentry "3" with logid "42" uses item 3 of "" if it exists, otherwise item 3 of
			// "42". Any failure, such as a null or non-numeric logentry or no item at that index,
			// leaves the flag false.
			try {
				iLogEntry = Integer.parseInt(logentry);
				LogInfo tempInfo = dispUnit.getDispFile()
						.getConversationItem("", iLogEntry);
				if (tempInfo == null) {
					tempInfo = dispUnit.getDispFile().getConversationItem(
							logid, iLogEntry);
				}
				if (tempInfo.hasErrors()) {
					logEntryHasErrors = true;
				}
			} catch (Exception e) {
			}

			// Warnings means the dispatch unit has an error list with entries but none of them is
			// an error. The flag is only passed on to getTabStrip.
			boolean bHasWarnings = false;
			if ((dispUnit.getErrors() != null)
					&& (dispUnit.getErrors().hasErrors() == false)
					&& (dispUnit.getErrors().numEntries() > 0)) {
				bHasWarnings = true;
			}
			String fileType = this.TB_PROCESS.get(request);
			// Everything up to the closing tables of the main area is inside this try. A failure
			// therefore prints a localized, escaped error message where output stopped, and the
			// page still gets its closing body and html tags.
			try {
				DispFile dispFile = dispUnit.getDispFile();
				// Builds the tab strip from the dispatch file's test view page ids and names,
				// passing ".MESSAGEBROKER" as this page's tab id together with the on and off tab
				// images and their CSS classes.
				String tabStrip = ServiceView.getTabStrip(dispFile
						.getTestViewPageIDs(), dispFile.getTestViewPageNames(),
						bHasWarnings, path, ".MESSAGEBROKER", blank_gif,
						"tablink", "ontab", ontab_gif, "offtab", offtab_gif);

				_writeText(response, out, "\r\n\r\n<title>", block6Bytes);
				out.print(String.valueOf("BEA WebLogic Workshop"));
				_writeText(response, out, ": ", block7Bytes);
				out.print(String.valueOf(fileName));
				_writeText(response, out, " ", block8Bytes);
				out.print(String.valueOf(fileType));
				_writeText(response, out, " </title>\r\n\r\n<link rel=stylesheet href=\"",
						block9Bytes);
				out.print(String.valueOf(path));
				_writeText(
						response,
						out,
						"?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">",
						block10Bytes);
				out.print(String.valueOf(fileName));
				_writeText(response, out, " <nobr>", block11Bytes);
				out.print(String.valueOf(fileType));
				_writeText(response, out,
						"</nobr></td><td class=\"bannerright\">", block12Bytes);
				out
						.print(String.valueOf(Resources.getString(
								"testview.shared.createdBy",
								"BEA WebLogic Workshop")));
				_writeText(
						response,
						out,
						"</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ",
						block13Bytes);
				out.print(String.valueOf(tabStrip));
				_writeText(response, out, "\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ", block14Bytes);
				out.print(String.valueOf(ServiceView.sliceNdiceURL(path)));
				_writeText(response, out,
						"\r\n    </td>\r\n     <td><img height=1 width=6 src=\"",
						block15Bytes);
				out.print(String.valueOf(blank_gif));
				_writeText(
						response,
						out,
						"\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"",
						block16Bytes);
				out.print(String.valueOf(blank_gif));
				_writeText(response, out,
						"\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"",
						block17Bytes);
				out.print(String.valueOf(blank_gif));
				_writeText(
						response,
						out,
						"\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n <tr><td class=\"mainarea\">\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n <td class=title valign=top align=left>\r\n",
						block18Bytes);
				// Stateful processes label the link with the start-operations text and stateless
				// ones with the test-operations text; both point to linkToTestView.
				if (dispUnit.getDispFile().getDispResources().isStateful()) {
					_writeText(response, out, "\r\n   <a href=\"",
							block19Bytes);
					out.print(String.valueOf(linkToTestView));
					_writeText(response, out, "\">", block20Bytes);
					out
							.print(String
									.valueOf(Resources
											.getString("testview.shared.startOperationsAnchor")));
					_writeText(response, out, "</a><br>\r\n", block21Bytes);
				} else {
					_writeText(response, out, "\r\n   <a href=\"",
							block22Bytes);
					out.print(String.valueOf(linkToTestView));
					_writeText(response, out, "\">", block23Bytes);
					out
							.print(String
									.valueOf(Resources
											.getString("testview.shared.testOperationsAnchor")));
					_writeText(response, out, "</a><br>\r\n", block24Bytes);
				}
				// Console link for monitoring the message broker; the URL comes from WLIConsoleURL
				// and depends only on the response.
				final String msgBrokerUri = WLIConsoleURL
						.makeMonitorMessageBrokerCommand(response);
				_writeText(response, out, "\r\n    <a href=\"", block25Bytes);
				out.print(String.valueOf(msgBrokerUri));
				_writeText(response, out, "\">", block26Bytes);
				out.print(String.valueOf(this.TB_MONITOR_MB_CHANNELS
						.get(request)));
				_writeText(response, out, "</a><br>\r\n", block27Bytes);
				// All three conditions must hold for the continue link. For example, a stateless
				// process with logid "42", or a finished stateful conversation, shows no continue
				// link.
				if ((logid != null)
						&& dispUnit.getDispFile().getDispResources()
								.isStateful()
						&& (dispUnit.getDispFile()
								.isConversationFinished(logid) == false)) {
					_writeText(response, out, "\r\n   <a href=\"",
							block28Bytes);
					// logid is URL-encoded so that spaces, & or = in the id cannot break the query
					// string of the link.
					out.print(String.valueOf(new StringBuffer().append(
							linkToTestView).append("&.LOGID=").append(
							URLEncoder.encode(logid)).toString()));
					_writeText(response, out, "\">", block29Bytes);
					out.print(String.valueOf(this.TB_CONTINUE_CONVERSATION
							.get(request)));
					_writeText(response, out, "</a><br>\r\n", block30Bytes);
				}
				_writeText(response, out, "\r\n", block31Bytes);

				// The support link appears only when the item picked by logentry has errors;
				// otherwise a line break keeps the title cell's height.
				if (logEntryHasErrors) {
					_writeText(response, out,
							"\r\n<a href=\"http://www.bea.com/support\">",
							block32Bytes);
					out.print(String.valueOf(Resources
							.getString("testview.shared.getSupport")));
					_writeText(response, out, "</a><br>\r\n", block33Bytes);
				} else {
					_writeText(response, out, "<br>", block34Bytes);
				}

				_writeText(
						response,
						out,
						"\r\n<br>\r\n </td>\r\n</tr></table>\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n\r\n<td valign=top width=\"31%\">\r\n<!-- here is the log -->\r\n\r\n<!-- include commonlog.inc -->\r\n",
						block35Bytes);

				// Tab id placed after .EXPLORE=. in every log link, so clicking a log row reloads
				// this same tab with .LOGENTRY and/or .LOGID set.
				String currentTab = "MESSAGEBROKER";

				_writeText(response, out, "\r\n", block36Bytes);

				// Arrow images: lra and lla are the right and left arrows, lrx and llx their error
				// forms; sel and rra are further markers.
				String sel_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=sel.gif").toString();
				String lra_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=lra.gif").toString();
				String lla_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=lla.gif").toString();
				String llx_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=llx.gif").toString();
				String lrx_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=lrx.gif").toString();
				String rra_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=rra.gif").toString();

				String refresh_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=refresh_inpage.gif").toString();
				String clearlog_gif = new StringBuffer().append(path).append(
						"?.RESOURCE=clear_log.gif").toString();

				_writeText(
						response,
						out,
						"\r\n\r\n<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n<tr><td class=bluelog width=\"100%\">\r\n <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n  <tr><td class=bluelog align=left valign=bottom><a class=clink href=\"",
						block37Bytes);
				out.print(String.valueOf(new StringBuffer().append(path).append(
						"?.EXPLORE=.").append(currentTab).toString()));
				_writeText(response, out, "\">\r\n      <nobr>", block38Bytes);
				out.print(String.valueOf(Resources
						.getString("testview.shared.messageLog")));
				_writeText(
						response,
						out,
						"</nobr></a></td>\r\n      <td class=bluelog valign=bottom align=right>\r\n       <a class=clink href=\"#reload\" onclick=\"window.location.reload();return false;\">\r\n        <img src=\"",
						block39Bytes);
				out.print(String.valueOf(refresh_gif));
				_writeText(response, out, "\" border=\"0\">\r\n         <u>",
						block40Bytes);
				out.print(String.valueOf(Resources
						.getString("testview.shared.refresh")));
				_writeText(
						response,
						out,
						"</u>\r\n       </a>\r\n      </td></tr>\r\n </table>\r\n <td class=indentlog width=\"0%\"><img src=\"",
						block41Bytes);
				out.print(String.valueOf(selsp_gif));
				_writeText(response, out,
						"\"></td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
						block42Bytes);
				out.print(String.valueOf(blank_gif));
				_writeText(response, out, "\"></td></tr>\r\n", block43Bytes);

				// Becomes false as soon as the "" conversation has an item or any conversation key
				// exists, including the "" key itself. It then picks between the empty-log note
				// and the clear-log link at the end of the column.
				boolean bLogIsEmpty = true;
				// Items of the "" conversation come first and have no conversation header. Each
				// row's arrow takes its direction from getArrowDir ('l' means left) and its error
				// form from hasErrors.
				int items = dispUnit.getDispFile().getConversationItemCount("");
				for (int i = 0; i < items; i++) {
					bLogIsEmpty = false;
					LogInfo logInfo = dispUnit.getDispFile()
							.getConversationItem("", i);
					boolean err = logInfo.hasErrors();

					String selStyle = err ? "esel" : "msel";
					String logTitle = logInfo.getLogName();
					String align = ServiceView.getLogInfoAlignment(dispFile,
							logInfo);
					String img = err ? lrx_gif : lra_gif;
					if (logInfo.getArrowDir() == 'l') {
						img = err ? llx_gif : lla_gif;
					}

					// A "" item is drawn as selected only when logentry equals its index and no
					// logid is given. For example, logentry "2" with logid null selects the third
					// row; with logid set, the same index selects a row only inside that
					// conversation further down.
					if ((logentry != null)
							&& logentry.equals(new StringBuffer().append("")
									.append(i).toString()) && (logid == null)) {
						msgSelected = i;
						_writeText(
								response,
								out,
								"\r\n\r\n<tr>\r\n  <td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"",
								block44Bytes);
						out.print(String.valueOf(sel_gif));
						_writeText(response, out, "\"></td>\r\n        <td class=\"",
								block45Bytes);
						out.print(String.valueOf(align));
						_writeText(response, out, "log\" width=\"100%\">\r\n        ",
								block46Bytes);

						// An alignment of "right" puts the title before the arrow; any other value
						// puts the arrow first. The alignment string also prefixes the cell's CSS
						// class, for example "rightlog".
						if ("right".equals(align)) {
							_writeText(response, out,
									"\r\n                <nobr><b class=",
									block47Bytes);
							out.print(String.valueOf(selStyle));
							_writeText(response, out, ">", block48Bytes);
							out.print(String.valueOf(logTitle));
							_writeText(response, out,
									"</b><img src=\"", block49Bytes);
							out.print(String.valueOf(img));
							_writeText(response, out,
									"\" border=0>\r\n        ",
									block50Bytes);
						} else {
							_writeText(response, out,
									"\r\n                <nobr><img src=\"",
									block51Bytes);
							out.print(String.valueOf(img));
							_writeText(response, out,
									"\" border=0><b class=", block52Bytes);
							out.print(String.valueOf(selStyle));
							_writeText(response, out, ">", block53Bytes);
							out.print(String.valueOf(logTitle));
							_writeText(response, out,
									"</b>\r\n        ", block54Bytes);
						}
						_writeText(
								response,
								out,
								"\r\n        </td>\r\n    </tr>\r\n  </table>\r\n  </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
								block55Bytes);
						out.print(String.valueOf(blank_gif));
						_writeText(response, out, "\"></td></tr>\r\n\r\n",
								block56Bytes);
					} else {
						// Unselected rows of the "" conversation link back to this tab with
						// .LOGENTRY=i and no .LOGID, which is how the right pane later finds them
						// in the "" conversation.
						_writeText(
								response,
								out,
								"\r\n\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img width=7 height=1 src=\"",
								block57Bytes);
						out.print(String.valueOf(blank_gif));
						_writeText(response, out, "\"></td>\r\n        <td class=\"",
								block58Bytes);
						out.print(String.valueOf(align));
						_writeText(response, out, "log\" width=\"100%\">\r\n\t\t",
								block59Bytes);

						if ("right".equals(align)) {
							_writeText(response, out,
									"\r\n\t        <a href=\"",
									block60Bytes);
							out.print(String.valueOf(path));
							_writeText(response, out, "?.EXPLORE=.",
									block61Bytes);
							out.print(String.valueOf(currentTab));
							_writeText(response, out, "&.LOGENTRY=",
									block62Bytes);
							out.print(String.valueOf(i));
							_writeText(response, out,
									"\" class=mlink><nobr>", block63Bytes);
							out.print(String.valueOf(logTitle));
							_writeText(response, out, "<img src=\"",
									block64Bytes);
							out.print(String.valueOf(img));
							_writeText(response, out,
									"\" border=0>\r\n        ", block65Bytes);
						} else {
							_writeText(response, out,
									"\r\n\t        <a href=\"",
									block66Bytes);
							out.print(String.valueOf(path));
							_writeText(response, out, "?.EXPLORE=.",
									block67Bytes);
							out.print(String.valueOf(currentTab));
							_writeText(response, out, "&.LOGENTRY=",
									block68Bytes);
							out.print(String.valueOf(i));
							_writeText(response, out,
									"\" class=mlink><nobr><img src=\"",
									block69Bytes);
							out.print(String.valueOf(img));
							_writeText(response, out, "\" border=0>",
									block70Bytes);
							out.print(String.valueOf(logTitle));
							_writeText(response, out, "\r\n        ",
									block71Bytes);
						}
						_writeText(
								response,
								out,
								"\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
								block72Bytes);
						out.print(String.valueOf(blank_gif));
						_writeText(response, out, "\"></td></tr>\r\n\r\n",
								block73Bytes);
					}
				}

				// Then comes each conversation key. The "" key only clears bLogIsEmpty, because
				// its items were already listed above.
				Iterator iterator = dispUnit.getDispFile()
						.getConversationKeyIterator();
				while (iterator.hasNext()) {
					bLogIsEmpty = false;
					Object key = iterator.next();
					boolean bInThisConv = false;

					String instanceUri = "";
					if (key.equals("") == false) {
						// Console link to this instance, built from the service URI and the
						// conversation key, used by the Monitor links in the header row.
						instanceUri = WLIConsoleURL.makeInstanceDetailCommand(
								response, serviceUri, key.toString());

						if (key.equals(logid)) {
							bInThisConv = true;
						}

						// The conversation header is drawn as selected only for the logid
						// conversation when no entry is picked. When an entry is picked, the
						// header is drawn plain and the entry row is highlighted instead.
						if (key.equals(logid) && logentry == null) {
							_writeText(
									response,
									out,
									"\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=0%><img src=\"",
									block74Bytes);
							out.print(String.valueOf(sel_gif));
							_writeText(
									response,
									out,
									"\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n          <nobr><b class=csel>",
									block75Bytes);
							out.print(escapeHtml(String.valueOf(key)));
							_writeText(
									response,
									out,
									"</b>\r\n\r\n                  </td><td class=bluelog align=left valign=bottom>\r\n        <li><a href=\"",
									block76Bytes);
							out.print(String.valueOf(instanceUri));
							_writeText(
									response,
									out,
									"\" class=clink target=\"oamconsole\"><u>Monitor</u></a>\r\n        <li><a href=\"",
									block77Bytes);
							// The Graph link opens the process graph tab for this conversation,
							// with the key URL-encoded in .LOGID.
							out
									.print(String
											.valueOf(new StringBuffer()
													.append(path)
													.append(
															"?.EXPLORE=.PROCESSGRAPH&.LOGID=")
													.append(
															URLEncoder
																	.encode(key
																			.toString()))
													.toString()));
							_writeText(
									response,
									out,
									"\" class=clink><u>Graph</u></a>\r\n\r\n          </td></tr>\r\n  </table>\r\n  <td class=bluelog width=0%><img src=\"",
									block78Bytes);
							out.print(String.valueOf(blank_gif));
							_writeText(response, out, "\"></td>\r\n            ",
									block79Bytes);
						} else {
							_writeText(
									response,
									out,
									"\r\n<tr><td class=bluelog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=bluelog width=0%><img src=\"",
									block80Bytes);
							out.print(String.valueOf(blank_gif));
							_writeText(response, out,
									"\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n",
									block81Bytes);

							// Plain headers carry the id link and the Monitor and Graph links only
							// for stateful processes; for stateless ones the header cell stays
							// empty.
							if (dispUnit.getDispFile().getDispResources()
									.isStateful()) {
								_writeText(response, out,
										"\r\n        <a href=\"",
										block82Bytes);
								// Clicking the header reopens this tab on that conversation with
								// no entry picked, which draws the header as selected and shows
								// that conversation's continuing forms.
								out
										.print(String
												.valueOf(new StringBuffer()
														.append(path)
														.append("?.EXPLORE=.")
														.append(currentTab)
														.append("&.LOGID=")
														.append(
																URLEncoder
																		.encode(
																				key
																						.toString(),
																				"UTF-8"))
														.toString()));
								_writeText(response, out, "\" class=clink>",
										block83Bytes);
								out.print(escapeHtml(String.valueOf(key)));
								_writeText(
										response,
										out,
										"</a>\r\n        </td>\r\n        <td class=bluelog align=left valign=bottom>\r\n        <li><a href=\"",
										block84Bytes);
								out.print(String.valueOf(instanceUri));
								_writeText(
										response,
										out,
										"\" class=clink target=\"oamconsole\"><u>Monitor</u></a>\r\n        <li><a href=\"",
										block85Bytes);
								out
										.print(String
												.valueOf(new StringBuffer()
														.append(path)
														.append(
																"?.EXPLORE=.PROCESSGRAPH&.LOGID=")
														.append(
																URLEncoder
																		.encode(key
																				.toString()))
														.toString()));
								_writeText(response, out,
										"\" class=clink><u>Graph</u></a>\r\n\r\n",
										block86Bytes);
							}

							_writeText(
									response,
									out,
									"\r\n        </td></tr>\r\n  </table>\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
									block87Bytes);
							out.print(String.valueOf(blank_gif));
							_writeText(response, out,
									"\"></td></tr>\r\n        ", block88Bytes);
						}

						// Reuses items for this conversation's count; it is not read again after
						// the loop, so the earlier "" count is no longer needed.
						items = dispUnit.getDispFile()
								.getConversationItemCount(key);
						for (int i = 0; i < items; i++) {
							LogInfo logInfo = dispUnit.getDispFile()
									.getConversationItem(key, i);
							boolean err = logInfo.hasErrors();

							String selStyle = err ? "esel" : "msel";
							String logTitle = logInfo.getLogName();
							String align = ServiceView.getLogInfoAlignment(
									dispFile, logInfo);
							String img = err ? lrx_gif : lra_gif;
							if (logInfo.getArrowDir() == 'l') {
								img = err ? llx_gif : lla_gif;
							}

							// Inside a conversation, a row is selected only when it is the logid
							// conversation and logentry equals the row's index; for example, logid
							// "42" with logentry "0" selects the first item of "42" only.
							if (bInThisConv
									&& logentry != null
									&& logentry.equals(new StringBuffer()
											.append("").append(i).toString())) {
								msgSelected = i;
								_writeText(
										response,
										out,
										"\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"",
										block89Bytes);
								out.print(String.valueOf(sel_gif));
								_writeText(response, out, "\"></td>\r\n        <td class=\"",
										block90Bytes);
								out.print(String.valueOf(align));
								_writeText(response, out,
										"log\" width=\"100%\">\r\n        ",
										block91Bytes);
								if ("right".equals(align)) {
									_writeText(response, out,
											"\r\n            <nobr><b class=",
											block92Bytes);
									out.print(String.valueOf(selStyle));
									_writeText(response, out, ">",
											block93Bytes);
									out.print(String.valueOf(logTitle));
									_writeText(response, out,
											"</b><img src=\"", block94Bytes);
									out.print(String.valueOf(img));
									_writeText(response, out,
											"\" border=0>\r\n        ",
											block95Bytes);
								} else {
									_writeText(response, out,
											"\r\n            <nobr><img src=\"",
											block96Bytes);
									out.print(String.valueOf(img));
									_writeText(response, out,
											"\" border=0><b class=",
											block97Bytes);
									out.print(String.valueOf(selStyle));
									_writeText(response, out, ">",
											block98Bytes);
									out.print(String.valueOf(logTitle));
									_writeText(response, out,
											"</b>\r\n        ", block99Bytes);
								}
								_writeText(
										response,
										out,
										"\r\n        </td>\r\n    </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
										block100Bytes);
								out.print(String.valueOf(blank_gif));
								_writeText(response, out, "\"></td></tr>\r\n",
										block101Bytes);
							} else {
								// Unselected rows with errors get a bold esel wrapper around their
								// title, so failed items still stand out when nothing is selected.
								String styleOpen = "";
								String styleClose = "";
								if (err) {
									styleOpen = "<b class=\"esel\">";
									styleClose = "</b>";
								}
								_writeText(
										response,
										out,
										"\r\n<tr><td class=leftlog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=leftlog width=\"0%\"><img width=7 height=1 src=\"",
										block102Bytes);
								out.print(String.valueOf(blank_gif));
								_writeText(response, out, "\"></td>\r\n        <td class=\"",
										block103Bytes);
								out.print(String.valueOf(align));
								_writeText(response, out,
										"log\" width=\"100%\">\r\n\t\t",
										block104Bytes);
								if ("right".equals(align)) {
									_writeText(response, out,
											"\r\n\t        <a href=\"",
											block105Bytes);
									// These links carry both the index and the UTF-8 encoded
									// conversation id, so the right pane can fetch the item
									// through getConversationItem(logid, index).
									out
											.print(String
													.valueOf(new StringBuffer()
															.append(path)
															.append(
																	"?.EXPLORE=.")
															.append(currentTab)
															.append(
																	"&.LOGENTRY=")
															.append(i).append(
																	"&.LOGID=")
															.append(
																	URLEncoder
																			.encode(
																					key
																							.toString(),
																					"UTF-8"))
															.toString()));
									_writeText(response, out,
											"\" class=mlink><nobr>",
											block106Bytes);
									out.print(String.valueOf(styleOpen));
									out.print(String.valueOf(logTitle));
									_writeText(response, out, "</nobr>",
											block107Bytes);
									out.print(String.valueOf(styleClose));
									_writeText(response, out, "<img src=\"",
											block108Bytes);
									out.print(String.valueOf(img));
									_writeText(response, out,
											"\" border=0></a>\r\n\r\n        ",
											block109Bytes);
								} else {
									_writeText(response, out,
											"\r\n\t        <a href=\"",
											block110Bytes);
									out
											.print(String
													.valueOf(new StringBuffer()
															.append(path)
															.append(
																	"?.EXPLORE=.")
															.append(currentTab)
															.append(
																	"&.LOGENTRY=")
															.append(i).append(
																	"&.LOGID=")
															.append(
																	URLEncoder
																			.encode(
																					key
																							.toString(),
																					"UTF-8"))
															.toString()));
									_writeText(response, out,
											"\" class=mlink><nobr><img src=\"",
											block111Bytes);
									out.print(String.valueOf(img));
									_writeText(response, out,
											"\" border=0>", block112Bytes);
									out.print(String.valueOf(styleOpen));
									out.print(String.valueOf(logTitle));
									_writeText(response, out, "</nobr>",
											block113Bytes);
									out.print(String.valueOf(styleClose));
									_writeText(response, out, "</a>\r\n\r\n        ", block114Bytes);
								}
								_writeText(
										response,
										out,
										"\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
										block115Bytes);
								out.print(String.valueOf(blank_gif));
								_writeText(response, out, "\"></td></tr>\r\n\r\n",
										block116Bytes);
							}
						}

						// The cast requires the conversation log object to be a JpdLogConv. The
						// status row is written only when that log exists and the process is
						// stateful.
						JpdLogConv logConv = (JpdLogConv) dispUnit
								.getDispFile().getConversationLog(key);
						if ((logConv != null)
								&& dispUnit.getDispFile().getDispResources()
										.isStateful()) {
							_writeText(response, out, "\r\n<tr><td colspan=2><img width=0 height=0 src=\"",
									block117Bytes);
							out.print(String.valueOf(blank_gif));

							_writeText(response, out, "\"></td></tr>\r\n<tr><td align=center class=centerlog>Instance <b>",
									block118Bytes);
							out.print(escapeHtml(String.valueOf(key)));

							_writeText(response, out, "</b> is <b>",
									block119Bytes);
							out.print(String.valueOf(logConv.getStatus()));

							_writeText(response, out,
									"</b>.</td></tr>\r\n", block120Bytes);
						}
					}
				}

				// An empty log gets a plain note; any content gets the clear-log link instead.
				if (bLogIsEmpty) {
					_writeText(response, out,
							"\r\n<tr><td class=bluelog><center>\r\n <a  class=clink><nobr>",
							block121Bytes);
					out.print(String.valueOf(Resources
							.getString("testview.shared.logIsEmpty")));
					_writeText(response, out,
							"</nobr></a></center></td></tr>\r\n", block122Bytes);
				} else {
					//	 TODO : Implement clearing the log
					_writeText(
							response,
							out,
							"\r\n<!--\r\n  TODO : Implement clearing the log\r\n  -->\r\n<tr><td class=bluelog><center>\r\n <a href=\"",
							block123Bytes);
					// The clear-log link reuses this tab's URL with .CLEARLOG=true added.
					out.print(String.valueOf(new StringBuffer().append(path)
							.append("?.EXPLORE=.").append(currentTab).append(
									"&.CLEARLOG=true").toString()));
					_writeText(response, out,
							"\" class=clink>\r\n   <nobr><img src=\"",
							block124Bytes);
					out.print(String.valueOf(clearlog_gif));
					_writeText(response, out,
							"\" border=\"0\">&nbsp;<u>", block125Bytes);
					out.print(String.valueOf(Resources
							.getString("testview.shared.clearLog")));
					_writeText(response, out,
							"</u></nobr>\r\n </a></center></td></tr>\r\n",
							block126Bytes);
				}

				_writeText(response, out, "\r\n</table>\r\n\r\n", block127Bytes);
				_writeText(response, out, "\r\n", block128Bytes);
				_writeText(
						response,
						out,
						"\r\n\r\n</td>\r\n\r\n<!-- vertical bar -->\r\n\r\n",
						block129Bytes);

				// msgSelected >= 0 means a log row was drawn as selected, and the bar cell then
				// switches from class bluelog to class leftlog.
				if (msgSelected < 0) {
					_writeText(response, out, "\r\n<td class=bluelog><img src=\"",
							block130Bytes);
					out.print(String.valueOf(selsp_gif));
					_writeText(response, out, "\"></td>\r\n", block131Bytes);
				} else {
					_writeText(response, out, "\r\n<td class=leftlog><img src=\"",
							block132Bytes);
					out.print(String.valueOf(selsp_gif));
					_writeText(response, out, "\"></td>\r\n", block133Bytes);
				}

				_writeText(
						response,
						out,
						"\r\n\r\n<td valign=top width=\"69%\">\r\n\r\n<!-- here is the grid of forms -->\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\">\r\n\r\n",
						block134Bytes);

				// With no log entry picked, the right pane shows the publish forms. The map passed
				// in is the request attribute that listSubscriptions stored earlier in this
				// request.
				if (logentry == null) {
					writeMethods(response, logid, dispUnit, path,
							(Map) request.getAttribute("broker.subscriptionMap"),
							out, request);
				} else {
					// The conversation id defaults to "", matching the links of the ""
					// conversation that carry no .LOGID. A non-numeric logentry throws
					// NumberFormatException on the next line, and the inner catch reports it on
					// the page.
					String id = (logid == null) ? "" : logid;
					int i = (logentry == null) ? 0 : Integer.parseInt(logentry);
					LogInfo logInfo = dispUnit.getDispFile()
							.getConversationItem(id, i);
					if (logInfo != null) {
						LogEntry[] entries = logInfo.getEntries();
						for (int p = 0; p < entries.length; p++) {
							LogEntry entry = entries[p];
							_writeText(response, out, "\r\n<tr><td class=grayreq>",
									block135Bytes);
							out.print(String.valueOf(entry.getTitle()));
							_writeText(response, out, "</td>\r\n<tr><td class=whitereq>\r\n",
									block136Bytes);
							out.print(String.valueOf(this.TB_SUBMITTED_AT
									.get(request)));
							_writeText(response, out, " ", block137Bytes);
							// The entry time, in milliseconds, is shown through java.util.Date's
							// toString, so it uses the server's default time zone.
							out.print(String.valueOf(new Date(entry.getTime())));
							_writeText(
									response,
									out,
									"<br>\r\n\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n  <td class=whitereq>",
									block138Bytes);
							// PayloadRenderer gets this dispatch file's truncation flag and size,
							// so long payloads are shortened as configured for the file.
							out.print(String.valueOf(PayloadRenderer.render(entry
									.getEntry(), dispFile.isEntryTruncated(),
									dispFile.getEntryTruncateSize())));
							_writeText(
									response,
									out,
									"</td><!--<td class=whitereq>= 0.45</td>-->\r\n </tr>\r\n</table>\r\n\r\n</td></tr>\r\n",
									block139Bytes);
						}
					} else {
						// When no item exists at that id and index, the note tells a missing entry
						// apart from logging being turned off for this dispatch file.
						_writeText(
								response,
								out,
								"\r\n<tr><td class=bluelog>&nbsp;</td></tr>\r\n<tr><td class=whitereq>\r\n<br>\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n",
								block140Bytes);
						if (dispFile.isLogging()) {
							out.write("<td class=whitereq>" + Resources.getString("testview.shared.noLogEntry") + "</td>\n");
						} else {
							out.write("<td class=whitereq>" + Resources.getString("testview.shared.loggingDisabled") + "</td>\n");
						}
						_writeText(response, out,
								"\r\n </tr>\r\n</table>\r\n<br>\r\n</td></tr>\r\n",
								block141Bytes);
					}
				}

				_writeText(
						response,
						out,
						"\r\n\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n",
						block142Bytes);
			} catch (Exception e) {
				// The exception message is escaped before it goes into the localized error text.
				// The stack trace goes to standard error, and output then continues with the
				// closing body and html tags.
				out.println(Resources.getString("testview.shared.error",
						escapeHtml(e.getMessage())));
				e.printStackTrace();
			}

			_writeText(response, out, "\r\n</body>\r\n</html>\r\n", block143Bytes);
		} catch (Throwable t) {
			/*
			 * find the bottom page
			 */
			while (out != null && out != originalOut) {
				// Pops body writers pushed by nested content until the page's own writer is
				// current again, so handlePageException works on the page's writer rather than on
				// a nested buffer.
				out = pageContext.popBody();
			}

			// Passes the failure to the page context's exception handling.
			pageContext.handlePageException(t);
		}
	}

	/**
	 * Replaces the five HTML-significant characters with entities and copies all other characters
	 * unchanged. null returns null and "" returns "". For example, a"b<c becomes a&quot;b&lt;c. It
	 * is used for conversation ids and error messages placed in element text or quoted attributes.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Loads a class with Class.forName. A missing class becomes a NoClassDefFoundError with the
	 * ClassNotFoundException as its cause, so callers handle no checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * A localized label identified by one key in the catalog named by LOCALIZER. The key is set
	 * once in the constructor, while the locale-to-Localizer cache is static and shared by every
	 * Text.
	 */
	private static class Text {
		private static final String LOCALIZER = "com.bea.wli.core.l10n.CoreTextLocalizer";

		/**
		 * Uses the request locale, or the JVM default when request is null. The first call in a
		 * locale looks up its Localizer and caches it even when the result is null, so that locale
		 * is not looked up again. Failures return messages instead of throwing: for example, key
		 * "TB_CHANNEL" missing from the catalog gives "LocalizerKeyId: TB_CHANNEL not found.".
		 */
		public String get(HttpServletRequest request) {
			Locale locale = request == null ? Locale.getDefault() : request
					.getLocale();

			if (!m_LocalizerMap.containsKey(locale)) {
				final Localizer localizer = L10nLookup.getL10n()
						.getLocalizer(locale, LOCALIZER);
				m_LocalizerMap.put(locale, localizer);
			}

			if (keyId != null && keyId.length() > 0) {
				Localizer localizer = (Localizer) m_LocalizerMap.get(locale);
				if (localizer != null) {
					String s = localizer.get(keyId);
					if (s != null) {
						return s;
					} else {
						return new StringBuffer().append(
								"LocalizerKeyId: ").append(keyId).append(
								" not found.").toString();
					}
				} else {
					return "Localizer is null";
				}
			} else {
				return "LocalizerKeyId is null";
			}
		}

		/**
		 * Shared by all Text instances and requests. It gains one entry for each distinct locale
		 * seen and is never cleared.
		 */
		private static Map m_LocalizerMap = new HashMap();

		private String keyId;

		public Text(String id) {
			keyId = id;
		}
	}

	/**
	 * Filled by the first argument type check in writeMethods that reaches it, and null until
	 * then; rawDataClass is filled the same way.
	 */
	static Class xmlObjectClass;

	static Class rawDataClass;
}
