/*
 * Holds the settings of one timer channel as strings, and also turns the effective and expiry
 * times into millisecond timestamps. setEffective and setExpiry first parse with the "MMMMM dd,
 * yyyy hh:mm:ss a z" pattern and then fall back to the locale's LONG date-time format. When the
 * fallback succeeds, the stored string is rewritten in the pattern form, so getters return that
 * form. A value neither format accepts is logged and rethrown as IllegalArgumentException. The
 * other setters and getters just store and return their field.
 */
package com.bea.wli.management.configuration;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimerEventGenChannelConfiguration implements Serializable {

	static final long serialVersionUID = -1621163894566845924L;

    /**
     * Shared by all instances; the first constructor call that finds it null creates it.
     */
    private static Logger _log;

    private String _channel;
    private String _comment;
    private String _effective;
    private String _expiry;
    private String _frequency;
    private String _calendarName;
    private String _messageContent;
    private String _publishAsUser;
    private boolean _recoverable;
    private String _uniqueId;
    private String _lastUpdated;

    /**
     * Fallback parser: the default locale's LONG date plus LONG time format.
     */
    private DateFormat preSp4_df;
    /**
     * Main format; strings are parsed with it first, and fallback-parsed values are reformatted
     * with it.
     */
    private DateFormat df;
    /**
     * Milliseconds since the epoch; both stay 0 until the matching setter parses a value.
     */
    private long _effectiveTimestamp;
    private long _expiryTimestamp;
    private boolean  handleDst;

    public TimerEventGenChannelConfiguration() {
        if ( _log == null ) {
            _log = new InternalLogger( TimerEventGenChannelConfiguration.class.getName() );
        }
        _comment = null;
        _effective = null;
        _expiry =null;
        _frequency = null;
        _calendarName = null;
        _messageContent = null;
        _publishAsUser = null;
        _recoverable = false;
        _uniqueId = null;
        _lastUpdated = null;

        preSp4_df = DateFormat.getDateTimeInstance(
                DateFormat.LONG, DateFormat.LONG );
        // MMMMM gives the full month name, hh a 12-hour clock read with the a (AM/PM) field, and z
        // a time zone name.
        df = new SimpleDateFormat( "MMMMM dd, yyyy hh:mm:ss a z" );
        _effectiveTimestamp = 0;
        _expiryTimestamp = 0;
        handleDst = false;
    }
    /**
     * Each field goes on its own line; the comment and the two timestamps are not included.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(1024);

        buf.append( "Channel to post to  :" + _channel + "\n" );
        buf.append( "Effective time      :" + _effective + "\n" );
        buf.append( "Expiration time     :" + _expiry + "\n");
        buf.append( "Frequency (In Secs) :" + _frequency + "\n");
        buf.append( "Calendar Name       :" + _calendarName + "\n");
        buf.append( "Message Content     :" + _messageContent + "\n");
        buf.append( "PublishAs User      :" + _publishAsUser + "\n");
        buf.append( "Handle Daylight savings :" + handleDst + "\n");
        buf.append( "Recoverable         :" + _recoverable + "\n");
        buf.append( "UniqueId            :" + _uniqueId + "\n");
        buf.append( "LastUpdated         :" + _lastUpdated + "\n");

        return ( buf.toString() );
    }

    public void setChannel( String channel) {
        this._channel = channel;
    }
    public void setComment( String comment ) {
        this._comment = comment;
    }
    public void setEffective( String effective ) {
        // The raw input is stored before parsing, so on failure this string stays set while the
        // timestamp keeps its earlier value.
        this._effective = effective;
        try {
        	// The inner catch handles only a failure of the main pattern; only a failure of the
        	// fallback parse reaches the outer catch.
        	try {
        		_effectiveTimestamp = df.parse( effective ).getTime();
        	} catch ( ParseException pe ) {
        		// Fall back to the older long date/time format and normalize the stored value
        		_effectiveTimestamp = preSp4_df.parse( effective ).getTime();
        		// Reparses with the fallback and formats with df, so a value accepted only by the
        		// locale format is kept in pattern form.
        		_effective = df.format( preSp4_df.parse( effective ) );
        	}
        } catch ( ParseException pe ) {
            _log.error( "ParseException: Argument for initial time - "
                    + effective + " - is not in valid format...", pe );
            IllegalArgumentException iaex = new IllegalArgumentException(
                    "ParseException: Argument for initial time - "
                            + effective + " - is not in valid format..." );
            // Keeps the ParseException as the cause of the IllegalArgumentException thrown to the
            // caller.
            iaex.initCause( pe );
            throw iaex;
        }
    }
    public void setExpiry( String expiry ) {
        this._expiry = expiry;
        try {
        	 // An empty string skips parsing: _expiry becomes "" and _expiryTimestamp keeps its
        	 // previous value, which is 0 on a new object.
        	 if (expiry.length() > 0 ) {
	        	try {
	        		_expiryTimestamp = df.parse( expiry ).getTime();
	        	} catch ( ParseException pe ) {
	        		// Fall back to the older long date/time format and normalize the stored value
	        		_expiryTimestamp = preSp4_df.parse( expiry ).getTime();
	        		// Same normalization as for the effective time: the stored string takes the df
	        		// pattern form.
	        		_expiry = df.format( preSp4_df.parse( expiry ) );
	        	}
        	 }
        } catch ( ParseException pe ) {
            _log.error( "ParseException: Argument for expiry time - "
                    + expiry + " - is not in valid format...", pe );
            IllegalArgumentException iaex = new IllegalArgumentException(
                    "ParseException: Argument for expiry time - "
                            + expiry + " - is not in valid format..." );
            iaex.initCause( pe );
            throw iaex;
        }
    }
    public void setFrequency( String frequency ) {
        this._frequency = frequency;
    }
    public void setCalendarName( String calendarName ) {
        this._calendarName = calendarName;
    }
    public void setMessageContent( String messageContent) {
        this._messageContent = messageContent;
    }
    public void setPublishAsUser( String publishAsUser ) {
        this._publishAsUser = publishAsUser;
    }
	/**
	 * Only stored, read back and shown by toString; the parsing in this class does not use it.
	 */
	public void setHandleDst( boolean boolVal ) {
		handleDst = boolVal;
	}    
    public void setRecoverable(boolean recoverable ) {
        this._recoverable = recoverable;
    }
    public void setUniqueId(String uniqueId) {
        this._uniqueId = uniqueId;
    }
    public void setLastUpdated( String lastUpdated ) {
        this._lastUpdated = lastUpdated;
    }
    public String getChannel() {
        return ( this._channel );
    }

    public String getComment() {
        return ( this._comment );
    }
    public String getEffective() {
        return ( this._effective );
    }
    public String getExpiry() {
        return ( this._expiry );

    }
    public String getFrequency() {
        return ( this._frequency );

    }
    public String getCalendarName() {
        return ( this._calendarName );

    }
    public String getMessageContent() {
        return ( this._messageContent );
    }
    /**
     * Returns 0 until setEffective has parsed a value.
     */
    public long getEffectiveTimestamp() {
        return ( this._effectiveTimestamp );
    }
    /**
     * Returns 0 until setExpiry has parsed a non-empty value.
     */
    public long getExpiryTimestamp() {
        return ( this._expiryTimestamp );
    }
    public String getPublishAsUser() {
        return ( this._publishAsUser );
    }
    public boolean getHandleDst() {
        return ( this.handleDst );
    }
    public boolean getRecoverable() {
        return ( this._recoverable );
    }
    public String getUniqueId() {
        return ( this._uniqueId );
    }
    public String getLastUpdated() {
        return ( this._lastUpdated );
    }

}
