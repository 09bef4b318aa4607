/*
 * Binds a BPEL 10g endpoint's role to one of three strings, each paired with a fixed int code that
 * can be used in switch statements. The table in the Enum class is the single source of values:
 * the interface's string constants look themselves up in it by name, and forInt looks them up by
 * code. The Factory creates or parses values of the schema type resolved from the shared compiled
 * type system.
 */
package com.bea.wli.sb.transports.bpel10G;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * XmlBeans binding for the transport role of a BPEL 10g endpoint (<code>RoleTypeChoice</code>, an
 * enumeration of strings in <code>http://www.bea.com/wli/sb/transports/bpel10g</code>).
 */
public interface RoleTypeChoice extends XmlString {
    /**
     * Unlike BPEL10GResponseMetaData, this resolves through the interface's own class loader
     * directly, with no cached lookup.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            RoleTypeChoice.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s71DDD489B94E5078542C88C3E451962C").resolveHandle("roletypechoicedd52type");

    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase e);

    /**
     * forString returns the entries already held in the table, so these constants are those same
     * objects.
     */
    static final Enum SYNC_CLIENT = Enum.forString("sync-client");
    static final Enum ASYNC_CLIENT = Enum.forString("async-client");
    static final Enum SERVICE_CALLBACK = Enum.forString("service-callback");

    /**
     * The codes mirror Enum's, for example INT_ASYNC_CLIENT is 2, matching the second table entry.
     */
    static final int INT_SYNC_CLIENT = Enum.INT_SYNC_CLIENT;
    static final int INT_ASYNC_CLIENT = Enum.INT_ASYNC_CLIENT;
    static final int INT_SERVICE_CALLBACK = Enum.INT_SERVICE_CALLBACK;

    /**
     * Enumeration value class for RoleTypeChoice. The constants are the only instances, so they
     * compare with ==.
     */
    static final class Enum extends StringEnumAbstractBase {
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * forInt(2) returns ASYNC_CLIENT; a code outside 1 to 3 has no entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        static final int INT_SYNC_CLIENT = 1;
        static final int INT_ASYNC_CLIENT = 2;
        static final int INT_SERVICE_CALLBACK = 3;

        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("sync-client", INT_SYNC_CLIENT),
            new Enum("async-client", INT_ASYNC_CLIENT),
            new Enum("service-callback", INT_SERVICE_CALLBACK),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization maps the object read back to its canonical constant by int code, so ==
         * comparisons still hold.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    public static final class Factory {
        /**
         * Converts the given object, for example the string sync-client, into a value of this
         * schema type.
         */
        public static RoleTypeChoice newValue(Object obj) {
            return (RoleTypeChoice) type.newValue(obj);
        }

        public static RoleTypeChoice newInstance() {
            return (RoleTypeChoice) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static RoleTypeChoice parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RoleTypeChoice) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        private Factory() {
        }
    }
}
