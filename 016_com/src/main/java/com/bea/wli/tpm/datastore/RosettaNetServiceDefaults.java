/*
 * Declares a stored set of RosettaNet service defaults: a content schema string and three
 * validation flags, tied to one Service. Service creates it through addRosettaNetServiceDefaults,
 * which takes these same four values as parameters.
 */
package com.bea.wli.tpm.datastore;

public interface RosettaNetServiceDefaults extends RepositoryObject {

  // getters and setters
  public String getServiceContentSchema();
  public void setServiceContentSchema(String serviceContentSchema);
  public boolean getUseDtdValidation();
  public void setUseDtdValidation(boolean useDtdValidation);
  public boolean getValidateServiceContent();
  public void setValidateServiceContent(boolean validateServiceContent);
  public boolean getValidateServiceHeader();
  public void setValidateServiceHeader(boolean validateServiceHeader);

  // 1:1 Service:RosettaNetServiceDefaults

  public Service retrieveService() throws RepositoryException ;

}
