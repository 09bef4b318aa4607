/*
 * Keeps a static table of RosettaNet PIP definitions and checks an incoming message's service
 * header values against the matching one. The static block fills the table once through the add
 * methods, each building one binding and registering it under its PIP name and RNIF version.
 * validate first requires a service name, then runs RNProtocolHelper.validateServiceHeader, and
 * then looks up the binding. It then checks business activity, service version, both roles, an
 * optional action code and both service codes in that order. The first mismatch throws RNException
 * with UNP.SHDR.VALERR; success returns nothing.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.HashMap;

public class PipBinding {

    protected static LogOutputStream log =
        SystemLog.log.getOutputStream("RN-Validation");


    /**
     * Maps key(name, rnifVersion) to its binding; it is written by addBinding during class
     * initialisation and only read afterwards by validate.
     */
    private static HashMap map = new HashMap();

    /**
     * Each array below lists accepted values: a header value passes if it equals any non-null
     * entry, and a null or empty array rejects every value.
     */
    private String name;
    private String rnifVersion;
    private String businessActivity;
    private String [] versions;
    private String [] roles;
    private String [] actionMessages;
    private String [] serviceCodes;


    static {
        add0A1();
        add0C1();
        add0C2();
        add3A4();
        add3B2();
    }



    /**
     * Private so that instances come only from the add methods below, which set every field before
     * registering.
     */
    private PipBinding() {}



    public static void validate(RNContext context)
        throws RNException
    {
        // Runs before the helper's header check, so a missing service name is reported as
        // UNP.MESG.SEQERR rather than a header validation error.
        preValidate(context);

        try {
            // A false result ends validation without error and skips every PIP check below; any
            // exception from the helper is rethrown as a service header validation error with its
            // text.
            if (!RNProtocolHelper.validateServiceHeader(context)) {
                return;
            }
        } catch (Exception e) {
            throw new RNException(RNConstants.UNP_SHDR_VALERR, e.toString());
        }
        String name = context.getServiceName();
        String rnifVersion = context.getProtocolVersion();

        // Uses the same key as addBinding: service 3A4 with protocol version 2.0 gives "3A4:2.0";
        // all registered bindings use 2.0, so any other version fails here.
        PipBinding pb = (PipBinding)map.get(key(name, rnifVersion));
        if (pb == null) {
            String msg = RNMessagingLogger
                .InvalidPipNameRNIFVersionLoggable(name, rnifVersion)
                .getMessage();
            throw new RNException(RNConstants.UNP_SHDR_VALERR, msg);
        }

        String businessActivity =
            context.getBusinessActivityIdentifier();
        pb.validateBusinessActivity(businessActivity);

        String version = context.getServiceVersion();
        pb.validateVersion(version);

        String fromRole = context.getFromRole();
        pb.validateFromRole(fromRole);

        String toRole = context.getToRole();
        pb.validateToRole(toRole);

        // The action code is optional: null skips the check, but a present code must be one of the
        // binding's action messages.
        String actionCode = context.getServiceContentControlActionCode();
        if (actionCode != null){
            pb.validateBusinessAction(actionCode);
        }

        // Both service codes are checked against the same list, so either code is accepted on
        // either side, e.g. "Seller Service" as the from service.
        String fromServiceCode = context.getFromService();
        pb.validateBusinessServiceCode(fromServiceCode);

        String toServiceCode = context.getToService();
        pb.validateBusinessServiceCode(toServiceCode);
    }

    private static void preValidate(RNContext context)
        throws RNException
    {
        String serviceName = context.getServiceName();
        if (serviceName == null) {
            String msg = RNMessagingLogger
                .InvalidServiceHeaderNoServiceName();
            throw new RNException(RNConstants.UNP_MESG_SEQERR, msg);
        }
    }

    //throws exception if doesn't match, nothing on success
    private void validateBusinessActivity(String activity)
        throws RNException
    {
        // A null activity never matches, so it always throws.
        if (businessActivity != null &&
            businessActivity.equals(activity)) {
            return;
        }

        String msg = RNMessagingLogger.InvalidPipBusinessActivityLoggable(
                name, activity, businessActivity).getMessage();
        throw new RNException(RNConstants.UNP_SHDR_VALERR, msg);
    }


    //throws exception if doesn't match, nothing on success
    private  void validateVersion(String ver)
        throws RNException
    {
        // A null array counts as length zero, so the loop does not run and the check fails; the
        // other list checks below follow the same pattern.
        int len = (versions == null ? 0 : versions.length);

        for (int i=0; i<len; i++) {
            String version = versions[i];
            if (version != null && version.equals(ver)) {
                return;
            }
        }

        String msg = RNMessagingLogger.InvalidPipVersionLoggable(
                    name, ver, arrayStr(versions)).getMessage();
        throw new RNException(RNConstants.UNP_SHDR_VALERR, msg);
    }

    //throws exception if doesn't match, nothing on success
    private void validateFromRole(String role)
        throws RNException
    {
        // From and to roles share one list with no direction, so from "Buyer" to "Buyer" passes
        // for 3A4.
        validateRole(role);
    }

    //throws exception if doesn't match, nothing on success
    private void validateToRole(String role)
        throws RNException
    {
        validateRole(role);
    }

    //throws exception if doesn't match, nothing on success
    private void validateRole(String roleName)
        throws RNException
    {
        int len = (roles == null ? 0 : roles.length);

        for (int i=0; i<len; i++) {
            String role = roles[i];
            if (role != null && role.equals(roleName)) {
                return;
            }
        }

        String msg = RNMessagingLogger.InvalidPipRoleLoggable(
                name, roleName, arrayStr(roles)).getMessage();
        throw new RNException(RNConstants.UNP_SHDR_VALERR, msg);
    }

    //throws exception if doesn't match, nothing on success
    private void validateBusinessAction(String action)
        throws RNException
    {
        int len = (actionMessages == null ? 0 : actionMessages.length);

        for (int i=0; i<len; i++) {
            String actionMessage = actionMessages[i];
            if (actionMessage != null && actionMessage.equals(action)) {
                return;
            }
        }

        String msg = RNMessagingLogger.InvalidPipBusinessActionLoggable(
                name, action, arrayStr(actionMessages)).getMessage();
        throw new RNException(RNConstants.UNP_SHDR_VALERR, msg);
    }

    //throws exception if doesn't match, nothing on success
    private void validateBusinessServiceCode(String code)
        throws RNException
    {
        int len = (serviceCodes == null ? 0 : serviceCodes.length);

        for (int i=0; i<len; i++) {
            String serviceCode = serviceCodes[i];
            if (serviceCode != null && serviceCode.equals(code)) {
                return;
            }
        }

        String msg = RNMessagingLogger.InvalidPipServiceCodeLoggable(
                name, code, arrayStr(serviceCodes)).getMessage();
        throw new RNException(RNConstants.UNP_SHDR_VALERR, msg);
    }


    private void addBinding() {
        // Must be called after name and rnifVersion are set, since the key is built from them at
        // this moment.
        map.put(key(name, rnifVersion), this);
    }

    private static String key(String pipName, String version) {
        return new StringBuffer()
            .append(pipName).append(":").append(version)
            .toString();
    }



    /**
     * Prepends each value, so the result is in reverse order: {"Buyer", "Seller"} gives "Buyer",
     * then ", Buyer", then "Seller, Buyer"; a null or empty array gives an empty string.
     */
    private String arrayStr(String [] values) {
        String retStr = "";
        int len = (values == null ? 0 : values.length);

        for (int i=0; i<len; i++) {
            if (i > 0) {
                retStr = new StringBuffer().append(", ").append(retStr).toString();
            }
            retStr = new StringBuffer().append(values[i]).append(retStr).toString();
        }

        return retStr;
    }


    /**
     * The strings set here must equal the service header text exactly, since every check uses
     * equals with no trimming or case folding.
     */
    private static void add0A1() {
        PipBinding pb = new PipBinding();
        pb.name = "0A1";
        pb.rnifVersion = "2.0";
        pb.businessActivity = "Distribute Notification of Failure";

        pb.versions = new String [] {
            "V02.00"
        };
        pb.roles = new String [] {
            "PIP Failure Notifier",
            "Failure Report Administrator",
        };
        pb.actionMessages = new String [] {
            "Failure Notification Action"
        };
        pb.serviceCodes = new String [] {
            "PIP Failure Notifier Service",
            "Failure Report Administrator Service",
        };

        pb.addBinding();
    }

    private static void add0C1() {
        PipBinding pb = new PipBinding();
        pb.name = "0C1";
        pb.rnifVersion = "2.0";
        pb.businessActivity = "Distribute Asynchronous Test Notification";

        pb.versions = new String [] {
            "R01.02"
        };
        pb.roles = new String [] {
            "Initiator",
            "Responder",
        };
        pb.actionMessages = new String [] {
            "Asynchronous Test Notification Action"
        };
        pb.serviceCodes = new String [] {
            "Initiator Service",
            "Responder Service",
        };

        pb.addBinding();
    }

    private static void add0C2() {
        PipBinding pb = new PipBinding();
        pb.name = "0C2";
        pb.rnifVersion = "2.0";
        pb.businessActivity = "Asynchronous Test Request";

        pb.versions = new String [] {
            "R01.02",
        };
        pb.roles = new String [] {
            "Initiator",
            "Responder",
        };
        // Two action messages, so either the request or the confirmation action passes for 0C2.
        pb.actionMessages = new String [] {
            "Asynchronous Test Request Action",
            "Asynchronous Test Confirmation Action"
        };
        pb.serviceCodes = new String [] {
            "Initiator Service",
            "Responder Service",
        };

        pb.addBinding();
    }

 
    private static void add3A4() {
        PipBinding pb = new PipBinding();
        pb.name = "3A4";
        pb.rnifVersion = "2.0";
        pb.businessActivity = "Request Purchase Order";

        // Either service version passes validateVersion for 3A4.
        pb.versions = new String [] {
            "V02.00",
            "V02.02",
        };
        pb.roles = new String [] {
            "Buyer",
            "Seller",
        };
        pb.actionMessages = new String [] {
            "Purchase Order Request Action",
            "Purchase Order Confirmation Action"
        };
        pb.serviceCodes = new String [] {
            "Buyer Service",
            "Seller Service",
        };

        pb.addBinding();
    }

    private static void add3B2() {
        PipBinding pb = new PipBinding();
        pb.name = "3B2";
        pb.rnifVersion = "2.0";
        pb.businessActivity = "Notify of Advance Shipment";

        pb.versions = new String [] {
            "V01.00",
            "V01.01",
        };
        pb.roles = new String [] {
            "Shipper",
            "Receiver",
        };
        pb.actionMessages = new String [] {
            "Advance Shipment Notification Action"
        };
        pb.serviceCodes = new String [] {
            "Shipper Service",
            "Receiver Service",
        };

        pb.addBinding();
    }



}
