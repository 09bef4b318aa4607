/*
 * Tests the debugger server end to end over a loopback socket. A started debugger accepts a
 * client, and an enter event sent through its event manager reaches that client as a fixed
 * sequence of DataInput fields, which the test reads back in order. The fixed frame supplies the
 * location and one variable, whose value the core value factory decodes. The affinity handler
 * shows the program thread being bound on enter and cleared on exit. A second test expects failure
 * when the port is already bound.
 */
package com.bea.alsb.debug.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bea.alsb.debug.ALSBDebuggerException;
import com.bea.alsb.debug.ILocation;
import com.bea.alsb.debug.Location;
import com.bea.alsb.debug.Ref;
import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.IValueProvider;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ALSBDebuggerFactoryTest {

    /**
     * Fixed frame: model m, a ProxyService location at p/s with stage s1, and one variable body
     * holding the string <b/>; the expected wire strings below are built from these values.
     */
    private static final class Frame implements IStackFrame {
        public String modelID() { return "m"; }
        public String id() { return "1"; }
        public ILocation location() {
            return new Location("m", new Ref("ProxyService", "p/s"), Collections.singletonMap("stage", "s1"));
        }
        public Map<String, String> attributes() { return Collections.emptyMap(); }
        public List<IVariable> variables() {
            return Collections.<IVariable>singletonList(new IVariable() {
                public String modelID() { return "m"; }
                public String name() { return "body"; }
                public String type() { return "any"; }
                public IValue getValue() { return CoreValueFactory.createStringValue("<b/>"); }
            });
        }
        public IVariable variable(String name) { return null; }
    }

    /**
     * Keeps whatever the debugger sets, so the test can see which program thread is bound on enter
     * and that it goes back to null on exit.
     */
    private static final class Affinity implements IALSBAffinityHandler {
        Object value;
        public void set(Object representation) { value = representation; }
        public Object get() { return value; }
    }

    @Test
    public void aConnectedClientReceivesEachEventWithItsVariables() throws Exception {
        int port;
        // Binding port 0 asks the system for a free loopback port; the probe is closed at once so
        // the debugger can bind the same number.
        ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        port = probe.getLocalPort();
        probe.close();
        Affinity affinity = new Affinity();
        // With an empty provider list the variable's value is expected on the wire under the core
        // value factory's model id.
        IALSBDebugger debugger = ALSBDebuggerFactory.create(new ALSBDebuggerProperties(port), new IALSBDebuggerContext() {
            public List<IValueProvider> valueProviders() { return Collections.emptyList(); }
        }, affinity);
        debugger.start();
        Socket client = new Socket(InetAddress.getLoopbackAddress(), port);
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            IEventManager events = debugger.eventManager();
            IProgramThread thread = null;
            long end = System.currentTimeMillis() + 5000;
            // the acceptor registers the client asynchronously: repeat the event until it arrives
            while (client.getInputStream().available() == 0) {
                if (System.currentTimeMillis() > end) {
                    fail("no event reached the client");
                }
                // Each pass sends a fresh enter event; thread keeps the last returned value, which
                // assertSame then compares with what the affinity holds.
                thread = events.enter(new Frame(), IEventManager.StackBehavior.stack);
                Thread.sleep(20);
            }
            assertSame(thread, affinity.get());
            // Wire order of an enter event: event name, a long the test skips, the location as
            // model:type:path{key=value}, the variable count, then per variable its name, value
            // model id, value type and encoded value; here the location gives
            // m:ProxyService:p/s{stage=s1}.
            assertEquals("enter", in.readUTF());
            in.readLong();
            assertEquals("m:ProxyService:p/s{stage=s1}", in.readUTF());
            assertEquals(1, in.readInt());
            assertEquals("body", in.readUTF());
            assertEquals(CoreValueFactory.MODEL_ID, in.readUTF());
            String type = in.readUTF();
            // The type string chooses how the core value factory reads the remaining bytes, and
            // the decoded value prints as the original <b/>.
            assertEquals("<b/>", new CoreValueFactory().read(type, in).toString());
            events.exit(thread, new Frame());
            assertEquals(null, affinity.get());
        } finally {
            client.close();
            // Stopping in finally releases the port even when an assertion has failed.
            debugger.stop();
        }
    }

    @Test(expected = ALSBDebuggerException.class)
    public void aPortInUseFailsTheStart() throws Exception {
        // taken keeps the port bound while the debugger tries to use it, and is closed in finally
        // however the call ends.
        ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            ALSBDebuggerFactory.create(new ALSBDebuggerProperties(taken.getLocalPort()), null, new Affinity()).start();
        } finally {
            taken.close();
        }
    }
}
