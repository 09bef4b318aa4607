/*
 * Connects to a mail store, opens its INBOX and takes a snapshot of the messages there when
 * constructed. The folder is opened read-write when that succeeds and read-only otherwise. That
 * choice is kept in _isWriteable and decides whether close expunges. Callers walk the snapshot
 * with messageIterator, can flag ranges with setFlags, and close releases both the folder and the
 * store.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import java.util.Enumeration;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Store;

public class MailInbox {
    private final Store _store;
    private final Folder _folder;
    private final Message[] _messages;
    private boolean _isWriteable = true;

    /**
     * Connects to the mail store with the given credentials and opens its
     * INBOX, read-write if possible, otherwise read-only.
     * 
     * @param session
     * @param host
     * @param port 
     * @param username
     * @param password
     * @param protocol
     * @throws Exception 
     */
    public MailInbox(Session session, String host, int port, String username, char[] password,
        String protocol) throws Exception {
        
        XTransportProvider.debug( "MailInbox.MailInbox " + host + " : " + port + " : " + username + " : *** " );
        
        try {
          _store = session.getStore(protocol);
        } 
        catch (NoSuchProviderException e) {       
          throw e;
        }

        XTransportProvider.debug( "MailInbox.MailInbox host is >>:" + host + "<<< port is :" + port );
        
        // The host is trimmed before connecting, and the password char array is turned into a
        // String for the store API.
        _store.connect(host.trim(), port, username, new String(password));
        
        XTransportProvider.debug( "MailInbox.MailInbox connected with the store  " + _store );
        
        Folder f;
        
        // INBOX is looked up under the store's default folder; if either is missing, a
        // TransportException is thrown.
        if ((f = _store.getDefaultFolder()) == null) {
          throw new TransportException("Default Folder not found.");
        }
        _folder = f.getFolder("INBOX");
        
        XTransportProvider.debug( "MailInbox.MailInbox folder is  " + _folder );
            
        if (_folder == null) {
          throw new TransportException("INBOX not found.");
        }
        // If opening read-write throws, a read-only attempt follows and _isWriteable becomes
        // false. If that also fails, a TransportException with no cause is thrown.
        try {
            _folder.open(Folder.READ_WRITE);
            
            XTransportProvider.debug("MailInbox.MailInbox READWRITE");
            
        } 
        catch (MessagingException exception) {
          
            XTransportProvider.debug(" MailInbox.MailInbox READONLY" );
            
            try {
                _folder.open(Folder.READ_ONLY);
                _isWriteable = false;
            } 
            catch (Exception e) {
                throw new TransportException("Failed to open POP folder");
            }
        }
        // Messages that arrive after this point are not included, and every enumeration walks this
        // same array.
        _messages = _folder.getMessages();
        
        XTransportProvider.debug("length : " + _messages.length );
      }


    public Folder getCurrentFolder() throws Exception {
      return _folder;
    }
            
    /**
     * Opens another folder of the store read-write, or returns null when it does not exist; close
     * in this class never closes a folder returned here.
     */
    public Folder getFolder(String folderName) throws Exception {
      Folder  folder;
      if ((folder = _store.getFolder(folderName)) == null) {
        return null;
      }  
      if( folder.exists() ) {           
        folder.open(Folder.READ_WRITE);
        return folder; 
      } else 
        return null;
    }
    
    public boolean isWriteable() {
      return _isWriteable;
    }
    
    /**
     * Message numbers follow javax.mail Folder numbering, starting at 1, and the range includes
     * both ends.
     */
    public void setFlags(int startMsgNumber, int endMsgNumber, Flags flag, boolean value ) throws Exception {
      _folder.setFlags( startMsgNumber, endMsgNumber, flag, value );
    }
  

    public void close() throws MessagingException {
      // Passing _isWriteable as the expunge flag removes messages marked deleted only when the
      // folder was opened read-write.
      _folder.close(_isWriteable);
      _store.close();
    }
  
    /**
     * Each call returns a new enumeration with its own cursor, starting at the first message.
     */
    public Enumeration messageIterator() {
      return new Enumeration() {
          int curIndex=0;
          public boolean hasMoreElements() {
            return curIndex < _messages.length;
          }
    
          public Object nextElement() {
            return _messages[curIndex++];
          }
      };
    }
}
