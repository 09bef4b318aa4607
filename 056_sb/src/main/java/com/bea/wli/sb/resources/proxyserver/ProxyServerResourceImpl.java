package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.util.EnvValueTypes;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.xmlbeans.XmlException;

/**
 * The server-side implementation of {@link ProxyServerResource}.
 */
final class ProxyServerResourceImpl
  extends ProxyServerModelImpl
  implements ProxyServerResource
{
   /**
    * @param r the Ref object
    * @param description description might be null
    * @param servers the proxy servers
    * @param coc tells whether the username and password are given in clear or cipher text
    * @param username the username could be null
    * @param password the password could be null
    */
   private ProxyServerResourceImpl(Ref r, String description, List<Server> servers, ClearOrCipher coc, String username, String password)
   {
      // The coc flag tells the superclass whether the username and password arrive as clear text
      // or cipher text. Handles and imports pass CLEAR; persisted forms, copies and environment
      // edits pass CIPHER.
      super(r, description, servers, coc, username, password);
   }

   /**
    * @param newRef
    * @return an updated (identity-changed) instance of this object.
    */
   public ProxyServerResource changeIdentity(Ref newRef)
   {
      // This builds a new instance with the same description, servers and encrypted credentials
      // under newRef. This instance is left unchanged.
      return copy(newRef);
   }

   /**
    * @return Collection of NonQualifiedEnvValue instances
    */
   public Collection<NonQualifiedEnvValue> getEnvValues()
   {
      // A username/password pair is built only when a username exists. Without one, the "Proxy
      // Server Username/Password" value carries null.
      final UsernamePassword unp;
      final String username = getProxyUsername();
      if(username != null) {
         unp = new UsernamePasswordImpl(username, _getPassword());
      }
      else {
         unp = null;
      }
      List<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
      // The table stays null when there are no servers. The "Proxy Server Table" entry is still
      // emitted, with a null value.
      ProxyServerTable table = null;
      final List<Server> l = _getServers();

      if(l != null && !l.isEmpty())
      {
         // idx counts only non-null servers, so a location matches the row's position in the
         // table, not in the list. For example, [A, null, B] gives A location "0" and B location
         // "1".
         int idx = 0;
         table = ProxyServerTable.Factory.newInstance();
         for(Server s: l)
         {
            if(s != null)
            {
               final String host = s.getHost();
               final int port = s.getPort();
               final ProxyServerParams server = table.addNewServer();
               // A null host and a non-positive port are left out of the table row. The Port value
               // below still reports the raw port, for example -1.
               if(host != null) {
                  server.setHost(host);
               }
               if (port > 0) {
                  server.setPort(port);
               }
              
              final String index = String.valueOf(idx);
              envValues.add(new NonQualifiedEnvValue("Proxy Server Host", index, host));
              envValues.add(new NonQualifiedEnvValue("Proxy Server Port", index, port));
              ++idx;
            }
         }
      }
      // Table and Username/Password are always emitted, even as null. Passing a null
      // Username/Password back to setEnvValues clears the credentials.
      envValues.add(new NonQualifiedEnvValue("Proxy Server Table", null, table));
      envValues.add(new NonQualifiedEnvValue("Proxy Server Username/Password", null, unp));
      return envValues;
   }

   /**
    * @param envValues possibly null Collection of NonQualifiedEnvValue instances
    * @return a ProxyServerResource modified per the envValues collection
    */
   public ProxyServerResource setEnvValues(Collection<NonQualifiedEnvValue> envValues)
   {
      // A null collection means no change, and the same instance is returned.
      if(envValues == null) {
         return this;
      }
      boolean changed = false;
      List<Server> servers = null;
      // process proxy server table
      for (NonQualifiedEnvValue envValue : envValues)
      {
         // Only the first table value is used. Tables are handled in a pass of their own, so host
         // and port edits below apply to the new rows whatever their order in the collection.
         if("Proxy Server Table".equals(envValue.getEnvValueType()))
         {
            final ProxyServerTable table = toProxyServerTable(envValue);
            servers = envValueToServers(table);
            changed = true;
            break;
         }
      }
      if(!changed) {
         // Without a table value, host and port edits act on a copy of the list returned by _getServers().
         servers = Utils.copy(_getServers());
      }
      // The result is always built as CIPHER, so these start as the stored encrypted values.
      String username = getEncryptedUsername();
      String password = getEncryptedPassword();
      
      // change username/password and host/port, if any
      for(NonQualifiedEnvValue envValue : envValues)
      {
         final String valueType = envValue.getEnvValueType();
         if("Proxy Server Username/Password".equals(valueType))
         {
            changed = true;
            final UsernamePassword unp = (UsernamePassword) envValue.getValue();
            username = unp != null ? mgr().getEncryptionHelper().encrypt(unp.getUsername()) : null;
            password = unp != null ? mgr().getEncryptionHelper().encrypt(unp.getPasswordString()) : null;
         }
         else if("Proxy Server Host".equals(valueType))
         {
            if(servers != null)
            {
               // getIndex throws on a missing or negative location. An index past the end of the
               // list is ignored and does not count as a change.
               final int index = getIndex(envValue);
               if(index < servers.size())
               {
                  changed = true;
                  final String host = (String) envValue.getValue();
                  // The server is replaced at the same position with the new host, and its port is
                  // kept.
                  final Server s = servers.remove(index);
                  servers.add(index, new ServerImpl(host, s.getPort()));
               }
            }
         }
         else if("Proxy Server Port".equals(valueType))
         {
            if(servers != null)
            {
               final int index = getIndex(envValue);
               if(index < servers.size())
               {
                  // The port is replaced and the host is kept. A non-positive value becomes -1.
                  changed = true;
                  final int port = envValuePortToInt(envValue);
                  final Server s = servers.remove(index);
                  servers.add(index, new ServerImpl(s.getHost(), port));
               }
            }
         }
      }
      // When no table, credential, host or port value applied, the same instance is returned.
      if(!changed) {
         return this;
      }
      return new ProxyServerResourceImpl(getRef(), getDescription(), servers, ClearOrCipher.CIPHER, username, password);
   }

   /**
    * @return a copy of this instance
    */
   public ProxyServerResource copy()
   {
      return copy(getRef());
   }

   private ProxyServerResource copy(Ref ref)
   {
      // The encrypted credentials are reused as CIPHER, so a copy never re-encrypts them.
      return new ProxyServerResourceImpl(ref, getDescription(), getServers(), ClearOrCipher.CIPHER,
         getEncryptedUsername(), getEncryptedPassword());
   }

   /**
    * @return true if this instance holds the username and password information; false otherwise
    */
   public boolean hasSensitiveInformation()
   {
      // Sensitive information is present exactly when a username is set.
      return getProxyUsername() != null;
   }

   /**
    * Converts this instance to a ProxyServerConfig.
    * @param readOnly whether the returned handle is read-only
    * @return an instance of ProxyServerConfig
    */
   public ProxyServerConfig toHandle(boolean readOnly)
   {
      // Only the username is passed to the handle; the password is not.
      return new ProxyServerConfigImpl(readOnly, false, getRef(), getDescription(), getServers(), getProxyUsername());
   }

   /**
    * Applies the changes held by the given handle to this instance.
    * @param h the handle holding the changes
    * @return an updated instance of this ProxyServerResource
    * @throws com.bea.wli.config.component.ValidationException
    * @throws IllegalStateException if the username changes but no password is given.
    */
   public ProxyServerResource applyChanges(ProxyServerConfig h)
      throws ValidationException
   {
      h.validateForUpdate(getRef());
      final String username = h.getProxyUsername();
      final String password = ((ProxyServerConfigImpl)h)._getPassword();
      // A username with no password means the stored password is kept. This is allowed only if the
      // username is unchanged; otherwise it throws IllegalStateException.
      if(username != null && password == null)
      {
         final String previousUsername = getProxyUsername();
         if(!username.equals(previousUsername)) {
            throw new IllegalStateException();
         }
         // The stored encrypted pair is reused as CIPHER, while description and servers come from
         // the handle.
         return new ProxyServerResourceImpl(getRef(), h.getDescription(), h.getServers(),
            ClearOrCipher.CIPHER, getEncryptedUsername(), getEncryptedPassword());
      }
      // Otherwise the handle's values are taken as clear text. A null username drops the stored
      // credentials.
      return new ProxyServerResourceImpl(getRef(), h.getDescription(), h.getServers(),
         ClearOrCipher.CLEAR, username, password);
   }

   /**
    * @return the persisted form of this resource.
    */
   public ProxyServer toPersistedForm()
   {
      final ProxyServer xml = _toXML();
      final String username = getEncryptedUsername();
      final String password = getEncryptedPassword();
      // The password is written only together with a username.
      if(username != null)
      {
         xml.setUsername(username);
         xml.setPassword(password);
      }
      return xml;
   }

   /**
    * @param es EncryptionService used for the encryption of both the username and password
    * fields of the exported object. This argument can be null--if it is, the username and
    * password are exported decrypted.
    * @return an exported model instance of ProxyServer
    * @throws IllegalArgumentException thrown if this instance has a non-null username but the
    * password is null.
    * @throws com.bea.wli.security.encryption.PBE_Exception
    */
   public ProxyServer toExportedForm(PBE_EncryptionService es)
      throws PBE_Exception
   {
      final ProxyServer xml = _toXML();
      String username = getEncryptedUsername();
      String password = getEncryptedPassword();
      if(username != null)
      {
         if(password == null) {
            throw new IllegalArgumentException();
         }
         // Both values are first decrypted with the manager's helper. They are re-encrypted with
         // es only when es is given; with a null es they are written in clear text.
         final EncryptionHelper eh = mgr().getEncryptionHelper();
         // decrypt
         username = eh.decrypt(username);
         password = eh.decrypt(password);
         // re-encrypt
         if(es != null)
         {
            username = es.encrypt(username);
            password = es.encrypt(password);
         }
         xml.setUsername(username);
         xml.setPassword(password);
      }
      return xml;
   }

   /**
    * Returns the ProxyServer persisted and exported form-field information; i.e., for serializing.
    * @return ProxyServer xmlbean object
    */
   private ProxyServer _toXML()
   {
      final ProxyServer xml = ProxyServer.Factory.newInstance();
      final String description = getDescription();
      if(description != null) {
         xml.setDescription(description);
      }
      // start with an empty server table
      final ProxyServerTable serverTable = xml.addNewServerTable();
      final List<Server> l = getServers();
      if(l != null && !l.isEmpty())
      {
         for(Server s: l)
         {
            final ProxyServerParams server = serverTable.addNewServer();
            final String host = s.getHost();
            if(host != null) {
               server.setHost(host);
            }
            final int port = s.getPort();
            // A port of 0 or -1 is omitted from the row.
            if (port > 0)
            {
               server.setPort(port);
            }
         }
      }
      return xml;
   }

   /**
    * Creates a ProxyServerResource for the given handle, after validating it for creation.
    *
    * @param h the handle holding the new proxy server configuration
    * @return the new ProxyServerResource.
    * @throws ValidationException
    */
   static ProxyServerResource fromHandle(ProxyServerConfig h)
      throws ValidationException
   {
      final ProxyServerConfigImpl handle = (ProxyServerConfigImpl)h;
      handle.validateForCreate();
      final String username = handle.getProxyUsername();
      final String password = handle._getPassword();
      final List<Server> servers = handle.getServers();
      return new ProxyServerResourceImpl(h.getRef(), h.getDescription(), servers, ClearOrCipher.CLEAR, username, password);
   }

   /**
    * Loads the persisted form into a ProxyServerResource instance.
    * @param r the ProxyServerRef instance
    * @param xml the persisted ProxyServer instance; must not be null
    * @return a new ProxyServerResource instance
    * @throws IllegalArgumentException
    */
   static ProxyServerResource load(Ref r, ProxyServer xml)
   {
      // The ref is checked before xml, so a bad ref fails even when xml is null.
      Utils.validateProxyServerRef(r, null, null);
      if(xml == null) {
         throw new IllegalArgumentException();
      }
      final List<Server> l = new ArrayList<Server>();
      final ProxyServerTable serverTable  = xml.getServerTable();
      if(serverTable != null)
      {
         final ProxyServerParams[] servers = serverTable.getServerArray();
         if(servers != null)
         {
            for(ProxyServerParams s: servers)
            {
               if(s != null)
               {
                  // -1 marks a port that is not set in the XML.
                  final int port = s.isSetPort() ? s.getPort() : -1;
                  final int sslport  = s.isSetSslPort() ? s.getSslPort() : -1;
                  l.add(new ServerImpl(s.getHost(), port));
               }
            }
         }
      }

      final String username = xml.getUsername();
      final String password = xml.getPassword();
      // Persisted values are kept in their stored encrypted form.
      return new ProxyServerResourceImpl(r, xml.getDescription(), l,
         ClearOrCipher.CIPHER, username, password);
   }

   /**
    * Imports the given exported instance of ProxyServer to a ProxyServerResource instance.
    * @param r the ProxyServerRef instance
    * @param xml the exported ProxyServer instance; must not be null
    * @param ds used to decrypt the encrypted username and password
    * @return a new ProxyServerResource instance
    * @throws IllegalArgumentException thrown if either the ref or xml parameter is invalid.
    * @throws PBE_Exception thrown if decryption fails
    */
   static ProxyServerResource importProxyServer(Ref r, ProxyServer xml, PBE_DecryptionService ds)
      throws PBE_Exception
   {
      Utils.validateProxyServerRef(r, null, null);
      if(xml == null) {
         throw new IllegalArgumentException();
      }
      final List<Server> l = new ArrayList<Server>();
      final ProxyServerTable serverTable  = xml.getServerTable();
      if(serverTable != null)
      {
         final ProxyServerParams[] servers = serverTable.getServerArray();
         if(servers != null)
         {
            for(ProxyServerParams s: servers)
            {
               if(s != null)
               {
                  final int port = s.isSetPort() ? s.getPort() : -1;
                  final int sslport = s.isSetSslPort() ? s.getSslPort() : -1;
                  l.add(new ServerImpl(s.getHost(), port));
               }
            }
         }
      }

      String username = xml.getUsername();
      String password = xml.getPassword();
      // With a null ds the values are taken as already clear. Decrypted bytes are turned into a
      // String using the platform default charset.
      if(ds != null)
      {
         if(username != null) {
            username = new String(ds.decrypt(username));
         }
         if(password != null) {
            password = new String(ds.decrypt(password));
         }
      }
      return new ProxyServerResourceImpl(r, xml.getDescription(), l,
         ClearOrCipher.CLEAR, username, password);
   }

   /**
    * Converts a "Proxy Server Table" environment value into a list of servers.
    */
   private List<Server> envValueToServers(ProxyServerTable table)
   {
      // A null or empty table yields an empty list, not null. Applying such a table removes all
      // servers, and later host or port edits then match nothing.
      final List<Server> l = new ArrayList<Server>();
      if(table != null)
      {
         final ProxyServerParams[] servers = table.getServerArray();
         if(servers != null && servers.length > 0)
         {
            for(ProxyServerParams params: servers)
            {
            
               if(params != null)
               {
                  final String host = params.getHost();
                  final int port =  params.isSetPort() ? params.getPort() : -1;
                  final int sslPort = params.isSetSslPort() ? params.getSslPort() : -1;
                  l.add(new ServerImpl(host, port));
               }
            }
         }
      }
      return l;
   }

   /**
    * Accepts either the xmlbean itself or its XML text. A parse failure becomes a RuntimeException
    * that includes the value.
    */
   private static ProxyServerTable toProxyServerTable(NonQualifiedEnvValue envValue)
   {
      final Object obj = envValue.getValue();
      if(obj == null || obj instanceof ProxyServerTable) {
         return (ProxyServerTable) obj;
      }
      try
      {
         return ProxyServerTable.Factory.parse(obj.toString());
      }
      catch (XmlException e)
      {
         throw new RuntimeException("Environment value for proxy server table is wrong. Please check the value:" + obj);
      }
   }

   /**
    * Host and port values need a location that converts to an integer of 0 or more.
    */
   private static int getIndex(NonQualifiedEnvValue envValue)
   {
      if (envValue.getLocation() == null)
      {
         throw new IllegalArgumentException("Proxy server host/port/ssl-port environment values must have a non-negative integer location");
      }
      final int index = EnvValueTypes.integerValue(envValue.getLocation());
      if(index < 0) {
         throw new IllegalArgumentException("Proxy server host/port/ssl-port environment values must have a non-negative integer location");
      }
      return index;
   }

   /**
    * Integer.parseInt throws NumberFormatException on non-numeric text. Non-positive ports map to
    * -1, the same marker used for an unset port: "8080" gives 8080 and "0" gives -1.
    */
   private static int envValuePortToInt(NonQualifiedEnvValue envValue)
   {
      final String portStr = envValue.getValue().toString();
      final Integer port = Integer.parseInt(portStr);
      return port != null && port > 0 ? port : -1;
   }
}
