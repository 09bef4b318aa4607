/*
 * Builds and carries one serializable process-tracking record. Static factories choose an event
 * type, a timestamp and, for paired events, an elapsed time and a start-event link, then pass them
 * to a private constructor. That constructor copies deployment, process and activity identity and
 * wraps any payload in EventDataImpl. Events built from a ProcessState read its deployment ID,
 * process type and instance ID, and process-level events use activity 0. Only activity end,
 * activity abort and resume events carry the earlier event's ID and the elapsed milliseconds since
 * it, which the constructor asserts. Callers can later mark an event rolled back and manage
 * payload document references through establishReference and releaseReference.
 */
package com.bea.wli.management.tracking;

import com.bea.data.RawData;
import com.bea.wli.bpm.common.NodeTypes;
import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.runtime.Activity;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.ProcessState;
import com.bea.wli.management.archiving.TrackingEventType;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wlw.runtime.core.util.Guid;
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
public final class BufferedEvent
					implements Serializable, TrackingEventType
{
	static final long							serialVersionUID		= 1;
	/**
	 * Marker for "no elapsed time"; the same -1 is the default of _eventElapsedTime, and the
	 * constructor's last assertion relies on it.
	 */
	public static final int                     NULL_DATA               = -1;
    private static final Logger                 _log;

	private int									_activityId;
	private int									_activityType;
	private EventDataImpl						_eventData;
	/**
	 * Stays -1 unless the event is an activity end, activity abort or resume, where the
	 * constructor switch sets it from the elapsed-time argument.
	 */
	private long     							_eventElapsedTime		= -1;
	/**
	 * For start and suspended events this is the caller's start time; for the others it is the
	 * creation time in milliseconds.
	 */
	private long								_eventTimestamp;
	private int									_eventType;
	private String								_processType;
	private String								_workfowInstance;
	/**
	 * Only ever set to true, by setRolledBack.
	 */
	private boolean								_isRolledBack			= false;
	private String								_eventId;
	/**
	 * ID of the event that opened the interval; the constructor asserts it is non-null exactly for
	 * end, abort and resume events.
	 */
	private String								_startEventId;
	/**
	 * Holds the comment text for label events, the variable name for variable detail events, and
	 * the related instance for child and parent instance events.
	 */
	private String								_processLabel;
	private int									_deploymentID;

	// this is a transient field and it is not supposed to
	// be replicated to others
	private transient boolean					_emitRDS				= false;


	/**
	 * Also serves as the message of the constructor assertions; a missing payload prints as
	 * "none", otherwise EventDataImpl.toString is used.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append( ":id=" ).append( _eventId );
		buf.append( ":stId=" ).append( _startEventId );
		buf.append( ":type=" ).append( _processType );
		buf.append( ":inst=" ).append( _workfowInstance );
		buf.append( ":depId=" ).append( _deploymentID );
		buf.append( ":time=" ).append( _eventTimestamp );
		buf.append( ":aId=" ).append( _activityId );
		buf.append( ":aType=" ).append( _activityType ).append( ',' )
		   .append( NodeUtil.tagName( _activityType ));
		buf.append( ":eType=" ).append( _eventType );
		buf.append( ":isRB=" ).append( _isRolledBack );
		buf.append( ":elTme=" ).append( _eventElapsedTime );
		buf.append( ":eData=" );
		if ( _eventData != null ) buf.append( _eventData );
		else buf.append( "none" );
		buf.append( ":comment=" ).append( _processLabel );
		return buf.toString();
	}


    /**
     * Treats activity 0 of the process state as the process node and casts it; process-level
     * events (aborted, suspended, resumed, terminated, frozen, variable) attach to it.
     */
    private static com.bea.wli.bpm.runtime.Process
    getProcessNode( ProcessState ws )
    {
        return (com.bea.wli.bpm.runtime.Process)ws.getActivity(0);
    }


	/**
	 * The timestamp is the supplied start time, not now, and no start-event ID or elapsed time is
	 * given, matching the null and -1 the constructor assertions expect.
	 */
	public static BufferedEvent
    newStartEvent( ProcessState ws, String eventId, long startTime, Activity curAct )
	{
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_ACTIVITY_START, null
								, NULL_DATA, eventId, null, startTime, curAct );
	}


	/**
	 * Elapsed time is now minus startTime: with startTime 1000 and a clock of 1250 the event gets
	 * elapsed 250 and timestamp 1250; startEventId must be non-null or the constructor assertion
	 * fails.
	 */
	public static BufferedEvent
    newEndEvent( ProcessState ws, String eventId, String startEventId,
                 long startTime, Activity curAct )
	{
	    long timeStamp = System.currentTimeMillis();
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_ACTIVITY_END, null
								, timeStamp - startTime, eventId, startEventId, timeStamp, curAct );
	}


	/**
	 * Same arithmetic as newEndEvent, recorded as an activity abort.
	 */
	public static BufferedEvent
    newAbortEvent( ProcessState ws, String eventId, String startEventId,
                   long startTime, Activity curAct )
	{
	    long timeStamp = System.currentTimeMillis();
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_ACTIVITY_ABORT, null
								, timeStamp - startTime, eventId, startEventId, timeStamp, curAct );
	}


	/**
	 * Attributes the exception to the process node rather than to a specific activity.
	 */
	public static BufferedEvent
        newUnhandledExceptionEvent( ProcessState ps, String eventId,
                                    Throwable cause )
    {
        Activity act = getProcessNode( ps );
        return newUnhandledExceptionEvent( ps, eventId, cause, act );
	}


	/**
	 * Used without a ProcessState: the deployment ID and activity 0 come from the JpdDispFile.
	 */
	public static BufferedEvent
        newUnhandledExceptionEvent( String eventId,
                                    String processType, String processInstance,
                                    JpdDispFile jpdDispFile, Throwable cause )
    {
        return new BufferedEvent( jpdDispFile.getDeploymentID(), processType, processInstance, EVENT_TYPE_UNHANDLED_EXCEPTION, cause,
                                  NULL_DATA, eventId, null, System.currentTimeMillis(), jpdDispFile.getActivity(0) );
	}


	public static BufferedEvent
        newUnhandledExceptionEvent( ProcessState ps, String eventId,
                                    Throwable cause, Activity causeAct )
    {
        return new BufferedEvent( ps, EVENT_TYPE_UNHANDLED_EXCEPTION, cause
                                , NULL_DATA, eventId, null, System.currentTimeMillis(), causeAct );
	}


	public static BufferedEvent
    newAbortedEvent( ProcessState ws, String eventId )
	{
	    Activity act = getProcessNode( ws );
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_ABORTED, null
								, NULL_DATA, eventId, null, System.currentTimeMillis(), act );
	}


	/**
	 * The payload's static type selects the overload; the constructor then picks the matching
	 * EventDataImpl form by instanceof.
	 */
	public static BufferedEvent
    newLogEvent( ProcessState ws, String eventId, XmlObject data, Activity curAct )
	{
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_LOG, data
								, NULL_DATA, eventId, null, System.currentTimeMillis(), curAct );
	}


	public static BufferedEvent
    newLogEvent( ProcessState ws, String eventId, RawData data, Activity curAct )
	{
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_LOG, data
								, NULL_DATA, eventId, null, System.currentTimeMillis(), curAct );
	}


	public static BufferedEvent
    newLogEvent( ProcessState ws, String eventId, String data, Activity curAct )
	{
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_LOG, data
								, NULL_DATA, eventId, null, System.currentTimeMillis(), curAct );
	}


	public static BufferedEvent
    newCommentEvent( ProcessState ws, String eventId, String comment, Activity curAct )
	{
		// The comment text ends up in _processLabel, not in event data.
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_LABEL, comment
								, NULL_DATA, eventId, null, System.currentTimeMillis(), curAct );
	}


	/**
	 * Like newStartEvent, the timestamp is the supplied startTime rather than the current time.
	 */
	public static BufferedEvent
    newSuspendedEvent( ProcessState ws, String eventId, long startTime )
	{
		Activity act = getProcessNode( ws );
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_SUSPENDED, null
								, NULL_DATA, eventId, null, startTime, act );
	}


	/**
	 * Elapsed time is measured from suspendTimeStamp: suspended at 5000 and resumed at 8000 gives
	 * elapsed 3000, and the suspend event ID becomes the start-event ID.
	 */
	public static final BufferedEvent
    newResumedEvent( ProcessState ws, String eventId, String supendEventId,
                     long suspendTimeStamp )
	{
	    long timeStamp = System.currentTimeMillis();
		Activity act = getProcessNode( ws );
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_RESUMED, null
                                , timeStamp - suspendTimeStamp, eventId, supendEventId, timeStamp, act );
	}


	public static final BufferedEvent
    newTerminatedEvent( ProcessState ws, String eventId)
	{
		Activity act = getProcessNode( ws );
		return new BufferedEvent( ws, EVENT_TYPE_PROCESS_TERMINATED, null
								, NULL_DATA, eventId, null, System.currentTimeMillis(), act );
	}


	/**
	 * Fills fields directly through the no-arg constructor, so no activity lookup, payload or
	 * assertion happens. This is the only factory that sets _emitRDS, and because that field is
	 * transient it reads false after serialization.
	 */
	public static BufferedEvent
    newChildInstanceEvent( int deploymentID, String processType, String processInstance,
                           String eventID, long timestamp, int lastActivityID,
                           int activityType, String childInstance, boolean isStart,
                           boolean emitRDS )
	{
        BufferedEvent be = new BufferedEvent();
        be._deploymentID = deploymentID;
        be._activityId = lastActivityID;
        be._activityType = activityType;
        be._eventTimestamp = timestamp;
        be._eventType = isStart ? EVENT_TYPE_CHILD_PROCESS_INSTANCE_START : EVENT_TYPE_CHILD_PROCESS_INSTANCE_CONTINUE;
        be._processType = processType;
        be._workfowInstance = processInstance;
        be._eventId = eventID;
        be._processLabel = childInstance;
        be._emitRDS = emitRDS;
		return be;	
	}


	/**
	 * Also bypasses the main constructor; the activity is fixed to 0 with the process node type,
	 * and the instance comes from getProcessInstance.
	 */
	public static BufferedEvent
    newParentInstanceEvent( ProcessState ps, String eventID, String parentInstance,
                            boolean isStart )
	{
        BufferedEvent be = new BufferedEvent();
        be._deploymentID = ps.getDeploymentID();
        be._activityId = 0;
        be._activityType = NodeTypes.TYPE_PROCESS_NODE;
        be._eventTimestamp = System.currentTimeMillis();
        be._eventType = isStart ? EVENT_TYPE_PARENT_PROCESS_INSTANCE_START : EVENT_TYPE_PARENT_PROCESS_INSTANCE_CONTINUE;
        be._processType = ps.getProcessType();
        be._workfowInstance = ps.getProcessInstance();
        be._eventId = eventID;
        be._processLabel = parentInstance;
		return be;
	}


    /**
     * This is used in situations where no process state is available.
     */
    final static BufferedEvent
    newTerminatedEvent( String processType, String processInstance, int deployID )
	{
        // Generates its own event ID with Guid instead of taking one from the caller.
        BufferedEvent be = new BufferedEvent();
        be._deploymentID = deployID;
        be._activityId = 0;
        be._activityType = NodeTypes.TYPE_PROCESS_NODE;
        be._eventTimestamp = System.currentTimeMillis();
        be._eventType = EVENT_TYPE_PROCESS_TERMINATED;
        be._processType = processType;
        be._workfowInstance = processInstance;
        be._eventId = Guid.generateGuid();
		return be;
	}


	public static final BufferedEvent
    newFrozenEvent( ProcessState ps, String eventId )
	{
		return new BufferedEvent( ps, EVENT_TYPE_PROCESS_FROZEN, null, NULL_DATA
								, eventId, null, System.currentTimeMillis(), getProcessNode( ps ) );
	}


	public static final BufferedEvent
    newUnfrozenEvent( ProcessState ps, String eventId )
	{
		return new BufferedEvent( ps, EVENT_TYPE_PROCESS_UNFROZEN, null, NULL_DATA
								, eventId, null, System.currentTimeMillis(), getProcessNode( ps ) );
	}


	public static final BufferedEvent
    newVariableSummaryEvent( ProcessState ps, String eventId, Object data )
	{
		return new BufferedEvent( ps, EVENT_TYPE_VARIABLE_SUMMARY, data, NULL_DATA
								, eventId, null, System.currentTimeMillis(), getProcessNode( ps ) );
	}


	/**
	 * The variable name is set after construction, because the constructor fills _processLabel
	 * only for label events.
	 */
	public static final BufferedEvent
    newVariableDetailEvent( ProcessState ps, String eventId, Object data, String varName )
	{
		BufferedEvent be = new BufferedEvent( ps, EVENT_TYPE_VARIABLE_DETAIL, data, NULL_DATA
                                            , eventId, null, System.currentTimeMillis(), getProcessNode( ps ));
		be._processLabel = varName;
		return be;
	}


	/**
	 * Leaves every field at its default, including elapsed time -1 and a null start-event ID; only
	 * factories that assign fields themselves use it.
	 */
	private BufferedEvent()
	{ }


	/**
	 * Delegates with the process state's deployment ID, type and instance ID, so ws must be
	 * non-null.
	 */
	private BufferedEvent( ProcessState ws, int type, Object t, long elapsedTime,
						           String eventId, String startEventId, long startTime,
                                   Activity curAct )
	{
		this( ws.getDeploymentID(), ws.getProcessType(), ws.getInstanceId(),
			  type, t, elapsedTime, eventId, startEventId, startTime, curAct );
	}


	/**
	 * curAct must be non-null because its ID and type are read first.
	 */
	private BufferedEvent( int deploymentID, String processType, String instanceId,
						   int type, Object t, long elapsedTime, String eventId,
						   String startEventId, long startTime, Activity curAct )
	{
		_deploymentID = deploymentID;
		_activityId = curAct.getId();
		_activityType = curAct.getType();
		_eventTimestamp = startTime;
		_eventType = type;
		_processType = processType;
		_workfowInstance = instanceId;
		_eventId = eventId;
		_startEventId = startEventId;

		// The switch decides what t means for each event type; for the types not listed, t and
		// elapsedTime are ignored.
		switch ( _eventType )
		{
			// log event
			case EVENT_TYPE_PROCESS_LOG :
				// The payload's class decides which EventDataImpl form is built; any other class
				// trips the assertion when assertions are enabled.
				if ( t instanceof XmlObject )
				{
					_eventData = new EventDataImpl( this, (XmlObject)t );
				}
				else if ( t instanceof RawData )
				{
					_eventData = new EventDataImpl( this, (RawData)t );
				}
				else if ( t instanceof String )
				{
					_eventData = new EventDataImpl( this, (String)t );
				}
				else
					assert false : "Unknown type of data for process log event";
				break;

			// comment event
			case EVENT_TYPE_PROCESS_LABEL :
				// t must be a String here, or the cast throws ClassCastException.
				_processLabel = (String)t;
				break;

			// unhandled exception event
			case EVENT_TYPE_UNHANDLED_EXCEPTION :
				// The throwable is wrapped in WrappedThrowable before it is stored as exception
				// data.
				WrappedThrowable wt = new WrappedThrowable( (Throwable)t, 100000 );
				_eventData = new EventDataImpl( this, wt );
				break;

            // abort, end and resumed events carry an elapsed time
            case EVENT_TYPE_PROCESS_ACTIVITY_ABORT :
            case EVENT_TYPE_PROCESS_ACTIVITY_END :
            case EVENT_TYPE_PROCESS_RESUMED :
                _eventElapsedTime = elapsedTime;
                break;

            // variable summary event
            case EVENT_TYPE_VARIABLE_SUMMARY :
                _eventData = new EventDataImpl( this, t );
                break;

            // variable detail event
            case EVENT_TYPE_VARIABLE_DETAIL :
                _eventData = new EventDataImpl( this, t );
                break;

            default :
                break;
		} // end switch

		// A start-event ID must be present exactly for end, abort and resume events; for example,
		// newEndEvent with a null startEventId fails here when assertions are enabled.
		assert ( _startEventId != null &&
				 ( _eventType == EVENT_TYPE_PROCESS_ACTIVITY_ABORT ||
				   _eventType == EVENT_TYPE_PROCESS_ACTIVITY_END ||
				   _eventType == EVENT_TYPE_PROCESS_RESUMED ))
		    ||( _startEventId == null &&
				 _eventType != EVENT_TYPE_PROCESS_ACTIVITY_ABORT &&
				 _eventType != EVENT_TYPE_PROCESS_ACTIVITY_END &&
				 _eventType != EVENT_TYPE_PROCESS_RESUMED ) : toString();

		// Ties elapsed time to the start-event link: elapsed is -1 exactly when there is no
		// start-event ID, so an end event whose computed elapsed time is -1 would also fail.
		assert (( _startEventId != null && this._eventElapsedTime != -1 ) ||
                ( _startEventId == null && this._eventElapsedTime == -1 )) : toString();
	}


	public boolean
    skipInCaseOfRollback()
	{
		// True only for log events whose payload has a document handle that reports
		// needPersistStore; every other event type is kept on rollback.
		return ( _eventType == EVENT_TYPE_PROCESS_LOG &&
				 _eventData.getDocumentHandle() != null &&
				 _eventData.getDocumentHandle().needPersistStore() );
	}


	public String
    getProcessType()
	{
		return _processType;
	}


	public String
    getProcessInstance()
	{
		return _workfowInstance;
	}


	public int
    getActivityId()
	{
		return _activityId;
	}


	public EventData
    getEventData()
	{
		return _eventData;
	}


	public long
    getEventTimestamp()
	{
		return _eventTimestamp;
	}


	public long
    getEventElapsedTime()
	{
		return _eventElapsedTime;
	}


	public int
    getEventType()
	{
		return _eventType;
	}


	public int
    getActivityType()
	{
		return _activityType;
	}


	/**
	 * Package-private; delegates to the payload, which registers a document reference only for
	 * ProcessVariable data.
	 */
	void
    establishReference()
	{
		if ( _eventData != null ) this._eventData.establishReference();
	}


	/**
	 * Counterpart of establishReference; does nothing when there is no payload.
	 */
	public void
    releaseReference()
	{
		if ( _eventData != null ) this._eventData.releaseReference();
	}


	public boolean
    isRolledBack()
	{
		return _isRolledBack;
	}


	/**
	 * One-way: nothing in this class clears the flag.
	 */
	public void
    setRolledBack()
	{
		_isRolledBack = true;
	}


	public String
    getStartEventId()
	{
		return _startEventId;
	}


	public String
    getEventId()
	{
		return _eventId;
	}

	
	public String getProcessLabel() {
		return _processLabel;
	}


	public int
    getDeploymentID()
	{
		return _deploymentID;
	}


	/**
	 * Overwrites the deployment ID captured when the event was created.
	 */
	public void
    setDeploymentID( int depId )
	{
		_deploymentID = depId;
	}


	/**
	 * True only for child-instance events created with emitRDS set and not yet serialized.
	 */
	public boolean
    isEmitRDS()
	{
		return _emitRDS;
	}

    static 
    {
        _log = new InternalLogger( BufferedEvent.class.getName() );
    }

}
