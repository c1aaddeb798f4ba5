package unnamed;

/**
 * The call time YwTelephoneManager adds up (seq) and when it was last saved, in milliseconds
 * (timeMillis). Carries no behavior.
 */
public class IdLongPair {
    public int seq;
    public long timeMillis;
}
