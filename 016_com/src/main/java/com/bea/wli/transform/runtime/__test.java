/*
 * Renders the HTML test console page for a transformation unit and answers whether that page is
 * stale. _jspService reads the dispatch unit, path, log entry and log id from request attributes,
 * then streams a fixed sequence of static HTML blocks interleaved with dynamic values. The left
 * pane lists the message log, grouped by conversation. The right pane shows either the invocation
 * forms built by writeMethods or the entries of one selected log item. Every static block is kept
 * twice, as a String and as bytes pre-encoded in Cp1252, and _writeText picks between them per
 * write depending on the response encoding.
 */
package com.bea.wli.transform.runtime;

import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LogEntry;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.PayloadRenderer;
import com.bea.wlw.runtime.core.dispatcher.ServiceView;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page servlet built on JspBase; StaleIndicator lets the container ask through _isStale or
 * _staticIsStale whether "/test.jsp" must be rebuilt.
 */
public final class __test extends JspBase implements StaleIndicator
{
  /**
   * Cleared by _getBytes when Cp1252 encoding is unavailable. It is declared before every
   * byte-array field, and static initializers run in textual order, so a false set while those
   * arrays are built is never overwritten back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Names the charset used by _getBytes to pre-encode the blocks. _getBytes passes the same name
   * as a literal, so changing one without the other makes the byte arrays disagree with this
   * constant.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each _wl_blockN String has a matching _wl_blockNBytes array holding the same text encoded by
   * _getBytes. _jspService passes an inline copy of the String together with the field's bytes, so
   * editing a block's text means changing the field, its bytes initializer and the literal at the
   * call site together.
   */
  private static final String _wl_block0 = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n";
  /**
   * Null if the Cp1252 encoding failed; _writeText never touches the bytes in that case because
   * _WL_ENCODED_BYTES_OK is then false.
   */
  private static final byte[] _wl_block0Bytes = _getBytes("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");

  private static final String _wl_block1 = "\r\n<html>\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes("\r\n<html>\r\n");

  private static final String _wl_block2 = "\r\n\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes("\r\n\r\n");

  /**
   * Blocks 3 to 6 frame the title. It is written as product name, ": ", file name, " ", file type,
   * followed by the start of the stylesheet link whose href is the request path.
   */
  private static final String _wl_block3 = "\r\n\r\n<title>";
  private static final byte[] _wl_block3Bytes = _getBytes("\r\n\r\n<title>");

  private static final String _wl_block4 = ": ";
  private static final byte[] _wl_block4Bytes = _getBytes(": ");

  private static final String _wl_block5 = " ";
  private static final byte[] _wl_block5Bytes = _getBytes(" ");

  private static final String _wl_block6 = " </title>\r\n\r\n<link rel=stylesheet href=\"";
  private static final byte[] _wl_block6Bytes = _getBytes(" </title>\r\n\r\n<link rel=stylesheet href=\"");

  /**
   * Appended straight after the path, so the stylesheet URL becomes path plus
   * "?.RESOURCE=shared.css". The block then opens the body and the banner table that holds the
   * file name.
   */
  private static final String _wl_block7 = "?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">";
  private static final byte[] _wl_block7Bytes = _getBytes("?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">");

  private static final String _wl_block8 = " <nobr>";
  private static final byte[] _wl_block8Bytes = _getBytes(" <nobr>");

  private static final String _wl_block9 = "</nobr></td><td class=\"bannerright\">Created by ";
  private static final byte[] _wl_block9Bytes = _getBytes("</nobr></td><td class=\"bannerright\">Created by ");

  /**
   * Closes the banner and opens the tab-strip cell into which the HTML from
   * ServiceView.getTabStrip is printed.
   */
  private static final String _wl_block10 = "</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ";
  private static final byte[] _wl_block10Bytes = _getBytes("</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ");

  /**
   * Opens the cell holding the URL produced by ServiceView.sliceNdiceURL. The next three blocks
   * then surround three spacer images that all point at blank_gif.
   */
  private static final String _wl_block11 = "\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ";
  private static final byte[] _wl_block11Bytes = _getBytes("\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ");

  private static final String _wl_block12 = "\r\n    </td>\r\n     <td><img height=1 width=6 src=\"";
  private static final byte[] _wl_block12Bytes = _getBytes("\r\n    </td>\r\n     <td><img height=1 width=6 src=\"");

  private static final String _wl_block13 = "\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";
  private static final byte[] _wl_block13Bytes = _getBytes("\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"");

  private static final String _wl_block14 = "\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";
  private static final byte[] _wl_block14Bytes = _getBytes("\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"");

  /**
   * Ends the header band and opens the title cell that holds the operation, conversation and
   * support links.
   */
  private static final String _wl_block15 = "\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n <tr><td class=\"mainarea\">\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n <td class=title valign=top align=left>\r\n";
  private static final byte[] _wl_block15Bytes = _getBytes("\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n <tr><td class=\"mainarea\">\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n <td class=title valign=top align=left>\r\n");

  /**
   * Blocks 16 to 19 wrap linkToTestView. Only one pair is written per request: "Start operations"
   * when the unit's resources are stateful, otherwise "Test operations".
   */
  private static final String _wl_block16 = "\r\n   <a href=\"";
  private static final byte[] _wl_block16Bytes = _getBytes("\r\n   <a href=\"");

  private static final String _wl_block17 = "\">Start operations</a><br>\r\n";
  private static final byte[] _wl_block17Bytes = _getBytes("\">Start operations</a><br>\r\n");

  private static final String _wl_block18 = "\r\n   <a href=\"";
  private static final byte[] _wl_block18Bytes = _getBytes("\r\n   <a href=\"");

  private static final String _wl_block19 = "\">Test operations</a><br>\r\n";
  private static final byte[] _wl_block19Bytes = _getBytes("\">Test operations</a><br>\r\n");

  /**
   * Wraps the "Continue this conversation" link, whose href carries the URL-encoded log id.
   */
  private static final String _wl_block20 = "\r\n   <a href=\"";
  private static final byte[] _wl_block20Bytes = _getBytes("\r\n   <a href=\"");

  private static final String _wl_block21 = "\">Continue this conversation</a><br>\r\n";
  private static final byte[] _wl_block21Bytes = _getBytes("\">Continue this conversation</a><br>\r\n");

  private static final String _wl_block22 = "\r\n";
  private static final byte[] _wl_block22Bytes = _getBytes("\r\n");

  /**
   * Written only when the selected log entry has errors; block 24, a bare line break, is written
   * in its place otherwise.
   */
  private static final String _wl_block23 = "\r\n<a href=\"http://www.vendor.example/support\">Get support from Vendor</a><br>\r\n";
  private static final byte[] _wl_block23Bytes = _getBytes("\r\n<a href=\"http://www.vendor.example/support\">Get support from Vendor</a><br>\r\n");

  private static final String _wl_block24 = "<br>";
  private static final byte[] _wl_block24Bytes = _getBytes("<br>");

  /**
   * Closes the title area and opens the left log column at 31% width, starting with the "Message
   * Log" header link.
   */
  private static final String _wl_block25 = "\r\n<br>\r\n </td>\r\n</tr></table>\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n\r\n<td valign=top width=\"31%\">\r\n<!-- here is the log -->\r\n\r\n<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n<tr><td class=bluelog width=\"100%\">\r\n <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n  <tr><td class=bluelog align=left valign=bottom><a class=clink href=\"";
  private static final byte[] _wl_block25Bytes = _getBytes("\r\n<br>\r\n </td>\r\n</tr></table>\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n\r\n<td valign=top width=\"31%\">\r\n<!-- here is the log -->\r\n\r\n<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n<tr><td class=bluelog width=\"100%\">\r\n <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n  <tr><td class=bluelog align=left valign=bottom><a class=clink href=\"");

  private static final String _wl_block26 = "\"><nobr>Message Log</nobr></a></td>\r\n      <td class=bluelog valign=bottom align=right><a class=clink href=\"#reload\" onclick=\"window.location.reload();return false;\"><u>Refresh</u></a></td></tr>\r\n </table>\r\n <td class=indentlog width=\"0%\"><img src=\"";
  private static final byte[] _wl_block26Bytes = _getBytes("\"><nobr>Message Log</nobr></a></td>\r\n      <td class=bluelog valign=bottom align=right><a class=clink href=\"#reload\" onclick=\"window.location.reload();return false;\"><u>Refresh</u></a></td></tr>\r\n </table>\r\n <td class=indentlog width=\"0%\"><img src=\"");

  private static final String _wl_block27 = "\"></td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block27Bytes = _getBytes("\"></td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block28 = "\"></td></tr>\r\n";
  private static final byte[] _wl_block28Bytes = _getBytes("\"></td></tr>\r\n");

  /**
   * Blocks 29 to 41 render the currently selected item of the default (empty-key) log. It uses
   * sel_gif in the indent cell and shows the title without a link. Blocks 32 to 35 put the title
   * before the arrow image for right alignment, and 36 to 39 put it after.
   */
  private static final String _wl_block29 = "\r\n\r\n<tr>\r\n  <td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"";
  private static final byte[] _wl_block29Bytes = _getBytes("\r\n\r\n<tr>\r\n  <td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"");

  private static final String _wl_block30 = "\"></td>\r\n        <td class=\"";
  private static final byte[] _wl_block30Bytes = _getBytes("\"></td>\r\n        <td class=\"");

  /**
   * Prefixed by the alignment value, so the cell class becomes, for example, "rightlog" when align
   * is "right".
   */
  private static final String _wl_block31 = "log\" width=\"100%\">\r\n\t\t";
  private static final byte[] _wl_block31Bytes = _getBytes("log\" width=\"100%\">\r\n\t\t");

  private static final String _wl_block32 = "\r\n                <nobr><b class=";
  private static final byte[] _wl_block32Bytes = _getBytes("\r\n                <nobr><b class=");

  private static final String _wl_block33 = ">";
  private static final byte[] _wl_block33Bytes = _getBytes(">");

  private static final String _wl_block34 = "</b><img src=\"";
  private static final byte[] _wl_block34Bytes = _getBytes("</b><img src=\"");

  private static final String _wl_block35 = "\" border=0>\r\n        ";
  private static final byte[] _wl_block35Bytes = _getBytes("\" border=0>\r\n        ");

  private static final String _wl_block36 = "\r\n                <nobr><img src=\"";
  private static final byte[] _wl_block36Bytes = _getBytes("\r\n                <nobr><img src=\"");

  private static final String _wl_block37 = "\" border=0><b class=";
  private static final byte[] _wl_block37Bytes = _getBytes("\" border=0><b class=");

  private static final String _wl_block38 = ">";
  private static final byte[] _wl_block38Bytes = _getBytes(">");

  private static final String _wl_block39 = "</b>\r\n        ";
  private static final byte[] _wl_block39Bytes = _getBytes("</b>\r\n        ");

  private static final String _wl_block40 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n  </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block40Bytes = _getBytes("\r\n        </td>\r\n    </tr>\r\n  </table>\r\n  </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block41 = "\"></td></tr>\r\n\r\n";
  private static final byte[] _wl_block41Bytes = _getBytes("\"></td></tr>\r\n\r\n");

  /**
   * Blocks 42 to 58 render an unselected default-log item as a link with .LOGENTRY set to its
   * index, plus a Graph link. Blocks 45 to 50 handle right alignment and 51 to 56 handle every
   * other alignment.
   */
  private static final String _wl_block42 = "\r\n\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img width=7 height=1 src=\"";
  private static final byte[] _wl_block42Bytes = _getBytes("\r\n\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img width=7 height=1 src=\"");

  private static final String _wl_block43 = "\"></td>\r\n        <td class=\"";
  private static final byte[] _wl_block43Bytes = _getBytes("\"></td>\r\n        <td class=\"");

  private static final String _wl_block44 = "log\" width=\"100%\">\r\n\t\t";
  private static final byte[] _wl_block44Bytes = _getBytes("log\" width=\"100%\">\r\n\t\t");

  private static final String _wl_block45 = "\r\n\t        <a href=\"";
  private static final byte[] _wl_block45Bytes = _getBytes("\r\n\t        <a href=\"");

  private static final String _wl_block46 = "?.EXPLORE=.TEST&.LOGENTRY=";
  private static final byte[] _wl_block46Bytes = _getBytes("?.EXPLORE=.TEST&.LOGENTRY=");

  private static final String _wl_block47 = "\" class=mlink><nobr>AA";
  private static final byte[] _wl_block47Bytes = _getBytes("\" class=mlink><nobr>AA");

  private static final String _wl_block48 = "AA<img src=\"";
  private static final byte[] _wl_block48Bytes = _getBytes("AA<img src=\"");

  private static final String _wl_block49 = "\" border=0>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"";
  private static final byte[] _wl_block49Bytes = _getBytes("\" border=0>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"");

  private static final String _wl_block50 = "\" class=clink><u>Graph</u></a>\r\n\r\n        ";
  private static final byte[] _wl_block50Bytes = _getBytes("\" class=clink><u>Graph</u></a>\r\n\r\n        ");

  private static final String _wl_block51 = "\r\n\t        <a href=\"";
  private static final byte[] _wl_block51Bytes = _getBytes("\r\n\t        <a href=\"");

  private static final String _wl_block52 = "?.EXPLORE=.TEST&.LOGENTRY=";
  private static final byte[] _wl_block52Bytes = _getBytes("?.EXPLORE=.TEST&.LOGENTRY=");

  private static final String _wl_block53 = "\" class=mlink><nobr><img src=\"";
  private static final byte[] _wl_block53Bytes = _getBytes("\" class=mlink><nobr><img src=\"");

  private static final String _wl_block54 = "\" border=0>BB";
  private static final byte[] _wl_block54Bytes = _getBytes("\" border=0>BB");

  private static final String _wl_block55 = "BB\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"";
  private static final byte[] _wl_block55Bytes = _getBytes("BB\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"");

  private static final String _wl_block56 = "\" class=clink><u>Graph</u></a>\r\n\r\n        ";
  private static final byte[] _wl_block56Bytes = _getBytes("\" class=clink><u>Graph</u></a>\r\n\r\n        ");

  private static final String _wl_block57 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block57Bytes = _getBytes("\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block58 = "\"></td></tr>\r\n\r\n";
  private static final byte[] _wl_block58Bytes = _getBytes("\"></td></tr>\r\n\r\n");

  /**
   * Blocks 59 to 61 are the header of the conversation named by logid when no entry within it is
   * selected. The key is shown bold with the selection image and no link.
   */
  private static final String _wl_block59 = "\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=0%><img src=\"";
  private static final byte[] _wl_block59Bytes = _getBytes("\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=0%><img src=\"");

  private static final String _wl_block60 = "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n          <nobr><b class=csel>";
  private static final byte[] _wl_block60Bytes = _getBytes("\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n          <nobr><b class=csel>");

  private static final String _wl_block61 = "</b></td></tr>\r\n  </table>\r\n            ";
  private static final byte[] _wl_block61Bytes = _getBytes("</b></td></tr>\r\n  </table>\r\n            ");

  /**
   * Blocks 62 to 72 are the header of any other conversation. Blocks 64 to 67 make the key a link
   * when resources are stateful, and 68 to 70 show it as plain text; both forms add a Graph link.
   */
  private static final String _wl_block62 = "\r\n<tr><td class=bluelog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=bluelog width=0%><img src=\"";
  private static final byte[] _wl_block62Bytes = _getBytes("\r\n<tr><td class=bluelog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=bluelog width=0%><img src=\"");

  private static final String _wl_block63 = "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n";
  private static final byte[] _wl_block63Bytes = _getBytes("\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n");

  private static final String _wl_block64 = "\r\n        <a href=\"";
  private static final byte[] _wl_block64Bytes = _getBytes("\r\n        <a href=\"");

  private static final String _wl_block65 = "\" class=clink>XX";
  private static final byte[] _wl_block65Bytes = _getBytes("\" class=clink>XX");

  private static final String _wl_block66 = "XX</a>\r\n\r\n        </td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"";
  private static final byte[] _wl_block66Bytes = _getBytes("XX</a>\r\n\r\n        </td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"");

  private static final String _wl_block67 = "\" class=clink><u>Graph</u></a>\r\n\r\n";
  private static final byte[] _wl_block67Bytes = _getBytes("\" class=clink><u>Graph</u></a>\r\n\r\n");

  private static final String _wl_block68 = "\r\n        <a class=clink>YY";
  private static final byte[] _wl_block68Bytes = _getBytes("\r\n        <a class=clink>YY");

  private static final String _wl_block69 = "YY</a>\r\n        </td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"";
  private static final byte[] _wl_block69Bytes = _getBytes("YY</a>\r\n        </td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"");

  private static final String _wl_block70 = "\" class=clink><u>Graph</u></a>\r\n\r\n";
  private static final byte[] _wl_block70Bytes = _getBytes("\" class=clink><u>Graph</u></a>\r\n\r\n");

  private static final String _wl_block71 = "\r\n        </td></tr>\r\n  </table>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block71Bytes = _getBytes("\r\n        </td></tr>\r\n  </table>\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block72 = "\"></td></tr>\r\n        ";
  private static final byte[] _wl_block72Bytes = _getBytes("\"></td></tr>\r\n        ");

  /**
   * Blocks 73 to 85 render the selected item inside the selected conversation, with the same title
   * and arrow ordering rules as the default-log selection.
   */
  private static final String _wl_block73 = "\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"";
  private static final byte[] _wl_block73Bytes = _getBytes("\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"");

  private static final String _wl_block74 = "\"></td>\r\n        <td class=\"";
  private static final byte[] _wl_block74Bytes = _getBytes("\"></td>\r\n        <td class=\"");

  private static final String _wl_block75 = "log\" width=\"100%\">\r\n\t\t";
  private static final byte[] _wl_block75Bytes = _getBytes("log\" width=\"100%\">\r\n\t\t");

  private static final String _wl_block76 = "\r\n\t        <nobr><b class=";
  private static final byte[] _wl_block76Bytes = _getBytes("\r\n\t        <nobr><b class=");

  private static final String _wl_block77 = ">";
  private static final byte[] _wl_block77Bytes = _getBytes(">");

  private static final String _wl_block78 = "</b><img src=\"";
  private static final byte[] _wl_block78Bytes = _getBytes("</b><img src=\"");

  private static final String _wl_block79 = "\" border=0>\r\n        ";
  private static final byte[] _wl_block79Bytes = _getBytes("\" border=0>\r\n        ");

  private static final String _wl_block80 = "\r\n\t        <nobr><img src=\"";
  private static final byte[] _wl_block80Bytes = _getBytes("\r\n\t        <nobr><img src=\"");

  private static final String _wl_block81 = "\" border=0><b class=";
  private static final byte[] _wl_block81Bytes = _getBytes("\" border=0><b class=");

  private static final String _wl_block82 = ">";
  private static final byte[] _wl_block82Bytes = _getBytes(">");

  private static final String _wl_block83 = "</b>\r\n        ";
  private static final byte[] _wl_block83Bytes = _getBytes("</b>\r\n        ");

  private static final String _wl_block84 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block84Bytes = _getBytes("\r\n        </td>\r\n    </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block85 = "\"></td></tr>\r\n";
  private static final byte[] _wl_block85Bytes = _getBytes("\"></td></tr>\r\n");

  /**
   * Blocks 86 to 102 render an unselected conversation item. Its link carries both .LOGENTRY and
   * .LOGID, and an error item's title is wrapped in the esel bold markup.
   */
  private static final String _wl_block86 = "\r\n<tr><td class=leftlog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=leftlog width=\"0%\"><img width=7 height=1 src=\"";
  private static final byte[] _wl_block86Bytes = _getBytes("\r\n<tr><td class=leftlog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=leftlog width=\"0%\"><img width=7 height=1 src=\"");

  private static final String _wl_block87 = "\"></td>\r\n        <td class=\"";
  private static final byte[] _wl_block87Bytes = _getBytes("\"></td>\r\n        <td class=\"");

  private static final String _wl_block88 = "log\" width=\"100%\">\r\n\t\t";
  private static final byte[] _wl_block88Bytes = _getBytes("log\" width=\"100%\">\r\n\t\t");

  private static final String _wl_block89 = "\r\n\t        <a href=\"";
  private static final byte[] _wl_block89Bytes = _getBytes("\r\n\t        <a href=\"");

  private static final String _wl_block90 = "\" class=mlink><nobr>";
  private static final byte[] _wl_block90Bytes = _getBytes("\" class=mlink><nobr>");

  private static final String _wl_block91 = "</nobr>";
  private static final byte[] _wl_block91Bytes = _getBytes("</nobr>");

  private static final String _wl_block92 = "<img src=\"";
  private static final byte[] _wl_block92Bytes = _getBytes("<img src=\"");

  private static final String _wl_block93 = "\" border=0></a>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"";
  private static final byte[] _wl_block93Bytes = _getBytes("\" border=0></a>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"");

  private static final String _wl_block94 = "\" class=clink><u>Graph</u></a>\r\n\r\n        ";
  private static final byte[] _wl_block94Bytes = _getBytes("\" class=clink><u>Graph</u></a>\r\n\r\n        ");

  private static final String _wl_block95 = "\r\n\t        <a href=\"";
  private static final byte[] _wl_block95Bytes = _getBytes("\r\n\t        <a href=\"");

  private static final String _wl_block96 = "\" class=mlink><nobr><img src=\"";
  private static final byte[] _wl_block96Bytes = _getBytes("\" class=mlink><nobr><img src=\"");

  private static final String _wl_block97 = "\" border=0>";
  private static final byte[] _wl_block97Bytes = _getBytes("\" border=0>");

  private static final String _wl_block98 = "</nobr>";
  private static final byte[] _wl_block98Bytes = _getBytes("</nobr>");

  private static final String _wl_block99 = "</a>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"";
  private static final byte[] _wl_block99Bytes = _getBytes("</a>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"");

  private static final String _wl_block100 = "\" class=clink><u>Graph</u></a>\r\n\r\n        ";
  private static final byte[] _wl_block100Bytes = _getBytes("\" class=clink><u>Graph</u></a>\r\n\r\n        ");

  private static final String _wl_block101 = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block101Bytes = _getBytes("\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block102 = "\"></td></tr>\r\n\r\n";
  private static final byte[] _wl_block102Bytes = _getBytes("\"></td></tr>\r\n\r\n");

  /**
   * Blocks 103 to 105 add the "Conversation ... is finished." row after a conversation whose
   * dispatch file reports it finished.
   */
  private static final String _wl_block103 = "\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
  private static final byte[] _wl_block103Bytes = _getBytes("\r\n<tr><td colspan=2><img width=0 height=0 src=\"");

  private static final String _wl_block104 = "\"></td></tr>\r\n<tr><td align=center class=centerlog>Conversation <b>";
  private static final byte[] _wl_block104Bytes = _getBytes("\"></td></tr>\r\n<tr><td align=center class=centerlog>Conversation <b>");

  private static final String _wl_block105 = "</b> is finished.</td></tr>\r\n";
  private static final byte[] _wl_block105Bytes = _getBytes("</b> is finished.</td></tr>\r\n");

  /**
   * Written when neither the default log nor any conversation key produced a row; block 107 and
   * 108 (the Clear Log link) are written otherwise.
   */
  private static final String _wl_block106 = "\r\n<tr><td class=bluelog><center>\r\n <a  class=clink><nobr>Log is empty</nobr></a></center></td></tr>\r\n";
  private static final byte[] _wl_block106Bytes = _getBytes("\r\n<tr><td class=bluelog><center>\r\n <a  class=clink><nobr>Log is empty</nobr></a></center></td></tr>\r\n");

  private static final String _wl_block107 = "\r\n<!--\r\n  TODO : Implement clearing the log\r\n  -->\r\n<tr><td class=bluelog><center>\r\n <a href=\"";
  private static final byte[] _wl_block107Bytes = _getBytes("\r\n<!--\r\n  TODO : Implement clearing the log\r\n  -->\r\n<tr><td class=bluelog><center>\r\n <a href=\"");

  private static final String _wl_block108 = "\" class=clink><nobr><u>Clear Log</u></nobr></a></center></td></tr>\r\n";
  private static final byte[] _wl_block108Bytes = _getBytes("\" class=clink><nobr><u>Clear Log</u></nobr></a></center></td></tr>\r\n");

  /**
   * Closes the log table and column; blocks 110 to 113 then draw the vertical bar, whose cell
   * class depends on whether any message was selected.
   */
  private static final String _wl_block109 = "\r\n</table>\r\n\r\n\r\n</td>\r\n\r\n<!-- vertical bar -->\r\n\r\n";
  private static final byte[] _wl_block109Bytes = _getBytes("\r\n</table>\r\n\r\n\r\n</td>\r\n\r\n<!-- vertical bar -->\r\n\r\n");

  private static final String _wl_block110 = "\r\n<td class=bluelog><img src=\"";
  private static final byte[] _wl_block110Bytes = _getBytes("\r\n<td class=bluelog><img src=\"");

  private static final String _wl_block111 = "\"></td>\r\n";
  private static final byte[] _wl_block111Bytes = _getBytes("\"></td>\r\n");

  private static final String _wl_block112 = "\r\n<td class=leftlog><img src=\"";
  private static final byte[] _wl_block112Bytes = _getBytes("\r\n<td class=leftlog><img src=\"");

  private static final String _wl_block113 = "\"></td>\r\n";
  private static final byte[] _wl_block113Bytes = _getBytes("\"></td>\r\n");

  /**
   * Opens the right column at 69% width, which holds either the operation forms or the selected
   * entry's details.
   */
  private static final String _wl_block114 = "\r\n\r\n<td valign=top width=\"69%\">\r\n\r\n<!-- here is the grid of forms -->\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\">\r\n\r\n";
  private static final byte[] _wl_block114Bytes = _getBytes("\r\n\r\n<td valign=top width=\"69%\">\r\n\r\n<!-- here is the grid of forms -->\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\">\r\n\r\n");

  /**
   * Blocks 115 to 118 frame one log entry: its title, its submit time and the rendered payload.
   */
  private static final String _wl_block115 = "\r\n<tr><td class=grayreq>";
  private static final byte[] _wl_block115Bytes = _getBytes("\r\n<tr><td class=grayreq>");

  private static final String _wl_block116 = "</td>\r\n<tr><td class=whitereq>\r\nSubmitted at ";
  private static final byte[] _wl_block116Bytes = _getBytes("</td>\r\n<tr><td class=whitereq>\r\nSubmitted at ");

  private static final String _wl_block117 = "<br>\r\n\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n  <td class=whitereq>";
  private static final byte[] _wl_block117Bytes = _getBytes("<br>\r\n\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n  <td class=whitereq>");

  private static final String _wl_block118 = "</td><!--<td class=whitereq>= 0.45</td>-->\r\n </tr>\r\n</table>\r\n\r\n</td></tr>\r\n";
  private static final byte[] _wl_block118Bytes = _getBytes("</td><!--<td class=whitereq>= 0.45</td>-->\r\n </tr>\r\n</table>\r\n\r\n</td></tr>\r\n");

  /**
   * Blocks 119 and 120 surround the single message shown when the requested log item is not found.
   */
  private static final String _wl_block119 = "\r\n<tr><td class=bluelog>&nbsp;</td></tr>\r\n<tr><td class=whitereq>\r\n<br>\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n";
  private static final byte[] _wl_block119Bytes = _getBytes("\r\n<tr><td class=bluelog>&nbsp;</td></tr>\r\n<tr><td class=whitereq>\r\n<br>\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n");

  private static final String _wl_block120 = "\r\n </tr>\r\n</table>\r\n<br>\r\n</td></tr>\r\n";
  private static final byte[] _wl_block120Bytes = _getBytes("\r\n </tr>\r\n</table>\r\n<br>\r\n</td></tr>\r\n");

  /**
   * Closes the right column and the outer layout tables; block 122 then closes body and html.
   */
  private static final String _wl_block121 = "\r\n\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n";
  private static final byte[] _wl_block121Bytes = _getBytes("\r\n\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n");

  private static final String _wl_block122 = "\r\n</body>\r\n</html>\r\n";
  private static final byte[] _wl_block122Bytes = _getBytes("\r\n</body>\r\n</html>\r\n");

  /**
   * Takes the StaleChecker from the servlet context by casting, so that context must implement
   * StaleChecker or a ClassCastException follows. It reports stale exactly when the checker says
   * "/test.jsp" changed relative to the recorded build timestamp. _staticIsStale makes the same
   * check for a supplied checker, so the resource name and timestamp arguments must stay identical
   * in both methods.
   */
  public boolean _isStale() { StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    File f;
    long lastModWhenBuilt;
    f = null;
    lastModWhenBuilt = 0L;

    // Last-modified time of the page source recorded at build time; isResourceStale compares the
    // current resource against it.
    lastModWhenBuilt = 1127330290218L;

    if (sci.isResourceStale("/test.jsp", lastModWhenBuilt, "8.1.5.0", "America/Los_Angeles")) {
      return true;
    }

    return false; }

  /**
   * Static form of _isStale for callers that already hold a StaleChecker and have no instance; it
   * passes the same resource, timestamp and extra arguments.
   */
  public static boolean _staticIsStale(StaleChecker sci)
  {
    File f = null;
    long lastModWhenBuilt = 0L;

    lastModWhenBuilt = 1127330290218L;

    if (sci.isResourceStale("/test.jsp", lastModWhenBuilt, "8.1.5.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  // Writes a static block, using its pre-encoded bytes while the response encoding still matches them.
  private static void _writeText(ServletResponse rsp, JspWriter out, String block, byte[] blockBytes)
    throws IOException
  {
    if ((!_WL_ENCODED_BYTES_OK) || (_hasEncodingChanged(rsp)))
      out.print(block);
    else
      ((ByteWriter)out).write(blockBytes, block);
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, the names treated as matching
   * the Cp1252 bytes. Any other charset, including null since equals on null is false, returns
   * true. For example, "UTF-8" gives true, so _writeText prints the String instead of the stored
   * bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse rsp)
  {
    String encoding = rsp.getCharacterEncoding();
    if (("ISO-8859-1".equals(encoding)) || ("Cp1252".equals(encoding)) || ("ISO8859_1".equals(encoding)) || ("ASCII".equals(encoding))) {
      return false;
    }
    if ("Cp1252".equals(encoding)) {
      return false;
    }
    return true;
  }

  /**
   * Encodes one block at class-load time. On UnsupportedEncodingException it returns null and
   * clears _WL_ENCODED_BYTES_OK, which switches every later write to the String path for the life
   * of the class.
   */
  private static byte[] _getBytes(String block)
  {
    try {
      return block.getBytes("Cp1252");
    }
    catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }

  /**
   * Converts the value with String.valueOf, so null becomes the text "null". It then replaces the
   * five HTML-special characters one at a time; for example, a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. The buffer starts at the input length and grows when escapes lengthen the text.
   */
  private static String _escapeHtml(Object value)
  {
    String s = String.valueOf(value);
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      switch (ch)
      {
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '&': buf.append("&amp;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(ch);
      }
    }
    return buf.toString();
  }

  /**
   * Builds the whole console in a fixed order: the header and tab strip, the action links, the log
   * column (default items first, then each conversation), the vertical bar, and finally the forms
   * or the selected entry. An Exception after the page context is ready prints an escaped error
   * line and still closes the document. Any Throwable that escapes is passed to the page context
   * after nested body writers are unwound.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    Tag _activeTag = null;
    Object page = this;

    // Requests a session, an 8192-character buffer and auto-flush. Output stays buffered until
    // 8192 characters or the end of the request, so the error handling below can still work on a
    // partly written page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;

    // Creates a session if the request has none, matching the session flag given to getPageContext
    // above.
    request.getSession(true);
    try
    {
      _writeText(response, out, "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n", _wl_block0Bytes);

      _writeText(response, out, "\r\n<html>\r\n", _wl_block1Bytes);

      _writeText(response, out, "\r\n\r\n", _wl_block2Bytes);

      // These four attributes are the page's whole input and must be set before forwarding here. A
      // missing path fails at the substring call, and a missing dispunit fails at the first
      // dereference; both happen outside the inner catch, so they reach handlePageException.
      DispUnit dispUnit = (DispUnit)request.getAttribute("dispunit");
      String path = (String)request.getAttribute("path");
      // Keeps the text after the last slash: "/a/b/x.y" gives "x.y". A path with no slash gives
      // lastIndexOf -1 plus 1, which is 0, so the whole path is kept.
      String fileName = path.substring(path.lastIndexOf("/") + 1);

      // logentry is a decimal index as text and logid a conversation key. Both may be null: a null
      // logentry means no single item is selected, and a null logid means the default log.
      String logentry = (String)request.getAttribute("logentry");
      String logid = (String)request.getAttribute("logid");

      // Both start at -1, meaning nothing selected. The loops below store the selected item's
      // index in msgSelected, which later chooses the vertical bar style.
      int msgSelected = -1;
      int conSelected = -1;

      // Every link and image is the same path with a query string, for example path +
      // "?.RESOURCE=blank.gif". Resources and views are thus served through the same URL as the
      // page itself.
      String linkToTestView = path + "?" + ".EXPLORE" + "=" + ".TEST";
      String selsp_gif = path + "?.RESOURCE=selsp.gif";
      String sel_gif = path + "?.RESOURCE=sel.gif";
      String lra_gif = path + "?.RESOURCE=lra.gif";
      String lla_gif = path + "?.RESOURCE=lla.gif";
      String llx_gif = path + "?.RESOURCE=llx.gif";
      String lrx_gif = path + "?.RESOURCE=lrx.gif";
      String rra_gif = path + "?.RESOURCE=rra.gif";
      String ontab_gif = path + "?.RESOURCE=ontab.gif";
      String offtab_gif = path + "?.RESOURCE=tab.gif";
      String blank_gif = path + "?.RESOURCE=blank.gif";
      int iLogEntry = -1;
      boolean logEntryHasErrors = false;
      // Decides whether the requested entry has errors, which controls the support link. It looks
      // the index up in the default log first and then in the logid conversation. A null or
      // non-numeric logentry, or an item found in neither place, throws, and the exception is
      // swallowed, leaving logEntryHasErrors false.
      try
      {
        iLogEntry = Integer.parseInt(logentry);
        LogInfo tempInfo = dispUnit.getDispFile().getConversationItem("", iLogEntry);
        if (tempInfo == null)
          tempInfo = dispUnit.getDispFile().getConversationItem(logid, iLogEntry);
        if (tempInfo.hasErrors())
          logEntryHasErrors = true;
      }
      catch (Exception ignore)
      {
      }
      boolean bHasWarnings = false;
      // True only when an error collection exists, holds no errors, and still has entries. Those
      // entries are therefore warnings, and the flag is passed to getTabStrip.
      if ((dispUnit.getErrors() != null) && (!dispUnit.getErrors().hasErrors()) && (dispUnit.getErrors().numEntries() > 0))
        bHasWarnings = true;

      String fileType = "Transformation";

      // Starts empty so the page still has a value to print if getTabStrip is never reached. Any
      // exception from this point on is handled by the inner catch, which prints an error line
      // instead of the rest of the content.
      String tabStrip = "";
      try
      {
        DispFile dispFile = dispUnit.getDispFile();
        tabStrip = ServiceView.getTabStrip(dispFile.getTestViewPageIDs(), dispFile.getTestViewPageNames(), bHasWarnings, path, ".TEST", blank_gif, "tablink", "ontab", ontab_gif, "offtab", offtab_gif);

        _writeText(response, out, "\r\n\r\n<title>", _wl_block3Bytes);

        out.print(String.valueOf("BEA WebLogic Workshop") );

        _writeText(response, out, ": ", _wl_block4Bytes);

        out.print(String.valueOf(fileName) );

        _writeText(response, out, " ", _wl_block5Bytes);

        out.print(String.valueOf(fileType) );

        _writeText(response, out, " </title>\r\n\r\n<link rel=stylesheet href=\"", _wl_block6Bytes);

        out.print(String.valueOf(path) );

        _writeText(response, out, "?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">", _wl_block7Bytes);

        out.print(String.valueOf(fileName) );

        _writeText(response, out, " <nobr>", _wl_block8Bytes);

        out.print(String.valueOf(fileType) );

        _writeText(response, out, "</nobr></td><td class=\"bannerright\">Created by ", _wl_block9Bytes);

        out.print(String.valueOf("BEA WebLogic Workshop") );

        _writeText(response, out, "</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ", _wl_block10Bytes);

        out.print(String.valueOf(tabStrip) );

        _writeText(response, out, "\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ", _wl_block11Bytes);

        out.print(String.valueOf(ServiceView.sliceNdiceURL(path)) );

        _writeText(response, out, "\r\n    </td>\r\n     <td><img height=1 width=6 src=\"", _wl_block12Bytes);

        out.print(String.valueOf(blank_gif) );

        _writeText(response, out, "\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"", _wl_block13Bytes);

        out.print(String.valueOf(blank_gif) );

        _writeText(response, out, "\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"", _wl_block14Bytes);

        out.print(String.valueOf(blank_gif) );

        _writeText(response, out, "\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n <tr><td class=\"mainarea\">\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n <td class=title valign=top align=left>\r\n", _wl_block15Bytes);

        // The label depends on isStateful: stateful resources start operations, and the others
        // test them. Both links go to the same test view URL.
        if (dispUnit.getDispFile().getDispResources().isStateful())
        {
          _writeText(response, out, "\r\n   <a href=\"", _wl_block16Bytes);

          out.print(String.valueOf(linkToTestView) );

          _writeText(response, out, "\">Start operations</a><br>\r\n", _wl_block17Bytes);
        }
        else
        {
          _writeText(response, out, "\r\n   <a href=\"", _wl_block18Bytes);

          out.print(String.valueOf(linkToTestView) );

          _writeText(response, out, "\">Test operations</a><br>\r\n", _wl_block19Bytes);
        }

        // Offered only for an existing conversation: there must be a logid, the resources must be
        // stateful, and the dispatch file must not report that conversation finished.
        if ((logid != null) && (dispUnit.getDispFile().getDispResources().isStateful()) && (!dispUnit.getDispFile().isConversationFinished(logid)))
        {
          _writeText(response, out, "\r\n   <a href=\"", _wl_block20Bytes);

          out.print(String.valueOf(linkToTestView + "&.LOGID=" + URLEncoder.encode(logid)) );

          _writeText(response, out, "\">Continue this conversation</a><br>\r\n", _wl_block21Bytes);
        }

        _writeText(response, out, "\r\n", _wl_block22Bytes);

        if (logEntryHasErrors)
        {
          _writeText(response, out, "\r\n<a href=\"http://www.vendor.example/support\">Get support from Vendor</a><br>\r\n", _wl_block23Bytes);
        }
        else
        {
          _writeText(response, out, "<br>", _wl_block24Bytes);
        }

        _writeText(response, out, "\r\n<br>\r\n </td>\r\n</tr></table>\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n\r\n<td valign=top width=\"31%\">\r\n<!-- here is the log -->\r\n\r\n<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n<tr><td class=bluelog width=\"100%\">\r\n <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n  <tr><td class=bluelog align=left valign=bottom><a class=clink href=\"", _wl_block25Bytes);

        out.print(String.valueOf(path + "?.EXPLORE=.TEST") );

        _writeText(response, out, "\"><nobr>Message Log</nobr></a></td>\r\n      <td class=bluelog valign=bottom align=right><a class=clink href=\"#reload\" onclick=\"window.location.reload();return false;\"><u>Refresh</u></a></td></tr>\r\n </table>\r\n <td class=indentlog width=\"0%\"><img src=\"", _wl_block26Bytes);

        out.print(String.valueOf(selsp_gif) );

        _writeText(response, out, "\"></td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block27Bytes);

        out.print(String.valueOf(blank_gif) );

        _writeText(response, out, "\"></td></tr>\r\n", _wl_block28Bytes);

        // Stays true only if the default log has no items and the conversation key iterator yields
        // nothing. Either loop below clears it.
        boolean bLogIsEmpty = true;

        // The empty key addresses the default, non-conversational log; its items are listed before
        // any conversation.
        int items = dispUnit.getDispFile().getConversationItemCount("");
        for (int i = 0; i < items; i++)
        {
          bLogIsEmpty = false;
          LogInfo logInfo = dispUnit.getDispFile().getConversationItem("", i);

          boolean err = logInfo.hasErrors();
          // Error items use the esel style and others msel. The arrow image defaults to the
          // right-pointing variant, red-crossed (x) for errors, and switches to the left-pointing
          // one when getArrowDir returns 'l'.
          String selStyle = err ? "esel" : "msel";
          String logTitle = logInfo.getLogName();
          String align = ServiceView.getLogInfoAlignment(dispFile, logInfo);

          String img = err ? lrx_gif : lra_gif;
          if (logInfo.getArrowDir() == 'l')
            img = err ? llx_gif : lla_gif;
          // A default-log item is drawn as selected only when no logid is given and logentry
          // equals its index as text. For example, logentry "2" with logid null selects i=2, which
          // is then drawn without a link.
          if ((logentry != null) && (logentry.equals(new StringBuffer().append("").append(i).toString())) && (logid == null))
          {
            msgSelected = i;

            _writeText(response, out, "\r\n\r\n<tr>\r\n  <td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"", _wl_block29Bytes);

            out.print(String.valueOf(sel_gif) );

            _writeText(response, out, "\"></td>\r\n        <td class=\"", _wl_block30Bytes);

            out.print(String.valueOf(align) );

            _writeText(response, out, "log\" width=\"100%\">\r\n\t\t", _wl_block31Bytes);

            if ("right".equals(align))
            {
              _writeText(response, out, "\r\n                <nobr><b class=", _wl_block32Bytes);

              out.print(String.valueOf(selStyle) );

              _writeText(response, out, ">", _wl_block33Bytes);

              out.print(_escapeHtml(logTitle) );

              _writeText(response, out, "</b><img src=\"", _wl_block34Bytes);

              out.print(String.valueOf(img) );

              _writeText(response, out, "\" border=0>\r\n        ", _wl_block35Bytes);
            }
            else
            {
              _writeText(response, out, "\r\n                <nobr><img src=\"", _wl_block36Bytes);

              out.print(String.valueOf(img) );

              _writeText(response, out, "\" border=0><b class=", _wl_block37Bytes);

              out.print(String.valueOf(selStyle) );

              _writeText(response, out, ">", _wl_block38Bytes);

              out.print(_escapeHtml(logTitle) );

              _writeText(response, out, "</b>\r\n        ", _wl_block39Bytes);
            }

            _writeText(response, out, "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n  </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block40Bytes);

            out.print(String.valueOf(blank_gif) );

            _writeText(response, out, "\"></td></tr>\r\n\r\n", _wl_block41Bytes);
          }
          else {
            _writeText(response, out, "\r\n\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img width=7 height=1 src=\"", _wl_block42Bytes);

            out.print(String.valueOf(blank_gif) );

            _writeText(response, out, "\"></td>\r\n        <td class=\"", _wl_block43Bytes);

            out.print(String.valueOf(align) );

            _writeText(response, out, "log\" width=\"100%\">\r\n\t\t", _wl_block44Bytes);

            if ("right".equals(align))
            {
              _writeText(response, out, "\r\n\t        <a href=\"", _wl_block45Bytes);

              out.print(String.valueOf(path) );

              _writeText(response, out, "?.EXPLORE=.TEST&.LOGENTRY=", _wl_block46Bytes);

              out.print(String.valueOf(i) );

              _writeText(response, out, "\" class=mlink><nobr>AA", _wl_block47Bytes);

              out.print(_escapeHtml(logTitle) );

              _writeText(response, out, "AA<img src=\"", _wl_block48Bytes);

              out.print(String.valueOf(img) );

              _writeText(response, out, "\" border=0>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"", _wl_block49Bytes);

              // The Graph link reuses .LOGID to carry this item's index, URL-encoded, rather than
              // a conversation key.
              out.print(String.valueOf(path + "?.EXPLORE=.PROCESSGRAPH&.LOGID=" + URLEncoder.encode(Integer.toString(i))) );

              _writeText(response, out, "\" class=clink><u>Graph</u></a>\r\n\r\n        ", _wl_block50Bytes);
            }
            else
            {
              _writeText(response, out, "\r\n\t        <a href=\"", _wl_block51Bytes);

              out.print(String.valueOf(path) );

              _writeText(response, out, "?.EXPLORE=.TEST&.LOGENTRY=", _wl_block52Bytes);

              out.print(String.valueOf(i) );

              _writeText(response, out, "\" class=mlink><nobr><img src=\"", _wl_block53Bytes);

              out.print(String.valueOf(img) );

              _writeText(response, out, "\" border=0>BB", _wl_block54Bytes);

              out.print(_escapeHtml(logTitle) );

              _writeText(response, out, "BB\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"", _wl_block55Bytes);

              out.print(String.valueOf(path + "?.EXPLORE=.PROCESSGRAPH&.LOGID=" + URLEncoder.encode(Integer.toString(i))) );

              _writeText(response, out, "\" class=clink><u>Graph</u></a>\r\n\r\n        ", _wl_block56Bytes);
            }

            _writeText(response, out, "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block57Bytes);

            out.print(String.valueOf(blank_gif) );

            _writeText(response, out, "\"></td></tr>\r\n\r\n", _wl_block58Bytes);
          }
        }

        // Walks every conversation key. The empty key still clears bLogIsEmpty but is otherwise
        // skipped, because the default log was already listed above.
        for (Iterator iterator = dispUnit.getDispFile().getConversationKeyIterator(); iterator.hasNext(); )
        {
          bLogIsEmpty = false;

          Object key = iterator.next();

          // Set when this key is the conversation named by logid. Only then can one of its items
          // be drawn as selected.
          boolean bInThisConv = false;
          if (!key.equals(""))
          {
            if (key.equals(logid))
              bInThisConv = true;

            // The conversation header itself is shown as selected when logid matches and no
            // individual entry is requested. When an entry is requested, the header is drawn as a
            // normal link and the entry is highlighted instead.
            if ((key.equals(logid)) && (logentry == null))
            {
              _writeText(response, out, "\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=0%><img src=\"", _wl_block59Bytes);

              out.print(String.valueOf(sel_gif) );

              _writeText(response, out, "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n          <nobr><b class=csel>", _wl_block60Bytes);

              out.print(_escapeHtml(key) );

              _writeText(response, out, "</b></td></tr>\r\n  </table>\r\n            ", _wl_block61Bytes);
            }
            else
            {
              _writeText(response, out, "\r\n<tr><td class=bluelog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=bluelog width=0%><img src=\"", _wl_block62Bytes);

              out.print(String.valueOf(blank_gif) );

              _writeText(response, out, "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n", _wl_block63Bytes);

              // Only stateful conversations get a link back into the test view with their .LOGID;
              // others show the key as plain text. Both variants keep the Graph link.
              if (dispUnit.getDispFile().getDispResources().isStateful())
              {
                _writeText(response, out, "\r\n        <a href=\"", _wl_block64Bytes);

                out.print(String.valueOf(path + "?.EXPLORE=.TEST&.LOGID=" + URLEncoder.encode(key.toString())) );

                _writeText(response, out, "\" class=clink>XX", _wl_block65Bytes);

                out.print(_escapeHtml(key) );

                _writeText(response, out, "XX</a>\r\n\r\n        </td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"", _wl_block66Bytes);

                out.print(String.valueOf(path + "?.EXPLORE=.PROCESSGRAPH&.LOGID=" + URLEncoder.encode(key.toString())) );

                _writeText(response, out, "\" class=clink><u>Graph</u></a>\r\n\r\n", _wl_block67Bytes);
              }
              else
              {
                _writeText(response, out, "\r\n        <a class=clink>YY", _wl_block68Bytes);

                out.print(_escapeHtml(key) );

                _writeText(response, out, "YY</a>\r\n        </td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"", _wl_block69Bytes);

                out.print(String.valueOf(path + "?.EXPLORE=.PROCESSGRAPH&.LOGID=" + URLEncoder.encode(key.toString())) );

                _writeText(response, out, "\" class=clink><u>Graph</u></a>\r\n\r\n", _wl_block70Bytes);
              }

              _writeText(response, out, "\r\n        </td></tr>\r\n  </table>\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block71Bytes);

              out.print(String.valueOf(blank_gif) );

              _writeText(response, out, "\"></td></tr>\r\n        ", _wl_block72Bytes);
            }

            // Reuses the items variable from the default-log loop; the count is fetched anew for
            // each key.
            items = dispUnit.getDispFile().getConversationItemCount(key);
            for (int i = 0; i < items; i++)
            {
              LogInfo logInfo = dispUnit.getDispFile().getConversationItem(key, i);

              boolean err = logInfo.hasErrors();
              String selStyle = err ? "esel" : "msel";
              String logTitle = logInfo.getLogName();
              String align = ServiceView.getLogInfoAlignment(dispFile, logInfo);

              String img = err ? lrx_gif : lra_gif;
              if (logInfo.getArrowDir() == 'l')
                img = err ? llx_gif : lla_gif;
              // An item is drawn as unselected unless three things hold: it is in the selected
              // conversation, logentry is present, and logentry equals its index as text. For
              // example, logid "k", logentry "1" selects only item 1 of conversation "k".
              if ((!bInThisConv) || (logentry == null) || (!logentry.equals(new StringBuffer().append("").append(i).toString())))
              {
                String styleOpen = "";
                String styleClose = "";
                // Unselected items have no esel class of their own, so errors are marked by
                // wrapping the title in an esel bold tag.
                if (err)
                {
                  styleOpen = "<b class=\"esel\">";
                  styleClose = "</b>";
                }
                _writeText(response, out, "\r\n<tr><td class=leftlog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=leftlog width=\"0%\"><img width=7 height=1 src=\"", _wl_block86Bytes);

                out.print(String.valueOf(blank_gif) );

                _writeText(response, out, "\"></td>\r\n        <td class=\"", _wl_block87Bytes);

                out.print(String.valueOf(align) );

                _writeText(response, out, "log\" width=\"100%\">\r\n\t\t", _wl_block88Bytes);

                if ("right".equals(align))
                {
                  _writeText(response, out, "\r\n\t        <a href=\"", _wl_block89Bytes);

                  out.print(String.valueOf(path + "?.EXPLORE=.TEST&.LOGENTRY=" + i + "&.LOGID=" + URLEncoder.encode(key.toString())) );

                  _writeText(response, out, "\" class=mlink><nobr>", _wl_block90Bytes);

                  out.print(String.valueOf(styleOpen) );

                  out.print(_escapeHtml(logTitle) );

                  _writeText(response, out, "</nobr>", _wl_block91Bytes);

                  out.print(String.valueOf(styleClose) );

                  _writeText(response, out, "<img src=\"", _wl_block92Bytes);

                  out.print(String.valueOf(img) );

                  _writeText(response, out, "\" border=0></a>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"", _wl_block93Bytes);

                  out.print(String.valueOf(path + "?.EXPLORE=.PROCESSGRAPH&.LOGID=" + URLEncoder.encode(key.toString())) );

                  _writeText(response, out, "\" class=clink><u>Graph</u></a>\r\n\r\n        ", _wl_block94Bytes);
                }
                else
                {
                  _writeText(response, out, "\r\n\t        <a href=\"", _wl_block95Bytes);

                  out.print(String.valueOf(path + "?.EXPLORE=.TEST&.LOGENTRY=" + i + "&.LOGID=" + URLEncoder.encode(key.toString())) );

                  _writeText(response, out, "\" class=mlink><nobr><img src=\"", _wl_block96Bytes);

                  out.print(String.valueOf(img) );

                  _writeText(response, out, "\" border=0>", _wl_block97Bytes);

                  out.print(String.valueOf(styleOpen) );

                  out.print(_escapeHtml(logTitle) );

                  _writeText(response, out, "</nobr>", _wl_block98Bytes);

                  out.print(String.valueOf(styleClose) );

                  _writeText(response, out, "</a>\r\n</td><td class=bluelog align=right valign=bottom>\r\n        <a href=\"", _wl_block99Bytes);

                  out.print(String.valueOf(path + "?.EXPLORE=.PROCESSGRAPH&.LOGID=" + URLEncoder.encode(key.toString())) );

                  _writeText(response, out, "\" class=clink><u>Graph</u></a>\r\n\r\n        ", _wl_block100Bytes);
                }

                _writeText(response, out, "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block101Bytes);

                out.print(String.valueOf(blank_gif) );

                _writeText(response, out, "\"></td></tr>\r\n\r\n", _wl_block102Bytes);
              }
              else
              {
                // msgSelected stores the index within this conversation; only its being zero or
                // more matters afterwards.
                msgSelected = i;

                _writeText(response, out, "\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"", _wl_block73Bytes);

                out.print(String.valueOf(sel_gif) );

                _writeText(response, out, "\"></td>\r\n        <td class=\"", _wl_block74Bytes);

                out.print(String.valueOf(align) );

                _writeText(response, out, "log\" width=\"100%\">\r\n\t\t", _wl_block75Bytes);

                if ("right".equals(align))
                {
                  _writeText(response, out, "\r\n\t        <nobr><b class=", _wl_block76Bytes);

                  out.print(String.valueOf(selStyle) );

                  _writeText(response, out, ">", _wl_block77Bytes);

                  out.print(_escapeHtml(logTitle) );

                  _writeText(response, out, "</b><img src=\"", _wl_block78Bytes);

                  out.print(String.valueOf(img) );

                  _writeText(response, out, "\" border=0>\r\n        ", _wl_block79Bytes);
                }
                else
                {
                  _writeText(response, out, "\r\n\t        <nobr><img src=\"", _wl_block80Bytes);

                  out.print(String.valueOf(img) );

                  _writeText(response, out, "\" border=0><b class=", _wl_block81Bytes);

                  out.print(String.valueOf(selStyle) );

                  _writeText(response, out, ">", _wl_block82Bytes);

                  out.print(_escapeHtml(logTitle) );

                  _writeText(response, out, "</b>\r\n        ", _wl_block83Bytes);
                }

                _writeText(response, out, "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block84Bytes);

                out.print(String.valueOf(blank_gif) );

                _writeText(response, out, "\"></td></tr>\r\n", _wl_block85Bytes);
              }
            }

            // Checked after the items so the finished notice appears at the end of the
            // conversation's group.
            if (dispUnit.getDispFile().isConversationFinished(key))
            {
              _writeText(response, out, "\r\n<tr><td colspan=2><img width=0 height=0 src=\"", _wl_block103Bytes);

              out.print(String.valueOf(blank_gif) );

              _writeText(response, out, "\"></td></tr>\r\n<tr><td align=center class=centerlog>Conversation <b>", _wl_block104Bytes);

              out.print(_escapeHtml(key) );

              _writeText(response, out, "</b> is finished.</td></tr>\r\n", _wl_block105Bytes);
            }
          }
        }

        if (bLogIsEmpty)
        {
          _writeText(response, out, "\r\n<tr><td class=bluelog><center>\r\n <a  class=clink><nobr>Log is empty</nobr></a></center></td></tr>\r\n", _wl_block106Bytes);
        }
        else
        {
          _writeText(response, out, "\r\n<!--\r\n  TODO : Implement clearing the log\r\n  -->\r\n<tr><td class=bluelog><center>\r\n <a href=\"", _wl_block107Bytes);

          out.print(String.valueOf(path + "?.EXPLORE=.TEST&.CLEARLOG=true") );

          _writeText(response, out, "\" class=clink><nobr><u>Clear Log</u></nobr></a></center></td></tr>\r\n", _wl_block108Bytes);
        }

        _writeText(response, out, "\r\n</table>\r\n\r\n\r\n</td>\r\n\r\n<!-- vertical bar -->\r\n\r\n", _wl_block109Bytes);

        // A selection anywhere in the log switches the bar cell from bluelog to leftlog. selsp_gif
        // is used in both cases.
        if (msgSelected < 0)
        {
          _writeText(response, out, "\r\n<td class=bluelog><img src=\"", _wl_block110Bytes);

          out.print(String.valueOf(selsp_gif) );

          _writeText(response, out, "\"></td>\r\n", _wl_block111Bytes);
        }
        else
        {
          _writeText(response, out, "\r\n<td class=leftlog><img src=\"", _wl_block112Bytes);

          out.print(String.valueOf(selsp_gif) );

          _writeText(response, out, "\"></td>\r\n", _wl_block113Bytes);
        }

        _writeText(response, out, "\r\n\r\n<td valign=top width=\"69%\">\r\n\r\n<!-- here is the grid of forms -->\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\">\r\n\r\n", _wl_block114Bytes);

        // With no entry requested, the right column shows the invocation forms; otherwise it shows
        // the details of one log item.
        if (logentry == null)
        {
          writeMethods(logid, dispUnit, path, out);
        }
        else
        {
          // The empty key again stands for the default log. A non-numeric logentry makes parseInt
          // throw here, and the inner catch turns that into an error line.
          String id = logid == null ? "" : logid;
          int i = logentry == null ? 0 : Integer.parseInt(logentry);
          LogInfo logInfo = dispUnit.getDispFile().getConversationItem(id, i);
          if (logInfo != null)
          {
            LogEntry[] entries = logInfo.getEntries();
            // Each entry shows its title, its submit time built from a millisecond timestamp, and
            // a payload rendered by PayloadRenderer with the dispatch file's truncation setting
            // and size.
            for (int p = 0; p < entries.length; p++)
            {
              LogEntry entry = entries[p];

              _writeText(response, out, "\r\n<tr><td class=grayreq>", _wl_block115Bytes);

              out.print(String.valueOf(entry.getTitle()) );

              _writeText(response, out, "</td>\r\n<tr><td class=whitereq>\r\nSubmitted at ", _wl_block116Bytes);

              out.print(String.valueOf(new Date(entry.getTime())) );

              _writeText(response, out, "<br>\r\n\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n  <td class=whitereq>", _wl_block117Bytes);

              out.print(String.valueOf(PayloadRenderer.render(entry.getEntry(), dispFile.isEntryTruncated(), dispFile.getEntryTruncateSize())) );

              _writeText(response, out, "</td><!--<td class=whitereq>= 0.45</td>-->\r\n </tr>\r\n</table>\r\n\r\n</td></tr>\r\n", _wl_block118Bytes);
            }

          }
          else
          {
            _writeText(response, out, "\r\n<tr><td class=bluelog>&nbsp;</td></tr>\r\n<tr><td class=whitereq>\r\n<br>\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n", _wl_block119Bytes);

            // These messages go through out.write, not _writeText, so they have no stored byte
            // form. The text tells apart a missing item and logging being switched off.
            if (dispFile.isLogging())
              out.write("<td class=whitereq>No log entry.</td>\n");
            else {
              out.write("<td class=whitereq>Logging is disabled.</td>\n");
            }

            _writeText(response, out, "\r\n </tr>\r\n</table>\r\n<br>\r\n</td></tr>\r\n", _wl_block120Bytes);
          }
        }

        _writeText(response, out, "\r\n\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n", _wl_block121Bytes);
      }
      catch (Exception e)
      {
        // Only the message is escaped into the page; the full stack trace goes to standard error.
        // Processing then continues so the closing body and html tags are still written.
        out.println("Error: " + _escapeHtml(e.getMessage()));
        e.printStackTrace();
      }

      _writeText(response, out, "\r\n</body>\r\n</html>\r\n", _wl_block122Bytes);
    }
    catch (Throwable pageException)
    {
      // Unwind any nested body writers before handing the error to the page context.
      while ((out != null) && (out != _originalOut))
        out = pageContext.popBody();

      pageContext.handlePageException(pageException);
    }
  }

  /**
   * Writes one HTML form per operation of the primary DispClass and returns the content type
   * "text/html". Only methods whose annotation map carries "core_operation" are used, in ascending
   * ordinal order, and among those only instances of DtfDispMethod get a form. Each form posts
   * multipart data to path/name and marks the request as an invocation coming from the test view.
   */
  public static String writeMethods(String logid, DispUnit dispUnit, String path, JspWriter out)
    throws Exception
  {
    DispFile dispFile = dispUnit.getDispFile();
    ClassLoader classLoader = dispFile.getClassLoader();
    DispClass dispClass = dispFile.getPrimaryDispClass();

    String contentType = "text/html";

    String id = logid;

    String blank_gif = path + "?.RESOURCE=blank.gif";
    // Receives the operations in ordinal order as they are found.
    ArrayList dispOperationList = new ArrayList();
    DispMethod[] allDispMethods = dispClass.getDispMethods();
    for (int i = 0; i < allDispMethods.length; i++)
    {
      DispMethod dispMethod = allDispMethods[i];
      AnnotationMap am = dispMethod.getAnnotationMap();
      if ((am != null) && (am.hasAnnotation("core_operation")))
      {
        // Insert the operation so the list stays sorted by ordinal.
        int ordinal = dispMethod.getOrdinal();
        int pos;
        for (pos = 0; pos < dispOperationList.size(); pos++)
        {
          DispMethod d = (DispMethod)dispOperationList.get(pos);
          if (d.getOrdinal() > ordinal)
            break;
        }
        dispOperationList.add(pos, dispMethod);
      }
    }

    for (int index = 0; index < dispOperationList.size(); index++)
    {
      DispMethod dm = (DispMethod)dispOperationList.get(index);
      // Operations that are not DtfDispMethod instances stay in the sorted list but produce no
      // form.
      if ((dm instanceof DtfDispMethod))
      {
        DtfDispMethod dispMethod = (DtfDispMethod)dm;

        String name = dispMethod.getName();

        DispArg[] dispArgs = dispMethod.getArgs();

        // Opens the form and its name row. The method name serves as the form name, as part of the
        // action URL, as the anchor name and as the visible heading.
        out.println("<form NAME=\"" + name + "\"" + " METHOD=\"POST\" ACTION=\"" + path + "/" + name + "\" ENCTYPE='multipart/form-data'>" + "<tr><td colspan=2 class=methname>" + "<A NAME=\"" + name + "\"></A>" + name + "</td></tr>" + "<tr><td colspan=2 class=methdesc>" + "<!-- do comments correctly -->" + "<!--docString-->" + "</td></tr>" + "");

        for (int b = 0; b < dispArgs.length; b++)
        {
          String argname = dispArgs[b].getName();
          // inputs is always 1, so each argument gets exactly one input. inputWidth sets the size
          // of text inputs, and inputClass decides between a text field and a text area.
          int inputs = 1;
          int inputWidth = 50;
          String inputClass = "inpbox";

          Class clazz = dispArgs[b].getType();
          // Maps the argument's Java type to a display label. String and Boolean give string and
          // boolean; floating types give decimal; integral types give integer. XmlObject and
          // RawData subtypes give xml and rawdata with a text area. Any other type also falls back
          // to xml with a text area.
          String type = clazz.getName();
          if ("java.lang.String".equals(type))
            type = "string";
          else if ("java.lang.Boolean".equals(type))
            type = "boolean";
          else if (("double".equals(type)) || ("java.lang.Double".equals(type)) || ("float".equals(type)) || ("java.lang.Float".equals(type)))
          {
            type = "decimal";
          } else if (("byte".equals(type)) || ("java.lang.Byte".equals(type)) || ("short".equals(type)) || ("java.lang.Short".equals(type)) || ("int".equals(type)) || ("java.lang.Integer".equals(type)) || ("long".equals(type)) || ("java.lang.Long".equals(type)))
          {
            type = "integer";
          } else if (org.apache.xmlbeans.XmlObject.class.isAssignableFrom(clazz))
          {
            type = "xml";
            inputClass = "xmlbox";
          }
          else if (com.bea.data.RawData.class.isAssignableFrom(clazz))
          {
            type = "rawdata";
            inputClass = "xmlbox";
          } else {
            type = "xml";
            inputClass = "xmlbox";
          }

          out.println("<tr><td class=namcol><nobr>" + type + " <b>" + argname + "</b>:&nbsp;" + "</nobr>" + "</td><td class=inpcol>");

          for (int c = 0; c < inputs; c++)
          {
            // Text-area arguments get a second row with a file input named argname plus "_FILE".
            // Its onchange handler writes a placeholder naming the chosen file into the matching
            // text area, so the area does not stay empty when a file is picked.
            if ("xmlbox".equals(inputClass))
            {
              out.println("<TEXTAREA class=" + inputClass + " COLS=50 " + "ROWS=10 NAME=\"" + argname + "\">" + "</TEXTAREA>");

              out.println("<tr><td class=namcol><nobr>" + type + " <b>" + argname + "</b>:&nbsp;" + "</nobr><br>&nbsp;(file value)&nbsp;" + "</td><td class=inpcol>");

              out.println("<input type='file' class='inpbox' size='0' name='" + argname + "_FILE" + "'" + " onchange=\"" + "this.form['" + argname + "'].value='-- upload file:  '+  this.value +' --';\">");

              out.println("</td></tr>");
            } else {
              out.println("<INPUT TYPE=text class=" + inputClass + " size=" + inputWidth + " NAME=\"" + argname + "\">");
            }
          }

          out.println("</td></tr>");
        }

        // Adds a spacer row and a submit button labelled with the method name. The hidden fields
        // set .EXPLOREOVERRIDE to .TEST and .EXPLORE to .INVOKE, and the form is closed here.
        out.println("<tr><td><img height=6 width=0 src=\"" + blank_gif + "\"></td></tr>" + "<tr>" + "<td>&nbsp;</td>" + "<td class=inpcol><input TYPE=submit class=inpbut VALUE=\"" + name + "\"> " + "<input TYPE=HIDDEN NAME=" + ".EXPLOREOVERRIDE" + " value=\"" + ".TEST" + "\">" + "<input TYPE=hidden NAME=" + ".EXPLORE" + " VALUE=" + ".INVOKE" + ">" + "<p></td>" + "</tr>" + "</form>" + "");
      }
    }

    // The content type is fixed; it does not depend on which operations were written.
    return contentType;
  }
}
