package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Record of the PKI credential changes made for a single configuration change.
 */
public final class ChangeRecord implements Serializable
{
    /** Version number for serialization. */
    public static final long serialVersionUID = 1L;

    /**
     * Transient: the descriptor and the change list are not written when the record is serialized.
     */
    private final transient ChangeDescriptor _descriptor;
    
    // keep details of PKI actions for rollback purposes
    private final transient List<PKICredentialChange> _changes = new ArrayList<PKICredentialChange>();
    /**
     * Sticky flag: once any added change has failed, it stays true even if later changes succeed.
     */
    private transient boolean _failed = false;

    /**
     * Details of a PKI credential operation, kept for rollback purposes.
     */
    static final class PKICredentialChange
    {
        private final Result _result;
        private final CompensatingAction _compensatingAction;
        
        /**
         * A change whose operation never took place must carry a compensating action. A change
         * that did take place may have none.
         */
        PKICredentialChange(
            Result result,
            CompensatingAction compensatingAction)
        {
            if(result==null)
                throw new IllegalArgumentException();
            // Throws on a result that was not initiated and has no compensating action.
            if(!result.initiated() && compensatingAction==null)
                throw new IllegalArgumentException();
            
            _result = result;
            _compensatingAction = compensatingAction;
        }
        
        boolean failed()
        {
            return _result.failed();
        }
        
        /**
         * Does nothing when no compensating action was given.
         */
        void undo()
        {
            if(_compensatingAction!=null)
                _compensatingAction.run();
        }
    }
    
    /**
     * Result of a PKI credential operation.
     */
    static final class Result
    {
        /**
         * Distinct from the error: an operation can be initiated and still fail.
         */
        private final boolean _initiated; // true if the operation took place
        private final Throwable _error; // null if the operation was successful
        
        Result(
            boolean initiated,
            Throwable error)
        {
            _initiated = initiated;
            _error = error;
        }
        
        boolean failed()
        {
            return _error!=null;
        }
        
        boolean initiated()
        {
            return _initiated;
        }
        
        Throwable getError()
        {
            return _error;
        }
    }

    /**
     * Some PKI credential change APIs do not have compensating actions.  This
     * interface can be implemented to carry the corresponding compensating
     * actions in addition to operation results.
     */
    interface CompensatingAction
    {
        /**
         * Runs corresponding compensating actions.
         */
        void run();
    }

    /**
     * Creates a new ChangeRecord.
     *
     * @param   d
     *          The descriptor of the change.
     *
     * @throws  IllegalArgumentException
     *          If <tt>d</tt> is <tt>null</tt>.
     */
    public ChangeRecord(
        ChangeDescriptor d)
    {
        // The descriptor is required because getRef() and getDescriptor() use it without checks.
        if(d==null)
            throw new IllegalArgumentException();
        _descriptor = d;
    }

    /**
     * Returns the Ref of the ServiceProvider associated with the change.
     *
     * @return  The Ref of the change descriptor.
     */
    public Ref getRef()
    {
        return _descriptor.getRef();
    }

    /**
     * Returns the change descriptor.
     *
     * @return  The non-null ChangeDescriptor.
     */
    ChangeDescriptor getDescriptor()
    {
        return _descriptor;
    }

    /**
     * Adds a PKI credential change.
     *
     * @param   c
     *          A physical change.
     */
    void addChange(
        PKICredentialChange c)
    {
        // A null change is rejected before it is recorded, so undo() never sees a null entry.
        if(c==null)
            throw new IllegalArgumentException();
        
        _changes.add(c);

        // Records the failure but still keeps the change, so undo() also compensates the failed
        // step.
        if(c.failed())
            _failed = true;
    }

    /**
     * Returns true if any of the recorded changes failed.
     *
     * @return  True if the change failed.
     */
    public boolean failed()
    {
        return _failed;
    }

    /**
     * Runs all compensating actions.
     */
    public void undo()
    {
        // run compensating actions in reverse order of the original operation
        for(int i=_changes.size()-1;i>=0;--i)
        {
            PKICredentialChange change = _changes.get(i);
            change.undo();            
        }
    }
}
