/*
 * Describes the operations applied to a transport endpoint: each shares a type, a Ref, a
 * compensating flag and a scratch-pad Map, and create and update also carry the configuration and
 * an enabled flag. The static helpers adapt an Update into a Create or a Delete that read through
 * to it.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;

import java.util.Map;

public final class EndPointOperations {
    private EndPointOperations() {
    }

    public interface CommonOperation {
        EndPointOperations.EndPointOperationTypeEnum getType();

        Ref getRef();

        boolean isCompensating();

        Map getScratchPad();
    }

    public interface Create extends EndPointOperations.CommonOperation {
        boolean isNew();

        EndPointConfiguration getEndPointConfiguration();

        boolean isEnabled();
    }

    public interface Delete extends EndPointOperations.CommonOperation {
    }

    public interface Resume extends EndPointOperations.CommonOperation {
    }

    public interface Suspend extends EndPointOperations.CommonOperation {
    }

    public interface Update extends EndPointOperations.CommonOperation {
        EndPointConfiguration getEndPointConfiguration();

        boolean isEnabled();
    }

    /**
     * Each method except getType and isNew asks the update on every call, so the Create reflects
     * later changes to it and hands out whatever scratch pad the update returns.
     */
    public static EndPointOperations.Create getCreateFromUpdate(final EndPointOperations.Update context) {
        return new EndPointOperations.Create() {
            public EndPointOperationTypeEnum getType() {
                return EndPointOperationTypeEnum.CREATE;
            }

            public Ref getRef() {
                return context.getRef();
            }

            public boolean isCompensating() {
                return context.isCompensating();
            }

            public Map getScratchPad() {
                return context.getScratchPad();
            }

            public EndPointConfiguration getEndPointConfiguration() {
                return context.getEndPointConfiguration();
            }

            // Reports true regardless of the wrapped update.
            public boolean isNew() {
                return true;
            }

            public boolean isEnabled() {
                return context.isEnabled();
            }
        };
    }

    /**
     * Same delegation as the Create adapter, limited to the common fields since Delete adds none,
     * with the type fixed to DELETE.
     */
    public static EndPointOperations.Delete getDeleteFromUpdate(final EndPointOperations.Update context) {
        return new EndPointOperations.Delete() {
            public EndPointOperationTypeEnum getType() {
                return EndPointOperationTypeEnum.DELETE;
            }

            public Ref getRef() {
                return context.getRef();
            }

            public boolean isCompensating() {
                return context.isCompensating();
            }

            public Map getScratchPad() {
                return context.getScratchPad();
            }
        };
    }

    /**
     * See:
     *
     * @see EndPointOperations.CommonOperation#getType()
     */
    public static enum EndPointOperationTypeEnum {
        /**
         * The adapters above fix CREATE and DELETE, whatever type the wrapped Update itself
         * reports.
         */
        CREATE,
        UPDATE,
        DELETE,
        SUSPEND,
        RESUME;

        private EndPointOperationTypeEnum() {
        }
    }
}
