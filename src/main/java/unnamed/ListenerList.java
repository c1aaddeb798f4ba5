/*
 * Keeps a duplicate-free copy-on-write list of listeners; add and remove are synchronized so the
 * contains check and the change act as one step, and each returns true only if it changed the
 * list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList<V> {
    public CopyOnWriteArrayList<V> listeners = new CopyOnWriteArrayList<>();

    public synchronized boolean add(V v) {
        if(v==null){
            return false;
        }
        if(!listeners.contains(v)){
            listeners.add(v);
            return true;
        }else{
            return false;
        }
    }
    public synchronized boolean remove(V v){
        if(v==null){
            return false;
        }
        if(listeners.contains(v)){
            listeners.remove(v);
            return true;
        }else{
            return false;
        }
    }
}
