/*
 * Static access to schema type systems kept by the derived resource cache under TYPE_ID.
 * getSchemaTypeSystem returns the value for a Ref. addExtension attaches a producer to the type
 * definition fetched from the config service, which must be a SchemaTypeSystemTypeDef or the cast
 * throws.
 */
package com.bea.wli.sb.resources.schema.sts;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.cache.ExtensibleDerivedTypeDef;

public class SchemaTypeSystemCache {
  public static void addExtension(ExtensibleDerivedTypeDef.Extension<SchemaTypeSystem> extension) {
    SchemaTypeSystemTypeDef typeDef = (SchemaTypeSystemTypeDef)
        ALSBConfigService.get().getDerivedResourceManager().getDerivedTypeDef(SchemaTypeSystemTypeDef.TYPE_ID);
    typeDef.addExtension(extension);
  }

  public static SchemaTypeSystem getSchemaTypeSystem(Ref ref)
    throws NotFoundException {
    return DefaultDerivedTypeDef.<SchemaTypeSystem>getDerivedValue(
        SchemaTypeSystemTypeDef.TYPE_ID, ref);
  }

  public static class SchemaTypeSystemTypeDef extends ExtensibleDerivedTypeDef<SchemaTypeSystem> {
    public static final String TYPE_ID = "SchemaTypeSystemDerivedType";
    public SchemaTypeSystemTypeDef() {
      super(TYPE_ID);
    }
  }
}
