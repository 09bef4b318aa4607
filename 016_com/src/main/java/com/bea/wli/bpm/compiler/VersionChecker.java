/*
 * Checks that process definitions grouped in the web application's WEB-INF/wlw-config.xml stay
 * compatible with their group's default component, which serves as the version interface. A
 * compiler hook calls checkWSDL for a whole type or checkMethodSignature for one method. Each call
 * loads or refreshes the cached config for that file's root and finds the VersionInterface mapped
 * to the file's relative path. It then rebuilds that interface's method maps from the default
 * component's type and compares the file against them. Mismatches are gathered as paired message
 * and action strings, reported as compiler diagnostics, and recorded in a per-file validity map.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IFile;
import com.bea.compiler.IFileStore;
import com.bea.compiler.IToken;
import com.bea.compiler.fileinfo.IFileInfo;
import com.bea.compiler.fileinfo.IFileNamespace;
import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IName;
import com.bea.compiler.info.IReferenceType;
import com.bea.language.Context;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersionUtils;
import com.bea.wli.core.i18n.CoreBpmCompilerLogger;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.config.ComponentGroupType;
import com.bea.wlw.runtime.core.config.ComponentType;
import com.bea.wlw.runtime.core.config.WlwConfigDocument;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.jws.util.Logger;
import weblogic.logging.Loggable;

/**
 * Used as a process-wide singleton: init() creates it, get() returns it, and reset() discards it
 * together with its config cache and validity records.
 */
public class VersionChecker
{
  /**
   * These values select which interface map checkMethodSignature reads. CHECK_WSDL has no case in
   * that switch; whole-type checks go through checkWSDL instead.
   */
  public static final int CHECK_WSDL = 0;

  public static final int CHECK_START_METHOD = 1;

  public static final int CHECK_CONTINUE_METHOD = 2;

  public static final int CHECK_CALLBACK = 3;

  /**
   * Stays null until init() and again after reset(); VersionInterface.refresh reaches the checker
   * only through get().
   */
  private static VersionChecker _checker = null;

  /**
   * Static, so it is shared by all instances. Nothing in this class reads it apart from isEnabled,
   * so callers must test it themselves.
   */
  private static boolean _enabled = true; // is version checking enabled

  /**
   * Keyed by the full path of a wlw-config.xml file (store root path followed by
   * "WEB-INF/wlw-config.xml"), with a WlwConfigInfo as the value.
   */
  private Map _wlwConfigMap = new HashMap();

  /**
   * Keys are store root path plus relative path. False marks a failure in the current check; true
   * marks a failure left over from the previous check that is waiting to be removed.
   */
  private Map _invalids = new HashMap(); // map of file names of process

  // definitions that failed check

  // against their version interfaces

  private static final Logger _log = new InternalLogger(
    VersionChecker.class.getName());

  /**
   * Kept in step with _prescriptions by addErrorMessage, so index i in both lists describes the
   * same error.
   */
  private List _diagnostics = new LinkedList();

  private List _prescriptions = new LinkedList();

  /**
   * Package-private; other code obtains the shared instance through init() and get().
   */
  VersionChecker()
  {
  }

  public static VersionChecker get()
  {
    return _checker;
  }

  /**
   * Initialize version checker for a new compilation.
   */
  public static synchronized void init()
  {
    // A second init() without reset() only logs a warning and keeps the existing instance, along
    // with its cached configs and validity records.
    if (null != _checker)
    {
      CoreBpmLogger.logMultipleCheckerInitVersionWarn();
      return;
    }
    _checker = new VersionChecker();
    // Each new compilation starts with checking turned on, even if setEnabled(false) was called
    // earlier.
    _enabled = true;
  }

  public static synchronized void reset()
  {
    // Drops every cache held by the old instance. Callers must run init() again before using
    // get(), because get() returns null until they do.
    _checker = null;
  }

  /**
   * Utility method to check whether version checking is enabled or not.
   */
  public static synchronized boolean isEnabled()
  {
    return _enabled;
  }

  /**
   * Enable or disable version checking.
   */
  public synchronized void setEnabled(boolean enabled)
  {
    // Although this is an instance method, it writes the static flag, so the change is seen
    // process-wide until the next init().
    _enabled = enabled;
  }

  /**
   * Updates wlw-config information for the passed interface.
   *
   * @param type
   *   Reference type of a process definition
   *
   * @return WlwConfigInfo associated with passed in process definition
   */
  public synchronized WlwConfigInfo updateWlwConfigInfo(IReferenceType type)
    throws VersionException
  {
    WlwConfigInfo wlwInfo = null;
    String path = "WEB-INF/wlw-config.xml";
    // The file's store root; the config file is looked for relative to it.
    IFileStore.IRoot ir = type.getFile().getEntry().getRoot();

    if (null == ir)
    {
      if (_log.isDebugEnabled())
        _log.debug("No root for " + type.getFile().getPath());
      return null;
    }

    // Plain concatenation with no separator added, so a root path of "/app/" yields
    // "/app/WEB-INF/wlw-config.xml".
    String wlwPath = ir.getPath().getPath() + path;

    IFileNamespace ns = (IFileNamespace) Context.get().getNamespace(
      "com.bea.compiler.fileinfo.IFileNamespace");
    IFileInfo tarInfo = null;
    // Whether the file exists is decided through the compiler's file namespace, not the disk,
    // using a root-relative path.
    tarInfo = ns.findFile("/WEB-INF/wlw-config.xml");
    if (tarInfo == null)
    {
      // With no config file visible, any cached entry for this path is dropped, so a config that
      // reappears later is loaded fresh.
      WlwConfigInfo ckr = (WlwConfigInfo) _wlwConfigMap.get(wlwPath);
      if (null != ckr)
        _wlwConfigMap.remove(wlwPath);
      return null;
    }

    tarInfo.getContent("none"); // force compiler to request
    // annotation info on wlw-config.xml

    if (_log.isDebugEnabled())
      _log.debug("Looking up " + wlwPath);

    wlwInfo = (WlwConfigInfo) _wlwConfigMap.get(wlwPath);

    if (null == wlwInfo)
    {
      _log.debug("Creating new wlwInfo entry for " + wlwPath);
      // The constructor loads the config once and throws VersionException if it cannot be read;
      // the new entry starts out uninitialized.
      wlwInfo = new WlwConfigInfo(new File(wlwPath));
      _wlwConfigMap.put(wlwPath, wlwInfo);
    }

    // A new entry is never fresh, so it is always refreshed on first use. After that it is
    // refreshed only when the file timestamp changes or its initialized flag is cleared.
    if (!wlwInfo.isFresh())
      wlwInfo.refresh();

    return wlwInfo;
  }

  /**
   * Checks one method of a process definition against the method with the same ID in its version
   * interface. Any mismatch marks the file invalid and adds a compiler diagnostic spanning first
   * to last.
   */
  public synchronized void checkMethodSignature(IMethod method, IToken first,
    IToken last, CompileInfo info, int checkType) throws VersionException
  {
    assert (null != method);

    if (null == info)
      return; // no compile info found, disable version check

    IReferenceType type = method.getOuterType();
    if (null == type)
      return; // no reference type found, disable version check

    IFile file = type.getFile();
    // The buffers are cleared so that the diagnostics reported at the end come only from this
    // call.
    resetErrorMessages();

    WlwConfigInfo wlwInfo = null;

    wlwInfo = updateWlwConfigInfo(type);

    if (null == wlwInfo)
      return; // no wlw-config.xml found, disable version check

    // The relative path is the key that updateWlwInfoMap stored for each component URI.
    String uriStr = file.getEntry().getRelativePath();
    VersionInterface iface = wlwInfo.getInterface(uriStr);

    // file is not part of any component group in wlw-config.xml
    if (null == iface)
      return;

    if (_log.isDebugEnabled())
      _log.debug("Versioning Method check " + uriStr + ": " + method.getID());

    // Refresh may add messages of its own, for example when the interface type cannot be found or
    // has errors, and those are reported below as well.
    iface.refresh(type, info);

    // if current process definition is the interface, skip check
    if (!uriStr.equals(iface.getURI()))
    {
      String name = method.getID();
      VersionUtils.MethodSignature defaultMethod = null;

      // If the interface has no method with this ID, defaultMethod stays null and the method is
      // not checked.
      switch (checkType)
      {
      case CHECK_START_METHOD:
        defaultMethod = (VersionUtils.MethodSignature) iface.getStartMethods()
          .get(name);
        break;
      case CHECK_CONTINUE_METHOD:
        defaultMethod = (VersionUtils.MethodSignature) iface
          .getContinueMethods().get(name);
        break;

      case CHECK_CALLBACK:
        defaultMethod = (VersionUtils.MethodSignature) iface.getCallBacks()
          .get(name);
        break;

      // An unknown check type only logs a warning and leaves defaultMethod null, so nothing is
      // compared.
      default: // this should never happen
        CoreBpmLogger.logUnexpectedCheckVersionWarn(checkType);
      }

      if (null != defaultMethod)
      {
        // Compares the method's return type and arguments; the message shows both signatures,
        // described by getSignatureDescription.
        if (!VersionUtils.compareSignature(new VersionUtils.MethodSignature(
          method), defaultMethod))
        {
          addErrorMessage(CoreBpmCompilerLogger
            .getWrongSignatureVersionCheckLoggable(VersionUtils
              .getSignatureDescription(method.getReturnType(), method
                .getArguments()), VersionUtils.getSignatureDescription(
              defaultMethod.getReturnType(), defaultMethod.getArguments()),
              iface.getURI())); // $NON-NLS-1$
        }

        if (CHECK_START_METHOD == checkType)
        {
          // Only start methods must also agree on their jpd:mb-static-subscription annotation.
          if (!VersionUtils.compareMBStaticSubscription(method, defaultMethod
            .getIMethod()))
          {
            addErrorMessage(CoreBpmLogger.getDifferentTagVersionCheckLoggable(
              "jpd:mb-static-subscription", iface.getURI())); // $NON-NLS-1$
          }
        }
      }
    }

    // Both arrays are null when no message was added, and otherwise have the same length because
    // every message adds one entry to each.
    String[] diags = getDiagnostics();
    String[] prescs = getPrescriptions();
    if (null != diags && 0 < diags.length)
    {
      // Only the false entry is recorded here; checkMethodSignature never calls resetValidity, so
      // the file stays marked until a later checkWSDL clears it.
      setValid(file, false);

      for (int i = 0; i < diags.length; i++)
      {
        Context.get().addDiagnostic("bpm_compile_error", first, last,
          new String[] {
            diags[i], prescs[i]});
      }
    }

  }

  /**
   * Checks a whole process definition against its version interface: statelessness, presence and
   * kind of each start and continue method, and that a callback field declares each interface
   * callback.
   */
  public synchronized void checkWSDL(IReferenceType type, IToken first,
    IToken last, CompileInfo info) throws VersionException
  {
    assert (null != type);

    if (null == info)
      return; // no compile info found, disable version check

    IFile file = type.getFile();
    resetErrorMessages();

    WlwConfigInfo wlwInfo = null;

    wlwInfo = updateWlwConfigInfo(type);

    if (null == wlwInfo)
      return; // no wlw-config.xml found, disable version check

    String uriStr = type.getFile().getEntry().getRelativePath();
    VersionInterface iface = wlwInfo.getInterface(uriStr);

    // file is not part of any component group in wlw-config.xml
    if (null == iface)
      return;

    _log.debug("Version WSDL check " + uriStr);

    iface.refresh(type, info);

    // if current process definition is the interface, skip check
    if (!uriStr.equals(iface.getURI()))
    {
      if (_log.isDebugEnabled())
        _log.debug("Comparing " + uriStr + " against " + iface.getURI());
      // The boolean result is not used here; failures are picked up through the message buffers
      // read below.
      compare(type, info, iface);
    }

    String[] diags = getDiagnostics();
    String[] prescs = getPrescriptions();
    if (null != diags && 0 < diags.length)
    {
      setValid(file, false);

      for (int i = 0; i < diags.length; i++)
      {
        Context.get().addDiagnostic("bpm_compile_error", first, last,
          new String[] {
            diags[i], prescs[i]});
      }
    }

    // Clearing the flag makes the next refresh rebuild the interface maps from the current default
    // component.
    iface.setIntialized(false); // ready for re-verification
    // After a failure this turns the false entry into true, so isValid still reports the file
    // invalid until the next passing checkWSDL removes it.
    resetValidity(file);
  }

  /**
   * Adds one message for each mismatch found and returns false if there was any. Methods are
   * matched by name only here, since signatures are compared in checkMethodSignature.
   */
  private boolean compare(IReferenceType type, CompileInfo info,
    VersionInterface iface)
  {
    boolean diag = true;

    // Only the stateless direction is enforced: a stateful interface accepts a stateless
    // definition.
    if (iface.isStateless() && !info.isStateless())
    {
      addErrorMessage(CoreBpmLogger.getNonStatelessVersionCheckLoggable(iface
        .getURI()));
      diag = false;
    }

    // check all start and continue methods of the version interface are
    // present as such; then, if the interface has call backs, check there is a
    // callback field defining all of them

    for (Iterator methIt = iface.getStartMethods().keySet().iterator(); methIt
      .hasNext();)
    {
      String methName = (String) methIt.next();

      // A missing method is reported once, and its kind is not checked.
      IMethod meth = type.getMethod(methName);

      if (null == meth)
      {
        addErrorMessage(CoreBpmCompilerLogger
          .getMissingRequestVersionCheckLoggable(methName, iface.getURI()));
        diag = false;
        continue;
      }

      // The method exists but the compile info does not list it as a start method.
      if (!info.isStartMethod(methName))
      {
        addErrorMessage(CoreBpmCompilerLogger.getNotRequestVersionCheckLoggable(
          methName, iface.getURI()));
        diag = false;
      }
    }

    for (Iterator methIt = iface.getContinueMethods().keySet().iterator(); methIt
      .hasNext();)
    {
      String methName = (String) methIt.next();

      IMethod meth = type.getMethod(methName);

      if (null == meth)
      {
        addErrorMessage(CoreBpmCompilerLogger
          .getMissingRequestVersionCheckLoggable(methName, iface.getURI()));
        diag = false;
        continue;
      }

      if (!info.isContinueMethod(methName))
      {
        addErrorMessage(CoreBpmCompilerLogger.getNotRequestVersionCheckLoggable(
          methName, iface.getURI()));
        diag = false;
      }
    }

    Collection cbs = iface.getCallBacks().keySet();
    // With no callbacks in the interface, no callback field is needed.
    if (cbs.isEmpty())
      return diag;

    // Only the first field that CompilerUtil identifies as a callback field is used, in the same
    // way buildProcessInterface chooses it.
    Iterator fields = type.getFields();
    IField cb = null;
    while (fields.hasNext())
    {
      IField field = (IField) fields.next();
      if (CompilerUtil.isCallbackField(field))
      {
        cb = field;
        break;
      }
    }

    if (null == cb)
    {
      addErrorMessage(CoreBpmCompilerLogger
        .getNoCallbackVersionCheckLoggable(iface.getURI()));
      diag = false;
    }
    else
    {
      IReferenceType cbType = (IReferenceType) cb.getType();
      for (Iterator methIt = cbs.iterator(); methIt.hasNext();)
      {
        String methName = (String) methIt.next();
        // Callbacks are checked for presence on the callback type only; their signatures are not
        // compared here.
        IMethod meth = cbType.getMethod(methName);

        if (null == meth)
        {
          addErrorMessage(CoreBpmCompilerLogger
            .getMissingCallbackVersionCheckLoggable(methName, iface.getURI()));
          diag = false;
        }
      }
    }

    return diag;
  }

  /**
   * The path must be the full config path key used by updateWlwConfigInfo; an unknown path returns
   * null.
   */
  public synchronized WlwConfigDocument.WlwConfig getWlwConfigMap(String path)
  {
    WlwConfigInfo wlwInfo = (WlwConfigInfo) _wlwConfigMap.get(path);
    return (null == wlwInfo) ? null : wlwInfo._wlwConfig;
  }

  /**
   * Used to set the validity of a process definition.
   *
   * @return previous validity, true if none was recorded
   */
  private boolean setValid(IFile file, boolean isValid)
  {
    assert (null != file);

    IFileStore.IRoot root = file.getEntry().getRoot();
    // The key combines the store root path and the relative path, the same form resetValidity
    // builds.
    String filePath = root.getPath().getPath()
      + file.getEntry().getRelativePath();

    if (_log.isDebugEnabled())
      _log.debug("Setting " + filePath + " as valid = " + isValid);

    // The return value is the previous entry; with no earlier entry the method returns true.
    Boolean bool = (Boolean) _invalids.put(filePath, new Boolean(isValid));

    if (null == bool)
      return true;

    return bool.booleanValue();
  }

  /**
   * Returns true only when no entry exists. An entry of either value, including a pending true
   * left after a failure, counts as invalid.
   */
  public synchronized boolean isValid(String uriStr)
  {
    return (null == _invalids.get(uriStr));
  }

  /**
   * Reset validity of a given file
   */
  private void resetValidity(IFile file)
  {
    assert (null != file);

    IFileStore.IRoot root = file.getEntry().getRoot();
    String filePath = root.getPath().getPath()
      + file.getEntry().getRelativePath();

    // an entry marked true is removed, one marked false is kept until the
    // next reset
    Boolean bool = (Boolean) _invalids.get(filePath);
    // A file that was never marked has nothing to reset.
    if (null == bool)
      return;

    if (bool.booleanValue())
    {
      if (_log.isDebugEnabled())
        _log.debug(filePath + " is now valid");
      _invalids.remove(filePath);
    }
    else
      _invalids.put(filePath, new Boolean(true));
  }

  public synchronized String[] getDiagnostics()
  {
    // Returns null rather than an empty array when there are no messages; callers test for both.
    if (_diagnostics.isEmpty())
      return null;

    return (String[]) _diagnostics.toArray(new String[_diagnostics.size()]);
  }

  public synchronized String[] getPrescriptions()
  {
    if (_prescriptions.isEmpty())
      return null;

    return (String[]) _prescriptions
      .toArray(new String[_prescriptions.size()]);
  }

  /**
   * Reset the error messages buffer to get ready for next error logging
   */
  void resetErrorMessages()
  {
    // New lists are created instead of clearing the old ones, so arrays taken earlier by
    // getDiagnostics stay unchanged.
    _diagnostics = new LinkedList();
    _prescriptions = new LinkedList();
  }

  /**
   * Helper method to add Loggables to reporter
   */
  void addErrorMessage(Loggable loggable)
  {
    assert (null != loggable);
    String id = loggable.getId();
    L10nLookup lookup = L10nLookup.getL10n();
    // The localizer is looked up by message ID in the default locale; it supplies the action text,
    // while the message text comes from the loggable itself.
    Localizer localizer = lookup.getLocalizer(id, Locale.getDefault(), true);
    _diagnostics.add(loggable.getMessageText());
    _prescriptions.add(localizer.getAction(id));
  }

  /**
   * Utility method to find out about error message count
   */
  int getErrorMessagesCount()
  {
    // Counts only the messages gathered since the last resetErrorMessages.
    return _diagnostics.size();
  }

  /**
   * Object representation for wlw-config.xml of version checking.
   */
  private static class WlwConfigInfo
  {
    /**
     * Maps each component URI in the config to the VersionInterface of its group's default
     * component.
     */
    private Map _interfaceMap;

    private WlwConfigDocument.WlwConfig _wlwConfig;

    /**
     * The file timestamp recorded at the last refresh; isFresh compares the current timestamp with
     * it.
     */
    private long _lastModified;

    private File _file;

    private String _root;

    /**
     * Stays false after construction, so the first isFresh returns false and refresh builds
     * _interfaceMap.
     */
    private boolean _initialized;

    WlwConfigInfo(File config) throws VersionException
    {
      assert (null != config);

      _interfaceMap = new HashMap();
      _wlwConfig = null;
      _lastModified = 0;
      _file = config;
      _lastModified = config.lastModified();

      // Two levels up from the config file: "/app/WEB-INF/wlw-config.xml" gives "/app", against
      // which component URIs are resolved.
      _root = _file.getParentFile().getParent();
      _wlwConfig = VersionUtils.loadWlwConfig(config);

      if (null == _wlwConfig)
        throw new VersionException(CoreBpmLogger.getNoWlwConfigVersionEx(config
          .toString()));

      _initialized = false;
    }

    /**
     * @param uri
     *   URI relative to root, should not start with /
     */
    public VersionInterface getInterface(String uri)
    {
      return (VersionInterface) _interfaceMap.get(uri);
    }

    public boolean isFresh()
    {
      // Stale if the file changed on disk or refresh has never completed.
      return (_lastModified == _file.lastModified() && _initialized);
    }

    public void refresh() throws VersionException
    {
      // If building the map throws, the reloaded config stays in place but the timestamp and flag
      // are not updated, so the next call tries again.
      updateWlwConfig();
      updateWlwInfoMap();

      _lastModified = _file.lastModified();
      _initialized = true;
    }

    public String getRoot()
    {
      return _root;
    }

    private void updateWlwConfig() throws VersionException
    {
      WlwConfigDocument.WlwConfig newWlwConfig = VersionUtils.loadWlwConfig(_file);
      _wlwConfig = newWlwConfig;
    }

    /**
     * Builds a new map and assigns it only after every group succeeds, so on failure _interfaceMap
     * keeps its previous contents.
     */
    private void updateWlwInfoMap() throws VersionException
    {
      Map newMap = new HashMap();
      ComponentType defaultComp = null;
      ComponentGroupType group = null;

      try
      {

        // for each component group, reuse the existing version interface of
        // its default component if there is one, otherwise create a new one,
        // and map every component of the group to it
        ComponentGroupType[] groups = _wlwConfig.getComponentGroupArray();

        // loop around each component groups defined in wlw-config.xml
        for (int i = 0; i < groups.length; i++)
        {
          VersionInterface iface = null;
          group = groups[i];

          // Every group must have a default component; if one lacks it, the whole rebuild fails.
          defaultComp = (ComponentType) VersionUtils.findDefaultComponent(group);

          if (null == defaultComp)
            throw new VersionException(CoreBpmLogger
              .getNoDefaultComponentVersionEx(group.getURI()));

          // find index of defaultComp
          ComponentType[] comps = group.getComponentArray();
          String defaultURI = defaultComp.getURI();
          int j = 0;
          for (; j < comps.length; j++)
          {
            if (comps[j].getURI().equals(defaultURI))
              break;
          }

          // Reusing an existing interface with the same default URI keeps its built method maps
          // across config reloads.
          Iterator it = _interfaceMap.values().iterator();
          VersionInterface curr = null;
          while (it.hasNext())
          {
            curr = (VersionInterface) it.next();

            if (!curr.getURI().equals(defaultURI))
              continue;

            // default component already known; re-initialize it if outdated
            iface = curr;

            // An interface whose file changed or that was never built is marked for rebuilding on
            // its next refresh.
            if (!iface.isUpdated())
              iface.setIntialized(false);

            break;
          }

          if (iface == null)
          {
            if (_log.isDebugEnabled())
              _log.debug("Interface"
                + defaultComp.xmlText(new XmlOptions().setSaveOuter())
                + " is not compiled yet , creating one");

            // A new interface stays empty until refresh is called with the type of some other
            // group member.
            iface = new VersionInterface(_root, defaultURI, group.getURI());
          }

          // Every component of the group, including the default one, maps to the same interface,
          // so a component URI that appears in two groups ends up with the later group's
          // interface.
          for (int k = 0; k < comps.length; k++)
          {
            String actURI = comps[k].getURI();
            assert (null != iface);
            newMap.put(actURI, iface);
          }
        }
      }
      catch (Exception e)
      {
        // Any failure, including the missing-default VersionException above, is wrapped in a
        // load-config VersionException.
        throw new VersionException(
          CoreBpmLogger.getLoadWlwConfigVersionEx(e.getMessage()), e);
      }

      _interfaceMap = newMap;
    }

  }

  /**
   * This helper class represents the VersionInterface associated with a given wlw-config.xml component. Relative file
   * URIs are passed into the constructor.
   */
  private static class VersionInterface
  {
    private String _uri;

    private String _groupURI;

    /**
     * The default component's type and compile info; both are set only by update and used by
     * buildProcessInterface and isStateless.
     */
    private IReferenceType _defaultType;

    private CompileInfo _defaultInfo;

    /**
     * Keyed by method ID with a MethodSignature as the value; _continueMethods and _callBacks use
     * the same form.
     */
    private Map _startMethods;

    private Map _callBacks;

    private Map _continueMethods;

    private File _file;

    private long _lastModified;

    private boolean _initialized;

    /**
     * @param root
     *   Root directory of passed file
     * @param relPath
     *   Relative URI of version interface
     * @param relGroupURI
     *   Relative URI of the component group
     */
    VersionInterface(String root, String relPath, String relGroupURI)
    {
      assert (null != relPath);
      assert (null != relGroupURI);

      _startMethods = new HashMap();
      _callBacks = new HashMap();
      _continueMethods = new HashMap();
      // The file is resolved against the web application root so that its timestamp can be
      // tracked.
      _file = new File(root, relPath);
      _lastModified = _file.lastModified();
      _initialized = false;
      _uri = relPath;
      _groupURI = relGroupURI;
    }

    /**
     * Records the interface type and compile info, marks the interface built, and rebuilds the
     * maps from them.
     */
    private void update(IReferenceType type, CompileInfo info)
    {
      assert (null != type) : "type must not be null";
      assert (null != info) : "compile info must not be null";

      _lastModified = _file.lastModified();
      _defaultType = type;
      _defaultInfo = info;
      _initialized = true;

      buildProcessInterface();
    }

    private void buildProcessInterface()
    {
      assert (null != _defaultType) : "interface type  must not be null";
      assert (null != _defaultInfo) : "Interafce compile info must not be null";

      // The maps are replaced rather than cleared, so methods removed from the interface
      // disappear.
      _startMethods = new HashMap();
      _callBacks = new HashMap();
      _continueMethods = new HashMap();

      Iterator methods = _defaultType.getMethods();
      while (methods.hasNext())
      {
        VersionUtils.MethodSignature method = new VersionUtils.MethodSignature(
          (IMethod) methods.next());
        String name = method.getID();

        // A method is added to each map whose kind the compile info reports, and later methods
        // with the same ID replace earlier ones.
        if (_defaultInfo.isStartMethod(name))
        {
          if (_log.isDebugEnabled())
            _log.debug("Adding " + name + "as start method of " + _uri);
          _startMethods.put(name, method);
        }

        if (_defaultInfo.isContinueMethod(name))
        {
          if (_log.isDebugEnabled())
            _log.debug("Adding " + name + " as continue method of " + _uri);
          _continueMethods.put(name, method);
        }
      }

      Iterator fields = _defaultType.getFields();
      IField cb = null;
      while (fields.hasNext())
      {
        IField field = (IField) fields.next();
        if (CompilerUtil.isCallbackField(field))
        {
          cb = field;
          break;
        }
      }

      // With no callback field, the callback map stays empty, and compare then requires no
      // callback field in the checked type.
      if (null != cb)
      {
        IReferenceType cbType = (IReferenceType) cb.getType();
        methods = cbType.getMethods();
        while (methods.hasNext())
        {
          VersionUtils.MethodSignature method = new VersionUtils.MethodSignature(
            (IMethod) methods.next());
          String name = method.getID();

          if (_log.isDebugEnabled())
            _log.debug("Adding callback method " + name + " as part of " + _uri
              + " version interface.");
          _callBacks.put(name, method);
        }
      }
    }

    /**
     * Called with the file being checked. If that file is not the interface and the interface is
     * not initialized, the interface type is resolved and the maps are rebuilt; errors are added
     * to the shared checker's buffers.
     */
    public void refresh(IReferenceType type, CompileInfo info)
    {
      get().resetErrorMessages();

      IReferenceType ifaceRef = null;
      CompileInfo ifaceInfo = null;

      String uriStr = type.getFile().getEntry().getRelativePath();
      Iterator anns = null;

      // When the checked file is the interface itself, ifaceRef equals type and nothing below is
      // rebuilt.
      if (getURI().equals(uriStr))
      {
        _log.debug("File " + uriStr + " is the interface.");
        ifaceInfo = info;
        ifaceRef = type;
      }
      else
      {
        // create a reference to interface type using context
        String ifaceStr = getURI();
        // Turns the relative URI into a type name: "proc/Base.jpd" becomes "proc.Base". The index
        // from the unreplaced string still applies because replace keeps the length. A URI without
        // ".jpd" makes substring throw.
        ifaceStr = ifaceStr.replace('/', '.').substring(0, ifaceStr.lastIndexOf(".jpd"));
        IName iName = Context.get().getFactory().createName(ifaceStr);
        ifaceRef = Context.get().getUserType(iName);

        // The interface type cannot be found in the compiler context, so the message is recorded
        // and the maps are left as they were.
        if (null == ifaceRef)
        {
          get().addErrorMessage(
            CoreBpmCompilerLogger.getNoDefaultVersionCheckLoggable(getURI()));
          return;
        }
        anns = ifaceRef.getAnnotations().iterator();
      }

      if (ifaceRef != type && !_initialized)
      {

        _log.debug("Re-initializing version interface.");

        // When a version interface is compiled, compile info is not set.
        // To generate it from annotation
        if (null != anns && null == ifaceInfo)
        {
          _log.debug("Generating compile info of version interface.");
          // The interface's compile info is derived from its type annotations.
          ifaceInfo = VersionUtils.getCompileInfoFromAnnotations(anns);
        }

        if (null == ifaceInfo)
        {
          _log.debug("Compile info in " + getURI() + " is null");
          return;
        }

        // An interface with compile errors is reported and not rebuilt, so the maps keep their
        // previous contents and the flag stays false.
        if (0 != ifaceInfo.getErrorCount())
        {
          get()
            .addErrorMessage(
              CoreBpmCompilerLogger
                .getInvalidProcessDefinitionVersionCheckLoggable(getURI()));
        }
        else
        {
          _log.debug("Building version interface and dependencies.");
          update(ifaceRef, ifaceInfo);
        }
      }
    }

    public Map getStartMethods()
    {
      return _startMethods;
    }

    public Map getContinueMethods()
    {
      return _continueMethods;
    }

    public Map getCallBacks()
    {
      return _callBacks;
    }

    public String getURI()
    {
      return _uri;
    }

    public String getGroupURI()
    {
      return _groupURI;
    }

    public boolean isUpdated()
    {
      // True only after update has run and the interface file has not changed since.
      return (_lastModified == _file.lastModified() && _initialized);
    }

    public void setIntialized(boolean initialized)
    {
      _initialized = initialized;
    }

    public boolean isStateless()
    {
      // Until update has run there is no compile info, so the interface counts as not stateless
      // and compare skips the stateless check.
      if (null == _defaultInfo)
        return false;
      return _defaultInfo.isStateless();
    }

  }
}
