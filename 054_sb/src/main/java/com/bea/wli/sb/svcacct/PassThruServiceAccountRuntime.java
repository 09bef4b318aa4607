package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.credentials.unp.ChangeRecord;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Runtime view of a pass-thru account.
 */
final class PassThruServiceAccountRuntime extends ServiceAccountRuntime {

  PassThruServiceAccountRuntime(final PassThruServiceAccountConfig sa) {
    super(sa);
  }

  @Override
  UsernamePassword _getUsernameAndPassword() throws CredentialNotFoundException {
    // A pass-thru account stores no credential, so a lookup without a request context always
    // fails.
    throw new CredentialNotFoundException();
  }

  @Override
  UsernamePassword _getUsernameAndPassword(final RequestSecurityContext ctx) throws CredentialNotFoundException {
    if (ctx == null)
      throw new IllegalArgumentException("null context");
    // The client's own credential from the request is passed on unchanged.
    return ctx.getClientUsernameAndPassword();
  }

  @Override
  AuthenticatedSubject _getSubject(final RequestSecurityContext ctx) {
    if (ctx == null)
      throw new IllegalArgumentException("null context");
    return ctx.getClientSubject();
  }

  // doAdd does nothing which is all that there is for a pass-thru account to do.
  @Override
  void doAdd(final ChangeRecord r) { /* NOP */ }

  // doDelete does nothing which is all that there is for a pass-thru account to do.
  @Override
  void doDelete(final ChangeRecord r) { /* NOP */ }

  // doUpdate only removes whatever the previous version of the account (with
  // the same ref) had registered in the runtime.
  @Override
  void doUpdate(final ChangeRecord r, final ServiceAccountRuntime oldValue) {
    // The ref check ensures the old value is the same account. Deleting it clears whatever the
    // previous type registered, since a pass-thru account registers nothing itself.
    if (oldValue == null)
      return;

    if (!getRef().equals(oldValue.getRef()))
      throw new IllegalStateException();
    oldValue.doDelete(r);
  }

  // doIdentityChange does nothing which is all that there is for a pass-thru
  // account to do besides make sure that oldRef is valid.
  @Override
  void doIdentityChange(final ChangeRecord r, final Ref oldRef) {
    Utils.validateServiceAccountRef(oldRef);
    if (getRef().equals(oldRef))
      throw new IllegalStateException();
  }

  @Override
  void doUpdateAndIdentityChange(final ChangeRecord r, final ServiceAccountRuntime oldValue) {
    if (oldValue == null)
      throw new IllegalArgumentException();

    final Ref oldRef = oldValue.getRef();
    if (getRef().equals(oldRef))
      throw new IllegalStateException();

    // Nothing is added under the new ref, because a pass-thru account registers nothing.
    oldValue.doDelete(r);
  }
}
