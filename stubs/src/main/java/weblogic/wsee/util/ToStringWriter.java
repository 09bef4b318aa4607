// Stand-in for the application server's debug text writer (weblogic.wsee.util.ToStringWriter):
// builds "Name[field=value, ...]" for an object's toString.
package weblogic.wsee.util;

public class ToStringWriter {

    private final StringBuilder buffer = new StringBuilder();
    private boolean first;

    public void start(Object o) {
        buffer.append(o.getClass().getName()).append('[');
        first = true;
    }

    public void writeField(String name, Object value) {
        if (!first) {
            buffer.append(", ");
        }
        first = false;
        buffer.append(name).append('=').append(value);
    }

    public void end() {
        buffer.append(']');
    }

    public String toString() {
        return buffer.toString();
    }
}
