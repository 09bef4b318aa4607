/*
 * Provides shared validation for proxy server models. __validate reads the ref, description,
 * server list, username and raw password through the subclass hooks, checks each field and records
 * problems in the given Diagnostics instead of throwing. The subclass decides how the password is
 * checked through validatePassword.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.List;
import java.util.Locale;

abstract class AbstractProxyServerModel  implements ProxyServerModel
{
  abstract List<Server> _getServers();
  abstract String _getPassword();

  final void __validate(Diagnostics diags, Locale locale)
  {
    // Validate each field individually
    final Ref ref=getRef();
    final String description=getDescription();
    final List<Server> servers=_getServers();
    final String proxyServerUsername=getProxyUsername();
    final String proxyServerPassword=_getPassword();
    ProxyServerValidator.validateProxyServerRef(ref, diags, locale);
    ProxyServerValidator.validateDescription(description, diags, locale);
    ProxyServerValidator.validateServers(servers, diags, locale);
    // A password without a username is itself an error. When there is no username and no password,
    // neither field is validated.
    if (proxyServerUsername==null) {
      if (proxyServerPassword!=null) {
        Utils.cannotCommitDiagnostic(Constants.VALIDATION_PASSWORD_WITHOUT_USERNAME, null, diags, locale);
      }
    } else {
      ProxyServerValidator.validateUsername(proxyServerUsername, diags, locale);
      validatePassword(diags, locale);
    }
  }

  abstract void validatePassword(Diagnostics diags, Locale locale);

  static ProxyServerManager mgr() { return ProxyServerManager.getInstance(); }
}
