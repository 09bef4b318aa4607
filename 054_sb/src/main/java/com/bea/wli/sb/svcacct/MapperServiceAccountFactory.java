/*
 * Singleton factory for credential-mapping service accounts, used through the
 * ServiceAccountFactory base type. Each XML-based method first narrows the generic ServiceAccount
 * bean to MappedServiceAccount with Utils.narrow. It then passes the bean to
 * MapperServiceAccountConfig, either for import with a decryption service or for a plain load. The
 * handle methods build a config from an existing handle, or a new empty
 * MapperServiceAccountHandle.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.services.MappedServiceAccount;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

final class MapperServiceAccountFactory extends ServiceAccountFactory
{
  /**
   * Built eagerly when the class loads; the private constructor keeps it the only instance.
   */
  private static final MapperServiceAccountFactory _singleton =
    new MapperServiceAccountFactory();


  static MapperServiceAccountFactory getInstance() { return _singleton; }


  private MapperServiceAccountFactory()
  { }


  MapperServiceAccountConfig importServiceAccount(
    Ref r, ServiceAccount xml, PBE_DecryptionService ds)
    throws PBE_Exception, ValidationException
  {
    final MappedServiceAccount sa = Utils.narrow(xml, MappedServiceAccount.class);

    return MapperServiceAccountConfig.importServiceAccount(r, sa, ds);
  }


  MapperServiceAccountConfig load(Ref r, ServiceAccount xml)
    throws ValidationException
  {
    final MappedServiceAccount sa = Utils.narrow(xml, MappedServiceAccount.class);

    return MapperServiceAccountConfig.load(r, sa);
  }


  MapperServiceAccountConfig createFromHandle(ServiceAccountHandle h)
  {
    return MapperServiceAccountConfig.fromHandle(h);
  }

  MapperServiceAccountHandle createHandle(Ref ref, String description, boolean isNew)
  {
    return MapperServiceAccountHandle.newEmptyHandle(ref, description, isNew);
  }
}
