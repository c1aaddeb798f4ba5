/*
 * Declares only the IntercomInfo holder, whose fields are public and set by callers; nothing here
 * reads the clock or computes a duration.
 */
package com.yw.remote;

/**
 * Holds IntercomInfo, the timing of one intercom session.
 */
public class RemoteVideoLogger {

    /**
     * Timing of one intercom session. end starts at 0 because the constructor sets only begin and
     * timeout.
     */
    public static class IntercomInfo {

        //===========================内部数据=================================
        public long begin;
        public int timeout;
        public long end = 0;

        public IntercomInfo(long begin, int timeout) {
            this.begin = begin;
            this.timeout = timeout;
        }

        @Override
        public String toString() {
            // Prints all three fields, so a session with no recorded end shows end=0.
            return "IntercomInfo{" +
                    "begin=" + begin +
                    ", timeout=" + timeout +
                    ", end=" + end +
                    '}';
        }
    }
}
