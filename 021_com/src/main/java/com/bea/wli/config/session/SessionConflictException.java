/*
 * Exception that carries the SessionConflicts stopping a session commit, plus a flag that tells
 * the two kinds of conflict apart. Both values are set once in the constructor and only read
 * afterwards.
 */
package com.bea.wli.config.session;

/**
 * Thrown when a session cannot be committed because of conflicts with the core
 * configuration.
 */
public class SessionConflictException extends Exception {
    public static final long serialVersionUID = 1L;

    private final SessionConflicts conflicts;
    private final boolean notIgnored;

    /**
     * @param conflicts  the conflicts that stop the commit
     * @param notIgnored true when the conflicts are those the caller did not choose to ignore,
     *                   false when they are critical conflicts that can never be ignored
     */
    public SessionConflictException(SessionConflicts conflicts, boolean notIgnored) {
        // The message prefix is chosen by notIgnored, then the session and the conflicts follow
        // with a line break between them. The conflicts argument must not be null, because
        // getSession is called on it.
        super((notIgnored ? "Session has conflicts that were not ignored: "
                          : "Session has critical conflicts: ") + conflicts.getSession() + "\n" + conflicts);
        this.conflicts = conflicts;
        this.notIgnored = notIgnored;
    }

    public SessionConflicts getConflicts() {
        return conflicts;
    }

    public boolean isNotIgnored() {
        return notIgnored;
    }
}
