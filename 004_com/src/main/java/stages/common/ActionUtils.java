/*
 * Builds pieces of console HTML for the stage pages. Templates come from properties files, each
 * read once per resource path and kept in a shared cache. Option lists and labels pass through
 * encodeHTML before they are written into markup. generateViewActions hands the rendering of one
 * sub sequence to a SummaryBuilder, under an id made from the sequence id and the sub sequence
 * index.
 */
package stages.common;

import com.bea.alsb.console.common.support.Pair;
import com.bea.alsb.console.common.support.Utils;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.ActionSeqType;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Console helpers shared by the stage libraries: HTML templates read from a library's properties
 * file, select options, escaping, and the service a reference names.
 */
public class ActionUtils {

  /**
   * Loaded template files keyed by resource path. Access is guarded by locking the map itself.
   * Entries are never removed, so after one successful load a file is not read again.
   */
  private static final Map<String, Properties> TEMPLATES = new HashMap<String, Properties>();

  /** The template key of the properties file at resource path file, or null when unreadable. */
  public static String getHtmlProperty(String file, String key) {
    Properties props;
    // The lookup and the load share one lock, so two first callers for the same file cannot both
    // read it and store it twice.
    synchronized (TEMPLATES) {
      props = TEMPLATES.get(file);
      if (props == null) {
        props = new Properties();
        try {
          // A missing resource gives null here. load then throws, and the catch below handles it.
          InputStream in = ActionUtils.class.getResourceAsStream(file);
          try {
            props.load(in);
          } finally {
            if (in != null) {
              in.close();
            }
          }
        } catch (Exception e) {
          Utils.debug("Exception in stages.common.ActionUtils.getHtmlProperty", e);
          // A failed load is not stored, so the next call for the same file tries to read it
          // again.
          return null;
        }
        TEMPLATES.put(file, props);
      }
    }
    // Gives null when the file loaded but has no such key.
    return props.getProperty(key);
  }

  /** The option tags of pairs, the one whose value equals selected marked as selected. */
  public static String getSelectOptionsHtml(Pair[] pairs, String selected, HttpServletRequest request) {
    StringBuilder sb = new StringBuilder();
    for (Pair pair : pairs) {
      String value = pair.getValue();
      sb.append("<option value=\"").append(encodeHTML(value)).append("\"");
      // A null value is never marked and a null selected marks nothing. Every pair whose value
      // matches is marked, so duplicate values give more than one selected option.
      if (value != null && value.equals(selected)) {
        sb.append(" selected");
      }
      sb.append(">").append(encodeHTML(pair.getLabel())).append("</option>");
    }
    return sb.toString();
  }

  /** The value as a form shows it: null as the empty string. */
  public static String getStrValue(String value) {
    return value == null ? "" : value;
  }

  /**
   * Replaces the five characters that are special in HTML text and in quoted attributes with
   * entities and copies every other character as it is; null gives the empty string. Example:
   * a<"b" becomes a&lt;&quot;b&quot;.
   */
  public static String encodeHTML(String text) {
    if (text == null) {
      return "";
    }
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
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

  /** The proxy or business service the reference names, or null without one. */
  public static Ref getProxyOrBusinessRef(ServiceRef serviceRef) {
    // A null reference gives null without calling XmlRefHelper.
    if (serviceRef == null) {
      return null;
    }
    return XmlRefHelper.toRef(serviceRef, true);
  }

  /**
   * The summary of one sub sequence of an action: its actions, or the tag to add one when it has
   * none.
   */
  public static String generateViewActions(SummaryBuilder builder, HttpServletRequest request,
      ActionSeqType seq, String seqId, int subSeqId) {
    StringBuffer sb = new StringBuffer();
    // Example: seqId stage1 and subSeqId 2 give the id stage1_2, which both branches below use.
    String actionId = seqId + "_" + subSeqId;
    // A missing sequence still renders a tag, the one for adding an action, so the summary always
    // has an element under this id.
    if (seq == null) {
      builder.generateNoActionTag(request, sb, actionId);
    } else {
      builder.generate(request, sb, seq, actionId);
    }
    return sb.toString();
  }
}
