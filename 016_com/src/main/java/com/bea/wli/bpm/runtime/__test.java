/*
 * Renders the HTML test console for one process unit and serves it as a servlet. _jspService reads
 * the unit, its path and the selected conversation or log entry from request attributes. It then
 * writes a banner with tabs and links, and a left column listing the root log and every
 * conversation log. The right column holds either the selected entry's payloads or invocation
 * forms built by writeMethods. Fixed HTML pieces are kept both as strings and as Cp1252 bytes, and
 * writeText picks one form per block from the response encoding. Text resolves labels per request
 * locale through a shared cache, and escapeHtml guards ids placed in markup.
 */
package com.bea.wli.bpm.runtime;

import com.bea.jws.Protocol;
import com.bea.wli.bpm.compiler.RandomSetArrayList;
import com.bea.wli.management.WLIConsoleURL;
import com.bea.wlw.runtime.core.binding.SerializeQuery;
import com.bea.wlw.runtime.core.cook.WsdlOp;
import com.bea.wlw.runtime.core.cook.WsdlOpPart;
import com.bea.wlw.runtime.core.cook.WsdlOpPort;
import com.bea.wlw.runtime.core.cook.WsdlService;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMessage;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTransform;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LogEntry;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.PayloadRenderer;
import com.bea.wlw.runtime.core.dispatcher.ServiceView;
import com.bea.wlw.runtime.core.dispatcher.XmlDispMethod;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.Resources;
import com.bea.wlw.runtime.core.xmlmap.XMLMapTransform;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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

/**
 * Servlet page class: _isStale and _staticIsStale report whether the listed resources changed,
 * _jspService renders each request, and writeMethods, escapeHtml and classForName are static
 * helpers that keep no per-request state.
 */
public final class __test
  extends JspBase
  implements StaleIndicator
{

    /**
     * Localized labels: each Text holds only a key, and the visible string is fetched per request
     * in that request's locale, so the same constant can print different text for different
     * browsers.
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
    protected static final Text TB_CONVERSATION = new Text("TB_CONVERSATION");
    protected static final Text TB_IS_FINISHED = new Text("TB_IS_FINISHED");
    protected static final Text TB_CHANNEL = new Text("TB_CHANNEL");
    protected static final Text TB_FILE_VALUE = new Text("TB_FILE_VALUE");
    protected static final Text TB_PROCESS = new Text("TB_PROCESS");
    protected static final Text TB_MONITOR_MB_CHANNELS = new Text("TB_MONITOR_MB_CHANNELS");
    protected static final Text TB_SUBMITTED_AT = new Text("TB_SUBMITTED_AT");
    /**
     * Cleared by getBlockBytes when Cp1252 encoding fails. It must stay declared above the
     * byte-array fields, because static initializers run in textual order and an initializer
     * placed later would reset it to true after a failure.
     */
    private static boolean encodedBytesOk    = true;
    /**
     * Encoding used to pre-encode every block; hasEncodingChanged accepts it as one of the
     * response encodings for which the stored bytes are sent directly.
     */
    private static final String  originalEncoding = "Cp1252";
    /**
     * Each blockN string is a fixed stretch of page markup and blockNBytes its Cp1252 bytes,
     * computed once at class load. _jspService writes them in numeric order between dynamic
     * values, with branches choosing among alternative blocks, so adding or removing a block means
     * renumbering the matching writeText calls.
     */
    private static final String  block0    = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n";
    private static final byte[]  block0Bytes = getBlockBytes(block0);
    private static final String  block1    = "\r\n\r\n<html>\r\n\r\n<!-- include commontext.inc -->\r\n";
    private static final byte[]  block1Bytes = getBlockBytes(block1);
    private static final String  block2    = "\r\n";
    private static final byte[]  block2Bytes = getBlockBytes(block2);
    private static final String  block3    = "\r\n\r\n";
    private static final byte[]  block3Bytes = getBlockBytes(block3);
    private static final String  block4    = "\r\n\r\n";
    private static final byte[]  block4Bytes = getBlockBytes(block4);
    private static final String  block5    = "\r\n\r\n";
    private static final byte[]  block5Bytes = getBlockBytes(block5);
    private static final String  block6    = "\r\n\r\n<title>";
    private static final byte[]  block6Bytes = getBlockBytes(block6);
    private static final String  block7    = ": ";
    private static final byte[]  block7Bytes = getBlockBytes(block7);
    private static final String  block8    = " ";
    private static final byte[]  block8Bytes = getBlockBytes(block8);
    private static final String  block9    = " </title>\r\n\r\n<link rel=stylesheet href=\"";
    private static final byte[]  block9Bytes = getBlockBytes(block9);
    private static final String  block10    = "?.RESOURCE=shared.css\">\r\n\r\n<body>\r\n\r\n<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n <tr><td>\r\n   <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n     <tr><td class=\"banner\">";
    private static final byte[]  block10Bytes = getBlockBytes(block10);
    private static final String  block11    = " <nobr>";
    private static final byte[]  block11Bytes = getBlockBytes(block11);
    private static final String  block12    = "</nobr></td><td class=\"bannerright\">";
    private static final byte[]  block12Bytes = getBlockBytes(block12);
    private static final String  block13    = "</td></tr>\r\n   </table>\r\n </td>\r\n <tr><td class=\"grayband\">\r\n  <table border=0 cellspacing=0 cellpadding=0 width=\"100%\"><tr>\r\n   <td valign=bottom class=\"tabstrip\">\r\n    ";
    private static final byte[]  block13Bytes = getBlockBytes(block13);
    private static final String  block14    = "\r\n   </td>\r\n   <td valign=bottom class=servurl width=\"100%\">\r\n    <table border=0 cellspacing=0 cellpadding=0 width=\"100%\">\r\n    <tr>\r\n    <td valign=bottom class=servurl>\r\n    ";
    private static final byte[]  block14Bytes = getBlockBytes(block14);
    private static final String  block15    = "\r\n    </td>\r\n     <td><img height=1 width=6 src=\"";
    private static final byte[]  block15Bytes = getBlockBytes(block15);
    private static final String  block16    = "\"></td>\r\n    </tr>\r\n    <tr>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";
    private static final byte[]  block16Bytes = getBlockBytes(block16);
    private static final String  block17    = "\"></td>\r\n     <td bgcolor=3366cc><img height=1 width=0 src=\"";
    private static final byte[]  block17Bytes = getBlockBytes(block17);
    private static final String  block18    = "\"></td>\r\n    </tr>\r\n    </table>\r\n   </td>\r\n  </table>\r\n </td></tr>\r\n <tr><td class=\"mainarea\">\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n <td class=title valign=top align=left>\r\n";
    private static final byte[]  block18Bytes = getBlockBytes(block18);
    private static final String  block19    = "\r\n   <a href=\"";
    private static final byte[]  block19Bytes = getBlockBytes(block19);
    private static final String  block20    = "\">";
    private static final byte[]  block20Bytes = getBlockBytes(block20);
    private static final String  block21    = "</a><br>\r\n";
    private static final byte[]  block21Bytes = getBlockBytes(block21);
    private static final String  block22    = "\r\n   <a href=\"";
    private static final byte[]  block22Bytes = getBlockBytes(block22);
    private static final String  block23    = "\">";
    private static final byte[]  block23Bytes = getBlockBytes(block23);
    private static final String  block24    = "</a><br>\r\n";
    private static final byte[]  block24Bytes = getBlockBytes(block24);
    private static final String  block25    = "\r\n    <a href=\"";
    private static final byte[]  block25Bytes = getBlockBytes(block25);
    private static final String  block26    = "\" target=\"oamconsole\">";
    private static final byte[]  block26Bytes = getBlockBytes(block26);
    private static final String  block27    = " ";
    private static final byte[]  block27Bytes = getBlockBytes(block27);
    private static final String  block28    = " ";
    private static final byte[]  block28Bytes = getBlockBytes(block28);
    private static final String  block29    = "</a><br>\r\n";
    private static final byte[]  block29Bytes = getBlockBytes(block29);
    private static final String  block30    = "\r\n   <a href=\"";
    private static final byte[]  block30Bytes = getBlockBytes(block30);
    private static final String  block31    = "\">";
    private static final byte[]  block31Bytes = getBlockBytes(block31);
    private static final String  block32    = "</a><br>\r\n";
    private static final byte[]  block32Bytes = getBlockBytes(block32);
    private static final String  block33    = "\r\n";
    private static final byte[]  block33Bytes = getBlockBytes(block33);
    private static final String  block34    = "\r\n<a href=\"http://www.vendor.example/support\">";
    private static final byte[]  block34Bytes = getBlockBytes(block34);
    private static final String  block35    = "</a><br>\r\n";
    private static final byte[]  block35Bytes = getBlockBytes(block35);
    private static final String  block36    = "<br>";
    private static final byte[]  block36Bytes = getBlockBytes(block36);
    private static final String  block37    = "\r\n<br>\r\n </td>\r\n</tr></table>\r\n\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\"><tr>\r\n\r\n<td valign=top width=\"31%\">\r\n<!-- here is the log -->\r\n\r\n<!-- include commonlog.inc -->\r\n";
    private static final byte[]  block37Bytes = getBlockBytes(block37);
    private static final String  block38    = "\r\n";
    private static final byte[]  block38Bytes = getBlockBytes(block38);
    private static final String  block39    = "\r\n\r\n<table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n<tr><td class=bluelog width=\"100%\">\r\n <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n  <tr><td class=bluelog align=left valign=bottom><a class=clink href=\"";
    private static final byte[]  block39Bytes = getBlockBytes(block39);
    private static final String  block40    = "\">\r\n      <nobr>";
    private static final byte[]  block40Bytes = getBlockBytes(block40);
    private static final String  block41    = "</nobr></a></td>\r\n      <td class=bluelog valign=bottom align=right>\r\n       <a class=clink href=\"#reload\" onclick=\"window.location.reload();return false;\">\r\n        <img src=\"";
    private static final byte[]  block41Bytes = getBlockBytes(block41);
    private static final String  block42    = "\" border=\"0\">\r\n         <u>";
    private static final byte[]  block42Bytes = getBlockBytes(block42);
    private static final String  block43    = "</u>\r\n       </a>\r\n      </td></tr>\r\n </table>\r\n <td class=indentlog width=\"0%\"><img src=\"";
    private static final byte[]  block43Bytes = getBlockBytes(block43);
    private static final String  block44    = "\"></td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block44Bytes = getBlockBytes(block44);
    private static final String  block45    = "\"></td></tr>\r\n";
    private static final byte[]  block45Bytes = getBlockBytes(block45);
    private static final String  block46    = "\r\n\r\n<tr>\r\n  <td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"";
    private static final byte[]  block46Bytes = getBlockBytes(block46);
    private static final String  block47    = "\"></td>\r\n        <td class=\"";
    private static final byte[]  block47Bytes = getBlockBytes(block47);
    private static final String  block48    = "log\" width=\"100%\">\r\n        ";
    private static final byte[]  block48Bytes = getBlockBytes(block48);
    private static final String  block49    = "\r\n                <nobr><b class=";
    private static final byte[]  block49Bytes = getBlockBytes(block49);
    private static final String  block50    = ">";
    private static final byte[]  block50Bytes = getBlockBytes(block50);
    private static final String  block51    = "</b><img src=\"";
    private static final byte[]  block51Bytes = getBlockBytes(block51);
    private static final String  block52    = "\" border=0>\r\n        ";
    private static final byte[]  block52Bytes = getBlockBytes(block52);
    private static final String  block53    = "\r\n                <nobr><img src=\"";
    private static final byte[]  block53Bytes = getBlockBytes(block53);
    private static final String  block54    = "\" border=0><b class=";
    private static final byte[]  block54Bytes = getBlockBytes(block54);
    private static final String  block55    = ">";
    private static final byte[]  block55Bytes = getBlockBytes(block55);
    private static final String  block56    = "</b>\r\n        ";
    private static final byte[]  block56Bytes = getBlockBytes(block56);
    private static final String  block57    = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n  </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block57Bytes = getBlockBytes(block57);
    private static final String  block58    = "\"></td></tr>\r\n\r\n";
    private static final byte[]  block58Bytes = getBlockBytes(block58);
    private static final String  block59    = "\r\n\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img width=7 height=1 src=\"";
    private static final byte[]  block59Bytes = getBlockBytes(block59);
    private static final String  block60    = "\"></td>\r\n        <td class=\"";
    private static final byte[]  block60Bytes = getBlockBytes(block60);
    private static final String  block61    = "log\" width=\"100%\">\r\n\t\t";
    private static final byte[]  block61Bytes = getBlockBytes(block61);
    private static final String  block62    = "\r\n\t        <a href=\"";
    private static final byte[]  block62Bytes = getBlockBytes(block62);
    private static final String  block63    = "?.EXPLORE=.";
    private static final byte[]  block63Bytes = getBlockBytes(block63);
    private static final String  block64    = "&.LOGENTRY=";
    private static final byte[]  block64Bytes = getBlockBytes(block64);
    private static final String  block65    = "\" class=mlink><nobr>";
    private static final byte[]  block65Bytes = getBlockBytes(block65);
    private static final String  block66    = "<img src=\"";
    private static final byte[]  block66Bytes = getBlockBytes(block66);
    private static final String  block67    = "\" border=0>\r\n        ";
    private static final byte[]  block67Bytes = getBlockBytes(block67);
    private static final String  block68    = "\r\n\t        <a href=\"";
    private static final byte[]  block68Bytes = getBlockBytes(block68);
    private static final String  block69    = "?.EXPLORE=.";
    private static final byte[]  block69Bytes = getBlockBytes(block69);
    private static final String  block70    = "&.LOGENTRY=";
    private static final byte[]  block70Bytes = getBlockBytes(block70);
    private static final String  block71    = "\" class=mlink><nobr><img src=\"";
    private static final byte[]  block71Bytes = getBlockBytes(block71);
    private static final String  block72    = "\" border=0>";
    private static final byte[]  block72Bytes = getBlockBytes(block72);
    private static final String  block73    = "\r\n        ";
    private static final byte[]  block73Bytes = getBlockBytes(block73);
    private static final String  block74    = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block74Bytes = getBlockBytes(block74);
    private static final String  block75    = "\"></td></tr>\r\n\r\n";
    private static final byte[]  block75Bytes = getBlockBytes(block75);
    private static final String  block76    = "\r\n<tr><td>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=0%><img src=\"";
    private static final byte[]  block76Bytes = getBlockBytes(block76);
    private static final String  block77    = "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n          <nobr><b class=csel>";
    private static final byte[]  block77Bytes = getBlockBytes(block77);
    private static final String  block78    = "</b>\r\n\r\n                  </td><td class=bluelog align=left valign=bottom>\r\n        <li><a href=\"";
    private static final byte[]  block78Bytes = getBlockBytes(block78);
    private static final String  block79    = "\" class=clink target=\"oamconsole\"><u>Monitor</u></a>\r\n        <li><a href=\"";
    private static final byte[]  block79Bytes = getBlockBytes(block79);
    private static final String  block80    = "\" class=clink><u>Graph</u></a>\r\n\r\n          </td></tr>\r\n  </table>\r\n  <td class=bluelog width=0%><img src=\"";
    private static final byte[]  block80Bytes = getBlockBytes(block80);
    private static final String  block81    = "\"></td>\r\n            ";
    private static final byte[]  block81Bytes = getBlockBytes(block81);
    private static final String  block82    = "\r\n<tr><td class=bluelog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=bluelog width=0%><img src=\"";
    private static final byte[]  block82Bytes = getBlockBytes(block82);
    private static final String  block83    = "\"></td>\r\n        <td class=bluelog width=\"100%\">\r\n"; 
    private static final byte[]  block83Bytes = getBlockBytes(block83);
    private static final String  block84    = "\r\n        <a href=\"";
    private static final byte[]  block84Bytes = getBlockBytes(block84);
    private static final String  block85    = "\" class=clink>";
    private static final byte[]  block85Bytes = getBlockBytes(block85);
    private static final String  block86    = "</a>\r\n        </td>\r\n        <td class=bluelog align=left valign=bottom>\r\n        <li><a href=\"";
    private static final byte[]  block86Bytes = getBlockBytes(block86);
    private static final String  block87    = "\" class=clink target=\"oamconsole\"><u>Monitor</u></a>\r\n        <li><a href=\"";
    private static final byte[]  block87Bytes = getBlockBytes(block87);
    private static final String  block88    = "\" class=clink><u>Graph</u></a>\r\n\r\n"; 
    private static final byte[]  block88Bytes = getBlockBytes(block88);
    private static final String  block89    = "\r\n        </td></tr>\r\n  </table>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block89Bytes = getBlockBytes(block89);
    private static final String  block90    = "\"></td></tr>\r\n        ";
    private static final byte[]  block90Bytes = getBlockBytes(block90);
    private static final String  block91    = "\r\n<tr><td colspan=2>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=indentlog width=\"0%\"><img src=\"";
    private static final byte[]  block91Bytes = getBlockBytes(block91);
    private static final String  block92    = "\"></td>\r\n        <td class=\"";
    private static final byte[]  block92Bytes = getBlockBytes(block92);
    private static final String  block93    = "log\" width=\"100%\">\r\n        ";
    private static final byte[]  block93Bytes = getBlockBytes(block93);
    private static final String  block94    = "\r\n            <nobr><b class=";
    private static final byte[]  block94Bytes = getBlockBytes(block94);
    private static final String  block95    = ">";
    private static final byte[]  block95Bytes = getBlockBytes(block95);
    private static final String  block96    = "</b><img src=\"";
    private static final byte[]  block96Bytes = getBlockBytes(block96);
    private static final String  block97    = "\" border=0>\r\n        ";
    private static final byte[]  block97Bytes = getBlockBytes(block97);
    private static final String  block98    = "\r\n            <nobr><img src=\"";
    private static final byte[]  block98Bytes = getBlockBytes(block98);
    private static final String  block99    = "\" border=0><b class=";
    private static final byte[]  block99Bytes = getBlockBytes(block99);
    private static final String  block100    = ">";
    private static final byte[]  block100Bytes = getBlockBytes(block100);
    private static final String  block101    = "</b>\r\n        ";
    private static final byte[]  block101Bytes = getBlockBytes(block101);
    private static final String  block102    = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block102Bytes = getBlockBytes(block102);
    private static final String  block103    = "\"></td></tr>\r\n";
    private static final byte[]  block103Bytes = getBlockBytes(block103);
    private static final String  block104    = "\r\n<tr><td class=leftlog>\r\n  <table cellpadding=0 cellspacing=0 border=0 width=\"100%\">\r\n    <tr><td class=leftlog width=\"0%\"><img width=7 height=1 src=\"";
    private static final byte[]  block104Bytes = getBlockBytes(block104);
    private static final String  block105    = "\"></td>\r\n        <td class=\"";
    private static final byte[]  block105Bytes = getBlockBytes(block105);
    private static final String  block106    = "log\" width=\"100%\">\r\n\t\t";
    private static final byte[]  block106Bytes = getBlockBytes(block106);
    private static final String  block107    = "\r\n\t        <a href=\"";
    private static final byte[]  block107Bytes = getBlockBytes(block107);
    private static final String  block108    = "\" class=mlink><nobr>";
    private static final byte[]  block108Bytes = getBlockBytes(block108);
    private static final String  block109    = "</nobr>";
    private static final byte[]  block109Bytes = getBlockBytes(block109);
    private static final String  block110    = "<img src=\"";
    private static final byte[]  block110Bytes = getBlockBytes(block110);
    private static final String  block111    = "\" border=0></a>\r\n\r\n        ";
    private static final byte[]  block111Bytes = getBlockBytes(block111);
    private static final String  block112    = "\r\n\t        <a href=\"";
    private static final byte[]  block112Bytes = getBlockBytes(block112);
    private static final String  block113    = "\" class=mlink><nobr><img src=\"";
    private static final byte[]  block113Bytes = getBlockBytes(block113);
    private static final String  block114    = "\" border=0>";
    private static final byte[]  block114Bytes = getBlockBytes(block114);
    private static final String  block115    = "</nobr>";
    private static final byte[]  block115Bytes = getBlockBytes(block115);
    private static final String  block116    = "</a>\r\n\r\n        ";
    private static final byte[]  block116Bytes = getBlockBytes(block116);
    private static final String  block117    = "\r\n        </td>\r\n    </tr>\r\n  </table>\r\n</td></tr>\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block117Bytes = getBlockBytes(block117);
    private static final String  block118    = "\"></td></tr>\r\n\r\n";
    private static final byte[]  block118Bytes = getBlockBytes(block118);
    private static final String  block119    = "\r\n<tr><td colspan=2><img width=0 height=0 src=\"";
    private static final byte[]  block119Bytes = getBlockBytes(block119);
    private static final String  block120    = "\"></td></tr>\r\n<tr><td align=center class=centerlog>Instance <b>";
    private static final byte[]  block120Bytes = getBlockBytes(block120);
    private static final String  block121    = "</b> is <b>";
    private static final byte[]  block121Bytes = getBlockBytes(block121);
    private static final String  block122    = "</b>.</td></tr>\r\n";
    private static final byte[]  block122Bytes = getBlockBytes(block122);
    private static final String  block123    = "\r\n<tr><td class=bluelog><center>\r\n <a  class=clink><nobr>";
    private static final byte[]  block123Bytes = getBlockBytes(block123);
    private static final String  block124    = "</nobr></a></center></td></tr>\r\n";
    private static final byte[]  block124Bytes = getBlockBytes(block124);
    private static final String  block125    = "\r\n<!--\r\n  TODO : Implement clearing the log\r\n  -->\r\n<tr><td class=bluelog><center>\r\n <a href=\"";
    private static final byte[]  block125Bytes = getBlockBytes(block125);
    private static final String  block126    = "\" class=clink>\r\n   <nobr><img src=\"";
    private static final byte[]  block126Bytes = getBlockBytes(block126);
    private static final String  block127    = "\" border=\"0\">&nbsp;<u>";
    private static final byte[]  block127Bytes = getBlockBytes(block127);
    private static final String  block128    = "</u></nobr>\r\n </a></center></td></tr>\r\n";
    private static final byte[]  block128Bytes = getBlockBytes(block128);
    private static final String  block129    = "\r\n</table>\r\n\r\n";
    private static final byte[]  block129Bytes = getBlockBytes(block129);
    private static final String  block130    = "\r\n";
    private static final byte[]  block130Bytes = getBlockBytes(block130);
    private static final String  block131    = "\r\n\r\n</td>\r\n\r\n<!-- vertical bar -->\r\n\r\n";
    private static final byte[]  block131Bytes = getBlockBytes(block131);
    private static final String  block132    = "\r\n<td class=bluelog><img src=\"";
    private static final byte[]  block132Bytes = getBlockBytes(block132);
    private static final String  block133    = "\"></td>\r\n";
    private static final byte[]  block133Bytes = getBlockBytes(block133);
    private static final String  block134    = "\r\n<td class=leftlog><img src=\"";
    private static final byte[]  block134Bytes = getBlockBytes(block134);
    private static final String  block135    = "\"></td>\r\n";
    private static final byte[]  block135Bytes = getBlockBytes(block135);
    private static final String  block136    = "\r\n\r\n<td valign=top width=\"69%\">\r\n\r\n<!-- here is the grid of forms -->\r\n<table cellspacing=0 cellpadding=0 border=0 width=\"100%\">\r\n\r\n";
    private static final byte[]  block136Bytes = getBlockBytes(block136);
    private static final String  block137    = "\r\n<tr><td class=grayreq>";
    private static final byte[]  block137Bytes = getBlockBytes(block137);
    private static final String  block138    = "</td>\r\n<tr><td class=whitereq>\r\nSubmitted at ";
    private static final byte[]  block138Bytes = getBlockBytes(block138);
    private static final String  block139    = "<br>\r\n\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n  <td class=whitereq>";
    private static final byte[]  block139Bytes = getBlockBytes(block139);
    private static final String  block140    = "</td><!--<td class=whitereq>= 0.45</td>-->\r\n </tr>\r\n</table>\r\n\r\n</td></tr>\r\n";
    private static final byte[]  block140Bytes = getBlockBytes(block140);
    private static final String  block141    = "\r\n<tr><td class=bluelog>&nbsp;</td></tr>\r\n<tr><td class=whitereq>\r\n<br>\r\n<table cellpadding=0 cellspacing=0 border=0>\r\n <tr>\r\n";
    private static final byte[]  block141Bytes = getBlockBytes(block141);
    private static final String  block142    = "\r\n </tr>\r\n</table>\r\n<br>\r\n</td></tr>\r\n";
    private static final byte[]  block142Bytes = getBlockBytes(block142);
    private static final String  block143    = "\r\n\r\n</table>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n</td>\r\n</tr>\r\n</table>\r\n";
    private static final byte[]  block143Bytes = getBlockBytes(block143);
    private static final String  block144    = "\r\n</body>\r\n</html>\r\n";
    private static final byte[]  block144Bytes = getBlockBytes(block144);
    /**
     * Class objects for the XML-bean and raw-data parameter types. They stay null until
     * writeMethods first needs the check, then keep the value from classForName; a concurrent
     * first use just repeats the same lookup.
     */
    static Class xmlObjectClass;
    static Class rawDataClass;

    /**
     * Writes one HTML form per applicable operation of the unit's primary class into out and
     * returns a content type string. The first argument is the conversation id (the page passes
     * logid), and null means no instance is selected. Output goes straight into out as table rows,
     * so the caller must already have opened the surrounding table.
     */
    public static String writeMethods(String logentry, DispUnit dispUnit, String path,
            JspWriter out, HttpServletRequest request) throws Exception
    {
        // render java control
        DispFile dispFile = dispUnit.getDispFile();
        dispFile.getClassLoader();

        DispClass dispClass = dispFile.getPrimaryDispClass();
        WsdlService service = ServiceView.getWsdlService(dispClass);
        // Every WSDL operation of the primary class; these supply the HTTP GET endpoints and
        // documentation used for the forms below.
        WsdlOp [] operations = service.operations;
        String id = logentry;
        // A null id means no running instance, so only methods with action 1 (start) qualify; any
        // non-null id, e.g. "42", selects only action 2 (continue) methods instead.
        boolean starting = id == null;

        // Spacer image served through the same path; with path "/app/p.jpd" this is
        // "/app/p.jpd?.RESOURCE=blank.gif".
        String blank_gif = path + "?.RESOURCE=blank.gif";

        // Indexes non-callback operations by name so each method can find its WSDL operation; two
        // operations with one name leave the later one, because put overwrites.
        Map wsdlOpMap = new HashMap();
        for (int i = 0; i < operations.length; i++)
        {
            WsdlOp op = operations[i];
            if (op.callback)
            {
                // callbacks aren't generated
            }
            else        
                wsdlOpMap.put(op.name, op);
        }

        // check if stateless
        boolean stateless = ((JpdDispFile)dispFile).isStateless();

        // now loop through all java methods
        ArrayList dispOperationList = new RandomSetArrayList();
        // Stateless processes skip the phase filter, so every core_operation method appears
        // whatever the id. Methods without an annotation map or without that annotation never
        // appear.
        DispMethod[] allDispMethods = dispClass.getDispMethods();

        for (int i = 0; i < allDispMethods.length; i++)
        {
            DispMethod dispMethod = allDispMethods[i];
            AnnotationMap am = dispMethod.getAnnotationMap();
            int action = dispMethod.getAction();
            // without an instance only starting (1) operations, with one only continuing (2) ones
            if (am != null && am.hasAnnotation("core_operation") 
                && (
                    stateless ||
                    (starting && (action == 1)) ||
                    (!starting &&(action == 2))
                    ))
            {
                // Insertion sort by ordinal: the scan stops at the first entry with a strictly
                // greater ordinal, so equal ordinals keep class order. Example: with list ordinals
                // [1, 3, 3], a new 3 passes all three and lands at index 3, while a new 2 stops at
                // index 1.
                int count = dispOperationList.size();
                int methodOrdinal = dispMethod.getOrdinal();
                int methodIdx = 0;
                while (methodIdx < count)
                {
                    DispMethod disp = (DispMethod) dispOperationList.get(methodIdx);
                    int ordinal = disp.getOrdinal();
                    if (ordinal > methodOrdinal)
                    {
                        break;
                    }
                    methodIdx++;
                }

                dispOperationList.add(methodIdx, dispMethod);
            }
        }

        // a completed or terminated instance gets no forms
        if (dispUnit.getDispFile().getDispResources().isStateful() )
        {
            // Only stateful processes are checked. A completed or terminated instance gets a
            // finished notice instead of forms, and the method returns "" rather than "text/html".
            // A null log, e.g. for a null or unknown id, falls through to the forms.
            JpdLogConv logConv =
                (JpdLogConv) dispUnit.getDispFile().getConversationLog(logentry);
            if (logConv != null)
            {
                if (logConv.getStatus().isCompOrTerm())
                {
                    // The id is escaped both in the header and in the sentence; the status goes in
                    // through its string form.
                    out.println(
                        "<tr><td colspan=2 class=methname>" + escapeHtml(logentry) + "</td></tr>" +
                        "<tr>" + 
                        " <td class=convfinished>&nbsp;&nbsp;&nbsp;<a>"+
                        "Instance <b>" + escapeHtml(logentry) + "</b> is <b>" + 
                              logConv.getStatus() + "</b>." + 
                        "</a></td>" +
                        "</tr>" +
                        "");
                    return "";
                }
            }
        }

        // Only web-service units look up WSDL endpoints; for all others endpoint stays null and
        // every method gets the multipart POST form.
        boolean isWebService = ((JpdDispFile)dispFile).isWebService();
        for (int methodIdx = 0; methodIdx < dispOperationList.size(); methodIdx++)
        {
            JpdDispMethod dispMethod = (JpdDispMethod) dispOperationList.get(methodIdx);
            String name = dispMethod.getName();
            WsdlOpPort endpoint = null;
            WsdlOp op = null;
            if (isWebService)
            {
                op = (WsdlOp) wsdlOpMap.get(name);
                if (op != null)
                {
                    // Scans every port and keeps the last non-null one whose transport is HTTP
                    // GET. With no such port, endpoint stays null and the method falls back to the
                    // multipart POST form.
                    for (int portIdx = 0; portIdx < op.ports.length; portIdx++)
                    {
                        if (op.ports[portIdx] != null)
                        {
                            if (op.ports[portIdx].transport.equals(Protocol.HTTP_GET))
                            {
                                endpoint = op.ports[portIdx];
                            }
                        }
                    }
                }
            }

            // prepare the scaffolding
            // for selecting / invoking a method of the dispmethod
            String conv = TB_NONE.get(request);
            String state = "";
            DispArg[] dispArgs = null;
            // Methods without an HTTP GET endpoint always submit as execution requests; XML and
            // raw-data parameters later force the same flag for the others.
            boolean execrequest = (endpoint == null);

            if (dispMethod != null)
            {
                // Action codes pick the label and the hidden conversation fields. 0 executes with
                // no hidden fields, and 1 starts with the literal _ID_ marker as conversation id.
                // 2 and 3 continue or finish the conversation named by id, escaped for the
                // attribute. Any other code keeps the TB_NONE label and adds no fields.
                switch (dispMethod.getAction())
                {
                    case 0:
                        conv = TB_EXECUTES.get(request);
                        break;

                    case 1:
                        conv = TB_STARTS.get(request);
                        state = "<INPUT TYPE=hidden NAME=.CONVERSATIONID VALUE=_ID_>"
                                + "<INPUT TYPE=HIDDEN NAME=\".CONVPHASE\" VALUE=\".START\">";
                        break;

                    case 2:
                        conv = TB_CONTINUES.get(request);
                        state = "<INPUT TYPE=hidden NAME=.CONVERSATIONID VALUE=\"" + escapeHtml(id)
                                + "\">"
                                + "<INPUT TYPE=HIDDEN NAME=\".CONVPHASE\" VALUE=\".CONTINUE\">";
                        break;

                    case 3:
                        conv = TB_FINISHES.get(request);
                        state = "<INPUT TYPE=hidden NAME=.CONVERSATIONID VALUE=\"" + escapeHtml(id)
                                + "\">"
                                + "<INPUT TYPE=HIDDEN NAME=\".CONVPHASE\" VALUE=\".FINISH\">";
                        break;

                    default:
                        break;
                }
                // dispArgs is assigned only here, and the argument loop below dereferences it.
                dispArgs = dispMethod.getArgs();
            }

            // prepare scaffolding for XML Maps
            SerializeQuery q = null;
            DispTransform xform = null;
            String xformSource = null;
            DispMessage msg = null;
            Map xformMap = null;

            if (dispMethod != null)
            {
                msg = null;

                // Only XmlDispMethod instances carry a parameter message. Any other method leaves
                // msg null and aborts with a RuntimeException, which the page's catch turns into
                // an inline error after the forms already written.
                if (dispMethod instanceof XmlDispMethod)
                {
                    msg = ((XmlDispMethod)dispMethod).getParamMessage();
                }

                if (msg == null)
                {
                    throw new RuntimeException("DispMessage is null");
                }
                // The main transform supplies the sample document for the XML textarea: an
                // XMLMapTransform gives its sample payload, and any other transform gives its
                // string form. The transform registered as "query" decides whether that textarea
                // is used at all.
                xform = msg.getTransform();
                xformMap = msg.getTransformMap();
                q = (SerializeQuery) msg.getTransform("query");

                if (xform != null)
                {
                    if (xform.getTransform() instanceof XMLMapTransform)
                    {
                        xformSource = ((XMLMapTransform) xform.getTransform())
                            .getSamplePayload();
                    }
                    else
                    {
                        xformSource = xform.getTransformString();
                    }
                }
            }

            // for the method header itself
            if (endpoint != null)
            {
                // XML-map form: the whole sample document is edited in a textarea named
                // .SOAPMESSAGE and posted back to path itself, with its own submit button and
                // hidden .EXPLORE=.INVOKE fields.
                if ((q != null) && q.hasXMLTransform() && (xformSource != null))
                {

                    // render xml transform
                    String input =
                        "<TEXTAREA class=\"xmlbox\" COLS=50 ROWS=10 NAME=\".SOAPMESSAGE\">"
                      + xformSource + "</TEXTAREA>";

                    out.println(
                        "<form NAME=\"" + op.name + "\" METHOD=\"POST\" ACTION=\""
                      + path + "\">" + "<tr><td colspan=2 class=methname>"
                      + "<A NAME=\"" + op.name + "\"></A>" + op.name + "</td></tr>"
                      + "<tr><td colspan=2 class=methdesc>" + "</td></tr>" + "");

                    // WSDL documentation is printed as given, in a gray row spanning three
                    // columns.
                    if (op.documentation != null)
                    {
                        out.println(
                            "<TR BGCOLOR=\"#efefef\"><TD COLSPAN=3><font size=-1 face=\"courier new\">"
                          + op.documentation + "</font>" + "</TD></TR>" + "");
                    }
                    out.println("");
                    out.println(
                        "<tr> <td class=namcol><nobr><b>" + TB_XML_MAP.get(request)
                      + "</b>:&nbsp;</nobr></td>"
                      + " <td class=inpcol>" + input + "</td>" + "</tr>");


                    out.println(
                        "<tr><td><img height=6 width=0 src=\"" + blank_gif + "\"></td></tr>"
                      + "<tr>"
                      + "<td>&nbsp;</td>"
                      + "<td class=inpcol><input TYPE=submit class=inpbut VALUE=\"" + op.name + "\"> "
                      + conv + "<input TYPE=HIDDEN NAME=" + ".EXPLOREOVERRIDE"
                      + " value=\"" + ".TEST" + "\">"
                      + "<input TYPE=hidden NAME=" + ".EXPLORE" + " VALUE="
                      + ".INVOKE" + ">" + state + "<p></td>" + "</tr>"
                      + "</form>" + "");
                }
                else
                {
                    WsdlOpPart[] parts = endpoint.input.parts;
                    // GET form whose action appends the operation name to path, e.g.
                    // "/app/p.jpd/doIt", so each named input arrives as a query parameter of that
                    // URL.
                    out.println(
                        "<form NAME=\"" + op.name + "\" METHOD=\"GET\" ACTION=\""
                      + path + "/" + op.name + "\">"
                      + "<tr><td colspan=2 class=methname>" + "<A NAME=\"" + op.name
                      + "\"></A>" + op.name + "</td></tr>"
                      + "<tr><td colspan=2 class=methdesc>"
                      + "<!-- do comments correctly -->" + "<!--docString-->"
                      + "</td></tr>" + "");

                    if (op.documentation != null)
                    {

                        out.println(
                            "<TR BGCOLOR=\"#efefef\"><TD COLSPAN=3><font size=-1 face=\"courier new\">"
                          + op.documentation + "</font>" + "</TD></TR>" + "");
                    }
                    out.println("");
                }
            }
            else
            {
                // Without an HTTP GET port the form posts as multipart/form-data to path plus the
                // method name, so the file inputs added for XML and raw-data parameters can carry
                // files.
                out.println(
                    "<form NAME=\"" + name + "\" METHOD=\"POST\" ACTION=\"" + path
                  + "/" + name + "\" ENCTYPE='multipart/form-data'>"
                  + "<tr><td colspan=2 class=methname>" + "<A NAME=\"" + name
                  + "\"></A>" + name + "</td></tr>"
                  + "<tr><td colspan=2 class=methdesc>"
                  + "<!-- do comments correctly -->" + "<!--docString-->" + "</td></tr>"
                  + "");
            }

            //// now we loop through the arguments
            for (int argIdx = 0; argIdx < dispArgs.length; argIdx++)
            {

                String argname = dispArgs[argIdx].getName();
                String type = "unknown";
                int inputs = 1;
                int inputWidth = 50;
                String inputClass = "inpbox";

                Class clazz = dispArgs[argIdx].getType();

                // Array parameters get two half-width boxes and are labeled by their component
                // type. For int[] the label becomes "integer[ ]", with two 25-wide text inputs of
                // class inpboxarray.
                boolean array = false;
                if (clazz.isArray())
                {
                    inputs = 2;
                    inputWidth = 25;
                    inputClass = "inpboxarray";
                    clazz = clazz.getComponentType();
                    array = true;
                }

                // Maps the class name to a display label: String to string, Boolean to boolean,
                // floating types to decimal and integral types to integer. Any other class keeps
                // its full name unless it is an XML-bean or raw-data type.
                type = clazz.getName();

                if ("java.lang.String".equals(type))
                {
                    type = "string";
                }
                else if ("java.lang.Boolean".equals(type))
                {
                    type = "boolean";
                }
                else if (
                    "double".equals(type) || "java.lang.Double".equals(type)
                      || "float".equals(type) || "java.lang.Float".equals(type))
                {
                    type = "decimal";
                }
                else if (
                    "byte".equals(type) || "java.lang.Byte".equals(type)
                      || "short".equals(type) || "java.lang.Short".equals(type)
                      || "int".equals(type) || "java.lang.Integer".equals(type)
                      || "long".equals(type) || "java.lang.Long".equals(type))
                {
                    type = "integer";
                }
                else if (
                    (xmlObjectClass != null ? xmlObjectClass : (xmlObjectClass =
                                     classForName(
                                         "org.apache.xmlbeans.XmlObject"))).isAssignableFrom(clazz))
                {
                    // XML-bean parameters get a textarea plus a file chooser and force an
                    // execution request. If the class cannot be loaded, classForName throws
                    // NoClassDefFoundError. That is an Error, so it passes the page's Exception
                    // handler and reaches the outer Throwable handler.
                    type = "xml";
                    execrequest = true;
                    inputClass = "xmlbox";
                }
                else if (
                    (rawDataClass != null ? rawDataClass : (rawDataClass = classForName("com.bea.data.RawData")))
                        .isAssignableFrom(clazz))
                {
                    // Raw-data parameters are treated like XML ones. A type assignable to both is
                    // labeled xml, because that check runs first.
                    type = "rawdata";
                    execrequest = true;
                    inputClass = "xmlbox";
                }

                if (array)
                {
                    type = type + "[ ]";
                }

                out.println(
                    "<tr><td class=namcol><nobr>"
                  + type
                  + " <b>"
                  + argname
                  + "</b>:&nbsp;</nobr></td><td class=inpcol>");

                // For xmlbox each input writes a textarea, then a second label row with a file
                // chooser named argname_FILE. Picking a file only writes a marker with the chosen
                // name into the textarea, e.g. "-- upload file:  a.xml --". An array of XML beans
                // repeats this twice with identical names.
                for (int inputIdx = 0; inputIdx < inputs; inputIdx++)
                {
                    if ("xmlbox".equals(inputClass))
                    {
                        out.println("<TEXTAREA class="
                          + inputClass
                          + " COLS=50 "
                          + "ROWS=10 NAME=\""
                          + argname
                          + "\"></TEXTAREA>");
                        out.println(
                            "<tr><td class=namcol><nobr>"
                          + type
                          + " <b>"
                          + argname
                          + "</b>:&nbsp;</nobr><br>&nbsp;(file value)&nbsp;</td><td class=inpcol>");
                        out.println(
                            "<input type='file' class='inpbox' size='0' name='"
                          + argname
                          + "_FILE' onchange=\"this.form['"
                          + argname
                          + "'].value='-- upload file:  '+  this.value +' --';\">");
                        out.println("</td></tr>");
                    }
                    else
                    {
                        // Plain values get one text box, or two for arrays; both carry the same
                        // name, so array elements arrive as repeated values of argname.
                        out.println(
                            "<INPUT TYPE=text class="
                              + inputClass
                              + " size="
                              + inputWidth
                              + " NAME=\""
                              + argname
                              + "\">");
                    }
                }

                out.println("</td></tr>");
            }
            // Hidden flag inside the same form marks the submission as an execution request.
            if (execrequest)
            {
                out.println(
                    "<INPUT TYPE=hidden NAME="
                        + JpdServlet.SERVICE_VIEW_EXEC_REQUEST
                        + " VALUE=true>");
            }

            // The submit label for a starting method, for example, becomes the localized TB_STARTS
            // text, a space, then TB_A_PROCESS.
            conv = conv + " " + TB_A_PROCESS.get(request);

            // now the ending declaration for the dispMethod
            out.println(
                "<tr><td><img height=6 width=0 src=\"" + blank_gif + "\"></td></tr>"
              + "<tr>"
              + "<td>&nbsp;</td>"
              + "<td class=inpcol><input TYPE=submit class=inpbut VALUE=\"" + name
              + "\"> " + conv + "<input TYPE=HIDDEN NAME=" + ".EXPLOREOVERRIDE"
              + " value=\"" + ".TEST" + "\">"
              + "<input TYPE=hidden NAME=" + ".EXPLORE" + " VALUE="
              + ".INVOKE" + ">" + state + "<p></td>" + "</tr>" + "</form>"
              + "");
        }
        // Normal completion returns "text/html"; the finished-instance path returns "" instead.
        // The page discards the value either way.
        return "text/html";
    }

  
  public __test()
  {
  }

  /**
   * Reports stale when the servlet context, used as a StaleChecker, says any of the three listed
   * resources changed against its recorded stamp. One stale resource makes the whole page stale,
   * and the cast requires the context to implement StaleChecker.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
    File f = null;
    long lastModWhenBuilt = 0;
        if ( sci.isResourceStale("/test.jsp", 1127330290390l, "8.1.5.0", "America/Los_Angeles") )
            return true;
        if ( sci.isResourceStale("/commontext.inc", 1127330290312l, "8.1.5.0", "America/Los_Angeles") )
            return true;
        if ( sci.isResourceStale("/commonlog.inc", 1127330290312l, "8.1.5.0", "America/Los_Angeles") )
            return true;
        return false;
  }
        /**
         * Static twin of _isStale taking the checker directly, so staleness can be tested without
         * an instance. Both must list the same resources with the same stamps.
         */
        public static boolean _staticIsStale(StaleChecker sci) {
        File f = null;
        long lastModWhenBuilt = 0;
        if ( sci.isResourceStale("/test.jsp", 1127330290390l, "8.1.5.0", "America/Los_Angeles") )
            return true;
        if ( sci.isResourceStale("/commontext.inc", 1127330290312l, "8.1.5.0", "America/Los_Angeles") )
            return true;
        if ( sci.isResourceStale("/commonlog.inc", 1127330290312l, "8.1.5.0", "America/Los_Angeles") )
            return true;
        return false;
        }
        /**
         * Sends a fixed block either as its pre-encoded bytes, skipping per-request encoding, or
         * as text when pre-encoding failed or the response encoding is not one of the accepted
         * ones. The byte path requires out to be a ByteWriter.
         */
        private static void writeText(ServletResponse rsp, JspWriter out, String block, byte[] blockBytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(rsp)) {
            ((ByteWriter)out).write(blockBytes, block);
        }
        else {
            out.print(block);
        }
        }
        /**
         * Accepts ISO-8859-1, ISO8859_1, ASCII and Cp1252 as unchanged. Matching is exact and
         * case-sensitive, so "iso-8859-1", "UTF-8" or a null encoding all count as changed and
         * force the text path.
         */
        private static boolean hasEncodingChanged(ServletResponse rsp) {
            String encoding = rsp.getCharacterEncoding();
            if ("ISO-8859-1".equals(encoding)
             || originalEncoding.equals(encoding)
             || "ISO8859_1".equals(encoding)
             || "ASCII".equals(encoding)) {
                return false;
            }
            else if (originalEncoding.equals(encoding)) {
                return false;
            }
            else {
                return true;
            }
        }
        /**
         * Runs at class load for every block. On failure it returns null and clears
         * encodedBytesOk, which routes every later block through the text path, so a null array
         * never reaches ByteWriter.
         */
        private static byte[] getBlockBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException u) {
            encodedBytesOk = false;
            return null;
        }
        }
  /**
   * Renders the whole page: header and banner, then the log column, then either the forms or the
   * selected entry's details, and finally block144. Exceptions in the main body print a localized
   * error inline; anything escaping that goes to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    Tag activeTag = null;
    Object page = this;
    // Page context with session support, an 8192-character buffer and autoflush; out is the writer
    // every block and value goes to.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter originalOut = out;
    // Creates the session before any output can commit the response, while a session cookie can
    // still be added to the headers.
    request.getSession(true);
    try {
        writeText(response, out, block0, block0Bytes);
        writeText(response, out, block1, block1Bytes);
        writeText(response, out, block2, block2Bytes);
        writeText(response, out, block3, block3Bytes);
        writeText(response, out, block4, block4Bytes);
        writeText(response, out, block5, block5Bytes);


// Inputs arrive as request attributes. dispunit and path are dereferenced without null checks,
// while logentry and logid may be null and select what the page shows.
DispUnit dispUnit = (DispUnit)request.getAttribute("dispunit");
String path = (String)request.getAttribute("path");
// Text after the last slash: "/app/proc.jpd" gives "proc.jpd", and a path without a slash is used
// whole, because lastIndexOf returns -1.
String fileName = path.substring(path.lastIndexOf("/")+1);
String logentry = (String)request.getAttribute("logentry");
String logid    = (String)request.getAttribute("logid");
// Index of the log item shown as selected, or -1; it later decides the style of the vertical bar
// between the two columns.
int msgSelected=-1;
int conSelected=-1;


    // Link back to the test view, e.g. "/app/proc.jpd?.EXPLORE=.TEST"; the images below are
    // fetched from the same path with a .RESOURCE parameter.
    String linkToTestView = path + "?" + ".EXPLORE" + "=" 
                + ".TEST";
String selsp_gif = path + "?.RESOURCE=selsp.gif";
String ontab_gif = path + "?.RESOURCE=ontab.gif";
String offtab_gif = path + "?.RESOURCE=tab.gif";

String blank_gif = path + "?.RESOURCE=blank.gif";

// do we have any errors or suspended message
boolean logEntryHasErrors = false;
int iLogEntry = -1;

// build a URI string to link to the selected service instance summary
String serviceUri = dispUnit.getDispFile().getService().getURI();
String summaryUri = WLIConsoleURL.makeInstanceSummaryCommand( response, serviceUri);

// Looks up the selected entry for the support link: first in the root log (id ""), then in the
// logid conversation. A null or non-numeric logentry, or a missing item, throws, and the empty
// catch leaves logEntryHasErrors false.
try {
    iLogEntry = Integer.parseInt(logentry);
    LogInfo tempInfo = dispUnit.getDispFile().getConversationItem("",iLogEntry);
    if (tempInfo == null) {
        tempInfo = dispUnit.getDispFile().getConversationItem(logid, iLogEntry);
    }

    if (tempInfo.hasErrors()) logEntryHasErrors = true;

} catch (Exception e) { 
}
// check if we have warnings
boolean bHasWarnings = false;
// Warnings mean an error container that reports no errors but still holds entries. With real
// errors or no container, bHasWarnings stays false.
if ( dispUnit.getErrors() != null && !dispUnit.getErrors().hasErrors())
{
    if (dispUnit.getErrors().numEntries() > 0)
        bHasWarnings = true;
}

// fileType appears both in the title and in the banner next to the file name.
String fileType ="Process";
// The main body runs inside this try, so exceptions here, including those from writeMethods,
// become an inline message from the catch near the end, and block144 still closes the page.
try 
{
    DispFile dispFile = dispUnit.getDispFile();
    // Tab strip markup is built from the unit's test-view page ids and names, the warning flag,
    // and the classes and images for active and inactive tabs.
    String tabStrip = ServiceView.getTabStrip(dispFile.getTestViewPageIDs(), dispFile.getTestViewPageNames(),
                 bHasWarnings, path, 
                 ".TEST", blank_gif, "tablink", 
                 "ontab", ontab_gif, "offtab", offtab_gif);

    // For an unfinished stateful conversation, the first .PROCESSGRAPH in the strip gets the
    // URL-encoded conversation id appended. replaceFirst reads its first argument as a regular
    // expression, so the dot there matches any character.
    if (logid != null && dispUnit.getDispFile().getDispResources().isStateful())
    {
        // check if done ok
        if (!dispUnit.getDispFile().isConversationFinished(logid))
        {
            tabStrip = tabStrip.replaceFirst(".PROCESSGRAPH", ".PROCESSGRAPH" + "&.LOGID=" + URLEncoder.encode(logid));
        }
    }


        // Title and banner combine a fixed label with the file name and fileType, e.g. "...:
        // proc.jpd Process".
        writeText(response, out, block6, block6Bytes);
        out.print(String.valueOf("BEA WebLogic Workshop"));
        writeText(response, out, block7, block7Bytes);
        out.print(String.valueOf(fileName));
        writeText(response, out, block8, block8Bytes);
        out.print(String.valueOf(fileType));
        writeText(response, out, block9, block9Bytes);
        out.print(String.valueOf(path));
        writeText(response, out, block10, block10Bytes);
        out.print(String.valueOf(fileName));
        writeText(response, out, block11, block11Bytes);
        out.print(String.valueOf(fileType));
        writeText(response, out, block12, block12Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.createdBy", "BEA WebLogic Workshop")));
        writeText(response, out, block13, block13Bytes);
        out.print(String.valueOf(tabStrip));
        writeText(response, out, block14, block14Bytes);
        // Whatever ServiceView.sliceNdiceURL returns for path fills the servurl cell of the gray
        // band.
        out.print(String.valueOf(ServiceView.sliceNdiceURL(path)));
        writeText(response, out, block15, block15Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block16, block16Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block17, block17Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block18, block18Bytes);


      // Stateful processes label this link as starting operations and others as testing
      // operations; both point to linkToTestView.
      if (dispUnit.getDispFile().getDispResources().isStateful())
      {
        writeText(response, out, block19, block19Bytes);
        out.print(String.valueOf(linkToTestView));
        writeText(response, out, block20, block20Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.startOperationsAnchor")));
        writeText(response, out, block21, block21Bytes);
      }
      else
      {
        writeText(response, out, block22, block22Bytes);
        out.print(String.valueOf(linkToTestView));
        writeText(response, out, block23, block23Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.testOperationsAnchor")));
        writeText(response, out, block24, block24Bytes);
      }

        // Monitor-all link opens summaryUri in the window named oamconsole, labeled with the
        // localized text, the file name and TB_PROCESSES.
        writeText(response, out, block25, block25Bytes);
        out.print(String.valueOf(summaryUri));
        writeText(response, out, block26, block26Bytes);
        out.print(String.valueOf(TB_MONITOR_ALL.get(request)));
        writeText(response, out, block27, block27Bytes);
        out.print(String.valueOf(fileName));
        writeText(response, out, block28, block28Bytes);
        out.print(String.valueOf(TB_PROCESSES.get(request)));
        writeText(response, out, block29, block29Bytes);


      // Continue link appears only when a conversation is selected, the process is stateful and
      // that conversation has not finished.
      if (logid != null && dispUnit.getDispFile().getDispResources().isStateful())
      {
        // check if done ok
        if (!dispUnit.getDispFile().isConversationFinished(logid))
        {
        writeText(response, out, block30, block30Bytes);
        out.print(String.valueOf(linkToTestView+"&.LOGID="+
                                 URLEncoder.encode(logid)));
        writeText(response, out, block31, block31Bytes);
        out.print(String.valueOf(TB_CONTINUE_CONVERSATION.get(request)));
        writeText(response, out, block32, block32Bytes);
        }
      }

        writeText(response, out, block33, block33Bytes);


      // Errors in the selected entry add a support link; otherwise a single line break keeps the
      // spacing.
      if (logEntryHasErrors)
      {
      writeText(response, out, block34, block34Bytes);
      out.print(String.valueOf(Resources.getString("testview.shared.getSupport")));
      writeText(response, out, block35, block35Bytes);
      }
      else
      {
      writeText(response, out, block36, block36Bytes);
      }

        writeText(response, out, block37, block37Bytes);

// currentTab fills every log link below, giving .EXPLORE=.TEST.
String currentTab = "TEST";


        writeText(response, out, block38, block38Bytes);

// Arrow images: lra and lla mark normal items pointing right or left, lrx and llx mark items with
// errors, and sel marks the selected row.
String sel_gif = path + "?.RESOURCE=sel.gif";
String lra_gif = path + "?.RESOURCE=lra.gif";
String lla_gif = path + "?.RESOURCE=lla.gif";
String llx_gif = path + "?.RESOURCE=llx.gif";
String lrx_gif = path + "?.RESOURCE=lrx.gif";
String rra_gif = path + "?.RESOURCE=rra.gif";
String refresh_gif = path + "?.RESOURCE=refresh_inpage.gif";
String clearlog_gif = path + "?.RESOURCE=clear_log.gif";

        // Log header: a link to the test tab titled with the localized message-log text, and a
        // refresh link that reloads the page in the browser.
        writeText(response, out, block39, block39Bytes);
        out.print(String.valueOf(path + "?.EXPLORE=."+currentTab));
        writeText(response, out, block40, block40Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.messageLog")));
        writeText(response, out, block41, block41Bytes);
        out.print(String.valueOf(refresh_gif));
        writeText(response, out, block42, block42Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.refresh")));
        writeText(response, out, block43, block43Bytes);
        out.print(String.valueOf(selsp_gif));
        writeText(response, out, block44, block44Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block45, block45Bytes);

//
// root log from dispUnit
//
boolean bLogIsEmpty = true;

{
    // i and items are declared in this outer block so the conversation loop further down can reuse
    // them.
    int i;

    // Root log first: items of the conversation keyed "" are listed by index. Any root item, or
    // any conversation key, marks the log non-empty, and that flag later picks between the empty
    // notice and the clear-log link.
    int items = dispUnit.getDispFile().getConversationItemCount("");
    for (i = 0; i < items; i++)
    {
        bLogIsEmpty = false;
        LogInfo logInfo = dispUnit.getDispFile().getConversationItem ("",i);
        boolean err = logInfo.hasErrors();
        // Error items use the esel style and x-marked arrows. Direction 'l' swaps in the
        // left-pointing image, so an erroneous item with direction 'l' shows llx.gif.
        String selStyle = err ? "esel" : "msel";
        String logTitle = logInfo.getLogName();
        // The alignment sets the cell class suffix, so "right" yields class "rightlog", and
        // decides whether the title comes before or after the arrow.
        String align = ServiceView.getLogInfoAlignment(dispFile, logInfo); 
        String img = err ? lrx_gif : lra_gif;
        if (logInfo.getArrowDir() == 'l') {
            img = err ? llx_gif : lla_gif;
        }



// A root item is selected only when logentry names its index and no conversation is chosen. For
// example, logentry "2" with a null logid highlights the third item and sets msgSelected to 2.
// Selected rows are bold text; the others are links that select them.
if (logentry != null && logentry.equals(i+"") && logid == null)
{
msgSelected = i;
        writeText(response, out, block46, block46Bytes);
        out.print(String.valueOf(sel_gif));
        writeText(response, out, block47, block47Bytes);
        out.print(String.valueOf(align));
        writeText(response, out, block48, block48Bytes);

if ("right".equals(align))
{
        writeText(response, out, block49, block49Bytes);
        out.print(String.valueOf(selStyle));
        writeText(response, out, block50, block50Bytes);
        out.print(String.valueOf(logTitle));
        writeText(response, out, block51, block51Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block52, block52Bytes);
}
else
{
        writeText(response, out, block53, block53Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block54, block54Bytes);
        out.print(String.valueOf(selStyle));
        writeText(response, out, block55, block55Bytes);
        out.print(String.valueOf(logTitle));
        writeText(response, out, block56, block56Bytes);
}
        // Zero-height spacer row closing the selected item's table.
        writeText(response, out, block57, block57Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block58, block58Bytes);
}
else
{
        writeText(response, out, block59, block59Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block60, block60Bytes);
        out.print(String.valueOf(align));
        writeText(response, out, block61, block61Bytes);

if ("right".equals(align))
{
        // Link to this root item, e.g. "/app/proc.jpd?.EXPLORE=.TEST&.LOGENTRY=2"; without .LOGID
        // it refers to the root log.
        writeText(response, out, block62, block62Bytes);
        out.print(String.valueOf(path));
        writeText(response, out, block63, block63Bytes);
        out.print(String.valueOf(currentTab));
        writeText(response, out, block64, block64Bytes);
        out.print(String.valueOf(i));
        writeText(response, out, block65, block65Bytes);
        out.print(String.valueOf(logTitle));
        writeText(response, out, block66, block66Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block67, block67Bytes);
}
else
{
        writeText(response, out, block68, block68Bytes);
        out.print(String.valueOf(path));
        writeText(response, out, block69, block69Bytes);
        out.print(String.valueOf(currentTab));
        writeText(response, out, block70, block70Bytes);
        out.print(String.valueOf(i));
        writeText(response, out, block71, block71Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block72, block72Bytes);
        out.print(String.valueOf(logTitle));
        writeText(response, out, block73, block73Bytes);
}
        writeText(response, out, block74, block74Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block75, block75Bytes);

}

    }


    // Then every conversation key. The "" key is skipped because its items were already listed
    // above, but it still marks the log non-empty.
    Iterator iterator = dispUnit.getDispFile().getConversationKeyIterator();
    while(iterator.hasNext())
    {
        bLogIsEmpty = false;
        Object key = iterator.next();
        boolean bInThisConv = false;

        String instanceUri = "";
        if (key.equals(""))
        {
            continue;
        }
        else
        {
            // Console detail URI for this instance, used by the Monitor link, which opens in the
            // oamconsole window.
            instanceUri = WLIConsoleURL.makeInstanceDetailCommand( 
                    response, serviceUri, key.toString());

            if (key.equals(logid)) 
            {
                bInThisConv = true;
            }

        }

        // The conversation header is highlighted when it is the chosen conversation and no entry
        // is selected. Otherwise stateful processes get a link selecting it, and stateless ones
        // get an empty header row.
        if (key.equals(logid) && logentry == null)
        {
        writeText(response, out, block76, block76Bytes);
        out.print(String.valueOf(sel_gif));
        writeText(response, out, block77, block77Bytes);
        out.print(escapeHtml(key));
        writeText(response, out, block78, block78Bytes);
      out.print(String.valueOf(instanceUri));
        writeText(response, out, block79, block79Bytes);
    out.print(String.valueOf(path+"?.EXPLORE=.PROCESSGRAPH" + "&.LOGID=" + URLEncoder.encode(key.toString())));
        writeText(response, out, block80, block80Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block81, block81Bytes);
        }
        else
        {
        writeText(response, out, block82, block82Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block83, block83Bytes);

              if (dispUnit.getDispFile().getDispResources().isStateful())
              {
                  writeText(response, out, block84, block84Bytes);
                // The key is UTF-8 URL-encoded, so a key "a b" becomes "a+b" in the link.
                out.print(String.valueOf(path+
                    "?.EXPLORE=."+currentTab+"&.LOGID="+
                    URLEncoder.encode(key.toString(), "UTF-8")));
        writeText(response, out, block85, block85Bytes);
        out.print(escapeHtml(key));
        writeText(response, out, block86, block86Bytes);
      out.print(String.valueOf(instanceUri));
        writeText(response, out, block87, block87Bytes);
    out.print(String.valueOf(path+"?.EXPLORE=.PROCESSGRAPH" + "&.LOGID=" + URLEncoder.encode(key.toString())));
        writeText(response, out, block88, block88Bytes);

              }

        writeText(response, out, block89, block89Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block90, block90Bytes);
        }

{
    // Items of this conversation reuse i and items. Selection also requires this to be the chosen
    // conversation, so logentry "0" highlights item 0 only inside logid's conversation.
    items = dispUnit.getDispFile().getConversationItemCount(key);

    for (i = 0; i < items; i++)
    {
        LogInfo logInfo = dispUnit.getDispFile().getConversationItem (key,i);
        boolean err = logInfo.hasErrors();

        String selStyle = err ? "esel" : "msel";
        String logTitle = logInfo.getLogName();
        String align = ServiceView.getLogInfoAlignment(dispFile, logInfo); 
        String img = err ? lrx_gif : lra_gif;
        if (logInfo.getArrowDir() == 'l') {
            img = err ? llx_gif : lla_gif;
        }

        if (bInThisConv && logentry != null &&
            logentry.equals(i+"") )
        {
            msgSelected = i;
        writeText(response, out, block91, block91Bytes);
        out.print(String.valueOf(sel_gif));
        writeText(response, out, block92, block92Bytes);
        out.print(String.valueOf(align));
        writeText(response, out, block93, block93Bytes);
        if ("right".equals(align))
        {
        writeText(response, out, block94, block94Bytes);
        out.print(String.valueOf(selStyle));
        writeText(response, out, block95, block95Bytes);
        out.print(String.valueOf(logTitle));
        writeText(response, out, block96, block96Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block97, block97Bytes);
        }
        else
        {
        writeText(response, out, block98, block98Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block99, block99Bytes);
        out.print(String.valueOf(selStyle));
        writeText(response, out, block100, block100Bytes);
        out.print(String.valueOf(logTitle));
        writeText(response, out, block101, block101Bytes);
        }
        writeText(response, out, block102, block102Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block103, block103Bytes);


        }    
        else
        {
    // Unselected error items wrap their title in bold esel markup; normal items get none.
    String styleOpen="";
    String styleClose="";
    if (err)
    {
      styleOpen = "<b class=\"esel\">";
      styleClose = "</b>";
    }


        writeText(response, out, block104, block104Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block105, block105Bytes);
        out.print(String.valueOf(align));
        writeText(response, out, block106, block106Bytes);
if ("right".equals(align)) 
{
        writeText(response, out, block107, block107Bytes);
        // Entry link, e.g. path "/p.jpd", i = 1 and key "k1" give
        // "/p.jpd?.EXPLORE=.TEST&.LOGENTRY=1&.LOGID=k1".
        out.print(String.valueOf(path+
            "?.EXPLORE=."+currentTab+"&.LOGENTRY="+i+
            "&.LOGID="+URLEncoder.encode(key.toString(), "UTF-8")));
        writeText(response, out, block108, block108Bytes);
        out.print(String.valueOf(styleOpen));
        out.print(String.valueOf(logTitle));
        writeText(response, out, block109, block109Bytes);
        out.print(String.valueOf(styleClose));
        writeText(response, out, block110, block110Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block111, block111Bytes);
}
else
{
        writeText(response, out, block112, block112Bytes);
        out.print(String.valueOf(path+
            "?.EXPLORE=."+currentTab+"&.LOGENTRY="+i+
            "&.LOGID="+URLEncoder.encode(key.toString(), "UTF-8")));
        writeText(response, out, block113, block113Bytes);
        out.print(String.valueOf(img));
        writeText(response, out, block114, block114Bytes);
        out.print(String.valueOf(styleOpen));
        out.print(String.valueOf(logTitle));
        writeText(response, out, block115, block115Bytes);
        out.print(String.valueOf(styleClose));
        writeText(response, out, block116, block116Bytes);
}
        writeText(response, out, block117, block117Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block118, block118Bytes);

        }
    }
   
      // Status row after each stateful conversation that has a log, e.g. "Instance k1 is ..."; the
      // key is escaped and the status printed through its string form.
      JpdLogConv logConv = (JpdLogConv)dispUnit.getDispFile().getConversationLog(key);
      if (logConv != null && dispUnit.getDispFile().getDispResources().isStateful())
      {
        writeText(response, out, block119, block119Bytes);
        out.print(String.valueOf(blank_gif));
        writeText(response, out, block120, block120Bytes);
        out.print(escapeHtml(key));
        writeText(response, out, block121, block121Bytes);
        out.print(String.valueOf(logConv.getStatus()));
        writeText(response, out, block122, block122Bytes);
      }
}


    }

}


// An empty log shows a notice; otherwise a clear-log link to the test tab with .CLEARLOG=true.
if (bLogIsEmpty)
{
        writeText(response, out, block123, block123Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.logIsEmpty")));
        writeText(response, out, block124, block124Bytes);
}
else
{
        writeText(response, out, block125, block125Bytes);
        out.print(String.valueOf(path+"?.EXPLORE=."+currentTab+"&.CLEARLOG=true"));
        writeText(response, out, block126, block126Bytes);
        out.print(String.valueOf(clearlog_gif));
        writeText(response, out, block127, block127Bytes);
        out.print(String.valueOf(Resources.getString("testview.shared.clearLog")));
        writeText(response, out, block128, block128Bytes);
}

        writeText(response, out, block129, block129Bytes);
        writeText(response, out, block130, block130Bytes);
        writeText(response, out, block131, block131Bytes);

        // The vertical bar uses the bluelog class when no item is selected and the leftlog class
        // when one is.
        if (msgSelected < 0)
        {
        writeText(response, out, block132, block132Bytes);
        out.print(String.valueOf(selsp_gif));
        writeText(response, out, block133, block133Bytes);
        }
        else
        {
        writeText(response, out, block134, block134Bytes);
        out.print(String.valueOf(selsp_gif));
        writeText(response, out, block135, block135Bytes);
        }

        // With no entry selected, the right column holds the invocation forms. writeMethods
        // receives logid, so a chosen conversation offers its continuing operations and no
        // conversation offers starting ones.
        writeText(response, out, block136, block136Bytes);


//
// we have a dispunit and either a logentry or the rootlog selected
// and a relative root path
//

if (logentry == null)
{
    // print the forms
    writeMethods(logid, dispUnit, path, out, request);
}
else
{
    // Entry details: a null logid means the root log "". logentry is parsed here, and a
    // non-numeric value throws NumberFormatException into the catch below, which prints an error
    // instead.
    String id = (logid == null) ? "" : logid;
    int i = (logentry == null) ? 0 : Integer.parseInt(logentry);

    LogInfo logInfo = dispUnit.getDispFile().getConversationItem(id, i);
    if (logInfo != null)
    {
        LogEntry [] entries = logInfo.getEntries();
        // Each entry gets a title row, its timestamp printed through Date's default string form,
        // and its payload rendered by PayloadRenderer with the unit's truncation flag and size.
        for (int p = 0; p < entries.length; p++)
        {
            LogEntry entry = (LogEntry) entries[p];

        writeText(response, out, block137, block137Bytes);
        out.print(String.valueOf(entry.getTitle()));
        writeText(response, out, block138, block138Bytes);
        out.print(String.valueOf(new Date(entry.getTime())));
        writeText(response, out, block139, block139Bytes);
        out.print(String.valueOf(PayloadRenderer.render(entry.getEntry(), 
            dispFile.isEntryTruncated(), dispFile.getEntryTruncateSize())));
        writeText(response, out, block140, block140Bytes);

        }
    }
    else
    {
        // No such item: the message tells an empty lookup under active logging apart from logging
        // being turned off.
        writeText(response, out, block141, block141Bytes);

        if (dispFile.isLogging())
        {
            out.write("<td class=whitereq>"+Resources.getString("testview.shared.noLogEntry")+"</td>\n");
        }
        else
        {
            out.write("<td class=whitereq>"+Resources.getString("testview.shared.loggingDisabled")+"</td>\n");
        }

        writeText(response, out, block142, block142Bytes);
    }
}

// end of the forms

        writeText(response, out, block143, block143Bytes);
}
catch (Exception e)
{
    // Prints the localized error with the escaped exception message and logs the stack trace;
    // execution then continues to block144, so the body and html tags are still closed.
    out.println(Resources.getString("testview.shared.error", escapeHtml(e.getMessage())));
    e.printStackTrace();
}


        writeText(response, out, block144, block144Bytes);
    } catch (Throwable t) {
      // Unwinds nested body writers back to the page writer before the page context handles the
      // throwable.
      while ((out != null) && (out != originalOut))
        out = pageContext.popBody();
      pageContext.handlePageException(t);
    }
  }  
  /**
   * Escapes the five HTML-significant characters. value passes through String.valueOf, so null
   * prints as "null". Example: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
   */
  private static String escapeHtml(Object value) {
    String s = String.valueOf(value);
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
   * Loads a class through the caller's class loader. A missing class becomes NoClassDefFoundError
   * with the original exception as cause, and any other throwable, such as an initialization
   * error, is rethrown unchanged through rethrow.
   */
  static Class classForName(String className) {
    try {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  // rethrows any throwable unchecked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the unchecked type parameter lets any Throwable, checked or not, be thrown
    // without a throws clause. The declared RuntimeException return type lets callers write throw
    // rethrow(t), although the method never returns.
    throw (T) thrown;
  }

    /**
     * Localized label keyed by an id; every lookup goes through one static per-locale localizer
     * cache shared by all instances and requests.
     */
    private static class Text {
    private static final String LOCALIZER =
        "com.bea.wli.core.l10n.CoreTextLocalizer";

    /**
     * Holds one Localizer per locale, including a null result, so a failed lookup is not retried
     * for that locale.
     */
    private static Map m_LocalizerMap = new HashMap(); // localizers by locale
    private String keyId = null;                       // key for the localizer

    /**
     * Construct a localized text.
     * @param    keyId the text id in the localization property file
     */
    public Text(String keyId) {
        this.keyId = keyId;
    }
    
    /**
     * Get the localized string for the key in this text.
     * @param request the http request to get locale
     * @return the localized string
     */
    public String get(HttpServletRequest request) {
        // Get the localizer for the locale from the request.
        Locale locale = (request == null) ? Locale.getDefault() : request.getLocale();
        // A null request falls back to the default locale. The first use of a locale loads and
        // caches its localizer, which later calls reuse.
        if (!m_LocalizerMap.containsKey(locale))
        {
            Localizer localizer = L10nLookup.getL10n().getLocalizer(locale, LOCALIZER);
            m_LocalizerMap.put(locale, localizer);
        }
        String msg;
        // Never throws for missing text: an empty or null key, an absent localizer or an unknown
        // key each return a diagnostic string that ends up on the page, e.g. "LocalizerKeyId:
        // TB_NONE not found.".
        if (keyId != null && keyId.length() > 0) {
            // Get the localizer from the localizer map.
            Localizer localizer = (Localizer) m_LocalizerMap.get(locale);
            if (localizer != null) {
                msg = localizer.get(keyId);
                if (msg == null) {
                    // If the key is not found, ...
                    msg = "LocalizerKeyId: " + keyId + " not found.";
                }
            } else {
                // If the localizer is not found, ...
                msg = "Localizer is null";            
            }
        } else {
            // If the keyId is not set, ...
            msg = "LocalizerKeyId is null";            
        }
        return msg;
    }
  }
}
