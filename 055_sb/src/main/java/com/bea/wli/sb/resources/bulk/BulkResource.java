package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.util.IOUtils;

import java.net.URI;
import java.util.List;
import java.util.Set;

/**
 * Interface for the resource to support bulk operations
 *
 */
public abstract class BulkResource extends ResourceConstants
{
  protected String _typeId;
  protected boolean _hasDependencies;

  /**
   * typeId is the registry key. If hasDependencies is true, getDependencies and
   * resolveDependencies must be overridden, because their defaults throw.
   */
  protected BulkResource(String typeId, boolean hasDependencies)
  {
    this._typeId = typeId;
    this._hasDependencies = hasDependencies;
  }

  public String getTypeId()
  {
    return _typeId;
  }

  /**
   * flag indicating if this resource has dependencies
   */
  public boolean hasDependencies()
  {
    return _hasDependencies;
  }

  /**
   * Called when it is know that this resource has dependencies
   * @see #hasDependencies
   * @param data resource data
   * @return dependencies data structure (optional)
   * @throws Exception
   */
  public Object getDependencies(String data) throws Exception
  {
    // Called only when hasDependencies is true, with the data cast to String.
    throw new IllegalStateException();
  }

  /**
   * Called when all dependencies are known (pulled from a resource but not referenced
   * by XRef
   *
   * @param item resource data to be resolved
   * @param resolver resolver
   */
  public void resolveDependencies(BaseBulkRepository.ItemInfo item, UriUtils.IUriRefResolver resolver)
  {
    // Called only for items whose getDependencies returned non-null, after all requested items are
    // loaded.
    throw new IllegalStateException();
  }

  /**
   * Called when all dependencies are known (pulled from a resource but not referenced
   * by XRef
   *
   * Should not load dependent resources into a bulk repository, but list the dependent
   * resources to be imported together by UI in case they were not exported to the repository
   *
   * @param depObj dependencies data structure
   * @param uriList receives list of dependent resource URIs
   * @param typeIdList receives list of type to associate with URIs 
   */
  public void getDependencyUris(Object depObj, List<URI> uriList, List<String> typeIdList)
  {
    throw new IllegalStateException();
  }

  /**
   * Returns {@link SessionedTask} to be executed by a bulk resource
   * Either import task is returned, or nothing - when import done as a part of getData()
   * @param configService configuration service
   * @param update flag indicating if this is an update to an existing resource or brand new import
   * @param item resource data
   * @param options resource options
   * @return resulting import task to be executed
   */
  public abstract SessionedTask getTask(ConfigService configService, boolean update,
      BaseBulkRepository.ItemInfo item, ResourceOptions options) throws Exception;

  /**
   * Returns default file extensions for this resource type
   */
  public abstract Set<String> getDefaultExtensions();

  /**
   * Binary resources don't need to be read as Strings, etc.
   */
  public boolean isBinary()
  {
    // When true, loadData returns the raw bytes and never calls getData.
    return false;
  }

  /**
   * Allow override to enhance how byte array is converted to a resource data structure
   * @param content
   * @return data structure
   * @throws Exception
   */
  public Object getData(byte[] content) throws Exception
  {
    // By default the content has an XML byte order mark stripped.
    return IOUtils.xmlStripBOM(content);
  }
}
