package com.yw.shoot;

/**
 * Fluent filter: create() gives these defaults, and each setter changes and returns this same
 * instance, so a chain of calls builds one object rather than copies.
 */
public class ShootInfoHelper$Condition {
    public int cameraId=0;
    public int reason=-1;
    public int centerId=-1;
    public long beginTime=0;
    public long endTime=0;
    public int lock=-1;
    public int limit= Integer.MAX_VALUE;
    public static ShootInfoHelper$Condition create(){
        ShootInfoHelper$Condition condition=new ShootInfoHelper$Condition();
        return condition;
    }
    public ShootInfoHelper$Condition cameraId(int cameraId){
        this.cameraId=cameraId;
        return this;
    }
    public ShootInfoHelper$Condition reason(int reason){
        this.reason=reason;
        return this;
    }
    public ShootInfoHelper$Condition centerId(int centerId){
        this.centerId=centerId;
        return this;
    }
    public ShootInfoHelper$Condition beginTime(long beginTime){
        this.beginTime=beginTime;
        return this;
    }
    public ShootInfoHelper$Condition endTime(long endTime){
        this.endTime=endTime;
        return this;
    }
    public ShootInfoHelper$Condition lock(int lock){
        this.lock=lock;
        return this;
    }
    public ShootInfoHelper$Condition limit(int limit){
        this.limit=limit;
        return this;
    }
}
