/*
 * Stand-in for the Cashfree SDK's PersistenceStore (SDK not served): string values by key, kept in
 * memory.
 */
package com.cashfree.pg.base.persistence;

import java.util.HashMap;
import java.util.Map;

public class PersistenceStore {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }
}
