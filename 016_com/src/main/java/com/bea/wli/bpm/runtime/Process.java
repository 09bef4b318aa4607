package com.bea.wli.bpm.runtime;

public class Process extends Activity {
    public static final int COMPILER_ID = 0;
    private static final Key STARTED = getKey(Process.class, "started");
    private Activity _first;
    private boolean _freezeOnFailure;

    public Process(String wfName, int type, int id, String varName, Activity first, boolean freezeOnFailure) 
    {
        super(wfName, type, id, varName);
        _first = first;
        _freezeOnFailure = freezeOnFailure;
    }
    public boolean isFreezeOnFailure() {
        return _freezeOnFailure;
    }
    /**
     * The first call runs the activity chain until it returns null. A later call marks the process
     * COMPLETED and then runs afterExecute. Both paths return null.
     */
    protected Activity execute(ProcessState wfState) {
        // The STARTED key is stored as its own marker value; only its presence is tested.
        if (wfState.getProperty(this, STARTED) == null) {
            wfState.setProperty(this, STARTED, STARTED);
            beforeExecute(wfState);
            Activity current = _first;
            while( null != current )
            {
                current = current.execute( wfState );
            }
        } else {
            wfState.onDone(ProcessStatus.COMPLETED);
            afterExecute(wfState);
        }
        return null;
    }
}
