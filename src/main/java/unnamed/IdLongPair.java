package unnamed;

/**
 * Pairs a sequence number with a time in milliseconds. Carries no behavior.
 */
public class IdLongPair {
    public int seq;
    public long timeMillis;
}
