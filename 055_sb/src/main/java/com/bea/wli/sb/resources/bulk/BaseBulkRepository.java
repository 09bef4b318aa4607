/*
 * Holds resource items keyed by URI and imports a chosen subset of them into the configuration.
 * Subclasses fill the items through updateMetadata. importRepository then loads each item's
 * payload from its URI, unless bytes or data are already set, and converts it through the
 * BulkResource registered for its type. It then resolves cross-references among the selected items
 * and runs one import task per item inside a single RepositoryTask, queuing leaf items before
 * dependent ones. Every failure becomes a Diagnostics entry in one list shared by the import steps
 * and the tasks, so a bad item is skipped without stopping the rest.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.util.IOUtils;
import com.bea.wli.sb.util.unicode.UnicodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines common methods for BulkRepository
 * 
 */
public abstract class BaseBulkRepository extends Constants implements IBulkRepository
{
  /**
   * Gives the repository a fresh id, mirrored into its metadata, and an insertion-ordered item map
   * so items iterate in the order they were added. skipResolution is only passed on, through the
   * ResourceOptions, to each BulkResource task.
   */
  BaseBulkRepository(ConfigService _configService, boolean skipResolution)
  {
    _id = newId();
    _metadata = new Repository();
    _metadata._id = _id;
    _items = new LinkedHashMap<URI, ItemInfo>();
    this._configService = _configService;
    this._resourceOptions = new ResourceOptions();
    if (skipResolution)
    {
      this._resourceOptions.setSkipResolution();
    }
  }

  public String getId()
  {
    return _id;
  }

  public Repository getMetadata()
  {
    return _metadata;
  }

  public static class ItemInfo
  {
    /** name of a file in the repository */
    public URI _uri;
    /** logical name of a resource */
    public String _name;
    /** resource reference (resource id) */
    public Ref _ref;
    /** resource payload as is in bytes */
    public byte[] _bytes;
    /** resource payload as XML */
    public Object _data;
    /** resource dependent objects */
    public Object _dependencies;
  }

  protected String _id;
  protected Repository _metadata;
  /**
   * Holds only items with a non-null Ref, keyed by the item's URI, so a second item with the same
   * URI replaces the first.
   */
  protected Map<URI, ItemInfo> _items;

  private ConfigService _configService;
  private ResourceOptions _resourceOptions;

  /**
   * Rebuilds the metadata so that index i of _names and _refs describes items.get(i). An item
   * whose _ref is null keeps its name in the metadata but is not put in _items, so it can never be
   * imported. _items is not cleared here, so earlier entries remain.
   */
  protected void updateMetadata(List<ItemInfo> items)
  {
    _metadata._names = new String[items.size()];
    _metadata._refs = new Ref[items.size()];

    for(int i=0; i<items.size(); i++)
    {
      ItemInfo item = items.get(i);
      _metadata._names[i] = item._name;
      _metadata._refs[i] = item._ref;
      if (item._ref != null)
      {
        _items.put(item._uri, item);
      }
    }
  }

  protected static ItemInfo ERROR_ITEM = new ItemInfo();

  /**
   * Returns one Diagnostics per failure, so an empty array means every requested ref loaded and
   * its task ran without an exception. Null entries in refs are ignored.
   */
  public Diagnostics[] importRepository(Ref[] refs) throws Exception
  {
    List<Diagnostics> diagnostics = new ArrayList<Diagnostics>();

    List<Ref> leafRefList = new ArrayList<Ref>();
    List<Ref> depRefList = new ArrayList<Ref>();
    List<Ref> refList = new ArrayList<Ref>();

    // Reverse index from Ref to item, because callers select items by Ref while _items is keyed by
    // URI.
    Map<Ref, ItemInfo> refItemMap = new HashMap<Ref, ItemInfo>(_items.size() * 2);
    for (ItemInfo item : _items.values())
    {
      refItemMap.put(item._ref, item);
    }

    for (Ref ref : refs)
    {
      if (ref != null)
      {
        BulkResource bulkRes = BulkResourceRegistry.getBulkResource(ref.getTypeId());
        ItemInfo item = refItemMap.get(ref);
        // A ref whose type has no registered BulkResource, or which names no item of this
        // repository, is reported as invalid and skipped.
        if (bulkRes != null && item != null)
        {
          // invoke only if data is not preloaded (from a input stream)
          if (item._bytes == null && item._data == null)
          {
            try
            {
              item._data = loadData(item._uri, ref.getTypeId());
            }
            catch(Exception e)
            {
              String msg = Constants.LOAD_ERROR.get(this.getLocale(), new Object[]{item._uri, e.getMessage()});
              addDiagnostics(ref, msg, e, diagnostics);
              continue;
            }
          }

          // Preloaded raw bytes are converted once and then dropped, so only _data is used from
          // here on.
          if (item._bytes != null)
          {
            try
            {
              item._data = bulkRes.getData(item._bytes);
            }
            catch (Exception e)
            {
              String msg = Constants.INVALID_BYTES.get(this.getLocale(), new Object[]{e.getMessage()});
              addDiagnostics(ref, msg, e, diagnostics);
              continue;
            }

            item._bytes = null;
          }

          try
          {
            if (bulkRes.hasDependencies())
            {
              // Dependency extraction casts _data to String, so a type that reports dependencies
              // must produce String data from loadData or getData.
              item._dependencies = bulkRes.getDependencies((String)item._data);
            }
          }
          catch(Exception e)
          {
            addDiagnostics(ref, null, e, diagnostics);
            continue;
          }

          // Only items that got this far take part in resolution and tasks; the leaf/dependent
          // split sets the task order below.
          refList.add(ref);
          if (item._dependencies == null)
          {
            leafRefList.add(ref);
          }
          else
          {
            depRefList.add(ref);
          }
        }
        else
        {
          String msg = Constants.INVALID_REF.get(this.getLocale(), new Object[]{ref.getFullName()});
          addDiagnostics(ref, msg, null, diagnostics);
        }
      }
    }

    // The resolver knows only the URIs of items accepted above, so a URI of a failed or unselected
    // item resolves to null.
    final Map<URI, Ref> uriRefMap = new HashMap<URI, Ref>();
    for(Ref ref : refList)
    {
      ItemInfo item = refItemMap.get(ref);
      uriRefMap.put(item._uri, item._ref);
    }

    UriUtils.IUriRefResolver resolver = new UriUtils.IUriRefResolver()
    {
      public Ref resolve(URI uri)
      {
        return uriRefMap.get(uri);
      }
    };
    for (Ref ref : refList)
    {
      ItemInfo item = refItemMap.get(ref);
      if (item._dependencies != null)
      {
        BulkResource bulkRes = BulkResourceRegistry.getBulkResource(item._ref.getTypeId());
        bulkRes.resolveDependencies(item, resolver);
      }
    }

    // Leaf items are queued first, so they are created before the dependent items that may refer
    // to them.
    List<ItemTask> tasks = new ArrayList<ItemTask>();
    for (Ref ref : leafRefList)
    {
      ItemInfo item = refItemMap.get(ref);
      addTask(item, tasks, diagnostics);
    }
    for (Ref ref : depRefList)
    {
      ItemInfo item = refItemMap.get(ref);
      addTask(item, tasks, diagnostics);
    }

    RepositoryTask mainTask = new RepositoryTask(tasks, diagnostics);
    // Runs every queued task under the calling thread's session; task failures are appended to the
    // same list returned below.
    mainTask.doExecute(_configService, CallContext.getCurrentThreadSession(), false);

    return diagnostics.toArray(new Diagnostics[diagnostics.size()]);
  }

  /**
   * Picks update or create by whether the Ref already exists in the config context, then asks the
   * type's BulkResource for a task. A null task queues nothing, and any exception becomes a
   * diagnostic instead of aborting the batch.
   */
  protected void addTask(ItemInfo item, List<ItemTask> tasks, List<Diagnostics> diagnostics)
  {
    try
    {
      boolean update = cc().exists(item._ref);
      String typeId = item._ref.getTypeId();
      BulkResource bulkRes = BulkResourceRegistry.getBulkResource(typeId);
      SessionedTask task = bulkRes.getTask(cc().getConfigService(), update, item, _resourceOptions);
      if (task != null)
      {
        tasks.add(new ItemTask(item._ref, task));
      }
    }
    catch(Exception e)
    {
      addDiagnostics(item._ref, null, e, diagnostics);
    }
  }

  protected byte[] readBytes(InputStream stream, boolean close) throws IOException
  {
    return IOUtils.getBytes(stream, close);
  }

  protected char[] readChars(Reader stream, boolean close) throws IOException
  {
    return IOUtils.getChars(stream, close);
  }

  /**
   * Extracts the charset parameter, dropping following parameters and one pair of surrounding
   * quotes. Example: text/xml; charset="UTF-8"; x=y gives "UTF-8"; x=y after the prefix, "UTF-8"
   * after the cut at the semicolon, and UTF-8 after unquoting. Returns null when there is no
   * header or no charset.
   */
  private static String parseCharacterEncoding(String contentType)
  {
    if (contentType == null)
      return null;

    int start = contentType.indexOf("charset=");
    if (start < 0)
      return null;

    String encoding = contentType.substring(start + 8);
    int end = encoding.indexOf(';');
    if (end >= 0)
      encoding = encoding.substring(0, end);

    encoding = encoding.trim();
    if ((encoding.length() > 2) && (encoding.startsWith("\"")) && (encoding.endsWith("\"")))
      encoding = encoding.substring(1, encoding.length() - 1);

    return encoding.trim();
  }

  /**
   * Returns the media type before the first semicolon, trimmed and unquoted. Example: text/xml;
   * charset=UTF-8 gives text/xml.
   */
  private static String parseTypeSubtype(String contentType)
  {
    if (contentType == null)
      return null;

    int end = contentType.indexOf(';');
    if (end >= 0)
      contentType = contentType.substring(0, end);

    contentType = contentType.trim();
    if ((contentType.length() > 2) && (contentType.startsWith("\"")) && (contentType.endsWith("\"")))
      contentType = contentType.substring(1, contentType.length() - 1);

    return contentType.trim();
  }

  /**
   * Binary types get raw bytes from any scheme. For http the Content-Type header decides. No
   * header, or a text/ type, is decoded as text with its charset, defaulting to us-ascii. An
   * application/ type with a charset is decoded with that charset, and one without a charset is
   * read as bytes and passed to getData. Any other type is decoded as text, defaulting to
   * us-ascii. Other schemes always read bytes and pass them to getData. The prefix tests use the
   * raw header value.
   */
  protected Object loadData(URI uri, String typeId) throws Exception
  {
    BulkResource bulkRes = BulkResourceRegistry.getBulkResource(typeId);
    String scheme = uri.getScheme();
    URL url = new URL(uri.toASCIIString());
    if (bulkRes.isBinary())
    {
      byte[] bytes = readBytes(url.openStream(), true);
      return bytes;
    }

    byte[] bytes;
    if ("http".equalsIgnoreCase(scheme))
    {
      URLConnection connection = url.openConnection();
      connection.connect();
      String contentType = connection.getContentType();
      String mimeType = parseTypeSubtype(contentType);
      String charset = parseCharacterEncoding(contentType);
      if (contentType == null)
      {
        charset = "us-ascii";
        return getString(connection.getInputStream(), charset);
      }

      if (contentType.startsWith("text/"))
      {
        if (charset == null)
        {
          charset = "us-ascii";
        }
        return getString(connection.getInputStream(), charset);
      }

      if (contentType.startsWith("application/"))
      {
        if (charset != null)
        {
          return getString(connection.getInputStream(), charset);
        }
        bytes = readBytes(connection.getInputStream(), true);
      }
      else
      {
        if (charset == null)
        {
          charset = "us-ascii";
        }
        return getString(connection.getInputStream(), charset);
      }
    }
    else
    {
      bytes = readBytes(url.openStream(), true);
    }
    return bulkRes.getData(bytes);
  }

  /**
   * Decodes through UnicodeReader with the given encoding, reading all characters and then closing
   * the stream.
   */
  protected String getString(InputStream stream, String encoding) throws Exception
  {
    Reader in = new UnicodeReader(stream, encoding);
    char[] chars = readChars(in, true);
    return new String(chars);
  }

  /**
   * Wraps a single cannot-create diagnostic in its own Diagnostics for ref. Callers pass null for
   * msg or e when they have only one of them.
   */
  protected static void addDiagnostics(Ref ref, String msg, Exception e, List<Diagnostics> diagnostics)
  {
    Diagnostics diags = new Diagnostics(ref);
    Diagnostic diag = Diagnostic.mkCannotCreate(0, null, msg, e);
    diags.add(diag);
    diagnostics.add(diags);
  }

  /**
   * The context is fetched from the service on every call rather than cached.
   */
  private ConfigContext cc()
  {
    return _configService.getConfigContext();
  }

  /**
   * Pairs a type-specific task with the Ref it imports, so parent locations are created first and
   * failures can be reported against that Ref. It reuses the inner task's description.
   */
  private class ItemTask extends SessionedTask
  {
    Ref _ref;
    SessionedTask _task;

    public ItemTask(Ref ref, SessionedTask task)
    {
      super(false, task.getDescription());
      this._ref = ref;
      this._task = task;
    }

    public Object _execute() throws Exception
    {
      // The enclosing folder or project must exist before the resource is created in it.
      ensurePath(_ref.getParentRef());
      return _task.doExecute(_configService, getSession(), false);
    }

    /**
     * Creates ref in the calling thread's session if it is missing, first recursing through folder
     * parents so the top-most missing folder is created first. A missing non-folder ref, such as a
     * project, is created directly without looking at its parent. Example: with project P present
     * and folders a and a/b missing, the call for b recurses to a, creates a and then creates b.
     */
    private void ensurePath(Ref ref) throws Exception
    {
      if (!cc().exists(ref))
      {
        // Create the parent before doing any children
        if (ref.isFolderRef())
        {
          Ref parent = ref.getParentRef();
          ensurePath(parent);
        }
        CreateLocationTask.createLocation(_configService, CallContext.getCurrentThreadSession(), ref, LocationProperties.DEFAULT_PROPS);
      }
    }
  }

  /**
   * Runs the item tasks in list order within one session. Each failure is caught and appended to
   * the shared diagnostics list, so later items still run.
   */
  private class RepositoryTask extends SessionedTask
  {
    private List<ItemTask> _tasks;
    private List<Diagnostics> _diagnostics;

    public RepositoryTask(List<ItemTask> tasks, List<Diagnostics> _diagnostics)
    {
      super(false, new TaskDescription("BaseBulkRepository"));
      this._tasks = tasks;
      this._diagnostics = _diagnostics;
    }

    protected Object _execute() throws Exception
    {
      for (ItemTask task : _tasks)
      {
        try
        {
          task.doExecute(_configService, getSession(), false);
        }
        catch (Exception e)
        {
          addDiagnostics(task._ref, null, e, _diagnostics);
        }
      }

      return null;
    }
  }
}
