/*
 * Static helpers that store, query and delete RemoteActionInfo rows through a ContentResolver at
 * URI, using TIMESTAMP, CMD, DATA and CENTER_ID as the column names. insert turns an object into
 * ContentValues. query builds a selection from a time range, a command and an optional center id.
 * formatRemoteActionInfo reads the returned cursor back into objects and then closes it. delete
 * removes each given item by matching its timestamp, command and center id.
 */
package com.yw.remote;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.yw.util.ContextUtils;
import com.yw.utils.CLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程发生的动作的管理类：比如对讲等
 */
public class RemoteActionManager {
    //=============================常量======================================
    public static final String TAG = "RemoteActionManager";
    //URI_STR
    public static final String URI_STR = "content://com.yw.provider/remote_action_info";
    //URI
    public static final Uri URI = Uri.parse(URI_STR);
    //===================遥控组件的信息=============================
    //事件的时间
    public static final String TIMESTAMP = "TIME_STAMP";
    //命令
    public static final String CMD = "CMD";
    //数据
    public static final String DATA = "DATA";
    //发送命令的center ID
    public static final String CENTER_ID = "CENTER_ID";
    //================================ 变量 ======================================
    public static volatile RemoteActionManager remoteActionManager = null;
    
    /**
     * 单例
     *
     * @return RemoteActionManager
     */
    public static RemoteActionManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see only a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (remoteActionManager == null) {
            synchronized (RemoteActionManager.class) {
                if (remoteActionManager == null) {
                    remoteActionManager = new RemoteActionManager();
                }
            }
        }
        return remoteActionManager;
    }
    
    /**
     * 转化为ContentValues
     */
    public static final ContentValues toContentValues(RemoteActionInfo remoteActionInfo) {
        ContentValues contentValues = new ContentValues();
        // These keys are the same names formatRemoteActionInfo reads columns by, so renaming one
        // here breaks the round trip.
        contentValues.put(TIMESTAMP, remoteActionInfo.timeStamp);
        contentValues.put(CMD, remoteActionInfo.cmd);
        contentValues.put(DATA, remoteActionInfo.data);
        contentValues.put(CENTER_ID, remoteActionInfo.centerId);
        return contentValues;
    }
    
    /**
     * 插入
     *
     * @param remoteActionInfo 需要添加的action info
     */
    public static Uri insert(RemoteActionInfo remoteActionInfo) {
        ContentResolver cr = ContextUtils.getContext().getContentResolver();
        // Returns the Uri the provider gives for the new row; provider exceptions are not caught
        // here.
        return cr.insert(URI, toContentValues(remoteActionInfo));
    }
    
    /**
     * 删除数据
     *
     * @param list 需要删除的数据表
     */
    public static void delete(List<RemoteActionInfo> list) {
        // A null or empty list returns without touching the provider.
        if (list == null || list.size() <= 0) {
            return;
        }
        // The try wraps the whole loop, so an exception on one item skips every item after it.
        try {
            for (RemoteActionInfo remoteActionInfo : list) {
                ContentResolver cr = ContextUtils.getContext().getContentResolver();
                // Rows match on timestamp, command and center id only, so every row sharing those
                // three values is removed whatever its DATA.
                cr.delete(URI, TIMESTAMP + " = ? and " + CMD + " = ? and "
                                + CENTER_ID + " = ?",
                        new String[]{String.valueOf(remoteActionInfo.timeStamp),
                                String.valueOf(remoteActionInfo.cmd),
                                String.valueOf(remoteActionInfo.centerId)});
                CLog.i(TAG, "delete remote_action_info: " + remoteActionInfo);
            }
        } catch (Exception e) {
            CLog.e(TAG, "delete remote_action_info error! " + e);
        }
    }
    
    /**
     * 查询
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param cmd       命令
     * @param centerId  center id
     * @return 查询结果
     */
    public static List<RemoteActionInfo> query(long startTime, long endTime,
                                               int cmd, int centerId) {
        StringBuilder selection = new StringBuilder();
        ArrayList<String> selectionArgs = new ArrayList<>();
        
        selection.append(TIMESTAMP).append(" >= ? and ");
        selectionArgs.add(String.valueOf(startTime));
        selection.append(TIMESTAMP).append(" <= ? and ");
        selectionArgs.add(String.valueOf(endTime));
        selection.append(CMD).append(" = ? and ");
        selectionArgs.add(String.valueOf(cmd));
        // A negative centerId leaves the center out of the filter, so rows from any center match.
        if (centerId >= 0) {
            selection.append(CENTER_ID).append(" = ? and ");
            selectionArgs.add(String.valueOf(centerId));
        }
        
        // Every clause ends with "and ", so cutting the last four characters drops the final "and
        // " and leaves a trailing space. Example: startTime 100, endTime 200, cmd 5, centerId -1
        // gives "TIME_STAMP >= ? and TIME_STAMP <= ? and CMD = ? " with args 100, 200, 5.
        String selectionSelect = selection.toString().substring(0, selection.length() - 4);
        String[] args = new String[selectionArgs.size()];
        for (int position = 0; position < selectionArgs.size(); position++) {
            args[position] = selectionArgs.get(position);
        }
        
        ContentResolver cr = ContextUtils.getContext().getContentResolver();
        // A null projection asks for all columns, which formatRemoteActionInfo needs.
        Cursor cursor = cr.query(URI, null, selectionSelect, args,
                null);
        return formatRemoteActionInfo(cursor);
    }
    
    /**
     * 解析
     *
     * @param cursor 需要解析的光标
     * @return 解析后的数据表
     */
    public static final List<RemoteActionInfo> formatRemoteActionInfo(Cursor cursor) {
        // Stays null when the cursor is null, so callers get null rather than an empty list in
        // that case.
        List<RemoteActionInfo> list = null;
        // Any exception while reading rows is logged, and the rows read up to that point are
        // returned.
        try {
            if (cursor != null) {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    RemoteActionInfo remoteActionInfo = new RemoteActionInfo();
                    remoteActionInfo.timeStamp = cursor.getLong(
                            cursor.getColumnIndex(TIMESTAMP));
                    remoteActionInfo.cmd = cursor.getInt(cursor.getColumnIndex(CMD));
                    remoteActionInfo.data = cursor.getBlob(cursor.getColumnIndex(DATA));
                    remoteActionInfo.centerId = cursor.getInt(cursor.getColumnIndex(CENTER_ID));
                    list.add(remoteActionInfo);
                }
            }
        } catch (Exception e) {
            CLog.d(TAG, "formatRemoteActionInfo", e);
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including after an exception.
                cursor.close();
            }
        }
        return list;
    }
}
