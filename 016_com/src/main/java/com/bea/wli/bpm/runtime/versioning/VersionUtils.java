/*
 * Static helpers for process versioning. They look up component groups and components by URI in
 * either a versions document or a wlw-config document, and load and validate wlw-config files from
 * a web application or enterprise application. They also build and split context URIs and compare
 * a process method with its default version by signature and message-broker subscription
 * annotations. Lookups chain: findComponentGroup locates a group by URI, then findComponent or
 * findDefaultComponent searches inside it. getWlwConfigMap reads application.xml, loads each web
 * module's wlw-config through loadWlwConfig, and keys the result by context root.
 */
package com.bea.wli.bpm.runtime.versioning;

import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IAnnotationSet;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IType;
import com.bea.language.info.ILangAnnotation;
import com.bea.wli.bpm.compiler.CompileInfo;
import com.bea.wli.bpm.compiler.JpdChecker;
import com.bea.wli.bpm.compiler.Parser;
import com.bea.wli.bpm.runtime.versioning.config.VersionsComponent;
import com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup;
import com.bea.wli.bpm.runtime.versioning.config.VersionsDocument;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wlw.config.j2ee.ApplicationDocument;
import com.bea.wlw.runtime.core.config.ComponentGroupType;
import com.bea.wlw.runtime.core.config.ComponentType;
import com.bea.wlw.runtime.core.config.WlwConfigDocument;
import org.apache.xmlbeans.XmlObject;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import weblogic.application.ApplicationContext;
import weblogic.servlet.internal.WebAppServletContext;

public class VersionUtils
{
  /**
   * Same file name that getWlwConfig and getWlwConfigMap append as a literal when building
   * resource paths.
   */
  public static final String _wlwConfigFileName = "wlw-config.xml";

  /**
   * Accepts either a VersionsDocument.Versions or a WlwConfigDocument.WlwConfig root, and any
   * other type fails the cast. Returns the first group, in document order, whose trimmed URI
   * equals the trimmed uriStr, or null when none matches.
   */
  public static XmlObject findComponentGroup(XmlObject xmlObj, String uriStr)
  {
    assert (null != xmlObj);
    assert (null != uriStr);
    XmlObject[] groups = (xmlObj instanceof VersionsDocument.Versions)
      ? ((VersionsDocument.Versions)xmlObj).getComponentGroupArray()
      : ((WlwConfigDocument.WlwConfig)xmlObj).getComponentGroupArray();

    String str = uriStr.trim();

    if (null != groups) {
      int len = groups.length;
      XmlObject group = null;
      for (int i = 0; i < len; ++i) {
        group = groups[i];
        String grpURI = (group instanceof VersionsComponentGroup)
          ? ((VersionsComponentGroup)group).getURI()
          : ((ComponentGroupType)group).getURI();
        // Both sides are trimmed, so " /shop/A.jpd " in the XML still matches an argument of
        // "/shop/A.jpd".
        if (str.equals(grpURI.trim())) {
          return group;
        }
      }
    }
    return null;
  }

  /**
   * Unlike the find methods, null arguments yield false instead of tripping an assertion. Returns
   * true as soon as any group of the document contains a component with this URI.
   */
  public static boolean isVersioned(XmlObject xmlObj, String uriStr)
  {
    if ((null == xmlObj) || (null == uriStr)) {
      return false;
    }
    XmlObject[] groups = (xmlObj instanceof VersionsDocument.Versions)
      ? ((VersionsDocument.Versions)xmlObj).getComponentGroupArray()
      : ((WlwConfigDocument.WlwConfig)xmlObj).getComponentGroupArray();
    for (int i = 0; i < groups.length; ++i) {
      if (null != findComponent(groups[i], uriStr)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Same trimmed URI comparison as findComponentGroup, applied to the components of either a
   * VersionsComponentGroup or a ComponentGroupType; returns the first match or null.
   */
  public static XmlObject findComponent(XmlObject compGrp, String uriStr) {
    assert (null != compGrp);
    assert (null != uriStr);
    String str = uriStr.trim();

    XmlObject[] comps = (compGrp instanceof VersionsComponentGroup)
      ? ((VersionsComponentGroup)compGrp).getComponentArray()
      : ((ComponentGroupType)compGrp).getComponentArray();

    if (null != comps) {
      int len = comps.length;
      XmlObject comp = null;
      for (int i = 0; i < len; ++i) {
        comp = comps[i];
        String compURI = (comp instanceof VersionsComponent)
          ? ((VersionsComponent)comp).getURI()
          : ((ComponentType)comp).getURI();
        if (str.equals(compURI.trim())) {
          return comp;
        }
      }
    }
    return null;
  }

  /**
   * Which flag marks the default depends on the document type: getEnabled for versions entries and
   * getDefault for wlw-config entries. The first flagged component in document order is returned,
   * so later flagged ones are never reached.
   */
  public static XmlObject findDefaultComponent(XmlObject compGrp) {
    assert (null != compGrp);

    XmlObject[] comps = (compGrp instanceof VersionsComponentGroup)
      ? ((VersionsComponentGroup)compGrp).getComponentArray()
      : ((ComponentGroupType)compGrp).getComponentArray();

    boolean active = false;
    if (null != comps) {
      int len = comps.length;
      XmlObject comp = null;
      for (int i = 0; i < len; ++i) {
        comp = comps[i];
        active = (comp instanceof VersionsComponent)
          ? ((VersionsComponent)comp).getEnabled()
          : ((ComponentType)comp).getDefault();
        if (active) {
          return comp;
        }
      }
    }
    return null;
  }

  /**
   * A missing file yields null rather than an error. Runtime exceptions propagate unchanged, while
   * checked parse or I/O exceptions are wrapped in a VersionException carrying a localized message
   * and the original cause.
   */
  public static WlwConfigDocument.WlwConfig loadWlwConfig(File configFile)
    throws VersionException
  {
    if (!(configFile.exists())) {
      return null;
    }
    try
    {
      WlwConfigDocument.WlwConfig ret = WlwConfigDocument.Factory.parse(configFile)
        .getWlwConfig();
      return ret; } catch (RuntimeException re) {
      // Rethrown here so the broader Exception handler below does not wrap unchecked exceptions.
      throw re;
    } catch (Exception e) {
      throw new VersionException(CoreBpmLogger.getLoadWlwConfigVersionEx(e.getMessage()), e);
    }
  }

  /**
   * Stream variant with the same exception handling as the File overload; a null stream yields
   * null.
   */
  public static WlwConfigDocument.WlwConfig loadWlwConfig(InputStream is)
    throws VersionException
  {
    if (null == is) {
      return null;
    }
    try
    {
      WlwConfigDocument.WlwConfig ret = WlwConfigDocument.Factory.parse(is)
        .getWlwConfig();
      return ret; } catch (RuntimeException re) {
      throw re;
    } catch (Exception e) {
      throw new VersionException(CoreBpmLogger.getLoadWlwConfigVersionEx(e.getMessage()), e);
    }
  }

  /**
   * True only when config has a group for relPubURI that lists a component for relActURI; a null
   * URI gives false.
   */
  public static boolean findWlwConfigMapping(WlwConfigDocument.WlwConfig config, String relPubURI, String relActURI)
  {
    assert (null != config);
    if ((null == relPubURI) || (null == relActURI)) {
      return false;
    }

    ComponentGroupType grp = (ComponentGroupType)findComponentGroup(config, relPubURI);
    if (null == grp) {
      return false;
    }

    ComponentType comp = (ComponentType)findComponent(grp, relActURI);
    if (null == comp) {
      return false;
    }

    return true;
  }

  /**
   * Strips the leading slash, the web application name and the slash after it: webapp "shop" and
   * uri "/shop/proc/A.jpd" give offset 1+4+1=6 and the result "proc/A.jpd". It is the inverse of
   * buildContextURI and assumes hasContextRoot holds.
   */
  public static String extractRelativeURI(String webapp, String uri) {
    return uri.substring(1 + webapp.length() + 1);
  }

  public static boolean hasContextRoot(String contextUri, String webapp) {
    // The trailing slash in the prefix keeps "/shopping/x" from matching webapp "shop".
    return contextUri.startsWith(new StringBuffer().append('/').append(webapp).append('/').toString());
  }

  /**
   * For example, "shop" and "proc/A.jpd" produce "/shop/proc/A.jpd".
   */
  public static String buildContextURI(String webApp, String relURI)
  {
    StringBuffer buf = new StringBuffer();
    buf.append('/');
    buf.append(webApp);
    buf.append('/');
    buf.append(relURI);
    return buf.toString();
  }

  /**
   * Reads /WEB-INF/wlw-config.xml from the servlet context. A missing resource returns null, and a
   * parse failure is logged and also returns null, so callers cannot tell the two apart.
   */
  public static WlwConfigDocument.WlwConfig getWlwConfig(WebAppServletContext ctx)
  {
    WlwConfigDocument.WlwConfig wlwConfig = null;
    InputStream configIs = ctx.getResourceAsStream(new StringBuffer().append("/WEB-INF/").append("wlw-config.xml").toString());
    if (null == configIs) {
      return null;
    }
    try {
      wlwConfig = loadWlwConfig(configIs);
    }
    catch (VersionException e) {
      CoreBpmLogger.getLoadWlwConfigVersionExLoggable(e.getMessage()).log();
      wlwConfig = null;
    }

    return wlwConfig;
  }

  /**
   * The map goes from context root to parsed wlw-config, or to null when a web module has no
   * config file. Any failure reading or parsing META-INF/application.xml returns the empty map.
   */
  public static Map getWlwConfigMap(ApplicationContext ctx)
  {
    Map map = new HashMap();

    InputStream appIs = null;
    try {
      appIs = ctx.getElement(new StringBuffer().append("META-INF").append(File.separator).append("application.xml").toString());
    }
    catch (Exception e) {
      return map;
    }
    ApplicationDocument appDoc = null;
    try
    {
      appDoc = ApplicationDocument.Factory.parse(appIs);
    }
    catch (Exception e) {
      CoreBpmLogger.getNoConfigVersionExLoggable("application.xml", e.getMessage()).log();
      return map;
    }

    ApplicationDocument.Application app = appDoc.getApplication();

    ApplicationDocument.Application.Module[] modules = app.getModuleArray();
    if (null == modules) {
      return map;
    }

    String webUri = null;
    String contextRoot = null;
    ApplicationDocument.Application.Module.Web web = null;
    StringBuffer configPath = null;
    InputStream configIs = null;
    WlwConfigDocument.WlwConfig wlwConfig = null;
    for (int i = 0; i < modules.length; ++i) {
      web = modules[i].getWeb();
      if (null != web) {
        webUri = web.getWebUri();
        contextRoot = web.getContextRoot();
        configPath = new StringBuffer();
        // The config location depends on the module. When the web URI equals the context root, it
        // is under webUri/WEB-INF. For a ".war" URI, a directory named after the archive without
        // its extension is inserted, so "shop.war" gives "shop.war/shop/WEB-INF/wlw-config.xml".
        // Otherwise it is webUri/WEB-INF.
        if (webUri.equals(contextRoot)) {
          configPath.append(webUri)
            .append(File.separator).append("WEB-INF").append(File.separator).append("wlw-config.xml");
        }
        else if (webUri.endsWith(".war")) {
          configPath.append(webUri).append(File.separator).append(webUri.substring(0, webUri.lastIndexOf('.'))).append(File.separator).append("WEB-INF").append(File.separator).append("wlw-config.xml");
        }
        else
        {
          configPath.append(webUri).append(File.separator).append("WEB-INF").append(File.separator).append("wlw-config.xml");
        }

        try {
          configIs = ctx.getElement(configPath.toString());
        }
        catch (Exception e) {
          configIs = null;
        }
        if (null != configIs) {
          try {
            wlwConfig = loadWlwConfig(configIs);
          } catch (VersionException e) {
            CoreBpmLogger.getLoadWlwConfigVersionExLoggable(e.getMessage()).log();
            // A module whose config fails to parse gets no map entry at all, whereas a module with
            // no config file is mapped to null.
            continue;
          }
        } else {
          wlwConfig = null;
        }
        // A later module with the same context root replaces the earlier entry.
        map.put(contextRoot, wlwConfig);
      }
    }
    return map;
  }

  /**
   * Returns null when there is no config or it has no groups; otherwise it returns a list of
   * localized error messages, which is empty when everything checks out. Each group URI must not
   * resolve to a resource, since groups are virtual. Each group needs at least one component,
   * every component URI must resolve to a resource, and exactly one component per group must be
   * the default.
   */
  public static List validateWlwConfig(WlwConfigDocument.WlwConfig wlwConfig, String webAppPath, ApplicationContext ctx)
  {
    assert (null != ctx);
    assert (null != webAppPath);
    if (null == wlwConfig) {
      return null;
    }
    ComponentGroupType[] groups = wlwConfig.getComponentGroupArray();
    if (0 == groups.length) {
      return null;
    }

    List errors = new LinkedList();
    // An EAR is recognised by the presence of META-INF/wli-process.xml, in which case resources
    // are looked up under the compiled classes tree.
    boolean isEAR = isEAR(ctx);
    String newWebAppPath;
    if (isEAR)
      newWebAppPath = new StringBuffer().append(".workshop").append(File.separatorChar).append(webAppPath).append("classes").append(File.separatorChar).toString();
    else {
      newWebAppPath = webAppPath;
    }
    for (int i = 0; i < groups.length; ++i) {
      ComponentGroupType group = groups[i];

      // URIs use '/', converted to the platform separator because getElement takes file-style
      // paths.
      String groupPath = group.getURI().replace('/', File.separatorChar);

      if (isEAR) {
        // Swaps the source extension for "class", so "proc/A.jpd" becomes "proc/A.class". A URI
        // without a dot gives lastIndexOf -1 and reduces to just "class".
        groupPath = new StringBuffer().append(groupPath.substring(0, groupPath.lastIndexOf('.') + 1)).append("class").toString();
      }

      InputStream is = null;
      try {
        is = ctx.getElement(new StringBuffer().append(newWebAppPath).append(groupPath).toString());
      }
      catch (Exception e)
      {
      }

      // a group URI is virtual, so it must not resolve to an existing resource
      if (null != is)
      {
        errors.add(CoreBpmLogger.getNoVirtualGroupVersionEx(new StringBuffer().append(newWebAppPath).append(groupPath).toString()));
      }

      ComponentType[] comps = group.getComponentArray();
      if (0 == comps.length) {
        errors.add(CoreBpmLogger.getNoGroupComponentVersionEx(new StringBuffer().append(newWebAppPath).append(groupPath).toString()));
      }

      // Tracks whether this group has already seen a default, so that each further default adds a
      // multiple-default error naming the group.
      boolean foundDefault = false;
      ComponentType comp = null;
      for (int j = 0; j < comps.length; ++j) {
        comp = comps[j];

        String compPath = comp.getURI().replace('/', File.separatorChar);

        if (isEAR) {
          compPath = new StringBuffer().append(compPath.substring(0, compPath.lastIndexOf('.') + 1)).append("class").toString();
        }

        try
        {
          is = ctx.getElement(new StringBuffer().append(newWebAppPath).append(compPath).toString());
        }
        catch (Exception e)
        {
          errors.add(CoreBpmLogger.getNoProcessVersionEx(new StringBuffer().append(newWebAppPath).append(compPath).toString()));
        }

        if (null == is) {
          errors.add(CoreBpmLogger.getNoProcessVersionEx(new StringBuffer().append(newWebAppPath).append(compPath).toString()));
        }

        if (comp.getDefault()) {
          if (!(foundDefault)) {
            foundDefault = true;
            continue;
          }

          errors.add(CoreBpmLogger.getMultipleDefaultComponentVersionEx(new StringBuffer().append(newWebAppPath).append(groupPath).toString()));
        }
      }

      // A group whose components are all non-default, or which has no components, also gets a
      // no-default error.
      if (!(foundDefault)) {
        errors.add(CoreBpmLogger.getNoDefaultComponentVersionEx(new StringBuffer().append(newWebAppPath).append(groupPath).toString()));
      }
    }
    return errors;
  }

  /**
   * Renders arguments as type display name and argument name, comma-separated, followed by the
   * return type, for example "(String name, int count) returning boolean". No arguments gives "()
   * returning " plus the return type.
   */
  public static String getSignatureDescription(IType returnType, Iterator args)
  {
    StringBuffer buf = new StringBuffer();
    buf.append('(');

    if (args.hasNext()) {
      while (true)
      {
        IArgument arg = (IArgument)args.next();
        buf.append(arg.getType().getDisplayName());
        buf.append(' ');
        buf.append(arg.getName());
        if (!(args.hasNext()))
          break;
        buf.append(", ");
      }
    }
    buf.append(") returning ");
    buf.append(returnType.getDisplayName());

    return buf.toString();
  }

  /**
   * Equal when the argument counts and return types match and every argument of method has a
   * same-named argument in defaultMethod with an equal type. Order is ignored, so (int a, String
   * b) matches (String b, int a). Duplicate names in the default overwrite each other in the map.
   */
  public static boolean compareSignature(MethodSignature method, MethodSignature defaultMethod)
  {
    int defaultCount = defaultMethod.getArgumentCount();
    if (method.getArgumentCount() != defaultCount) {
      return false;
    }
    Iterator args = method.getArguments();

    Iterator it = defaultMethod.getArguments();

    Map defaultMap = new HashMap(defaultCount);
    for (int i = 0; i < defaultCount; ++i) {
      IArgument arg = (IArgument)it.next();
      defaultMap.put(arg.getName(), arg.getType());
    }

    // The return type is checked only after the default map is built, but any mismatch still
    // returns false before the arguments are compared.
    if (!(method.getReturnType().equals(defaultMethod.getReturnType()))) {
      return false;
    }
    while (args.hasNext()) {
      IArgument arg = (IArgument)args.next();
      String argName = arg.getName();
      IType argType = arg.getType();
      IType defaultType = (IType)defaultMap.get(argName);
      if (null == defaultType)
        return false;
      if (!(defaultType.equals(argType))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Finds the first annotation whose ID is JPD_TAG_PREFIX + ":" + FLOW_TAG and takes the string
   * value of its FLOW_ATTR child. It parses that value with Parser.parse, and returns null when
   * either the annotation or the attribute is absent.
   */
  public static CompileInfo getCompileInfoFromAnnotations(Iterator annotations)
  {
    ILangAnnotation a = null;
    boolean found = false;
    while (annotations.hasNext()) {
      a = (ILangAnnotation)annotations.next();
      if (a.getID().equals(new StringBuffer().append(JpdChecker.JPD_TAG_PREFIX).append(":").append(JpdChecker.FLOW_TAG).toString()))
      {
        found = true;
        break;
      }
    }

    if (!(found)) {
      return null;
    }

    String flow = null;
    for (ILangAnnotation attr = a.getFirstChild(); attr != null; attr = attr.getNextSibling()) {
      if (JpdChecker.FLOW_ATTR.equals(attr.getID())) {
        // No break, so if the attribute appears more than once the last value wins.
        flow = (String)attr.getValue();
      }
    }
    if (flow == null) {
      return null;
    }
    StringReader in = new StringReader(flow);
    return Parser.parse(in);
  }

  /**
   * Strategy names are trimmed and compared case-insensitively. A null name or "loosely-coupled"
   * maps to 1, "tightly-coupled" maps to 0, and anything else raises a VersionException naming the
   * value.
   */
  public static int getVersionStrategyId(String strategy)
    throws VersionException
  {
    if (null == strategy) {
      return 1;
    }

    if (strategy.trim().equalsIgnoreCase("loosely-coupled"))
    {
      return 1;
    }if (strategy.trim().equalsIgnoreCase("tightly-coupled"))
    {
      return 0;
    }

    throw new VersionException(CoreBpmLogger.getUnknownStrategyVersionEx(strategy));
  }

  /**
   * Any exception from getElement is treated as the descriptor being absent.
   */
  private static boolean isEAR(ApplicationContext ctx)
  {
    InputStream is = null;
    try {
      is = ctx.getElement(new StringBuffer().append("META-INF").append(File.separator).append("wli-process.xml").toString());
    }
    catch (Exception e) {
    }
    return (is != null);
  }

  /**
   * When the default method has no jpd:mb-static-subscription annotation, the subscription imposes
   * no constraint and the result is true. Otherwise each of the six attributes must be absent on
   * both methods, or present on both with equal values.
   */
  public static boolean compareMBStaticSubscription(IMethod method, IMethod defaultMethod)
  {
    IAnnotationSet defaultSet = defaultMethod.getAnnotations();
    IAnnotation defaultAnn = defaultSet.get(new String[] { "jpd:mb-static-subscription" });

    if (null == defaultAnn)
      return true;
    String[] MBTags = { "channel-name", "message-metadata", "message-body", "xquery", "filter-value-match", "suppressible" };
    IAnnotationSet aSet = method.getAnnotations();
    IAnnotation currentAnn;
    for (int i = 0; i < MBTags.length; ++i) {
      String[] path = { "jpd:mb-static-subscription", MBTags[i] };
      defaultAnn = defaultSet.get(path);
      currentAnn = aSet.get(path);

      if ((null != currentAnn) || (defaultAnn != null)) {
        // Exactly one side present means the subscriptions differ; past this point, both
        // annotations exist.
        if (((null == currentAnn) && (defaultAnn != null)) || ((null == defaultAnn) && (currentAnn != null)))
        {
          return false;
        }

        if (!(currentAnn.getValue().equals(defaultAnn.getValue()))) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Captures an IMethod's ID and argument names and types at construction as ArgumentSignature
   * copies, so getArguments can be iterated any number of times. The return type is still read
   * from the IMethod on each call.
   */
  public static class MethodSignature
  {
    private IMethod _method = null;
    private List _arguments = null;
    private int _count = 0;
    private String _id = null;

    public MethodSignature(IMethod method) {
      this._method = method;
      this._count = this._method.getArgumentCount();
      this._id = new String(method.getID());
      Iterator it = this._method.getArguments();
      this._arguments = new ArrayList(this._count);
      for (int i = 0; i < this._count; ++i)
        this._arguments.add(new ArgumentSignature((IArgument)it.next()));
    }

    public IType getReturnType()
    {
      return this._method.getReturnType();
    }

    public Iterator getArguments() {
      return this._arguments.iterator();
    }

    public int getArgumentCount() {
      return this._count;
    }

    public String getID()
    {
      return this._id;
    }

    public IMethod getIMethod() {
      return this._method;
    }

    /**
     * compareTo returns 0 only for an IArgument with equal name and type and -1 otherwise, never a
     * positive value. It therefore serves as an equality test rather than an ordering.
     */
    private static class ArgumentSignature implements IArgument
    {
      private String _name;
      private IType _type;

      public ArgumentSignature(IArgument arg)
      {
        this._name = new String(arg.getName());
        this._type = arg.getType();
      }

      public ArgumentSignature(String name, IType type) {
        this._name = name;
        this._type = type;
      }

      public String getName()
      {
        return this._name;
      }

      public IType getType()
      {
        return this._type;
      }

      public int compareTo(Object o)
      {
        if (!(o instanceof IArgument)) {
          return -1;
        }
        IArgument arg = (IArgument)o;
        if (!(arg.getName().equals(this._name)))
          return -1;
        if (!(arg.getType().equals(this._type)))
          return -1;
        return 0;
      }
    }
  }
}
