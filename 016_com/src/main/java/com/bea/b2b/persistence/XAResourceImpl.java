package com.bea.b2b.persistence;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import weblogic.t3.srvr.T3Srvr;
import weblogic.transaction.Transaction;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.StackTraceUtils;

/**
 * A <code>XAResourceImpl</code> allows you to fake which return values it will use on
 * the <code>XAResource</code> interface.
 * See <code>weblogic.transaction.Transaction</code> for the overall transactional API.
 *
 * @see weblogic.transaction.Transaction
 *
 */

public class XAResourceImpl implements XAResource,
                                       Status,
		                               XAConstants
{
    
    private String name;
    private boolean enlistStatically = true;

    //
    // Map of Xids to TxInfos - to identify a single transaction
    //
    private Map txInfoMap = new HashMap(10);
    private int MAX_CALLS = 1000; 

    
    private int refCount = 0;
    private boolean exitOnCommit = false;
    private boolean exitOnPrepare = false;
    private boolean exitOnRecover = false;
    private Xid[] xidsToRecover = null;
    private boolean forgetTxOnCompletion = false;
    private boolean isRecovered = false;
    private byte[] bQualifier = null;

    private int staticStartErrCode = 0;
    private String staticStartErrMsg = null;

    public XAResourceImpl() {}

    public XAResourceImpl(String aname) {
        this(aname, false, true);
    }    

    /**
     * Registration failures are ignored, so the instance is usable even when the transaction
     * manager rejected it.
     */
    public XAResourceImpl(String aname, boolean enlistStatically,
                          boolean registerWithTM) {
        name = aname;
        this.enlistStatically = enlistStatically;
    	this.xidsToRecover = xidsToRecover;		
        if (registerWithTM) {
            try {
                if (enlistStatically) {
                    getTM().registerStaticResource(aname, this);
                }
                else {
                    getTM().registerDynamicResource(aname, this);
                }
            }
            catch(SystemException ignore) {}
        }
    }
    
    
    /**
     * Registers through registerResource rather than the static or dynamic call. enlistStatically
     * is false, so a later register() uses registerDynamicResource.
     */
    public XAResourceImpl(String aname, boolean registerWithTM) {
        name = aname;
    	this.enlistStatically = false;		
        if (registerWithTM) {
            try {
                getTM().registerResource(aname, this);
            }
            catch(SystemException ignore) {}
        }
    }

    
    /**
     * When set, the tx info is discarded after rollback() or forget().
     * This may be useful with unregistered resources
     */
     public void setForgetTxOnCompletion(boolean aForget) {
        forgetTxOnCompletion = aForget;
     }

     public boolean getForgetTxOnCompletion() {
        return  forgetTxOnCompletion;
     }

    // set by application after am operation is called
    // we need to know this to decide whether we clean up the txInfo
    // after rollback.  We must keep the information if the XA call
    // failed so we can analyze the callback history after rollback.
    public void cleanupAfterSuccess(Xid xid) {
        // Looks up without creating, so an unknown xid is a no-op.
        TxInfo info = getTxInfo(xid);
        msg("cleanupAfterSuccess: xid=" + xid + ", info=" + info);
        if (info != null) {
            info.cleanupAfterSuccess = true;
        }
    }
                            

    public String getName () {
        return name;
    }

    /**
     * Counts holders of this resource; release() unregisters when the count returns to 0.
     */
    public int addRef() {
        int rtn = 0;
        synchronized (this) {
            rtn = ++refCount;
        }
        msg ("addRef refCount:" + rtn);
        return rtn;
    }

    /**
     * Only the call that brings the count to exactly 0 unregisters. The count is changed under
     * this object's lock; the logging runs outside it.
     */
    public int release() {
        int rtn = 0;
        synchronized (this) {
            rtn = --refCount;
        }
        msg("release refCount:" + rtn);
        if (rtn == 0) {
            unregister();
        }
        return rtn;
    }
    public void setXidsToRecover(Xid[] aXidsToRecover) {
        xidsToRecover = aXidsToRecover;
    }
    

    /**
     * Set exception to be generated when given XA method is called    
     *
     * @param xid - tx id
     * @param xaOpCode - XA method code (start, end etc.)
     * @param errorCode XA error code
     * @param msg - exception message
     */
     public void setException(Xid xid, 
                              int xaOpCode,
                              int errorCode, String msg) {
        msg("setException " + msg);

        TxInfo txInfo = getOrCreateTxInfo(xid);
        // xaOpCode indexes the per-operation arrays (0 start, 1 end, 2 prepare, 3 rollback). The
        // arrays hold 6 slots, so a code outside 0..5 throws ArrayIndexOutOfBoundsException.
        txInfo.errCode[xaOpCode] = errorCode;
        txInfo.errMsg[xaOpCode] = msg;
     }

     
     /*
      * The following function is to be used to register exceptions on xa_start() call
      * when the txn RM has not been created.
      */
     public void setException(int xaOpCode,
                              int errorCode, String msg) {
        Transaction tx = getTransaction();
        Xid xid =  ((tx == null) ? null : tx.getXID());

        msg("setException " + msg + ", xid:" + xid);

        if ( xid != null) {
            TxInfo txInfo = getOrCreateTxInfo(xid);
            txInfo.errCode[xaOpCode] = errorCode;
            txInfo.errMsg[xaOpCode] = msg;
        }
        else {
            // exception thrown before the txinfo created
            // so put it in static variables
            staticStartErrCode = errorCode;
            staticStartErrMsg = msg;
        }
     }
     



     /**
      * Set delay for the given XA method - upon receiving the XA method call the
      * thread will sleep for provided amount of seconds before returning
      *
      * @param xid - tx id
      * @param xaOpCode - XA method code (start, end etc.)
      * @param delaySeconds - slep time before returning
      */
     public void setDelay(Xid xid,
                          int xaOpCode,
                          int delaySeconds) {
          msg("setDelay " + delaySeconds);

          TxInfo txInfo = getOrCreateTxInfo(xid);
          txInfo.delay[xaOpCode] = delaySeconds;
     }


         /**
      * Set prepare vote. The vote will be returned on prepare call
      *
      * @param xid - tx id
      * @param vote - prepare vote
      */
     public void setPrepareVote(Xid xid, int vote)      {
          msg("setPrepareVote " + vote);

          TxInfo txInfo = getOrCreateTxInfo(xid);
          txInfo.prepareVote = vote;
     }

    /**
     * Explicitly enlist resource for current thread's associated transaction
     */
    public boolean enlist() throws
		RollbackException,
        SystemException,
        IllegalStateException,
		RemoteException {
		msg("enlist");
		return getTransaction().enlistResource(this);
    }

    /**
     * Explicitly enlist resource for tx id
     */
    public boolean enlist(Xid xid) throws
		RollbackException,
        SystemException,
        IllegalStateException,
		RemoteException {
		msg("enlist");
		return getTransaction(xid).enlistResource(this);
    }


    /**
     * Sleeps after enlisting, so the resource is already in the transaction while the thread
     * waits; an interrupted sleep is swallowed.
     */
    public boolean enlist (int secs) throws 
        RollbackException, 
        SystemException, 
        IllegalStateException, 
        RemoteException {
    
        msg("enlist with delay=" + secs);
        boolean rtn = getTransaction().enlistResource(this);
        try {
            Thread.currentThread().sleep(secs*1000);
        }
        catch (Exception ignore) {}
        return rtn;
    }

    /**
     * Delist resource using specified delistFlag
     * Expected options are: TMSUCCESS, TMFAIL and TMSUSPEND
     */
    public boolean delist(int delistFlag) throws 
        SystemException, 
        IllegalStateException {
        msg("delist");
        return getTransaction().delistResource(this, delistFlag);
    }
	
    /**
     * Do enlist AND DELIST operations one after another
     */
    public boolean enlistAndDelist (int delistFlag) throws 
        SystemException, 
        IllegalStateException {
    
        msg("enlist AND DELIST");

        // RollbackException is rethrown as IllegalStateException so the method keeps its declared
        // exceptions.
        try {
            getTransaction().enlistResource(this);
        }
        catch (RollbackException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
        
        return getTransaction().delistResource(this, delistFlag);
    }
            
    
    /**
     * Check that the callback flags maintained by this particular
     * XAResource instance for a particular transaction 
     * match the given expeected ones
     * 
     * @param xid               - tx id
     * @param expectedCallbacks - the expected sum of callback flags.
     *                            The flags must report unique calls
     * @return null if the sum of callback flags 
     *              bitwise match the expected one, 
     *         a description of the recorded callbacks otherwise
     */
	 public String checkCallbacks(Xid xid, int expectedCallbacks) {
	  // Creates the entry if absent, so an unseen xid yields "XA NOT CALLED" unless 0 is expected.
	  // The match is exact equality of the bit sets, not a subset test.
	  TxInfo txInfo = getOrCreateTxInfo(xid);
      if (expectedCallbacks == txInfo.callbackFlags) 
            return null;
      else  return 
            callbacksToString(txInfo.callbackFlags);
	 }
	
    /**
    * Check that the callbacks recorded by this particular
    * XAResource instance for a particular transaction 
    * match the expected ones in order. This function DOES NOT check for uniqueness of calls
    * 
    * @param xid               - tx id
    * @param expectedCallbacks - the expected callback flags, in call order.
    * @return null if the recorded callbacks match the expected ones, 
    *         a description of the mismatch otherwise
    */
   public String checkOrderedCallbacks(Xid xid, int[] expectedCallbacks) {
       TxInfo txInfo = getOrCreateTxInfo(xid);
       
       
       int cnt = txInfo.opCnt;
       
       boolean error = false;
       // Fewer recorded calls than expected is always a mismatch.
       if (expectedCallbacks == null || cnt < expectedCallbacks.length) {
           error = true;
       }
       
       // When more calls were recorded than expected, only the first expectedCallbacks.length are
       // compared. The last expected entry must then be 512, 1024 or 256, which callbacksToString
       // names as commit, one-phase commit and rollback.
       if (cnt > expectedCallbacks.length)  {
           cnt = expectedCallbacks.length;
           // we allow last callback to be either ROLLBACK, COMMIT or one-phase COMMIT
           if (expectedCallbacks[cnt-1] != XA_COMMIT && 
               expectedCallbacks[cnt-1] != XA_COMMIT_ONEPHASE &&
               expectedCallbacks[cnt-1] != XA_ROLLBACK) {
                   error = true;
           }
       }
       
       if (! error) {
           for (int i = 0; i < cnt; i++) {
                if (txInfo.ops[i] != expectedCallbacks[i]) {
                    error = true;
                }
           }
       }
       
       // Every recorded call beyond the compared prefix must repeat the last expected callback or
       // be 64 (xa_end(fail)). With expected {2,32,128,512}, a record of {2,32,128,512,512} passes
       // and {2,32,128,512,2048} fails.
       for (int i = cnt; i < txInfo.opCnt; i++) {
           if (txInfo.ops[i] != expectedCallbacks[cnt-1] &&
               txInfo.ops[i] != XA_END_FAIL)  {
                error = true;
           }
       }
       
       if (error) {
            return "\nexpected callback list: " + 
                callbacksToString(expectedCallbacks, expectedCallbacks.length) +
                "\ninstead got: " +
                callbacksToString(txInfo.ops, txInfo.opCnt);
       }
       
       return null;
    }
    
    /**
     * Uses the same lock as getOrCreateTxInfo, so no entry is created halfway through clearing.
     */
    public void cleanup() {
        synchronized (txInfoMap) {
            txInfoMap.clear();
            msg("clear tx info");
        }
    }
    
    public void cleanup(Xid xid) {
        synchronized (txInfoMap) {
            txInfoMap.remove(xid);
        }
    }
    
    public void cleanup(Xid[] xids) {
        synchronized (txInfoMap) {
            for (int i = 0; i < xids.length; i++) {
                txInfoMap.remove(xids[i]);
            }
        }
    }

	/**
	 * Returns false instead of throwing when the transaction manager refuses, so release() never
	 * fails on unregistration.
	 */
	public boolean unregister() {
         try {
            getTM().unregisterResource(name);
         }
         catch (SystemException ex) {
            msg("unregister throws " + ex.getMessage());
            return false;
         }

        msg("unregister succeed");
        return true;
 	}

	/**
	 * Uses the same static-or-dynamic choice as the constructor; a SystemException is ignored.
	 */
	public void register() {
        try {
            if (enlistStatically) {
                getTM().registerStaticResource(name, this);
            }
            else {
                getTM().registerDynamicResource(name, this);
            }
        }
        catch(SystemException ignore) {}
	}		


    public void start(Xid xid, int flag) throws XAException {
    
       TxInfo txInfo = getOrCreateTxInfo(xid);

       // Overwritten on every start, so getBranchQualifier reports the most recently started
       // branch, or null before any start.
       bQualifier = xid.getBranchQualifier();

       switch (flag) {
            case TMNOFLAGS:
                msg(xid, "start TMNOFLAGS");
                // Each start and end variant records a distinct bit (2, 4, 8 here; 16, 32, 64 in
                // end), so callbackFlags can OR them and callbacksToString can name them back.
                setCallbackFlag(txInfo, XA_START_NOFLAGS);
                break;
            case TMJOIN:
                msg(xid, "start TMJOIN");
                setCallbackFlag(txInfo, XA_START_JOIN);
                break;
            case TMRESUME:
                msg(xid, "start TMRESUME");
                setCallbackFlag(txInfo, XA_START_RESUME);
                break;
            default:
                String s = "Unknown end() flag: " + flag;
                throw new XAException(s);
        }

        /*
         * If the exception is set before the txn RM is created, then throw the exception.
         */
        if (staticStartErrCode != 0) {
             throw new weblogic.transaction.XAException(
                staticStartErrCode,
                "Throwing xa exception " + staticStartErrMsg, null);
        }

        // delay and generate exception if any
        // AFTER the callback has been recorded
        delayAndThrowXAExIfAny(txInfo.delay[XA_START_OP],
                               txInfo.errCode[XA_START_OP],
                               txInfo.errMsg[XA_START_OP]);
    }
    
    
    public void end(Xid xid, int flag) throws XAException {
        int f = 0;
        switch (flag) {
            case TMSUSPEND:
                f = XA_END_SUSPEND;
                msg(xid, "end TMSUSPEND");
                break;
            case TMSUCCESS:
                f = XA_END_SUCCESS;
                msg(xid, "end TMSUCCESS");
                break;
            case TMFAIL:
                f = XA_END_FAIL;
                msg(xid, "end TMFAIL");
                break;
            default:
                String s = "Unknown end() flag: " + flag;
                msg(xid, s);
                throw new XAException(s);
        }

        // The TxInfo is looked up only after the flag is validated, so an unknown flag leaves no
        // entry behind.
        TxInfo txInfo = getOrCreateTxInfo(xid);
        setCallbackFlag(txInfo, f);

        // delay and generate exception if any
        // AFTER the callback has been recorded
        delayAndThrowXAExIfAny(txInfo.delay[XA_END_OP],
                               txInfo.errCode[XA_END_OP],
                               txInfo.errMsg[XA_END_OP]);
     }
    

    
    public int prepare (Xid xid) throws XAException {
        
        msg(xid, "prepare");

        // Exits before any TxInfo lookup, so this prepare is never recorded. Exit status 100 marks
        // the prepare exit point.
        if (exitOnPrepare) {
            System.out.println ("Exiting while preparing " + getName());
            System.exit(100);
    	}


        TxInfo txInfo = getOrCreateTxInfo(xid);
        
        setCallbackFlag(txInfo, XA_PREPARE);

        // now is the time to return prepare vote and generate exception if any
        // AFTER the callbacks have been called
        delayAndThrowXAExIfAny(txInfo.delay[XA_PREPARE_OP],
                               txInfo.errCode[XA_PREPARE_OP],
                               txInfo.errMsg[XA_PREPARE_OP]);
        
        // The vote defaults to 0, which equals XAResource.XA_OK, unless setPrepareVote changed it.
        return txInfo.prepareVote;
    }
    
       
    public void commit (Xid xid, boolean onePhase) throws XAException {
        msg(xid, "commit");
    
        System.out.println ("Exiting while committing " + getName());
        System.exit(200);
    }
    
    
    
    public void rollback (Xid xid) throws XAException {
        // note: the tx info may be forgotten after rollback is over

        TxInfo txInfo = getOrCreateTxInfo(xid);


        try {
            msg(xid, "rollback, cleanup=" + txInfo.cleanupAfterSuccess);

            setCallbackFlag(txInfo, XA_ROLLBACK);
            
            // delay and generate exception if any
            // AFTER the callback has been recorded
            if (! txInfo.cleanupAfterSuccess) {
                delayAndThrowXAExIfAny(txInfo.delay[XA_ROLLBACK_OP],
                                       txInfo.errCode[XA_ROLLBACK_OP],
                                       txInfo.errMsg[XA_ROLLBACK_OP]);
            }
        }
        finally {
            // Runs even when the injected rollback error is thrown, so the entry is dropped in
            // both outcomes once either flag is set. A later lookup for this xid starts from a
            // fresh TxInfo.
            if (forgetTxOnCompletion || txInfo.cleanupAfterSuccess)
                cleanup(xid);
        }
    }

	
	public void forget (Xid xid) {
        msg(xid, "forget");
    
        // Unlike rollback, forget ignores cleanupAfterSuccess; only forgetTxOnCompletion discards
        // the entry.
        TxInfo txInfo = getOrCreateTxInfo(xid);
        setCallbackFlag(txInfo, XA_FORGET);
        if (forgetTxOnCompletion)
            cleanup(xid);
    }

    
    public int getTransactionTimeout() throws
    		XAException {
        throw new XAException("Not implemented");
    }

    
    public boolean isSameRM(javax.transaction.xa.XAResource xar) {
	    if (xar == (javax.transaction.xa.XAResource)this) {
            return true;
        }

        if (!(xar instanceof XAResourceImpl)) {
            return false;
        }

        try {
            XAResourceImpl fxa = (XAResourceImpl) xar;
            // Equal names make two instances the same resource manager. A null name on the other
            // instance throws inside the try and yields false.
            if (!fxa.name.equals(this.name)) {
			    return false;
			}
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }
	

    /**
    * <code>recover</code>
    * returns xidsToRecover on a TMSTARTRSCAN call, null otherwise
    *
    **/
    public Xid[] recover(int flags) 
	{
        // Set before the exit check, so it reads true whenever recover() was entered.
        isRecovered = true;
        
		if (exitOnRecover) {
			System.out.println("Exiting on recover call");
			System.exit(300);
        }
				
		// Only a scan start returns the configured xids, which may be null. Every other flag
		// combination returns null.
		if ((flags & TMSTARTRSCAN) != 0) {
            if (debug.isEnabled()) {
                int n = (xidsToRecover == null)? 0 : xidsToRecover.length;
                msg("recover : TMSTARTRSCAN. Returned " + n + " xids");
            }
			return xidsToRecover;
		}
        if ((flags & TMNOFLAGS) != 0) {
            if (debug.isEnabled()) msg("recover : TMNOFLAGS. Returned 0 xids");
        }
        if ((flags & TMENDRSCAN) != 0) {
            if (debug.isEnabled()) msg("recover : TMENDRSCAN. Returned 0 xids");
        }
        return null;
    }
	
    // tells whether the RM.recover() has been invoked
    public boolean isRecovered() {
        return isRecovered;
    }

    
    // currently not implemented
    public boolean setTransactionTimeout(int t) {
        return false;
	}

	
	public void setExitOnCommit() {
         (T3Srvr.getT3Srvr()).removeServerShutdownHook();
	     exitOnCommit = true;

    }

    
	/**
	 * Removes the server shutdown hook first; the next prepare() then ends the JVM with status
	 * 100.
	 */
	public void setExitOnPrepare() {
         (T3Srvr.getT3Srvr()).removeServerShutdownHook();
	     exitOnPrepare = true;

    }


	/**
	 * Removes the server shutdown hook first; the next recover() then ends the JVM with status
	 * 300.
	 */
	public void setExitOnRecover() {
         (T3Srvr.getT3Srvr()).removeServerShutdownHook();
	     exitOnRecover = true;

    }


    
    /**
     * Check and insert happen under one lock, so two threads asking for the same xid share one
     * TxInfo.
     */
    private TxInfo getOrCreateTxInfo(Xid xid) {
        TxInfo txInfo = null;
        synchronized (txInfoMap) {
            txInfo = (TxInfo) txInfoMap.get(xid);
            if (txInfo == null) {
                msg(xid, "Create TxInfo for tx:" + xid.toString());
                txInfo = new TxInfo();
                txInfoMap.put(xid, txInfo);
            }
        }
        return txInfo;
    }

    private TxInfo getTxInfo(Xid xid) {
         synchronized (txInfoMap) {
            return (TxInfo) txInfoMap.get(xid);
         } 
    }
    

    /**
     * The delay is in seconds; 3 becomes a 3000 ms sleep. An interrupted sleep is swallowed and
     * the error below is still thrown. An errorCode of 0 means no error.
     */
    private void delayAndThrowXAExIfAny(int delay, int errorCode, String msg)
            throws XAException {

        try {
            if (delay > 0) {
                msg("Sleeping for " + delay + " secs ...");
                Thread.currentThread().sleep(delay * 1000);
                msg("Done Sleeping");
            }
        }
        catch (Exception ex) {}

        if (errorCode != 0) {
            throw new weblogic.transaction.XAException(
                           errorCode,
                           "Throwing xa exception " + msg, null);
        }

    }

    private class TxInfo {
        // indexed by XA operation code: 0 start, 1 end, 2 prepare, 3 rollback
        int[] errCode = new int[MAX_XA_OPS];
        String[] errMsg = new String[MAX_XA_OPS];
        int[] delay = new int[MAX_XA_OPS];
        int prepareVote =  XA_OK;
        int callbackFlags = 0;
        /**
         * Sized from MAX_CALLS when the TxInfo is created.
         */
        int[] ops = new int[MAX_CALLS];
        int opCnt = 0;
        boolean cleanupAfterSuccess = false; 
    }

    private String callbacksToString(int callbackFlags) {

        if (callbackFlags == XA_NOT_CALLED) {
            return "XA NOT CALLED";
        }

        StringBuffer sb = new StringBuffer(80);

        if (isFlagSet(XA_START_NOFLAGS, callbackFlags)) {
            sb.append("xa_start(noflags),");
        }
        if (isFlagSet(XA_START_JOIN, callbackFlags)) {
            sb.append("xa_start(join),");
        }
        if (isFlagSet(XA_START_RESUME, callbackFlags)) {
            sb.append("xa_start(resume),");
        }
        if (isFlagSet(XA_END_SUSPEND, callbackFlags)) {
            sb.append("xa_end(suspend),");
        }
        if (isFlagSet(XA_END_SUCCESS, callbackFlags)) {
            sb.append("xa_end(success),");
        }
        if (isFlagSet(XA_END_FAIL, callbackFlags)) {
            sb.append("xa_end(fail),");
        }
        if (isFlagSet(XA_PREPARE, callbackFlags)) {
            sb.append("xa_prepare,");
        }
        if (isFlagSet(XA_ROLLBACK, callbackFlags)) {
            sb.append("xa_rollback,");
        }
        if (isFlagSet(XA_COMMIT, callbackFlags)) {
            sb.append("xa_commit,");
        }
        if (isFlagSet(XA_COMMIT_ONEPHASE, callbackFlags)) {
            sb.append("xa_commit_one_phase,");
        }
        if (isFlagSet(XA_FORGET, callbackFlags)) {
            sb.append("xa_forget,");
        }
        if (isFlagSet(XA_RECOVER, callbackFlags)) {
            sb.append("xa_recover,");
        }

        // Every name ends in a comma, so only the trailing one is removed.
        if (sb.charAt(sb.length()-1) == ',') {
            sb.setLength(sb.length()-1);
        }

        if (sb.length() == 0) {
            return "no callbacks";
        }
		else  return sb.toString();
    }


    /**
     * Each recorded op is a single bit, so the bit-set formatter prints one name per entry.
     */
    private String callbacksToString(int ops[], int opCnt) {

        if (opCnt == 0) {
            return "no callbacks";
        }
        StringBuffer sb = new StringBuffer(80);
        for (int i = 0; i < opCnt; i++) {
             sb.append (callbacksToString(ops[i]) + " ");
        }
        return sb.toString();
    }
        

    private void setCallbackFlag(TxInfo txInfo, int flag) {
            txInfo.callbackFlags |= flag;
            // Past MAX_CALLS the call still sets its bit in callbackFlags but is dropped from the
            // ordered list.
            if (txInfo.opCnt < MAX_CALLS) {
                txInfo.ops[txInfo.opCnt++] = flag;
            }
    }

    private boolean isFlagSet(int flag, int callbackFlags) {
        return ((callbackFlags & flag) != 0);
    }
	

    private Transaction getTransaction() {
        return (Transaction) TxHelper.getTransaction();
    }

    private Transaction getTransaction(Xid xid) {
        return (Transaction) getTM().getTransaction(xid);
    }

    public String toString() {
	// Unnamed instances print their identity hash, which keeps log lines from different instances
	// apart.
	return (name == null)? "" + System.identityHashCode(this) : name;
    }
    
    private static final DebugCategory debug = Debug.getCategory("XA");
    
    /**
     * The transaction lookup runs only when the "XA" debug category is on.
     */
    private void msg(Xid xid, String s) {
        if (debug.isEnabled()) {
            Transaction tx = (Transaction)getTM().getTransaction(xid);
            msg((Transaction)tx, s);
        }
    }
    
    private void msg(Xid xid, String s, Exception e) {
        if (debug.isEnabled()) {
            Transaction tx = (Transaction)getTM().getTransaction(xid);
            msg(tx, s, e);
        }
    }
    
    private void msg(String s) {
        msg(getTransaction(), s);
    }

    private void msg(String s, Exception e) {
        msg(getTransaction(), s, e);
    }

    private void msg(Transaction tx, String s) {
        if (debug.isEnabled()) {
            String txName = "null";
            if (tx != null) {
                txName = tx.getName() + " " + tx.getXID();
                if (txName == null) {
                    txName = "<unnamed>";
                }
            }
            System.out.println("tx:" + txName + " XA(" + this + "): " + s);
        }
    }

    private void msg(Transaction tx, String s, Exception e) {
        if (debug.isEnabled()) {
            String txName = "null";
            if (tx != null) {
                txName = tx.getName();
                if (txName == null) {
                    txName = "<unnamed>";
                }
            }
            System.out.println(
                "tx:" + txName + " XA(" + this + "): " + s + "\n" +
                      StackTraceUtils.throwable2StackTrace(e));
        }
    }

    private TransactionManager getTM() {
        return TxHelper.getTransactionManager();
    }

    /**
     * Returns the branch qualifier captured by the last start(), or null if start() was never
     * called.
     */
    public byte[] getBranchQualifier() {
    	msg("getBranchQualifier");
    	return bQualifier;
    }
}
