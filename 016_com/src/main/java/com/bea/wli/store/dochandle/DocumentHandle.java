package com.bea.wli.store.dochandle;

import com.bea.wli.core.i18n.CoreGeneralLogger;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStore;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.DocumentStoreSetup;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Class that refers to a document stored in a DocumentStore either by itself
 * or indirectly through a URI. The user is unaware of the actual location of
 * the document - the DocumentStore decides this automatically based on the
 * size of the document.
 */
public final class DocumentHandle 
  extends OutputStream 
  implements Externalizable 
{
  /**
   * @supplierCardinality 0..1
   */
  static DocumentStore STORE;

    static final long serialVersionUID = 1L;

    /**
     * Either this holds the content or _documentId names it in the store; every path that sets one
     * leaves the other null.
     */
    private byte _document[];
  private int _documentSize = 0;
  private String _documentId;
  /**
   * One-byte scratch buffer reused by write(int). Deserialization runs the public no-arg
   * constructor, so this initializer recreates it.
   */
  private transient byte _writebuf[] = new byte[1];
    private static Logger _log  = new InternalLogger(DocumentHandle.class.getName());

  /**
   * Default maximum size of a document stored as bytes in the WLP Studio repository.
   * Documents bigger than that will be stored as streams in a database or also in
   *  some other document store (e.g. File) 
   */
  public static final int DEFAULT_MAX_INLINE_SIZE   
    = 512*1024; 
  /**
   * 512*1024 = 524288 bytes. needStore compares against the configured value derived from this
   * default.
   */
  public static final int DEFAULT_MAX_INMEMORY_SIZE   
    = 512*1024; 

  /**
   * Property name for setting the maximum size of a document stored as bytes in the WLP Studio
   * repository. Documents bigger than that will be stored as streams in a database
   * or also in some other document store (e.g. File) 
   */
  public static final String 
  DocumentMaxInlineSizePropertyName = "weblogic.wli.DocumentMaxInlineSize";
  /**
   * Read once when the class loads, so changing the property later has no effect. Kept separate
   * from MAX_INMEMORY_SIZE: this limit decides persistence in writeExternal, the other decides
   * in-memory buffering.
   */
  public static final int MAX_INLINE_SIZE   
    = WliConfig.getIntProperty(DocumentMaxInlineSizePropertyName, DEFAULT_MAX_INLINE_SIZE);

  /**
   * Property name for setting the maximum size of a document stored in memory (as a byte[]).
   * Documents bigger than that will be immediately written to store.
   */
  public static final String 
  DocumentMaxInMemorySizePropertyName = "weblogic.wli.DocumentMaxInMemorySize";
  public static final int MAX_INMEMORY_SIZE   
    = WliConfig.getIntProperty(DocumentMaxInMemorySizePropertyName, DEFAULT_MAX_INMEMORY_SIZE);

  /**
   * Explicitly forces a lookup of a document store. this is the preferred way to ensure
   * that there's a document store available at this point in time, since that may change over
   * time. So it's advisable to ensure that there's an active document store in place before
   * doing a relatively short document-store operation. Otherwise, it may fail
   * due to no document store being registered.
   */
  public static void initStore() 
  {
    // Replaces the shared store for all handles. Until it is called STORE may be null, and any
    // path that needs the store will then fail.
    STORE = DocumentStoreSetup.getStore();
  }

  /**
   * Create a DocumentHandle from supplied raw byte content.
   * @param documentContent
   * @exception DocumentStoreException No document store available, or failed to store it for some reason
   */
  public DocumentHandle( byte[] documentContent ) throws DocumentStoreException
  {
    // constructor for doc, all at once, when the doc bytes are known up front
    _documentSize = documentContent.length;
    // The test is strictly greater: 524288 bytes stay in memory by default, 524289 go to the
    // store. A null array fails on .length. The handle starts in STATE_CLOSED, so it is readable
    // at once and write() throws.
    if ( needStore( documentContent.length ) ) 
    {
      this._documentId = STORE.storeData( documentContent );
    } 
    else 
    {
      // The caller's array is kept as it is, not copied, so later changes to it show through
      // getContent().
      this._document = documentContent;
    }
  }

  /**
   * Create a DocumentHandle in a state where it can be used as an OutputStream,
   * which can automatically switch from memory to file store when the document
   * exceeds the maximum document size that will be kept in memory.
   */
  public DocumentHandle() 
  {
    // constructor for doc that gets filled over time (via outputstream ops)
    _outputStream = new ByteArrayOutputStream();
    _handleState = STATE_WRITING_INLINE;
  }

  /**
   * Get the URI that uniquely identifies the document in a document store.
   * Note: Only meaningful on a closed DocumentHandle (after the
   * document has been fully written)
   * @return the URI that can be used to access the document elsewhere
   */
  public String getURI() 
  {
    // Stays null while the content is held inline. It is set only once the document has been
    // written to the store.
    return _documentId;
  }

  /**
   * Gets the content of the associated document, automatically accessing the document store
   * if necessary. Preferred over getContentAsStream()
   * note: Can only be called on a closed DocumentHandle.
   * @return the raw content of the document
   * @exception DocumentStoreException No document store available, or failed fetching it for some reason
   */
  public byte[] getContent() throws DocumentStoreException
  {
    assertStateClosed();
    if ( _document != null ) 
    {
      return _document;
    }
    if ( STORE == null ) 
    {
      throw new DocumentStoreException( "no document store" );
    }

    // Caches the fetched bytes, so repeated calls return the same array without asking the store
    // again.
    _document = STORE.retrieveData( _documentId );
    return _document;
  }

  /**
   * Gets the content of the associated document as a stream. Note: Reading
   * from the stream automatically accesses the document store if necessary.
   *
   * Consider using the preferred getContent() as that makes you independent
   * of how large a given document is.
   *
   * note: Can only be called on a closed DocumentHandle.
   * @return the raw content of the document
   * @exception DocumentStoreException No document store available, or failed fetching it for some reason
   */
  public InputStream getContentAsStream() throws DocumentStoreException 
  {
    assertStateClosed();
    if ( _document != null ) 
    {
      return new java.io.ByteArrayInputStream( _document );
    }
    if ( STORE == null ) 
    {
      throw new DocumentStoreException( "no document store" );
    }
    // A size of -1 (stored through a stream) or 0 always streams. Only a known size from 1 to
    // MAX_INMEMORY_SIZE is loaded whole and cached.
    if ( _documentSize > 0 && _documentSize <= MAX_INMEMORY_SIZE ) 
    {
      _document = STORE.retrieveData( _documentId );
      return new java.io.ByteArrayInputStream( _document );
    }
    return STORE.retrieveDataAsStream( _documentId );
  }

  /**
   * Adds a per-document reference to this document. THis is normally done
   * internally and not of much use to the end user. Once any reference is
   * added to a document, all references must be explicitly removed before
   * the document will be deleted.
   *
   * This method can be invoked after this document has been closed, e.g. after
   * a process-management database write of this document has failed.
   *
   * @param referencer process to add in the referencer list
   * @exception DocumentStoreException no document store available
   */
  public void addReference( DocumentReferencer referencer )
      throws DocumentStoreException 
  {
    // With no document id yet, the referencer is only queued. It reaches the store when the
    // content is stored by close() or writeExternal. The queue is transient and is not serialized.
    assertStateClosed();
    if ( _documentId != null ) 
    {
      STORE.addReference( _documentId, referencer );
      _log.debug(new StringBuffer().append("*****DocumentHandle*****")
                 .append("Adding referencer, process instance : ").append(referencer.getProcessInstance())
                 .append(", process type: ").append(referencer.getProcessType())
                 .append(", referencer type: ").append(referencer.getReferencerType())
                 .append(", for documentid to store: ").append(_documentId).toString());
    } 
    else 
    {
	_referencers.add( referencer );
        _log.debug(new StringBuffer().append("*****DocumentHandle*****")
                   .append("Adding referencer, process instance : ").append(referencer.getProcessInstance())
                   .append(", process type: ").append(referencer.getProcessType())
                   .append(", referencer type: ").append(referencer.getReferencerType())
                   .append(", without docid, document size: ").append(_documentSize).toString());
    }
  }

  /**
   * Removes a given reference from this document. This method does not add the process
   * instances and types to the document store. This document can be in a closed state.
   *
   * @param referencer to remove from the referencer list
   * @exception DocumentStoreException no document store available
   */
  public void removeReference( DocumentReferencer referencer )
      throws DocumentStoreException 
  {
    assertStateClosed();
    if ( _documentId != null ) 
    {
      STORE.removeReference( _documentId, referencer );
      _log.debug(new StringBuffer().append("*****DocumentHandle*****")
                 .append("Removing referencer, process instance : ").append(referencer.getProcessInstance())
                 .append(", process type: ").append(referencer.getProcessType())
                 .append(", referencer type: ").append(referencer.getReferencerType())
                 .append(", for documentid from store: ").append(_documentId).toString());
    } 
    else 
    {
      _log.debug(new StringBuffer()
                 .append("*****DocumentHandle*****")
                 .append("Removing referencer, process instance : ").append(referencer.getProcessInstance())
                 .append(", process type: ").append(referencer.getProcessType())
                 .append(", referencer type: ").append(referencer.getReferencerType())
                 .append(", without docid. document size: ").append(_documentSize).toString());
    }

    // Runs in both branches. Removing a referencer that is not queued does nothing.
    _referencers.remove(referencer);
  }

  /**
   * Overrides the write operation for the byte stream.
   *
   * @param b
   * @throws java.io.IOException
   */
  public void write( int b ) throws IOException 
  {
    // write as long is really an unsigned byte (0-255)
    _writebuf[ 0 ] = (byte) b;
    // Goes through the array form so the state check and the switch to the store apply to single
    // bytes too.
    write( _writebuf, 0, 1 );
  }

  /**
   * Overrides the write operation for the a byte array.
   *
   * @param b The data (byte array)
   * @param off The offset into the byte array
   * @param len Length of data in this call
   * @throws java.io.IOException
   */
  public void write( byte[ ] b, int off, int len ) throws IOException 
  {
    assertStateOpen();
    // The off + len < 0 test catches int overflow when off and len are both large.
    if ( off < 0 || off > b.length || len < 0 
         || off + len > b.length || off + len < 0 ) 
    {
      throw new IndexOutOfBoundsException(); 
    }
    if ( len == 0 ) 
    {
      return;
    }
    // The switch happens at most once, and before this chunk is written, so the chunk that crosses
    // the limit goes to the store. If the store cannot take output, buffering simply continues in
    // memory past the limit.
    if ( _handleState == STATE_WRITING_INLINE && 
         needStore( ( (ByteArrayOutputStream) _outputStream ).size() + len ) && STORE.isOutputSupported() // activate OUTSTORE state
    )
    {
      // switching over to bleeding edge mode - write to db
      redirectStreamToStore();
    }
    this._outputStream.write( b, off, len );
  }

  private void redirectStreamToStore() throws IOException
  {
    // Kept before _outputStream is replaced, so the bytes already buffered can still be copied
    // over.
    ByteArrayOutputStream baos = (ByteArrayOutputStream)_outputStream;
    try
    {
      _sqlStoreOutputStream  = STORE.getOutputStream();
       _outputStream = new BufferedOutputStream( this._sqlStoreOutputStream );
    }
    catch (DocumentStoreException dse)
    {
       CoreGeneralLogger.getOutputStreamFromStoreLoggable(dse).log();

       IOException ioe = new IOException(
          CoreGeneralLogger.getOutputStreamFromStoreLoggable(dse).getMessageText()
       );
       ioe.initCause(dse);
       throw ioe;
    }

    // Only reached once a store stream exists. If getOutputStream fails, the handle stays inline
    // with its buffer intact.
    _handleState = STATE_WRITING_TO_STORE;
    _documentSize = -1;  // unknown
    // Earlier bytes are copied first, and the caller's current chunk is written after, so byte
    // order is preserved.
    baos.writeTo( _outputStream );
  }
  /**
   * Overrides the flush operation for this object. This method only checks that
   * the handle is still open and does not flush anything.
   * Real flushing will occur when the document output stream is closed.
   *
   * @see #close
   */
  public void flush() throws IOException 
  {
      assertStateOpen();
  }

    /**
   * Closes all the streams used in document-store writing and set the state to closed.
   * For small documents (that don't go to a real document store), calling close() is
   * not really needed. But since large documents will need to flush over to database etc.,
   * it means that close() must be called before getURI(), getContent() etc. can be called.
   *
   * Note: It's allowed to call close() multiple times (repeated calls will do nothing)
   *
   * @throws java.io.IOException
   */
    public void close() throws IOException 
    {
      // Repeated calls fall into STATE_CLOSED and do nothing.
      switch ( this._handleState ) 
      {
        case STATE_CLOSED:
        {
          break; // nothing to do
        }
        case STATE_WRITING_INLINE:  // large document immediately goes to file/sql
        {
          flushStream();
          break; 
        }
        case STATE_WRITING_TO_STORE:
        {
          // The buffered wrapper must be flushed before the store stream closes, or its tail would
          // be lost. The URI is read only after close.
          _outputStream.flush();
          DocumentStore.DocumentStoreOutputStream out = (DocumentStore.DocumentStoreOutputStream) _sqlStoreOutputStream;
          out.close();
          _outputStream = null; 
          _sqlStoreOutputStream = null; 
          _handleState = STATE_CLOSED;
          this._documentId = out.getURI();
          // Queued referencers can be attached only now that a URI exists.
          addPendingReferencers();
          break;
        }
      }
    }

  // write an in-memory document (OPT: or the earliest parts of a document) to db
  private void flushStream() throws IOException 
  {
    byte[] data = ( (ByteArrayOutputStream) _outputStream ).toByteArray();
    _outputStream = null;
    _handleState = STATE_CLOSED;
    // Same strict limit as the constructor. Queued referencers are added after flushBytesToStore
    // has set _documentId.
    if ( needStore( data.length ) ) 
    {
        flushBytesToStore( data );
        addPendingReferencers();
        _documentSize = -1;  // size no longer tracked once in the store
    }
    else
    { 
        _document = data;
        _documentSize = data.length;
    }
  }
    
    private void assertStateOpen()
      throws IOException 
    {
        if ( this._handleState == STATE_CLOSED ) 
        {  
          CoreGeneralLogger.documentHandleClosedLoggable().log();

          throw new IOException( 
            CoreGeneralLogger.documentHandleClosedLoggable().getMessageText()
          );
        }
    }

    private void assertStateClosed()
      throws DocumentStoreException
    {
        if ( this._handleState != STATE_CLOSED ) 
        {
            CoreGeneralLogger.documentHandleOpenLoggable().log();

            throw new DocumentStoreException( 
               CoreGeneralLogger.documentHandleOpenLoggable().getMessageText()
            );
        }
    }

    // states of DH
    private static final int STATE_CLOSED = -1;
    private static final int STATE_WRITING_INLINE = 0;
    private static final int STATE_WRITING_TO_STORE = 1;

  /**
   * Strictly greater, so a size exactly equal to the limit stays in memory.
   */
  private boolean needStore( int byteLength) 
  {
    return ( byteLength > MAX_INMEMORY_SIZE  );
  }

  private void addPendingReferencers() throws IOException 
  {
    // add any waiting referencers
    for ( int i = 0; i < _referencers.size(); i++ )
    {
        try
		{
			  DocumentReferencer referencer = (DocumentReferencer)_referencers.get(i);
			  STORE.addReference( _documentId, referencer );
                    _log.debug(new StringBuffer().append("*****DocumentHandle*****")
							 .append("Adding pending referencer, process instance : ").append(referencer.getProcessInstance())
							 .append(", process type: ").append(referencer.getProcessType())
							 .append(", referencer type: ").append(referencer.getReferencerType())
							 .append(" for documentid to store: ").append(_documentId).toString());
		}
		catch(DocumentStoreException e)
		{
			CoreGeneralLogger.addDocReferenceLoggable(_documentId).log();
			IOException ie = new IOException( CoreGeneralLogger.addDocReferenceLoggable(_documentId).getMessageText() );
			ie.initCause(e);
			throw ie;
		}
    }
    // Cleared only after every add succeeds. If one fails, the whole list stays queued, including
    // entries the store already accepted.
    _referencers.clear();
  }

  private OutputStream _outputStream;
  private OutputStream _sqlStoreOutputStream;
  /**
   * Defaults to closed, so handles built from a byte[] or by deserialization are readable at once
   * and not writable.
   */
  private int _handleState = STATE_CLOSED;
  private transient ArrayList _referencers = new ArrayList();

  /**
   * This method is not the public API (package).
   *
   * @param out
   * @throws java.io.IOException
   */
  public void writeExternal( ObjectOutput out ) 
    throws IOException 
  {
      try
      {
          assertStateClosed();
		}
		catch( DocumentStoreException des )
		{
	          CoreGeneralLogger.documentHandleOpenLoggable().log();
		  IOException ie = new IOException( CoreGeneralLogger.documentHandleOpenLoggable().getMessageText() );
		  ie.initCause( des );
		  throw ie; 
		}
    // Serialization requires a closed handle. Content without an id goes to the store only above
    // MAX_INLINE_SIZE. Otherwise the bytes are serialized inline.
    if ( this._documentId == null && needPersistStore() ) 
    {
	try
	 {
	    flushToStore();
	   _log.debug(new StringBuffer()
				  .append("*****DocumentHandle*****")
				  .append("Flushed document to store in writeExternal, docid: ")
				  .append(_documentId).append(", the document size is: ").append(_documentSize).toString());
	 }
	 catch(DocumentStoreException e)
	 {
            CoreGeneralLogger.flushDocToStoreLoggable(_documentId).log();

            IOException ie = new IOException( 
               CoreGeneralLogger.flushDocToStoreLoggable(_documentId).log()
            );
            ie.initCause(e);
            throw ie;
        }
         
              addPendingReferencers();
    }
    else
    {
	  _log.debug(new StringBuffer()
				  .append("*****DocumentHandle*****")
				  .append("Writeing docid: ").append(_documentId)
	      .append(" in writeExternal, the document size is: ").append(_documentSize).toString());
    }
      
    // The wire format is id, then bytes (null when an id exists), then the size as an Integer.
    // readExternal reads them in the same order.
    out.writeObject( this._documentId );
    if ( this._documentId != null ) 
    {
        out.writeObject( null );
    } 
    else 
    {
        out.writeObject( this._document );
    }
    out.writeObject( new Integer( _documentSize ) );
	// Records the id in the current thread's DocumentHandleContext list.
	if(_documentId != null)
      DocumentHandleContext.listURI(_documentId);
  }

    /**
     * Check the doc handle outputstream size to see if it needs to persist to store.
     *
     * @return true the doc need to persist to store
     *           false doc handle does not need to persist to store
     */
  public boolean needPersistStore()
  {
      // A buffer exists only while writing inline. Otherwise the recorded size is used; it is -1
      // for content stored through a stream, so such handles never qualify.
      if(this._outputStream != null)
         return (( (ByteArrayOutputStream) _outputStream ).size() > MAX_INLINE_SIZE);
      else
         return (this._documentSize > MAX_INLINE_SIZE);
  }

  private void flushToStore() throws DocumentStoreException, IOException 
  {
    if ( this._document != null ) 
    {
      // general approach for any big doc that is entirely in memory
      // may be too slow since it loads the whole doc in memory
      flushBytesToStore( this._document );
      // Drops the in-memory copy once stored. getContent then fetches it from the store again.
      _document = null;
    } 
    else 
    {
      // doc is still buffered in the in-memory output stream
      // flush it to real document store (no in-mem caching)
        
      _documentSize = ( (ByteArrayOutputStream) _outputStream ).size();

      // Streams the buffer when the store supports it. Otherwise it copies the buffer into one
      // array and stores that.
      if(STORE.isOutputSupported()) {
          flushStreamToStore();
      } else {
          flushBytesToStore( ( (ByteArrayOutputStream) _outputStream ).toByteArray() );
      }
      _outputStream = null; // should allow GC on this portion of the document
    }
  }
  
  private void flushBytesToStore( byte[ ] doc ) throws IOException 
  {
    try 
    {
      _documentId = STORE.storeData( doc );
    } 
    catch (DocumentStoreException dse) 
    {
       CoreGeneralLogger.flushDocBytesToStoreLoggable().log();
       IOException ioe = new IOException( 
          CoreGeneralLogger.flushDocBytesToStoreLoggable().getMessageText()
        );
        ioe.initCause(dse);
        throw ioe;
    }
  }

  // writes the in-memory buffer to a new store output stream in a single operation
  // and takes the resulting URI as the document id
  private void flushStreamToStore() throws IOException, DocumentStoreException 
  {
    OutputStream sqlos = STORE.getOutputStream();
    ( (ByteArrayOutputStream) _outputStream ).writeTo( sqlos );
    // The stream must be closed before getURI is read.
    sqlos.close();  
    _documentId = ((DocumentStore.DocumentStoreOutputStream)sqlos).getURI();
  }

  public void readExternal( ObjectInput in ) 
    throws IOException, ClassNotFoundException 
  {
    // Deserialization first runs the public no-arg constructor, which opened an inline buffer.
    // These lines undo that so the handle is closed.
    this._outputStream = null;
    this._handleState = STATE_CLOSED;
    this._documentId = (String) in.readObject();
    this._document = (byte[]) in.readObject();
    // May be -1 when the content went to the store through a stream.
    this._documentSize = ((Integer)in.readObject()).intValue();
	if(_documentId != null)
      DocumentHandleContext.listURI(_documentId);
  }

}
