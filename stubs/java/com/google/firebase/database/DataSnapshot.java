/* Stand-in for Firebase Realtime Database's DataSnapshot (not served): a copy of one node of the in-memory tree. */
package com.google.firebase.database;

import java.util.List;

public final class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;
    private final List<DataSnapshot> children;

    DataSnapshot(DatabaseReference ref, Object value, List<DataSnapshot> children) {
        this.ref = ref;
        this.value = value;
        this.children = children;
    }

    public long getChildrenCount() {
        return children.size();
    }

    public Iterable<DataSnapshot> getChildren() {
        return children;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    /**
     * Gives null for a node with children, where Firebase returns their Map.
     */
    public Object getValue() {
        return value;
    }
}
