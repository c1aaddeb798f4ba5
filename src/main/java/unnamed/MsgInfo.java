/*
 * Maps rows of a content-provider table to MsgInfo objects: getAll queries every row sorted by
 * receive time and copies each column into a new instance, while deleteByContent and deleteAll
 * remove rows through the same content resolver. Booleans are stored as integers, with 1 read as
 * true and any other value as false.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.yw.utils.CLog;
import com.yw.utils.NamingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the table behind CONTENT_URI. Each COLUMN_ constant is NamingHelper.toSQLNameDefault
 * applied to a fixed name (mostly the field's, but "connectID" and "receivetime"), so renaming a
 * field does not change the column.
 */
public class MsgInfo {
    /**
     * Every query and delete in this class targets this URI, so whichever provider answers it owns
     * the table.
     */
    public static final Uri    CONTENT_URI                   =   Uri.parse("content://com.yw.provider/msginfo");
    public static final String COLUMN_CONNECT_ID             =   NamingHelper.toSQLNameDefault("connectID");
    public static final String COLUMN_CONNECT_TYPE           =   NamingHelper.toSQLNameDefault("connectType");
    public static final String COLUMN_MARK                   =   NamingHelper.toSQLNameDefault("mark");
    public static final String COLUMN_CONTENT                =   NamingHelper.toSQLNameDefault("content");
    public static final String COLUMN_RECEIVE_TIME           =   NamingHelper.toSQLNameDefault("receivetime");
    public static final String COLUMN_IS_READED              =   NamingHelper.toSQLNameDefault("isReaded");
    public static final String COLUMN_IS_SUPPORT_PLAY        =   NamingHelper.toSQLNameDefault("isSupportPlay");
    public static final String COLUMN_IS_PLAYED              =   NamingHelper.toSQLNameDefault("isPlayed");
    public static final String COLUMN_AD_ID                  =   NamingHelper.toSQLNameDefault("adId");
    public static final String COLUMN_AD_TYPE                =   NamingHelper.toSQLNameDefault("adType");
    public static final String COLUMN_AD_NEED_CONFIRM        =   NamingHelper.toSQLNameDefault("adNeedConfirm");
    public static final String COLUMN_CONFIRM_DRIVER_LIST    =   NamingHelper.toSQLNameDefault("confirmDriverList");
    public static final String COLUMN_AD_TITLE               =   NamingHelper.toSQLNameDefault("adTitle");
    public static final String COLUMN_URL_ADDRESS            =   NamingHelper.toSQLNameDefault("urlAddress");

    public int connectId;
    public String connectType;
    public int mark;
    /**
     * content, receiveTime and confirmDriverList start as empty strings only for instances built
     * by hand; getAll overwrites them with the cursor's values.
     */
    public String content = "";
    public String receiveTime = "";
    public boolean isReaded;
    public boolean isSupportPlay;
    public boolean isPlayed;
    public String adId;
    public int adType;
    public boolean adNeedConfirm;
    public String confirmDriverList = "";
    public String adTitle;
    public String urlAddress;

    @Override
    public String toString() {
        // Labels are fixed strings, not taken from the COLUMN_ constants, so they can differ from
        // the stored column names.
        return "MsgInfo{" +
                "connectID=" + connectId +
                ", connectType='" + connectType + '\'' +
                ", mark=" + mark +
                ", content='" + content + '\'' +
                ", receivetime='" + receiveTime + '\'' +
                ", isReaded=" + isReaded +
                ", isSurpportPlay=" + isSupportPlay +
                ", isPlayed=" + isPlayed +
                ", adId='" + adId + '\'' +
                ", adType=" + adType +
                ", adNeedConfirm=" + adNeedConfirm +
                ", confirmDriverList='" + confirmDriverList + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", urlAddress='" + urlAddress + '\'' +
                '}';
    }

    /**
     * Returns an empty list, never null, when the query yields no cursor or throws; rows read
     * before an exception stay in the list.
     */
    public static List<MsgInfo> getAll(Context context){
        List<MsgInfo> rtnList = new ArrayList<>();
        // The null projection and selection ask for all columns and all rows, ordered by
        // COLUMN_RECEIVE_TIME in descending order of that column's values.
        Cursor cursor = context.getContentResolver().query(CONTENT_URI,null,null,null,new StringBuilder().append(COLUMN_RECEIVE_TIME).append(" DESC").toString());
        try {
            if(cursor!=null){
                while(cursor.moveToNext()){
                    MsgInfo info = new MsgInfo();
                    // Each column is looked up by name for every row, so the order of columns in
                    // the provider's table does not matter.
                    info.connectId=cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_ID));
                    info.connectType=cursor.getString(cursor.getColumnIndex(COLUMN_CONNECT_TYPE));
                    info.mark=cursor.getInt(cursor.getColumnIndex(COLUMN_MARK));
                    info.content=cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                    info.receiveTime=cursor.getString(cursor.getColumnIndex(COLUMN_RECEIVE_TIME));
                    // Only a stored 1 reads as true; 0 or any other number reads as false.
                    info.isReaded=cursor.getInt(cursor.getColumnIndex(COLUMN_IS_READED))==1;
                    info.isPlayed=cursor.getInt(cursor.getColumnIndex(COLUMN_IS_PLAYED))==1;
                    info.isSupportPlay=cursor.getInt(cursor.getColumnIndex(COLUMN_IS_SUPPORT_PLAY))==1;
                    info.adId=cursor.getString(cursor.getColumnIndex(COLUMN_AD_ID));
                    info.adType=cursor.getInt(cursor.getColumnIndex(COLUMN_AD_TYPE));
                    info.adNeedConfirm=cursor.getInt(cursor.getColumnIndex(COLUMN_AD_NEED_CONFIRM))==1;
                    info.confirmDriverList=cursor.getString(cursor.getColumnIndex(COLUMN_CONFIRM_DRIVER_LIST));
                    info.adTitle=cursor.getString(cursor.getColumnIndex(COLUMN_AD_TITLE));
                    info.urlAddress=cursor.getString(cursor.getColumnIndex(COLUMN_URL_ADDRESS));
                    rtnList.add(info);
                }
            }
        } catch (Exception e) {
            // The exception is only logged, so callers cannot tell a failed query from an empty
            // table.
            CLog.d("MsgInfo","getAll",e);
        }finally {
            // Closing in finally releases the cursor on both normal and failed reads.
            if(cursor!=null) {
                cursor.close();
            }
        }
        return rtnList;
    }

    /**
     * Deletes every row whose content column equals the argument exactly, passed as a bound
     * parameter rather than spliced into the SQL; returns true if at least one row was removed.
     */
    public static boolean deleteByContent(Context context,String content){
        return context.getContentResolver().delete(CONTENT_URI,new StringBuilder().append(COLUMN_CONTENT).append("=?").toString(),new String[]{content})>0;
    }

    /**
     * A null selection matches all rows; false means the provider reported that zero rows were
     * deleted.
     */
    public static boolean deleteAll(Context context){
        return context.getContentResolver().delete(CONTENT_URI,null,null)>0;
    }
}
