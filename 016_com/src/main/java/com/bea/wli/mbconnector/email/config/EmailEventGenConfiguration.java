/*
 * Defines a typed XML binding, built on Apache XMLBeans, for one email event-generator
 * configuration: a name plus an ordered list of Channel entries, each holding mail-server,
 * polling, post-read and attachment settings. Every type resolves its SchemaType once from
 * TypeSystemHolder and hands it to the context type loader, so Factory calls return objects bound
 * to that schema type. Channel values are typically reached through getChannelArray or
 * addNewChannel on a parsed or new configuration. Within each Channel, the plain getters return
 * Java values, the x-getters return the XML-typed view, and isSet/unset test or drop optional
 * settings.
 */
package com.bea.wli.mbconnector.email.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface EmailEventGenConfiguration extends XmlObject {
   /**
    * Resolved once, when the interface is first initialized; every Factory method below passes
    * this handle to the loader, so the returned object is bound to this schema type.
    */
   SchemaType type =
      (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("emaileventgenconfiguration1b3btype");

   /**
    * Channel has its own resolved type, so it can be created standalone through Channel.Factory as
    * well as reached through the parent's channel list.
    */
   interface Channel extends XmlObject  {
      SchemaType type =
         (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("channel062celemtype");
   
       /**
        * Hostname, like Channel and the outer Name, has no isSet or unset accessor here, so
        * callers cannot test for or remove it through this interface.
        */
       String getHostname();
       
       /**
        * The x-prefixed accessors return the XMLBeans typed object rather than the converted Java
        * value, which lets a caller validate or copy it with its XML type intact.
        */
       XmlString xgetHostname();
       
       void setHostname(String str);
       
       void xsetHostname(XmlString hostname);
       
       int getPortNumber();
       
       XmlInt xgetPortNumber();
       
       /**
        * The isSet and unset pairs are offered only for the settings a caller may leave out; check
        * isSet before trusting a primitive getter such as getPortNumber.
        */
       boolean isSetPortNumber();
             
       void setPortNumber(int i);
       
       void xsetPortNumber(XmlInt i);
       
       void unsetPortNumber();
       
       String getUsername();
       
       XmlString xgetUsername();
       
       boolean isSetUsername();
       
       void setUsername(String username);
            
       void xsetUsername(XmlString username);
      
       void unsetUsername();
      
       String getPassword();
       
       XmlString xgetPassword();
       
       boolean isSetPassword();
       
       void setPassword(String password);
       
       void xsetPassword(XmlString password);
         
       void unsetPassword();
       
       String getPasswordAlias();
       
       XmlString xgetPasswordAlias();
       
       boolean isSetPasswordAlias();
       
       void setPasswordAlias(String str);
       
       void xsetPasswordAlias(XmlString str);
      
       void unsetPasswordAlias();
      
       int getPollingInterval();
       
       XmlInt xgetPollingInterval();
       
       boolean isSetPollingInterval();
         
       void setPollingInterval(int i);
       
       void xsetPollingInterval(XmlInt i);
         
       void unsetPollingInterval(); 
       
       String getProtocol();
       
       XmlString xgetProtocol();
       
       boolean isSetProtocol();
       
       void setProtocol(String str);
      
       void xsetProtocol(XmlString str);
      
       void unsetProtocol();
     
       /**
        * The primitive boolean return cannot show absence; use isSetIsXML to tell an unset value
        * from false.
        */
       boolean getIsXML();
       
       XmlBoolean xgetIsXML();
      
       boolean isSetIsXML();    
       
       void setIsXML(boolean isXML);
       
       void xsetIsXML(XmlBoolean xmlBoolean);
       
       void unsetIsXML();
      
       int getReadLimit();
       
       XmlInt xgetReadLimit();
       
       boolean isSetReadLimit();
       
       void setReadLimit(int i);
       
       void xsetReadLimit(XmlInt i);
       
       void unsetReadLimit();
      
       /**
        * Returns the shared singleton constant (DELETE, ARCHIVE or MOVE), so callers may compare
        * it with == or switch on intValue() against the INT_ constants.
        */
       PostRead.Enum getPostRead();
       
       /**
        * Gives the setting as a PostRead simple-type object; its enumValue() returns the same
        * constant as getPostRead.
        */
       PostRead xgetPostRead();
       
       boolean isSetPostRead();
       
       void setPostRead(PostRead.Enum postRead); 
       
       void xsetPostRead(PostRead postRead);
       
       void unsetPostRead();
       
       String getImapMoveFolder();
       
       XmlString xgetImapMoveFolder();
       
       boolean isSetImapMoveFolder();

       void setImapMoveFolder(String imapMoveFolder);
       
       void xsetImapMoveFolder(XmlString imapMoveFolder);
       
       void unsetImapMoveFolder();
     
       AttachmentAction.Enum getAttachmentAction();
       
       AttachmentAction xgetAttachmentAction();
       
       boolean isSetAttachmentAction();
       
       void setAttachmentAction(AttachmentAction.Enum attachAction);
       
       void xsetAttachmentAction(AttachmentAction attachmentAction);
       
       void unsetAttachmentAction();
      
       String getArchiveDirectory();
       
       XmlString xgetArchiveDirectory();
       
       boolean isSetArchiveDirectory();
      
       void setArchiveDirectory(String str); 
       
       void xsetArchiveDirectory(XmlString str);
       
       void unsetArchiveDirectory();
     
       String getErrorDirectory();
       
       XmlString xgetErrorDirectory();
       
       boolean isSetErrorDirectory();
       
       void setErrorDirectory(String str);
        
       void xsetErrorDirectory(XmlString str);
      
       void unsetErrorDirectory();
       
       String getSubjectFilter();
       
       XmlString xgetSubjectFilter();
       
       boolean isSetSubjectFilter();
       
       void setSubjectFilter(String projectfilter);
      
       void xsetSubjectFilter(XmlString str);
      
       void unsetSubjectFilter();
      
       /**
        * Like Hostname, this string setting has no isSet or unset accessor.
        */
       String getChannel();
       
       XmlString xgetChannel();
       
       void setChannel(String str);
      
       void xsetChannel(XmlString str);
      
       String getComment();
       
       XmlString xgetComment();
       
       boolean isSetComment();

       void setComment(String comment);
      
       void xsetComment(XmlString comment);
       
       void unsetComment();
     
       String getPublishAsUser();
       
       XmlString xgetPublishAsUser();
       
       boolean isSetPublishAsUser();
        
       void setPublishAsUser(String publishAsUser);
       
       void xsetPublishAsUser(XmlString publishUser);
      
       void unsetPublishAsUser();

       /**
        * Restricts the post-read setting to the three tokens held in Enum.table; the named
        * constants are looked up from that table by string.
        */
       public interface PostRead extends XmlNMTOKEN {
          SchemaType type =
             (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("postreada3c1attrtype");
          /**
           * Calling Enum.forString starts Enum's static setup, which fills table before the lookup
           * runs; each name here must exactly match a string registered in table.
           */
          final public static Enum DELETE = Enum.forString("delete");
          final public static Enum ARCHIVE = Enum.forString("archive");
          final public static Enum MOVE = Enum.forString("move");
          /**
           * These must stay equal to the ints given to the table entries (delete 1, archive 2,
           * move 3) so that switch statements over intValue() agree with the constants.
           */
          final public static int INT_DELETE = 1;
          final public static int INT_ARCHIVE = 2;
          final public static int INT_MOVE = 3;

          StringEnumAbstractBase enumValue();

          void set(StringEnumAbstractBase value);

          /**
           * Fixed set of string/int pairs; instances exist only through table, so each token has
           * exactly one object.
           */
          final class Enum extends StringEnumAbstractBase {private static final long serialVersionUID = 1L;
            
             /**
              * Looks up the instance registered under that exact string in table; "delete" gives
              * DELETE.
              */
             public static Enum forString(String s) { return (Enum)table.forString(s); }
             
             /**
              * Looks up by the int code; for example forInt(2) gives ARCHIVE here, while
              * AttachmentAction.Enum.forInt(2) gives IGNORE, so codes must not be mixed between
              * the two enums.
              */
             public static Enum forInt(int i) { return (Enum)table.forInt(i); }
             
             /**
              * Private so that table's three entries remain the only instances.
              */
             private Enum(String s, int i) { super(s, i); }
             
             static final int INT_DELETE = 1;
             static final int INT_ARCHIVE = 2;
             static final int INT_MOVE = 3;
             /**
              * Order of entries and their ints define the codes; adding a token means adding an
              * entry here and matching INT_ constants in both places.
              */
             public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("delete", 1), new Enum("archive", 2), new Enum("move", 3),
             });
             
             /**
              * After deserialization, swaps the new copy for the table instance with the same int,
              * which keeps == comparisons with DELETE, ARCHIVE and MOVE correct.
              */
             private Object readResolve() { return forInt(intValue()); }
          }
          
          final class Factory {
             /**
              * Converts the given object to a PostRead value of this simple type through the
              * schema type itself.
              */
             public static PostRead newValue(Object obj) { return (PostRead) type.newValue(obj); }
             
             /**
              * Creates an empty PostRead instance with default options; the options overload below
              * passes caller options to the loader.
              */
             public static PostRead newInstance() { return (PostRead) XmlBeans.getContextTypeLoader().newInstance(PostRead.type, null); }
             
             public static PostRead newInstance(XmlOptions options) { return (PostRead) XmlBeans.getContextTypeLoader().newInstance(PostRead.type, options); }
             
             private Factory() { }
          }
       }
       
       /**
        * Restricts the attachment setting to two tokens; note that its int codes are ordered
        * differently from PostRead.
        */
       public interface AttachmentAction extends XmlNMTOKEN {
          SchemaType type =
             (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("attachmentaction47a4attrtype");
          /**
           * archive is 1 and ignore is 2 here, matching the table entries below, whereas PostRead
           * uses 2 for archive.
           */
          final public static int INT_ARCHIVE = 1;
          final public static int INT_IGNORE=2; 
          /**
           * Declared after the INT_ fields, but both constants are still found in table because
           * forString triggers Enum's initialization first.
           */
          final public static Enum IGNORE = Enum.forString("ignore");
          final public static Enum ARCHIVE = Enum.forString("archive");

          StringEnumAbstractBase enumValue();

          void set(StringEnumAbstractBase value);

          final class Enum extends StringEnumAbstractBase {private static final long serialVersionUID = 1L;
            
             public static Enum forString(String s) { return (Enum)table.forString(s); }
             
             public static Enum forInt(int i) { return (Enum)table.forInt(i); }
             
             private Enum(String s, int i) { super(s, i); }
             static final int INT_ARCHIVE = 1;
             static final int INT_IGNORE = 2;
             /**
              * Entries fix the codes: forInt(1) yields ARCHIVE and forInt(2) yields IGNORE.
              */
             public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("archive", 1), new Enum("ignore", 2),
             });
             
             private Object readResolve() { return forInt(intValue()); }
          }
          
          final class Factory {
             public static AttachmentAction newValue(Object obj) { return (AttachmentAction) type.newValue(obj); }
             public static AttachmentAction newInstance() { return (AttachmentAction) XmlBeans.getContextTypeLoader().newInstance(AttachmentAction.type, null); }
             
             public static AttachmentAction newInstance(XmlOptions options) { return (AttachmentAction) XmlBeans.getContextTypeLoader().newInstance(AttachmentAction.type, options); }
             
             private Factory() { }
          }
       }
       
       /**
        * Offers only creation of an empty Channel; there are no parse methods, so Channel content
        * is read by parsing a whole configuration or document.
        */
       public final class Factory
       {
         public static Channel newInstance() {
           return (Channel) XmlBeans.getContextTypeLoader().newInstance( Channel.type, null );
         }
       
         public static Channel newInstance( XmlOptions options ) {
           return (Channel) XmlBeans.getContextTypeLoader().newInstance( Channel.type, options );
         }
         
         private Factory() { }
       }
     }
   
   /**
    * Returns every channel in document order; an empty list gives an empty array.
    */
   Channel[] getChannelArray();
   
   /**
    * Index is zero-based into the same order that getChannelArray returns.
    */
   Channel getChannelArray(int i);
   
   /**
    * Use this as the bound for index-based access, insertNewChannel and removeChannel.
    */
   int sizeOfChannelArray();
   
   /**
    * Replaces the whole channel list with the given array's contents.
    */
   void setChannelArray(Channel[] channelArray);
  
   /**
    * Replaces only the channel at index i; the list size stays the same.
    */
   void setChannelArray(int i, Channel channel);
   
   /**
    * Creates an empty channel at index i, moving later channels up by one, and returns it so the
    * caller can fill it in place.
    */
   Channel insertNewChannel(int i);
   
   /**
    * Appends an empty channel at the end and returns it for filling; an addNewChannel followed by
    * setters is the usual way to build a configuration.
    */
   Channel addNewChannel();
   
   /**
    * Removes the channel at index i, so later indexes shift down by one; when removing several
    * while looping, walk from the last index down.
    */
   void removeChannel(int i);
   
   /**
    * Name has only get/set and x-get/x-set, with no isSet or unset accessor.
    */
   String getName();
   
   XmlString xgetName();
   
   void setName(String str);
   
   void xsetName(XmlString name);
   
  /**
   * Entry points for building a configuration from scratch or reading one from XML; every method
   * uses the context type loader with this interface's type.
   */
  final class Factory
  {
    /**
     * Empty configuration with no channels; populate it through addNewChannel and setName.
     */
    public static EmailEventGenConfiguration newInstance() {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().newInstance( EmailEventGenConfiguration.type, null );
    }
  
    public static EmailEventGenConfiguration newInstance( XmlOptions options ) {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().newInstance( EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Parses XML text and checks that it can be bound to this type, throwing XmlException when it
     * cannot; the null options mean loader defaults.
     */
    public static EmailEventGenConfiguration parse( java.lang.String xmlAsString ) throws XmlException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Reads and parses the file; I/O failures surface as IOException, and bad content surfaces as
     * XmlException.
     */
    public static EmailEventGenConfiguration parse( File file ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( file, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( File file, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( file, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Opens and parses the resource at the URL, with the same exceptions as the File form.
     */
    public static EmailEventGenConfiguration parse( URL u ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( u, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( URL u, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( u, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Parses from the stream; the caller still owns the stream and must close it.
     */
    public static EmailEventGenConfiguration parse( InputStream inputStream ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( inputStream, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( inputStream, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Parses character input; the caller owns the reader.
     */
    public static EmailEventGenConfiguration parse( Reader reader ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( reader, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( Reader reader, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( reader, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Binds an existing DOM node instead of reading text.
     */
    public static EmailEventGenConfiguration parse( Node node ) throws XmlException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( node, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( Node node, XmlOptions options ) throws XmlException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( node, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Parses from the XMLBeans stream API; stream errors surface as XMLStreamException.
     */
    public static EmailEventGenConfiguration parse( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( xis, EmailEventGenConfiguration.type, null );
    }
    
    public static EmailEventGenConfiguration parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
    {
      return (EmailEventGenConfiguration) XmlBeans.getContextTypeLoader().parse( xis, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Wraps the stream so that its events are checked against this type as they are read, rather
     * than building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmailEventGenConfiguration.type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmailEventGenConfiguration.type, options );
    }
    
    /**
     * Private constructor; Factory is only a holder for static methods.
     */
    private Factory() { } 
  }
}
