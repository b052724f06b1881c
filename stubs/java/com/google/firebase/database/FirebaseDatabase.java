/*
 * Stand-in for Firebase Realtime Database (not served by the registries): one in-memory tree per process, with
 * only the calls the app makes. Writes change the tree at once and every listener on an affected path is told
 * straight away, on the calling thread.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** A node holds either a value or children (sorted by key, as the real database orders them). */
    static final class Node {
        Object value;
        final TreeMap<String, Node> children = new TreeMap<>();
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private final Node root = new Node();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * Builds the tree on the first call with no FirebaseApp, unlike Firebase, which throws when no
     * default app is initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(new ArrayList<>(), path));
    }

    synchronized Node find(List<String> path) {
        Node node = root;
        for (String key : path) {
            node = node.children.get(key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    void set(List<String> path, Object value) {
        synchronized (this) {
            if (value == null && path.isEmpty()) {
                root.children.clear();
                root.value = null;
            } else if (value == null) {
                remove(root, path, 0);
            } else {
                Node node = root;
                for (String key : path) {
                    Node child = node.children.get(key);
                    if (child == null) {
                        child = new Node();
                        node.children.put(key, child);
                    }
                    node.value = null;
                    node = child;
                }
                // A Map or other object is kept whole as one leaf value here, whereas Firebase
                // splits it into child nodes.
                node.children.clear();
                node.value = value;
            }
        }
        notifyChanged(path);
    }

    /** Removes the node at path below parent; parents left empty go too. */
    private static void remove(Node parent, List<String> path, int index) {
        String key = path.get(index);
        Node child = parent.children.get(key);
        if (child == null) {
            return;
        }
        if (index == path.size() - 1) {
            parent.children.remove(key);
            return;
        }
        remove(child, path, index + 1);
        if (child.children.isEmpty() && child.value == null) {
            parent.children.remove(key);
        }
    }

    /**
     * The first onDataChange runs inside this call, before it returns, whereas Firebase delivers
     * it later on the main thread.
     */
    void addListener(List<String> path, ValueEventListener listener) {
        synchronized (this) {
            registrations.add(new Registration(path, listener));
        }
        listener.onDataChange(snapshot(path));
    }

    private void notifyChanged(List<String> changed) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (isPrefix(registration.path, changed) || isPrefix(changed, registration.path)) {
                    affected.add(registration);
                }
            }
        }
        for (Registration registration : affected) {
            registration.listener.onDataChange(snapshot(registration.path));
        }
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    /** A copy of the subtree at path, so that listeners may change the tree while they read it. */
    synchronized DataSnapshot snapshot(List<String> path) {
        return copy(new DatabaseReference(this, path), find(path));
    }

    private DataSnapshot copy(DatabaseReference ref, Node node) {
        List<DataSnapshot> children = new ArrayList<>();
        if (node == null) {
            return new DataSnapshot(ref, null, children);
        }
        for (Map.Entry<String, Node> entry : node.children.entrySet()) {
            children.add(copy(ref.child(entry.getKey()), entry.getValue()));
        }
        return new DataSnapshot(ref, node.value, children);
    }
}
