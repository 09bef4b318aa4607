/*
 * Holds the payload of one BufferedEvent, fixed at construction as a type code plus a data object,
 * together with the event's process type and instance. Each public constructor picks the code from
 * the payload's class, and ProcessVariable payloads also record their DocumentHandle.
 * establishReference and releaseReference add and remove this object as a referencer on that
 * handle. BufferedEvent calls them through its methods of the same names.
 */
package com.bea.wli.management.tracking;

import com.bea.data.RawData;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.dochandle.DocumentHandle;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wli.variables.ProcessXML;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;

/**
 *
 * 
 *
 * @exclude
 */
public final class EventDataImpl
					implements EventData, DocumentReferencer
{
	static final long              serialVersionUID = 1;
    private static final Logger    _log;

    /**
     * Type code; stays 0 until a constructor sets it.
     */
    private int					   _type			= 0;
	private Object				   _data;
	/**
	 * Set only when the payload is a ProcessVariable; cleared if adding a reference fails.
	 */
	private DocumentHandle		   _docHndl;
    private String                 _processType;
	private String				   _processInstance;


	/**
	 * Copies the process identity from the owning event, so its type and instance must already be
	 * set; BufferedEvent assigns them before it builds the payload.
	 */
	private
	EventDataImpl( BufferedEvent be )
	{
		_processInstance = be.getProcessInstance();
		_processType = be.getProcessType();
	}


	public
	EventDataImpl( BufferedEvent be, WrappedThrowable data )
	{
		this( be );
		_type = TYPE_EXCEPTION;
		_data = data;
	}


	public
	EventDataImpl( BufferedEvent be, XmlObject data )
	{
		this( be );
		// Stores an untyped copy rather than the caller's object; if no copy is produced, the XML
		// text is stored instead under TYPE_XML_TEXT.
		ProcessXML pXmlClone = ProcessXML.createUntypedCopyFromTypedXML( data );
		if ( pXmlClone != null )
		{
			_type = TYPE_XML_OBJECT;
			_data = pXmlClone;
			if (( _data instanceof ProcessVariable ))
			{
				_docHndl = ((ProcessVariable)_data).getDocumentHandle();
			}
		}
		else
		{
			_type = TYPE_XML_TEXT;
			_data = data.xmlText();
		}
	}


	public
	EventDataImpl( BufferedEvent be, RawData data )
	{
		this( be );
		// Serializable raw data is kept as is; anything else is reduced to its toString text.
		if ( data instanceof Serializable )
		{
			_type = TYPE_RAW_DATA;
			_data = data;
			if (( _data instanceof ProcessVariable ))
			{
				_docHndl = ((ProcessVariable)_data).getDocumentHandle();
			}
		}
		else
		{
			_type = TYPE_STRING;
			_data = data.toString();
		}
	}


	public
	EventDataImpl( BufferedEvent be, String data )
	{
		this( be );
		_type = TYPE_STRING;
		_data = data.toString();
	}


	public
	EventDataImpl( BufferedEvent be, Object data )
	{
		this( be );
		// Used for variable summary and detail events, whose data is stored unchanged under
		// TYPE_OBJECT.
		_type = TYPE_OBJECT;
		_data = data;
	}


	public DocumentHandle
	getDocumentHandle()
	{
		return _docHndl;
	}


	public int
	getType()
	{
		return _type;
	}


	void
	establishReference()
	{
        if (_log.isDebugEnabled()) {
            _log.debug("+establishReference()" );
        }

		if ( ! ( _data instanceof ProcessVariable ))
		{
			// nothing to do if _data is not of type ProcessVariable
			return;
		}

        if (_log.isDebugEnabled()) {
            _log.debug("registering DocStore data");
        }

		try
		{
			// Registers this object on the handle; on DocumentStoreException the error is logged
			// and the handle dropped, so releaseReference will not try to remove a reference that
			// was never added.
			_docHndl.addReference( this );
		}
		catch ( DocumentStoreException ex )
		{
            // The error with its stack trace goes to the internal log only when debug is on, while
            // the catalog message below is always logged.
            if ( _log.isDebugEnabled() ) {
                _log.error(CoreMgmtTrArLogger.logTrAddDocStoreRefLoggable( ex ).getMessage(), ex );
            }
			CoreMgmtTrArLogger.logTrAddDocStoreRef( ex );
			_docHndl = null;
		}

        if (_log.isDebugEnabled()) {
            _log.debug("-establishReference()" );
        }
	}


	void
	releaseReference()
	{
        if (_log.isDebugEnabled()) {
            _log.debug("+releaseReference()" );
        }

		// No handle means nothing was registered, either because the data is not a ProcessVariable
		// or because registration failed.
		if ( _docHndl == null )
		{
            if (_log.isDebugEnabled()) {
                _log.debug("-releaseReference()");
            }
			return;
		}

		try
		{
			_docHndl.removeReference( this );
            if (_log.isDebugEnabled()) {
                _log.debug("un-registered DocStore data");
            }
		}
		catch ( DocumentStoreException ex )
		{
            if ( _log.isDebugEnabled() ) {
                _log.error(CoreMgmtTrArLogger.logTrRemoveDocStoreRefLoggable( ex ).getMessage(), ex );
            }
			// A failed removal is logged, not rethrown, and the handle is kept.
			CoreMgmtTrArLogger.logTrRemoveDocStoreRef( ex );
		}

        if (_log.isDebugEnabled()) {
            _log.debug("-releaseReference()");
        }
	}


	public Object
	getData()
	{
		return _data;
	}


    public String
    getProcessType()
    {
        return _processType;
    }


    public String
    getProcessInstance()
	{
		return _processInstance;
	}


    /**
     * Implementation of interface methods from Document Referencer.
     */
    public String
    getReferencerType()
    {
        return "Logger";
    }


    public boolean
    oneReferencePerDocument()
    {
        return false;
    }


	public String
	getTypeAsText( int type )
    {
		// Maps type codes to labels for toString; any code without a case yields "Invalid Type
		// Constant".
		switch ( type )
		{
			case TYPE_OTHER  : return "Other";
			case TYPE_STRING  : return "String";
			case TYPE_XML_OBJECT  : return "XmlObject";
			case TYPE_RAW_DATA  : return "RawData";
			case TYPE_EXCEPTION  : return "Exception";
			default : return "Invalid Type Constant";
		}
	}


	public String
    toString()
	{
		return new StringBuffer().append("EventData:type=")
								 .append(getTypeAsText(getType()))
								 .toString();
	}

    static 
    {
        _log = new InternalLogger( EventDataImpl.class.getName() );
    }

}
