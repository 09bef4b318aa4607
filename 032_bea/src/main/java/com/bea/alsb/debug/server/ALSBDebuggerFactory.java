/*
 * create checks the port and returns an unstarted Debugger. start binds a loopback socket with a
 * backlog of 1 and starts a daemon thread that adds each accepted connection's output stream to
 * the client list. The program being debugged calls enter, step, stepped and exit, which maintain
 * a per-thread frame stack and broadcast one record per event to every client. A record is the
 * event name, the thread id, the location text, a variable count, and then each variable's name,
 * model id, type and provider-written bytes. stop closes the socket and all client streams.
 */
package com.bea.alsb.debug.server;

import com.bea.alsb.debug.ALSBDebuggerException;
import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.IValueProvider;
import com.bea.alsb.debug.value.InvalidValueException;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates debugger servers. A started server listens on its port (loopback) and sends every
 * execution event to each connected client: the event name, the thread id, the location and the
 * frame's variables, each value written by the provider of its model.
 */
public final class ALSBDebuggerFactory {

  private ALSBDebuggerFactory() {
  }

  public static IALSBDebugger create(ALSBDebuggerProperties properties, IALSBDebuggerContext context,
      IALSBAffinityHandler affinity) throws ALSBDebuggerException {
    // Ports 0 to 65535 are accepted; port 0 makes the system choose a free port when start binds.
    if (properties == null || properties.port() < 0 || properties.port() > 65535) {
      throw new ALSBDebuggerException("Invalid debugger port: " + (properties == null ? null : properties.port()));
    }
    return new Debugger(properties, context, affinity);
  }

  private static final class ProgramThread implements IProgramThread {
    private final long id;
    /**
     * The list is synchronized because step, stepped and exit change it from the calling threads
     * while others may read it.
     */
    private final List<IStackFrame> frames = Collections.synchronizedList(new ArrayList<IStackFrame>());

    ProgramThread(long id) {
      this.id = id;
    }

    public long id() {
      return id;
    }

    public List<IStackFrame> frames() {
      return frames;
    }
  }

  private static final class Debugger implements IALSBDebugger, IEventManager {
    private final ALSBDebuggerProperties properties;
    private final IALSBDebuggerContext context;
    private final IALSBAffinityHandler affinity;
    private final CoreValueFactory core = new CoreValueFactory();
    /**
     * Thread ids start at 1, because enter takes incrementAndGet on a counter that starts at 0.
     */
    private final AtomicLong threadIds = new AtomicLong();
    /**
     * The acceptor adds and send removes while send iterates; copy-on-write iteration walks a
     * snapshot, so neither change breaks a loop in progress.
     */
    private final List<DataOutputStream> clients = new CopyOnWriteArrayList<DataOutputStream>();
    /**
     * Read and written only inside the synchronized start and stop; null means not listening.
     */
    private ServerSocket server;

    Debugger(ALSBDebuggerProperties properties, IALSBDebuggerContext context, IALSBAffinityHandler affinity) {
      this.properties = properties;
      this.context = context;
      this.affinity = affinity;
    }

    public synchronized void start() throws ALSBDebuggerException {
      // A second start while listening does nothing.
      if (server != null) {
        return;
      }
      try {
        server = new ServerSocket(properties.port(), 1, InetAddress.getLoopbackAddress());
      } catch (IOException e) {
        throw new ALSBDebuggerException("Cannot listen on debugger port " + properties.port(), e);
      }
      // The thread keeps its own reference, because stop sets the field to null and the loop must
      // keep testing the socket it was started with.
      final ServerSocket listening = server;
      Thread acceptor = new Thread("ALSB debugger acceptor") {
        public void run() {
          while (!listening.isClosed()) {
            try {
              Socket s = listening.accept();
              // Only the output side is kept; the socket's input is never read.
              clients.add(new DataOutputStream(new BufferedOutputStream(s.getOutputStream())));
            } catch (IOException e) {
              // closed by stop(), or a failed connection: the loop test decides
            }
          }
        }
      };
      // As a daemon thread, the acceptor does not keep the JVM alive after the program ends.
      acceptor.setDaemon(true);
      acceptor.start();
    }

    public synchronized void stop() {
      if (server != null) {
        try {
          server.close();
        } catch (IOException ignore) {
        }
        // Clearing the field lets a later start bind again.
        server = null;
      }
      for (DataOutputStream out : clients) {
        try {
          out.close();
        } catch (IOException ignore) {
        }
      }
      clients.clear();
    }

    public IEventManager eventManager() {
      return this;
    }

    public IProgramThread enter(IStackFrame frame, StackBehavior behavior) {
      // Each enter starts a new thread with a new id and a stack holding only the entry frame.
      ProgramThread thread = new ProgramThread(threadIds.incrementAndGet());
      thread.frames.add(frame);
      affinity.set(thread);
      send("enter", thread, frame);
      return thread;
    }

    public void step(IProgramThread thread, IStackFrame frame) {
      // step pushes and stepped pops the last frame; for example, after enter with f1 and step
      // with f2 the stack is [f1, f2], and a stepped makes it [f1].
      thread.frames().add(frame);
      send("step", thread, frame);
    }

    public void stepped(IProgramThread thread, IStackFrame frame) {
      List<IStackFrame> frames = thread.frames();
      // On an empty stack, stepped still sends its event but removes nothing.
      if (!frames.isEmpty()) {
        frames.remove(frames.size() - 1);
      }
      send("stepped", thread, frame);
    }

    public void exit(IProgramThread thread, IStackFrame frame) {
      // exit clears the whole stack and resets the affinity that enter set.
      thread.frames().clear();
      affinity.set(null);
      send("exit", thread, frame);
    }

    /** A client whose connection fails is dropped; the program goes on. */
    private void send(String event, IProgramThread thread, IStackFrame frame) {
      for (DataOutputStream out : clients) {
        try {
          // Locking the stream keeps the records of concurrent events from interleaving on one
          // connection.
          synchronized (out) {
            out.writeUTF(event);
            out.writeLong(thread.id());
            out.writeUTF(String.valueOf(frame.location()));
            List<IVariable> vars = frame.variables();
            // The count goes before the variables so a reader knows how many name-and-value pairs
            // follow.
            out.writeInt(vars.size());
            for (IVariable v : vars) {
              out.writeUTF(v.name());
              writeValue(v, out);
            }
            out.flush();
          }
        } catch (IOException e) {
          // Any write failure drops only this client. That includes the UTFDataFormatException
          // writeUTF throws for a string over 65535 encoded bytes.
          clients.remove(out);
        }
      }
    }

    private void writeValue(IVariable v, DataOutputStream out) throws IOException {
      IValue value;
      try {
        value = v.getValue();
      } catch (InvalidValueException e) {
        // A value that cannot be read is still sent, as an exception value carrying the error
        // message.
        value = CoreValueFactory.createExceptionValue(e.getMessage(), e);
      }
      IValueProvider provider = providerOf(value.modelID());
      if (provider == null) {
        // A value whose model has no provider is sent as a core string value of its String.valueOf
        // text.
        value = CoreValueFactory.createStringValue(String.valueOf(value));
        provider = core;
      }
      // The model id and type come before the provider's bytes, so a reader can pick the matching
      // provider before reading them.
      out.writeUTF(value.modelID());
      out.writeUTF(value.type());
      try {
        provider.write(value, out);
      } catch (InvalidValueException e) {
        // It is wrapped as an IOException so that send treats it like a broken connection and
        // drops the client.
        throw new IOException(e);
      }
    }

    private IValueProvider providerOf(String modelID) {
      // The core model is checked first, then the context's providers in order, and the first
      // whose model id matches wins.
      if (CoreValueFactory.MODEL_ID.equals(modelID)) {
        return core;
      }
      for (IValueProvider p : context.valueProviders()) {
        if (p.modelID().equals(modelID)) {
          return p;
        }
      }
      return null;
    }
  }
}
