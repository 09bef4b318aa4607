/*
 * Endpoint lifecycle operations as context objects. A common interface gives the operation type,
 * the endpoint reference, a compensating flag and a scratch-pad map, and Create and Update add the
 * configuration and enabled state. The two static helpers turn an Update into a Delete or Create
 * view. That view forwards each call to the wrapped Update instead of copying its values, so it
 * reflects the Update's state at call time.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;

import java.util.Map;

public final class EndPointOperations {
    private EndPointOperations() {
    }

    public interface CommonOperation {
        EndPointOperationTypeEnum getType();

        Ref getRef();

        boolean isCompensating();

        Map getScratchPad();
    }

    public interface Create extends CommonOperation {
        EndPointConfiguration getEndPointConfiguration();

        boolean isNew();

        boolean isEnabled();
    }

    public interface Update extends CommonOperation {
        EndPointConfiguration getEndPointConfiguration();

        boolean isEnabled();

        boolean hasNewConfiguration();
    }

    public interface Resume extends CommonOperation {
    }

    public interface Suspend extends CommonOperation {
    }

    public interface Delete extends CommonOperation {
    }

    /**
     * The view's getScratchPad hands back the Update's scratch pad, so data stored while handling
     * the delete goes into whatever map the Update supplies.
     */
    public static Delete getDeleteFromUpdate(final Update context) {
        return new Delete() {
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

    public static Create getCreateFromUpdate(final Update context) {
        return new Create() {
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

            // Always true regardless of the Update; hasNewConfiguration is not consulted.
            public boolean isNew() {
                return true;
            }

            public boolean isEnabled() {
                return context.isEnabled();
            }
        };
    }

    public static enum EndPointOperationTypeEnum {
        CREATE,
        UPDATE,
        DELETE,
        SUSPEND,
        RESUME;

        private EndPointOperationTypeEnum() {
        }
    }
}
