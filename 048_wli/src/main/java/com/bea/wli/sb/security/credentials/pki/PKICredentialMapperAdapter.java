package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.ProviderNotFoundException;

import java.security.cert.Certificate;
import java.util.List;

import weblogic.security.spi.Resource;

/**
 * Adapter interface which abstracts all direct usages of the Credential Mapper,
 * including key pair bindings.
 */    

public interface PKICredentialMapperAdapter {
	 /**
     * Returns the credential validator.
     *
     * @return  The PKICredentialValidator to use.
     */
	public PKICredentialValidator getCredentialValidator();
	
	 /**
     * Contains all checks for Credential Mapper availability.
     *
     *
     * @throws  ProviderNotFoundException
     *          If the credential mapper provider is not available.
     */
     public void checkCredentialMapperAvailable()
        throws ProviderNotFoundException;

     /**
      * Contains all calls to establish a bindings association between a PKI keypair and a resource.
      *
      * @param resource to establish the association.
      * @param appName used to establish the association.
      * @param info used to establish the association.
      * @param chg used to record the change.
      */
      public void bindKeyPairCredential(
               Resource resource,
               String appName,
               KeyPairCredentialInfo info,
               ChangeRecord chg);
      
      /**
       * Contains all calls to delete a bindings association between a PKI keypair and a resource.
       *
       * @param resource to delete the association.
       * @param appName used to delete the association.
       * @param info used to delete the association.
       * @param chg used to record the change.
       */
      public void unbindKeyPairCredential(
               Resource resource,
               String appName,
               KeyPairCredentialInfo info,
               ChangeRecord chg);
      
   
      /**
       * Contains all calls to update a bindings association between a PKI keypair and a resource.
       *
       * @param resource to update into the association.
       * @param appName used to update the association.
       * @param info the current association.
       * @param newInfo the new association.
       * @param chg used to record the change.
       */
      public void updateKeyPairBinding(
               Resource resource,
               String appName,
               KeyPairCredentialInfo info,
               KeyPairCredentialInfo newInfo,
               ChangeRecord chg);
      
      /**
       * Contains all calls to list all keypair entry aliases in the Credential Mapper.
       *
       *
       * @return  the List of keypair entry aliases
       *
       * @throws  ProviderNotFoundException
       *          If the credential mapper provider is not available.
       */
      public List<String> listAllKeypairEntryAliases()
      throws ProviderNotFoundException;
      
      /**
       * Contains all calls to get the certificate associated with the keypair entry obtained by the given alias.
       *
       * @param alias to use to get the keyEntry
       *
       * @return  the Certificate 
       *
       * @throws  ProviderNotFoundException
       *          If the credential mapper provider is not available.
       * @throws  NotFoundException
       *          If no entry is found for the alias.
       */
      public Certificate getCertificate(String alias)
      throws ProviderNotFoundException, NotFoundException;
      
      /**
       * Contains all calls to get the 2.1 key alias associated with a 2.1 resource and purpose.
       *
       * @param resource to use to look up the 2.1 key alias.
       * @param purpose used to look up the 2.1 key alias.
       *
       * @return  the 2.1 key alias
       *
       * @throws  ProviderNotFoundException
       *          If the credential mapper provider is not available.
       * @throws  NotFoundException
       *          If no key alias is found.
       */
      public  String get21KeyAlias(Resource resource, ProxyServiceProvider.CredentialPurpose purpose) 
      throws ProviderNotFoundException, NotFoundException;
}
