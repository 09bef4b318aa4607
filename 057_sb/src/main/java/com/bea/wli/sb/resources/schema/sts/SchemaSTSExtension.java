/*
 * Plugs schema type-system building into the extensible derived-value cache. A Ref counts as valid
 * when the repository holds it. Its value comes from the repository's factory.
 */
package com.bea.wli.sb.resources.schema.sts;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.ExtensibleDerivedTypeDef;
import com.bea.wli.sb.resources.schema.SchemaRepository;

public class SchemaSTSExtension implements ExtensibleDerivedTypeDef.Extension<SchemaTypeSystem>
{
  private SchemaRepository _repository;
  private SchemaSTSFactory _factory;


  public SchemaSTSExtension(SchemaRepository repository)
  {
    this._repository = repository;
    _factory = repository.getSTSFactory();
  }


  public String getTypeId()
  {
    return "XMLSchema";
  }


  public boolean isValidRef(Ref ref)
  {
    return _repository.exists(ref);
  }


  public SchemaTypeSystem computeData(Ref ref)
    throws NotFoundException
  {
    try {
      return _factory.create(ref);
    }
    catch (RuntimeException re) {
      throw re;
    }
    catch (NotFoundException nfe) {
      throw nfe;
    }
    catch (Exception e) {
      throw new NotFoundException(e.getMessage(), e);
    }
  }
}
