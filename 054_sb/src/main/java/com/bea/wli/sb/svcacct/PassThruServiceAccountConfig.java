/*
 * Holds the configuration of a pass-through service account, which is just a validated ref and an
 * optional description. New instances are built only from a handle, from XML on load or import, or
 * as copies, and each conversion goes back to the same two fields. Validation is empty, nothing is
 * sensitive, and the exported XML equals the persisted XML. The environment-value pair stores this
 * object under one label and, when values are set back, copies the stored config with this
 * description.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.services.PassThroughServiceAccount;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Configuration content for a pass-thru service account, which holds only a
 * description and basically is the no-op service account.
 */
final class PassThruServiceAccountConfig extends BaseServiceAccountConfig {

  static final long serialVersionUID = 1L;

  private static final ServiceAccountType _type = ServiceAccountType.PASS_THRU;

  private final Ref _ref;
  private final String _description;

  /**
   * Template constructor.
   */
  private PassThruServiceAccountConfig(final Ref ref, final String description) {
    // Every constructor rejects an invalid ref before the fields are set.
    Utils.validateServiceAccountRef(ref);
    _ref = ref;
    _description = description;
    debug();
  }

  /**
   * Copy constructor.
   *
   * @param ref the ref for the new object.
   * @param other the object to copy.
   */
  private PassThruServiceAccountConfig(final Ref ref, final PassThruServiceAccountConfig other) {
    // A null source passes a null description to the next constructor, which then throws
    // IllegalArgumentException.
    this(ref, other, other != null ? other._description : null);
  }

  /**
   * Variable description copy constructor. Copy arbitrary reference and description.
   *
   * @param other the object to copy.
   */
  private PassThruServiceAccountConfig(final Ref ref, final PassThruServiceAccountConfig other, final String description) {
    Utils.validateServiceAccountRef(ref);
    // The source object is only checked for null here; the ref and description come from the
    // arguments.
    if (other == null)
      throw new IllegalArgumentException();
    _ref = ref;
    _description = description;
    debug();
  }

  @Override
  Ref getRef() {
    return _ref;
  }

  @Override
  ServiceAccountType getType() {
    return _type;
  }

  @Override
  PassThruServiceAccountConfig copy() {
    return new PassThruServiceAccountConfig(_ref, this);
  }

  @Override
  PassThruServiceAccountConfig copy(final String newDescription) {
    return new PassThruServiceAccountConfig(_ref, this, newDescription);
  }

  @Override
  PassThruServiceAccountConfig changeIdentity(final Ref newRef) {
    return new PassThruServiceAccountConfig(newRef, this);
  }

  /**
   * The only content is the description, so there is nothing to check.
   */
  @Override
  void _validate(final Diagnostics diags, final Locale locale) {
    /* NOP */
  }

  static PassThruServiceAccountConfig importServiceAccount(final Ref r, final PassThroughServiceAccount xml) {
    return fromXML(r, xml);
  }

  static PassThruServiceAccountConfig load(final Ref r, final PassThroughServiceAccount xml) {
    return fromXML(r, xml);
  }

  @Override
  PassThroughServiceAccount toPersistedForm() {
    return toXML();
  }

  /**
   * Nothing is encrypted, so the export form is the same XML as the persisted form.
   */
  @Override
  PassThroughServiceAccount toExportedForm(final PBE_EncryptionService es) {
    return toXML();
  }

  @Override
  boolean hasSensitiveInformation() {
    return false;
  }

  @Override
  Collection<NonQualifiedEnvValue> getEnvValues() {
    List<NonQualifiedEnvValue> l = new ArrayList<NonQualifiedEnvValue>();
    // Exposes the whole config object as a single environment value, with a null second argument.
    l.add(new NonQualifiedEnvValue("Service Account Configuration",null, this));
    return l;
  }
  @Override
  ServiceAccountConfig setEnvValues(Collection<NonQualifiedEnvValue> envValues) {
    // A null collection leaves this config unchanged.
    if(envValues == null) return this;
    for (NonQualifiedEnvValue envValue : envValues) {
      String valueType = envValue.getEnvValueType();
      // Only the first entry with this label counts. Its stored config is copied with this
      // config's description, so the stored object's type and ref win but the description does
      // not.
      if ("Service Account Configuration".equals(valueType)) {
        ServiceAccountConfig previousValue = (ServiceAccountConfig) envValue.getValue();
        return previousValue.copy(this._description);
      }
    }
    return this;
  }  

  static PassThruServiceAccountConfig fromHandle(final ServiceAccountHandle handle) {
    final PassThruServiceAccountHandle h = Utils.narrow(handle, PassThruServiceAccountHandle.class);
    // The handle is narrowed to the pass-through type and checked for creation before its ref and
    // description are copied out.
    h.validateForCreate();
    return new PassThruServiceAccountConfig(h.getRef(), h.getDescription());
  }

  @Override
  PassThruServiceAccountHandle toHandle(final boolean readOnly) {
    debug();
    return new PassThruServiceAccountHandle(_ref, _description, readOnly, false);
  }

  @Override
  PassThruServiceAccountConfig applyChanges(final ServiceAccountHandle handle) {
    debug();
    final PassThruServiceAccountHandle h = Utils.narrow(handle, PassThruServiceAccountHandle.class);
    // Updates must keep the ref: the handle is checked against _ref and the new instance reuses
    // it, taking only the description from the handle.
    h.validateForUpdate(_ref);
    return new PassThruServiceAccountConfig(_ref, h.getDescription());
  }

  private PassThroughServiceAccount toXML() {
    debug();
    final PassThroughServiceAccount xml = PassThroughServiceAccount.Factory.newInstance();
    // A null description is left out of the XML instead of being written.
    if (_description != null)
      xml.setDescription(_description);
    return xml;
  }

  private static PassThruServiceAccountConfig fromXML(final Ref r, final PassThroughServiceAccount xml) {
    Utils.validateServiceAccountRef(r);
    // The ref is checked first, then a null XML bean is rejected before its description is read.
    if (xml == null)
      throw new IllegalArgumentException();
    return new PassThruServiceAccountConfig(r, xml.getDescription());
  }
}
