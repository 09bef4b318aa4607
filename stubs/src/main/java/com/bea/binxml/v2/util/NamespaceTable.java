// Stand-in for the maker's binary-XML library NamespaceTable (com.bea.binxml.v2.util), which no
// part holds: the namespace bindings in scope while a document is read. openScope() starts an
// element's scope, addBinding() binds a prefix in it, closeScope() ends it and gives the list of
// the bindings it made (each telling the URI it hid, if any).
package com.bea.binxml.v2.util;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class NamespaceTable {
    /** One binding made in a scope; the list runs from the last made to the first. */
    public static class NamespaceBindingList {
        private final String prefix;
        private final String uri;
        private final String overriddenUri;
        private final NamespaceBindingList next;

        NamespaceBindingList(String prefix, String uri, String overriddenUri, NamespaceBindingList next) {
            this.prefix = prefix;
            this.uri = uri;
            this.overriddenUri = overriddenUri;
            this.next = next;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getNamespaceURI() {
            return uri;
        }

        /** True if the prefix was bound (to overriddenUri) before this scope. */
        public boolean overridesSomething() {
            return overriddenUri != null;
        }

        public String getOverriddenURI() {
            return overriddenUri;
        }

        public NamespaceBindingList getNext() {
            return next;
        }
    }

    private final Map<String, String> bindings = new HashMap<String, String>();
    private final ArrayDeque<NamespaceBindingList[]> scopes = new ArrayDeque<NamespaceBindingList[]>();

    public void openScope() {
        scopes.push(new NamespaceBindingList[1]);
    }

    public void addBinding(String prefix, String uri) {
        String old = bindings.put(prefix, uri);
        if (!scopes.isEmpty()) {
            NamespaceBindingList[] scope = scopes.peek();
            scope[0] = new NamespaceBindingList(prefix, uri, old, scope[0]);
        }
    }

    /** Ends the innermost scope, restoring the bindings it hid; its bindings, or null. */
    public NamespaceBindingList closeScope() {
        NamespaceBindingList made = scopes.pop()[0];
        for (NamespaceBindingList b = made; b != null; b = b.getNext()) {
            if (b.overridesSomething())
                bindings.put(b.getPrefix(), b.getOverriddenURI());
            else
                bindings.remove(b.getPrefix());
        }
        return made;
    }

    public String getNamespaceURI(String prefix) {
        return bindings.get(prefix);
    }

    /** A prefix bound to the URI now, or null. */
    public String getPrefixForNamespace(String uri) {
        for (Map.Entry<String, String> e : bindings.entrySet())
            if (e.getValue().equals(uri))
                return e.getKey();
        return null;
    }
}
