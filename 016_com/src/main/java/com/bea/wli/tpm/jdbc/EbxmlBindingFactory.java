/*
 * Creates ebXML binding records and inserts them under a parent object within this factory's
 * session. The first overload builds an EbxmlBindingImpl from protocol, default, signing, delivery
 * and retry settings. The second takes a binding the caller already built, rebinds it to this
 * session and inserts it.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class EbxmlBindingFactory extends RepositoryObjectFactory {
  
  public EbxmlBindingFactory(RepositorySession session) {
    super(session);
  }
  
  EbxmlBindingImpl create(final RepositoryObjectImpl parent, 
                          final String name, 
                          final String businessProtocolName, 
                          final String businessProtocolVersion, 
                          final boolean isDefault, 
                          final boolean isSignatureRequired, 
                          final boolean isReceiptSignatureRequired, 
                          final int deliverySemantics, 
                          final int retries, 
                          final String retryInterval, 
                          final String persistDuration)
                          throws RepositoryException {
    // Arguments go through in declaration order; deliverySemantics and retries are both ints, and
    // retryInterval and persistDuration are both Strings, so swapping either pair still compiles
    // but stores the values in the wrong fields.
    EbxmlBindingImpl ebxmlBinding = new EbxmlBindingImpl(session, 
                                                         name, 
                                                         businessProtocolName, 
                                                         businessProtocolVersion, 
                                                         isDefault, 
                                                         isSignatureRequired, 
                                                         isReceiptSignatureRequired, 
                                                         deliverySemantics, 
                                                         retries, 
                                                         retryInterval, 
                                                         persistDuration);
    // insert(parent) writes the row and links it to parent; if it throws, no binding is returned.
    ebxmlBinding.insert(parent);
    return ebxmlBinding;
  }
  
  EbxmlBindingImpl create(final RepositoryObjectImpl parent, final EbxmlBindingImpl ebxmlBinding)
                          throws RepositoryException {
    // The caller's instance is rebound to this factory's session before the insert, and that same
    // instance is returned.
    ebxmlBinding.setSession(session);
    ebxmlBinding.insert(parent);
    return ebxmlBinding;
  }

}
