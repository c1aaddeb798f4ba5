/*
 * Holds one call-log row and moves it between Java objects, a content provider at a fixed URI, and
 * Android Parcels. The static helpers flatten a record into ContentValues for insert, bulk insert
 * and update, and rebuild records column by column from query cursors. Delete matches rows by
 * phone plus source, while update and the stamp lookup match by dateStamp alone. The id field
 * travels through Parcels but is never written to or read from the provider. Parcel writing and
 * Parcel reading must keep the same field order, or every later field is read into the wrong slot.
 */
package com.yw.telephone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.yw.utils.CLog;
import com.yw.utils.NamingHelper;

import java.util.ArrayList;
import java.util.List;

public class PhoneRecord implements Parcelable {
    /**
     * Tag passed to every CLog call in this class. It is not final, so any caller can reassign it.
     */
    public static String TAG = "PhoneRecord";

    public static final String URI_STR = "content://com.yw.provider/phone_record";
    /**
     * Parsed once when the class loads. Every resolver call below targets this single URI, so
     * queries and deletes act on the whole table behind it.
     */
    public static final Uri URI = Uri.parse(URI_STR);

    /**
     * Column names come from NamingHelper, not literal strings. ContentValues keys, selection
     * clauses and cursor lookups all use these constants, so they must match the provider's schema
     * exactly.
     */
    public static final String ID = NamingHelper.toSQLNameDefault("id");
    public static final String PHONE = NamingHelper.toSQLNameDefault("phone");
    public static final String DATE = NamingHelper.toSQLNameDefault("date");
    public static final String CALLEND = NamingHelper.toSQLNameDefault("callEnd");
    public static final String CALLTYPE = NamingHelper.toSQLNameDefault("callType");
    public static final String DATESTAMP = NamingHelper.toSQLNameDefault("dateStamp");
    public static final String CALLENDSTAMP = NamingHelper.toSQLNameDefault("callEndStamp");
    public static final String DURATION = NamingHelper.toSQLNameDefault("duration");
    public static final String DURATIONSTAMP = NamingHelper.toSQLNameDefault("durationStamp");
    public static final String LINK = NamingHelper.toSQLNameDefault("link");
    public static final String TYPE = NamingHelper.toSQLNameDefault("type");
    public static final String NAME = NamingHelper.toSQLNameDefault("name");
    public static final String SOURCE = NamingHelper.toSQLNameDefault("source");
    public static final String REMAINSTR = NamingHelper.toSQLNameDefault("remainStr");
    public static final String REMAININT = NamingHelper.toSQLNameDefault("remainInt");

    /**
     * 全部
     */
    public static final int CALL_TYPE_ALL = -1;
    /**
     * 电话
     */
    public static final int CALL_TYPE_NORMAL = 0;
    /**
     * 监听
     */
    public static final int CALL_TYPE_MONITOR = 1;

    /**
     * Set by the full constructor, the Parcel constructor and setId. toContentValues omits it and
     * the query helpers never set it, so records read back from the provider keep id 0.
     */
    public long id;

    public String phone;

    public String date;

    /**
     * Serves as the row key for update and findRecordsByInsertStamp. It is also the range and sort
     * column in findMonitorRecords.
     */
    public long dateStamp;

    public String callEnd;

    public long callEndStamp;

    /**
     * Compared against CALL_TYPE_NORMAL or CALL_TYPE_MONITOR. The query helpers treat any negative
     * value, such as CALL_TYPE_ALL, as "no call-type filter".
     */
    public int callType;

    public String duration;

    public long durationStamp;

    public int link;

    public int type;

    public String name;

    /**
     * Together with phone, this forms the match key used by delete.
     */
    public int source;

    public String remainStr;

    public int remainInt;


    /**
     * Removes every row whose phone and source both equal the record's, so several rows can go at
     * once. The int source is turned into text for the selection args: phone "123" with source 2
     * gives args {"123","2"}. Returns true only when at least one row was deleted. A null record
     * returns false without touching the provider.
     */
    public static boolean delete(Context context, PhoneRecord record) {
        CLog.d(TAG, "[delete] record:" + (record == null ? "null" : record.toString()));
        if (record == null)
            return false;
        return context.getContentResolver().delete(URI, PHONE + "=? and " + SOURCE + "=?", new String[]{record.getPhone(),record.getSource()+""}) > 0;
    }

    public static void deleteAll(Context context){
        CLog.d(TAG,"[deleteAll]");
        // Null selection and null args ask the provider to delete all rows at URI. Nothing here
        // limits the scope.
        context.getContentResolver().delete(URI,null,null);
    }

    /**
     * Parameter order mirrors the field order. This is the only constructor apart from the Parcel
     * one that sets id.
     */
    public PhoneRecord(long id, String phone, String date, long dateStamp, String callEnd, long callEndStamp, int callType, String duration, long durationStamp, int link, int type, String name, int source, String remainStr, int remainInt) {
        this.id = id;
        this.phone = phone;
        this.date = date;
        this.dateStamp = dateStamp;
        this.callEnd = callEnd;
        this.callEndStamp = callEndStamp;
        this.callType = callType;
        this.duration = duration;
        this.durationStamp = durationStamp;
        this.link = link;
        this.type = type;
        this.name = name;
        this.source = source;
        this.remainStr = remainStr;
        this.remainInt = remainInt;
    }

    /**
     * Used by the query helpers, which fill each field through setters as they read a cursor row.
     */
    public PhoneRecord() {
    }


    /**
     * Copies every field except id under its column constant. The record must be non-null, because
     * it is dereferenced straight away. insert and update check for null first; insertList passes
     * list elements through unchecked.
     */
    public static ContentValues toContentValues(PhoneRecord record) {
        ContentValues values = new ContentValues();
        values.put(PhoneRecord.PHONE, record.getPhone());
        values.put(PhoneRecord.DATE, record.getDate());
        values.put(PhoneRecord.DATESTAMP, record.getDateStamp());
        values.put(PhoneRecord.CALLEND, record.getCallEnd());
        values.put(PhoneRecord.CALLENDSTAMP, record.getCallEndStamp());
        values.put(PhoneRecord.CALLTYPE, record.getCallType());
        values.put(PhoneRecord.DURATION, record.getDuration());
        values.put(PhoneRecord.DURATIONSTAMP, record.getDurationStamp());
        values.put(PhoneRecord.LINK, record.getLink());
        values.put(PhoneRecord.TYPE, record.getType());
        values.put(PhoneRecord.NAME, record.getName());
        values.put(PhoneRecord.SOURCE, record.getSource());
        values.put(PhoneRecord.REMAINSTR, record.getRemainStr());
        values.put(PhoneRecord.REMAININT, record.getRemainInt());
        return values;
    }

    /**
     * Returns the Uri the provider reports for the new row. It returns null when the record or the
     * resolver is null. The context itself is dereferenced, so it must not be null.
     */
    public static Uri insert(Context context, PhoneRecord record) {
        CLog.d(TAG, "[insert] record:" + (record == null ? "null" : record.toString()));
        if (record == null || context.getContentResolver() == null)
            return null;
        return context.getContentResolver().insert(URI, toContentValues(record));
    }

    /**
     * Returns 0 without calling the provider when the record or the resolver is null.
     */
    public static int update(Context context, PhoneRecord record) {
        CLog.d(TAG, "[update] record:" + (record == null ? "null" : record.toString()));
        if (record == null || context.getContentResolver() == null)
            return 0;
        // Rows are matched by dateStamp rather than id, and every matching row gets all columns
        // overwritten, dateStamp included. A record with dateStamp 5000 updates each row whose
        // stamp equals "5000". The return value is the provider's count of changed rows.
        return context.getContentResolver().update(URI, toContentValues(record), DATESTAMP + "=?", new String[]{record.getDateStamp()+""});

    }


    /**
     * Builds one ContentValues per record in list order and sends them in a single bulkInsert. A
     * null list or resolver returns silently. An empty list sends an empty array, and each element
     * must be non-null.
     */
    public static void insertList(Context context, List<PhoneRecord> records) {
        CLog.d(TAG, "[insertList] records:" + (records == null ? "null" : records.toString()));
        if (records == null || context.getContentResolver() == null) {
            return;
        }
        ContentValues[] values = new ContentValues[records.size()];
        for (int i = 0; i < records.size(); i++) {
            values[i] = PhoneRecord.toContentValues(records.get(i));
        }
        context.getContentResolver().bulkInsert(URI, values);
    }

    /**
     * 指定来源的普通通话记录
     */
    public static List<PhoneRecord> findRecords(Context context,int source){
        // Fixes the call type to CALL_TYPE_NORMAL. A negative source drops the source condition,
        // so all normal calls are returned.
        return findRecordsByCallType(context,source,CALL_TYPE_NORMAL);
    }

    /**
     * 按来源、通话类型和时间段查询记录，按时间倒序
     */
    public static List<PhoneRecord> findMonitorRecords(Context context,int source,int callType,long startTime,long endTime) {
        // Picks one of four selections: a source or callType below 0 drops that condition. The
        // dateStamp range is inclusive at both ends, and rows come back newest stamp first. For
        // example, source 1, callType -1, start 100 and end 200 selects SOURCE=? and the DATESTAMP
        // bounds with args {"1","100","200"}.
        CLog.d(TAG, "[findMonitorRecords] source:"+source+" callType:"+callType+" startTime:"+startTime+" endTime:"+endTime);
        List<PhoneRecord> records = new ArrayList<>();
        Cursor cursor = null;
        if (context.getContentResolver() != null) {
            if(source > -1){
                if(callType >-1){
                    cursor = context.getContentResolver().query(URI, null, SOURCE + "=? and " + CALLTYPE + "=? and " + DATESTAMP + ">=? and " + DATESTAMP + " <=?", new String[]{source+"",callType+"",startTime + "", endTime + ""},
                            DATESTAMP + " DESC");
                }else{
                    cursor = context.getContentResolver().query(URI, null, SOURCE + "=? and " + DATESTAMP + ">=? and " + DATESTAMP + " <=?", new String[]{source+"", startTime + "", endTime + ""},
                            DATESTAMP + " DESC");
                }
            }else{
                if(callType >-1){
                    cursor = context.getContentResolver().query(URI, null, CALLTYPE + "=? and " + DATESTAMP + ">=? and " + DATESTAMP + " <=?", new String[]{callType+"", startTime + "", endTime + ""},
                            DATESTAMP + " DESC");
                }else{
                    // Both filters are off here, so only the time range limits the result. This
                    // branch alone also logs at error level.
                    CLog.e(TAG, "[findRecords] source:"+source+" callType:"+callType+" startTime:"+startTime+" endTime:"+endTime);
                    cursor = context.getContentResolver().query(URI, null, DATESTAMP + ">=? and " + DATESTAMP + " <=?", new String[]{startTime + "", endTime + ""},
                            DATESTAMP + " DESC");
                }
            }
        }
        // A null cursor, from a missing resolver or a provider returning null, yields an empty
        // list. An exception mid-loop is logged and keeps the rows already added. The finally
        // block closes the cursor in every case.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Columns are looked up by name, not position, so their order in the
                    // provider's projection does not matter. The id field is left unset.
                    PhoneRecord record = new PhoneRecord();
                    record.setPhone(cursor.getString(cursor.getColumnIndex(PhoneRecord.PHONE)));
                    record.setDate(cursor.getString(cursor.getColumnIndex(PhoneRecord.DATE)));
                    record.setDateStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.DATESTAMP)));
                    record.setCallEnd(cursor.getString(cursor.getColumnIndex(PhoneRecord.CALLEND)));
                    record.setCallEndStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.CALLENDSTAMP)));
                    record.setCallType(cursor.getInt(cursor.getColumnIndex(PhoneRecord.CALLTYPE)));
                    record.setDuration(cursor.getString(cursor.getColumnIndex(PhoneRecord.DURATION)));
                    record.setDurationStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.DURATIONSTAMP)));
                    record.setLink(cursor.getInt(cursor.getColumnIndex(PhoneRecord.LINK)));
                    record.setType(cursor.getInt(cursor.getColumnIndex(PhoneRecord.TYPE)));
                    record.setName(cursor.getString(cursor.getColumnIndex(PhoneRecord.NAME)));
                    record.setSource(cursor.getInt(cursor.getColumnIndex(PhoneRecord.SOURCE)));
                    record.setRemainStr(cursor.getString(cursor.getColumnIndex(PhoneRecord.REMAINSTR)));
                    record.setRemainInt(cursor.getInt(cursor.getColumnIndex(PhoneRecord.REMAININT)));
                    records.add(record);
                }
            } catch (Exception e) {
                CLog.d(TAG, "[findRecords]", e);
            } finally {
                cursor.close();
            }
        }
        return records;
    }

    /**
     * Uses the same negative-means-unfiltered rule as findMonitorRecords, but has no time range
     * and no sort order. Row order is therefore whatever the provider returns by default.
     */
    public static List<PhoneRecord> findRecordsByCallType(Context context,int source,int callType) {
        CLog.d(TAG, "[findRecords] source:"+source+" callType:"+callType);
        List<PhoneRecord> records = new ArrayList<>();
        Cursor cursor = null;
        if (context.getContentResolver() != null) {
            if(source > -1){
                if(callType >-1){
                    cursor = context.getContentResolver().query(URI, null, SOURCE + "=? and " + CALLTYPE + "=?", new String[]{source+"",callType+""},
                            null);
                }else{
                    cursor = context.getContentResolver().query(URI, null, SOURCE + "=?", new String[]{source+""},
                            null);
                }
            }else{
                if(callType >-1){
                    cursor = context.getContentResolver().query(URI, null, CALLTYPE + "=?", new String[]{callType+""},
                            null);
                }else{
                    // With both filters off, the query has no selection and returns every row at
                    // URI.
                    cursor = context.getContentResolver().query(URI, null, null, null,
                            null);
                }
            }
        }

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    PhoneRecord record = new PhoneRecord();
                    record.setPhone(cursor.getString(cursor.getColumnIndex(PhoneRecord.PHONE)));
                    record.setDate(cursor.getString(cursor.getColumnIndex(PhoneRecord.DATE)));
                    record.setDateStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.DATESTAMP)));
                    record.setCallEnd(cursor.getString(cursor.getColumnIndex(PhoneRecord.CALLEND)));
                    record.setCallEndStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.CALLENDSTAMP)));
                    record.setCallType(cursor.getInt(cursor.getColumnIndex(PhoneRecord.CALLTYPE)));
                    record.setDuration(cursor.getString(cursor.getColumnIndex(PhoneRecord.DURATION)));
                    record.setDurationStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.DURATIONSTAMP)));
                    record.setLink(cursor.getInt(cursor.getColumnIndex(PhoneRecord.LINK)));
                    record.setType(cursor.getInt(cursor.getColumnIndex(PhoneRecord.TYPE)));
                    record.setName(cursor.getString(cursor.getColumnIndex(PhoneRecord.NAME)));
                    record.setSource(cursor.getInt(cursor.getColumnIndex(PhoneRecord.SOURCE)));
                    record.setRemainStr(cursor.getString(cursor.getColumnIndex(PhoneRecord.REMAINSTR)));
                    record.setRemainInt(cursor.getInt(cursor.getColumnIndex(PhoneRecord.REMAININT)));
                    records.add(record);
                }
            } catch (Exception e) {
                CLog.d(TAG, "[findRecords]", e);
            } finally {
                cursor.close();
            }
        }
        return records;
    }

    /**
     * Despite the parameter name, this matches DATESTAMP exactly, the same key update uses. It
     * returns a list because several rows can share one stamp, and an empty list when none match.
     */
    public static List<PhoneRecord> findRecordsByInsertStamp(Context context, long insertStamp) {
        CLog.d(TAG, "[findRecords] insertStamp:" + insertStamp);
        List<PhoneRecord> records = new ArrayList<>();
        Cursor cursor = null;
        // This if has no braces, so only the query assignment depends on the resolver check. The
        // cursor-reading block below runs either way and guards itself with the null check.
        if (context.getContentResolver() != null)
            cursor = context.getContentResolver().query(URI, null, DATESTAMP + "=?", new String[]{insertStamp + ""},
                    null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    PhoneRecord record = new PhoneRecord();
                    record.setPhone(cursor.getString(cursor.getColumnIndex(PhoneRecord.PHONE)));
                    record.setDate(cursor.getString(cursor.getColumnIndex(PhoneRecord.DATE)));
                    record.setDateStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.DATESTAMP)));
                    record.setCallEnd(cursor.getString(cursor.getColumnIndex(PhoneRecord.CALLEND)));
                    record.setCallEndStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.CALLENDSTAMP)));
                    record.setCallType(cursor.getInt(cursor.getColumnIndex(PhoneRecord.CALLTYPE)));
                    record.setDuration(cursor.getString(cursor.getColumnIndex(PhoneRecord.DURATION)));
                    record.setDurationStamp(cursor.getLong(cursor.getColumnIndex(PhoneRecord.DURATIONSTAMP)));
                    record.setLink(cursor.getInt(cursor.getColumnIndex(PhoneRecord.LINK)));
                    record.setType(cursor.getInt(cursor.getColumnIndex(PhoneRecord.TYPE)));
                    record.setName(cursor.getString(cursor.getColumnIndex(PhoneRecord.NAME)));
                    record.setSource(cursor.getInt(cursor.getColumnIndex(PhoneRecord.SOURCE)));
                    record.setRemainStr(cursor.getString(cursor.getColumnIndex(PhoneRecord.REMAINSTR)));
                    record.setRemainInt(cursor.getInt(cursor.getColumnIndex(PhoneRecord.REMAININT)));
                    records.add(record);
                }
            } catch (Exception e) {
                CLog.d(TAG, "[findRecords]", e);
            } finally {
                cursor.close();
            }
        }
        return records;
    }


    @Override
    public String toString() {
        // Used in the insert, update and delete log lines. The string fields are wrapped in
        // quotes, so a null prints as 'null'.
        return "PhoneRecord{" +
                "id=" + id +
                ", phone='" + phone + '\'' +
                ", date='" + date + '\'' +
                ", dateStamp=" + dateStamp +
                ", callEnd='" + callEnd + '\'' +
                ", callEndStamp=" + callEndStamp +
                ", callType=" + callType +
                ", duration='" + duration + '\'' +
                ", durationStamp=" + durationStamp +
                ", link=" + link +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", source=" + source +
                ", remainStr='" + remainStr + '\'' +
                ", remainInt=" + remainInt +
                '}';
    }

    /**
     * The accessors below are plain field reads and writes. The query helpers fill records through
     * the setters, and toContentValues reads through the getters.
     */
    public long getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(long dateStamp) {
        this.dateStamp = dateStamp;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Besides the constructors, this is the only way to give a record an id, since nothing read
     * from the provider sets it.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getCallEnd() {
        return callEnd;
    }

    public void setCallEnd(String callEnd) {
        this.callEnd = callEnd;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public long getDurationStamp() {
        return durationStamp;
    }

    public void setDurationStamp(long durationStamp) {
        this.durationStamp = durationStamp;
    }


    public long getCallEndStamp() {
        return callEndStamp;
    }

    public void setCallEndStamp(long callEndStamp) {
        this.callEndStamp = callEndStamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getRemainStr() {
        return remainStr;
    }

    public void setRemainStr(String remainStr) {
        this.remainStr = remainStr;
    }

    public int getRemainInt() {
        return remainInt;
    }

    public void setRemainInt(int remainInt) {
        this.remainInt = remainInt;
    }


    public long getId() {
        return id;
    }


    @Override
    public int describeContents() {
        // Returns 0 because only primitives and strings are written, with no file descriptors or
        // other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(phone);
        out.writeString(date);
        out.writeLong(dateStamp);
        out.writeString(callEnd);
        out.writeLong(callEndStamp);
        out.writeInt(callType);
        out.writeString(duration);
        out.writeLong(durationStamp);
        out.writeInt(link);
        out.writeInt(type);
        out.writeString(name);
        out.writeInt(source);
        out.writeString(remainStr);
        out.writeInt(remainInt);
    }

    /**
     * Parcelable requires a public static field with exactly this name. The framework calls
     * createFromParcel to rebuild a record, and newArray to build typed arrays.
     */
    public static final Parcelable.Creator<PhoneRecord> CREATOR = new Parcelable.Creator<PhoneRecord>() {
        @Override
        public PhoneRecord createFromParcel(Parcel in) {
            return new PhoneRecord(in);
        }

        @Override
        public PhoneRecord[] newArray(int size) {
            return new PhoneRecord[size];
        }
    };

    /**
     * Reads the 15 values in the same order writeToParcel wrote them. Inserting, removing or
     * swapping one read shifts every later field into the wrong slot.
     */
    public PhoneRecord(Parcel in) {
        this.id = in.readLong();
        this.phone = in.readString();
        this.date = in.readString();
        this.dateStamp =in.readLong();
        this.callEnd = in.readString();
        this.callEndStamp = in.readLong();
        this.callType = in.readInt();
        this.duration = in.readString();
        this.durationStamp = in.readLong();
        this.link = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.source = in.readInt();
        this.remainStr = in.readString();
        this.remainInt = in.readInt();
    }
}
