/*
 * Editable view of a pass-through account that carries only the base handle's ref, type and
 * description. Every validation, dispose and dump hook is empty, because there is no extra field
 * to check, release or print.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.PassThruServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;

import java.io.Serializable;

final class PassThruServiceAccountHandle extends ServiceAccountHandle implements PassThruServiceAccount, Serializable {

  private static final long serialVersionUID = 1L;

  PassThruServiceAccountHandle(final Ref ref, final String description, final boolean readOnly, final boolean isNew) {
    super(readOnly, ref, ServiceAccountType.PASS_THRU, description, isNew);
  }

  @Override
  void _validateForCreate() { /* NOP */ }

  @Override
  void _validateForUpdate() { /* NOP */ }

  @Override
  void _dispose() { /* NOP */ }

  @Override
  void _dump(final StringBuffer buf) { /* NOP */ }
}
