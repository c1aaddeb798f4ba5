/*
 * Carries seven filter fields for a photo-record query in one mutable object; a caller takes one
 * from create() and narrows it with setter calls in any order, since each setter touches only its
 * own field and a repeated call keeps the last value.
 */
package com.yw.shoot;

/**
 * Holds Condition, the filter for photo-record queries.
 */
public class ShootInfoHelper {

    /**
     * Fluent filter: create() gives these defaults, and each setter changes and returns this same
     * instance, so a chain of calls builds one object rather than copies.
     */
    public static class Condition {
        /**
         * Defaults are cameraId 0, reason, centerId and lock -1, both times 0, and limit
         * Integer.MAX_VALUE; the fields are public and the setters check nothing, so an endTime
         * before beginTime or a negative limit is stored as given.
         */
        public int cameraId=0;
        public int reason=-1;
        public int centerId=-1;
        public long beginTime=0;
        public long endTime=0;
        public int lock=-1;
        public int limit= Integer.MAX_VALUE;
        public static Condition create(){
            return new Condition();
        }
        public Condition cameraId(int cameraId){
            this.cameraId=cameraId;
            return this;
        }
        public Condition reason(int reason){
            this.reason=reason;
            return this;
        }
        public Condition centerId(int centerId){
            this.centerId=centerId;
            return this;
        }
        public Condition beginTime(long beginTime){
            this.beginTime=beginTime;
            return this;
        }
        public Condition endTime(long endTime){
            this.endTime=endTime;
            return this;
        }
        public Condition lock(int lock){
            this.lock=lock;
            return this;
        }
        public Condition limit(int limit){
            this.limit=limit;
            return this;
        }
    }
}
