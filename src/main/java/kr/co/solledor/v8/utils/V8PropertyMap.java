/*
 * Behaves as a Map that accepts null values on top of a Hashtable, which rejects them, by keeping
 * keys whose value is null in a separate set. put moves a key between the two stores, so a key
 * sits in at most one of them. entrySet, keySet and values return fresh collections merged from
 * both stores, so changes made through them do not reach the map. Keys passed to put must be
 * Strings.
 */
package kr.co.solledor.v8.utils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**********************************************************************************************************
 * FILE : V8PropertyMap.java
 **********************************************************************************************************/
class V8PropertyMap implements Map {
    private Hashtable map = new Hashtable<>();
    private Set nulls = new HashSet<>();

    @Override
    public void clear() {
        this.map.clear();
        this.nulls.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        // A key counts as present if it is in either store.
        return this.map.containsKey(key) || this.nulls.contains(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Hashtable.containsValue throws on null, so a null query is answered from the null-key
        // set alone.
        if(value == null && !this.nulls.isEmpty()) {
            return true;
        }
        if(value == null) {
            return false;
        }
        return this.map.containsValue(value);
    }

    @Override
    public Set entrySet() {
        Set<Entry<String, Object>> entrySet = new HashSet<>(this.map.entrySet());
        Iterator iterator = this.nulls.iterator();

        // keys stored with a null value are kept apart from the Hashtable
        while(iterator.hasNext()) {
            // The cast holds because every put goes through the String overload.
            String key = (String)iterator.next();
            entrySet.add(new AbstractMap.SimpleEntry<>(key, null));
        }

        return entrySet;
    }

    @Override
    public Object get(Object key) {
        // The null set is checked first; a key found in neither store also yields null from the
        // Hashtable.
        return this.nulls.contains(key)?null: this.map.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty() && this.nulls.isEmpty();
    }

    @Override
    public Set keySet() {
        HashSet<String> keys = new HashSet<>(this.map.keySet());
        keys.addAll(this.nulls);
        return keys;
    }

    @Override
    public Object put(Object key, Object value) {
        try {
            // A key that is not a String throws ClassCastException, which is rethrown unchanged.
            String strKey = (String)key;
            return this.put(strKey, value);
        } catch (ClassCastException e) {
            throw e;
        }
    }

    public Object put(String key, Object value) {
        // For example, put("a", 1) followed by put("a", null) takes "a" out of the Hashtable and
        // adds it to the set, returning null instead of the previous 1.
        if(value == null) {
            if(this.map.containsKey(key)) {
                this.map.remove(key);
            }
            this.nulls.add(key);
            return null;
        } else {
            if(this.nulls.contains(key)) {
                this.nulls.remove(key);
            }
            return this.map.put(key, value);
        }
    }

    @Override
    public void putAll(Map map) {
        Set entries = map.entrySet();
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            Entry entry = (Entry)o;
            this.put((String)entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object remove(Object key) {
        // A null-valued key is removed from the set and null is returned either way; otherwise the
        // Hashtable removal returns the old value, or null if the key was absent.
        return this.nulls.contains(key)?(nulls.remove(key) ? null:null): this.map.remove(key);
    }

    @Override
    public int size() {
        // The two sizes can be added because no key is held in both stores.
        return this.map.size() + this.nulls.size();
    }

    @Override
    public Collection values() {
        ArrayList<Object> values = new ArrayList<>( this.map.values());

        // Appends one null per null-valued key after all non-null values.
        for(int i = 0; i < this.nulls.size(); ++i) {
            values.add(null);
        }

        return values;
    }


}
