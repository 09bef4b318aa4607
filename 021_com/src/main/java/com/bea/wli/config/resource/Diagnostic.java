/*
 * Represents one validation finding about a resource. It pairs an internal Severity, which decides
 * whether the resource may be committed or created, with a UserSeverity shown to the user, plus a
 * code, an optional location, a message and an optional wrapped exception. The constructor checks
 * that the two severities are compatible and derives the message from the exception when none is
 * given. The factory methods build the three legal kinds. Diagnostics aggregates instances with
 * Severity.combine.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.component.WrappedThrowable;

import java.io.Serializable;

public class Diagnostic
    implements Serializable
{
    static final long serialVersionUID = 7541158420836634711L;
    
    /**
     * Describes the severity level for the resource. 
     * Valid - validation successful
     * CannotCommit - resource cannot be committed until the errors are cleared
     * CannotCreate - resource cannot be created until the errors are resolved
     */
    public enum Severity {

        // Valid, but possibly with issues (info/warnings/upgrade). User can commit.
        Valid,
        // Must be fixed before commit. User cannot commit.
        CannotCommit,
        // Must be fixed before resource is created.
        CannotCreate;
        
        /**
         * Returns the worse of two severities, ranked CannotCreate above CannotCommit above Valid.
         * For example, combine(Valid, CannotCommit) is CannotCommit, and combine(CannotCommit,
         * CannotCreate) is CannotCreate. A null argument is treated like Valid.
         */
        public static Severity combine(Severity s1, Severity s2)
        {
            // The following assumes there is a total ordering for severity values
            if (s1 == CannotCreate) {
                return CannotCreate;
            }
            if (s2 == CannotCreate) {
                return CannotCreate;
            }
            if (s1 == CannotCommit) {
                return CannotCommit;
            }
            if (s2 == CannotCommit) {
                return CannotCommit;
            }
            return Valid;
        }
        
        public boolean isValidSeverity()
        {
            return this == Valid;
        }
        
        /**
         * Maps each severity to the user level it goes with: Info for Valid, Error for both
         * blocking levels.
         */
        public UserSeverity getDefaultUserSeverity()
        {
            switch (this) {
                case Valid:
                    return UserSeverity.Info;
                case CannotCommit:
                    return UserSeverity.Error;
                case CannotCreate:
                    return UserSeverity.Error;
                default:
                    throw new IllegalStateException();
            }
        }
    };
    
    /**
     * Describes the severity level reported to the user. 
     * Info - informational report
     * Upgrade - upgrade related report
     * Warning - warning report
     * Error - error report, the user must fix it.
     * Info, Upgrade and Warning only go with a Valid severity; Error goes with
     * CannotCommit or CannotCreate.
     */
    public enum UserSeverity {
        // Valid, but possibly with issues (info/warnings/upgrade). User can commit.
        Info,
        Upgrade,
        Warning,
        // Must be fixed before commit. User cannot commit.
        Error;

        /**
         * Info, Upgrade and Warning match only Valid, and Error matches only CannotCommit or
         * CannotCreate. For example, Warning with CannotCommit yields false.
         */
        public boolean isCompatibleWith(Severity s)
        {
            assert s != null;
            if (this == Info || this == Upgrade || this == Warning) {
                if (s == Severity.Valid) {
                    return true;
                } else {
                    return false;
                }
            }
            if (this == Error) {
                if (s == Severity.CannotCommit || s == Severity.CannotCreate) {
                    return true;
                } else {
                    return false;
                }
            }
            
            return false;
        }
        
        /**
         * Called from the Diagnostic constructor, so an incompatible pair is rejected with
         * IllegalStateException before the object is built.
         */
        private void assertCompatible(Severity s)
        {
            if (!isCompatibleWith(s)) {
                throw new IllegalStateException("UserSeverity level " + this +
                    " is not compatible with " + s);
            }
        }
    };
    
    private final Severity severity;
    private final UserSeverity userSeverity;
    private final int code;
    
    private final Object location;
    private final String message;
    private final WrappedThrowable wt;
    
    /**
     * Builds a non-blocking diagnostic with no exception. us must be Info, Upgrade or Warning;
     * passing Error makes the constructor throw.
     */
    public static Diagnostic mkValid(UserSeverity us, int code, Object location, String message) {
       return new Diagnostic(Severity.Valid, us, code, location, message, null);
    }

    /**
     * Builds a diagnostic that blocks commit. The user severity is fixed to Error, which is the
     * only level compatible with it.
     */
    public static Diagnostic mkCannotCommit(int code, Object location, String message, Exception e) {
        return new Diagnostic(Severity.CannotCommit, UserSeverity.Error, code, location, message, e);
     }

    public static Diagnostic mkCannotCreate(int code, Object location, String message, Exception e) {
        return new Diagnostic(Severity.CannotCreate, UserSeverity.Error, code, location, message, e);
     }

    /**
     * Either message or e must be non-null; otherwise the final else branch throws
     * IllegalArgumentException. The severity pair is checked before any other field is set.
     */
    public Diagnostic(Severity severity, UserSeverity userSeverity, int code, Object location, String message,
        Exception e)
    {
        assert severity != null;
        assert userSeverity != null;
        assert message != null || e != null;
        this.severity = severity;
        this.userSeverity = userSeverity;
        userSeverity.assertCompatible(severity);

        // An explicit message wins. Otherwise the exception's own message is used, and failing
        // that its class name, so the stored message is never null.
        if (message != null) {
            this.message = message;
        }
        else if (e != null && e.getMessage() != null) {
            this.message = e.getMessage();            
        }
        else if (e != null) {
            this.message = e.getClass().getName();
        }
        else {
            // should not get here
            throw new IllegalArgumentException("Could not compute the message");
        }
        if (e != null ) {           
            this.wt = new WrappedThrowable(e);
        }else{
            this.wt = null;
        }
        this.code = code;
        this.location = location;
    }

    public Severity getSeverity() {
        return severity;
    }
    
    public UserSeverity getUserSeverity() {
        return userSeverity;
    }
    
    public int getCode() {
        return code;
    }

    public Object getLocation() {
        return location;
    }

    public String getMessage() {
        return message;
    }
    public Throwable getException() {
        return wt == null ? null : wt.getThrowable();
    }

    /**
     * Two diagnostics are equal when their code, location, message, both severities and the
     * wrapped exception's message match. The exception object itself and its type are not
     * compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Diagnostic)) {
            return false;
        }

        Diagnostic diagnostic = (Diagnostic) o;

        if (code != diagnostic.code) {
            return false;
        }
        if (location != null ? !location.equals(diagnostic.location)
            : diagnostic.location != null) {
            return false;
        }
        if (!message.equals(diagnostic.message)) {
            return false;
        }
        if (!severity.equals(diagnostic.severity)) {
            return false;
        }
        if (!userSeverity.equals(diagnostic.userSeverity)) {
            return false;
        }
        // Only the message text of the wrapped throwable enters the comparison. Two diagnostics
        // without exceptions, or whose exceptions both have null messages, match on this point.
        String message1 = wt == null ? null : wt.getThrowable().getMessage();
        String message2 = diagnostic.wt == null ? null : diagnostic.wt.getThrowable().getMessage();
        if ( message1 != null ?  !message1.equals(message2) : message2 != null){
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields that equals compares, including the wrapped exception's message, so
     * equal diagnostics get equal hash codes.
     */
    public int hashCode() {
        int result = severity.hashCode();
        result = 29 * result + userSeverity.hashCode();
        result = 29 * result + code;
        result = 29 * result + (location != null ? location.hashCode() : 0);
        result = 29 * result + message.hashCode();
        String msg = wt == null ? null : wt.getThrowable().getMessage();
        result = 29 * result + (msg != null ? msg.hashCode() : 0);
        return result;
    }
}
