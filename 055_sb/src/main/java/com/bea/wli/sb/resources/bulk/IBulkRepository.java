package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

/**
 * Represents a collection of resources to be imported into a config context
 *
 */
public interface IBulkRepository
{
  public String getId();

  public Repository getMetadata();

  /**
   * Returns one Diagnostics per failed ref. Refs without one were imported.
   */
  public Diagnostics[] importRepository(Ref[] refs) throws Exception;
}
