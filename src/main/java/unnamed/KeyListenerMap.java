/*
 * Groups listeners by key, each key holding a copy-on-write list without duplicates. add and
 * remove are synchronized, so creating a key's list and dropping it cannot interleave, and a key
 * is removed as soon as its last listener goes.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyListenerMap<K,T> {
    public ConcurrentHashMap<K,CopyOnWriteArrayList<T>>listenersByKey=new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<T>sharedListeners=new CopyOnWriteArrayList<>();
    public synchronized boolean add(K key,T listener){
        if((key==null)||(listener==null)){
            Log.e("KeyListenerMap","add: either key or listener is null!!!");
            return false;
        }

        CopyOnWriteArrayList<T>listeners=listenersByKey.get(key);
        if(listeners==null){
            listeners=new CopyOnWriteArrayList<>();
            listenersByKey.put(key,listeners);
        }

        // addIfAbsent makes the result false when that listener is already registered under the
        // key.
        return listeners.addIfAbsent(listener);
    }

    public synchronized boolean remove(K key,T listener){
        if((key==null)||(listener==null)){
            Log.e("KeyListenerMap","remove: either key or listener is null!!!");
            return false;
        }

        CopyOnWriteArrayList<T>listeners=listenersByKey.get(key);
        if(listeners!=null){
            boolean removed = listeners.remove(listener);
            // Removing empty lists keeps every key in the map mapped to at least one listener.
            if(listeners.size()==0){
                listenersByKey.remove(key);
            }
            return removed;
        }

        return false;
    }
}
