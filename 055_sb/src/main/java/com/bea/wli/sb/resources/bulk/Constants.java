/*
 * Supplies repository ids and keeps repositories as user properties on the config service's
 * context. The key is a fixed prefix plus the repository id, so a repository stored once can later
 * be fetched or dropped by its id alone.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.util.Guid;

public abstract class Constants extends ResourceConstants
{
  private static final String PROP_REP_PREFIX = "BulkRepository_";

  public static String newId()
  {
    return Guid.generateUID();
  }

  public static void addRepository(IBulkRepository _repository, ConfigService _cfgService)
  {
    // Example: a repository with id abc is stored under BulkRepository_abc. getRepository and
    // removeRepository add the same prefix, so callers pass the bare id.
    String _id = PROP_REP_PREFIX + _repository.getId();
    _cfgService.getConfigContext().setUserProperty(_id, _repository);
  }

  public static IBulkRepository getRepository(String _id, ConfigService _cfgService)
  {
    _id = PROP_REP_PREFIX + _id;
    return (IBulkRepository) _cfgService.getConfigContext().getUserProperty(_id);
  }

  public static void removeRepository(String _id, ConfigService _cfgService)
  {
    _id = PROP_REP_PREFIX + _id;
    // Removal stores null under the key instead of deleting the property.
    _cfgService.getConfigContext().setUserProperty(_id, null);
  }

  public static final BulkText NOT_FOUND = new BulkText("BULK_NOT_FOUND");
  public static final BulkText INVALID_ZIP = new BulkText("BULK_INVALID_ZIP");
  public static final BulkText INVALID_REF = new BulkText("BULK_INVALID_REF");
  public static final BulkText INVALID_BYTES= new BulkText("BULK_INVALID_BYTES");
  public static final BulkText LOAD_ERROR= new BulkText("BULK_LOAD_ERROR");
}
