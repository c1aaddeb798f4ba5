package com.yw.ywcard;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yw.utils.CLog;
import com.yw.utils.NamingHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtil;

/**
 * One driver row, usable both as a data holder and as the entry point for the static provider
 * operations that read and write such rows.
 */
public class DriverInfo implements Parcelable {

	/**
	 * Tag passed to CLog when a query fails.
	 */
	public static final String TAG = "CertificateManager";
	public static final String URI_STR = "content://com.yw.provider/driver";
	/**
	 * Every insert, update, query and delete in this class targets this single URI, parsed once
	 * when the class loads.
	 */
	public static final Uri URI = Uri.parse(URI_STR);
	/**
	 * The row key is the literal _id column; unlike the other column names it is not passed
	 * through NamingHelper.
	 */
	public static final String ID = "_id";
	/**
	 * Each column constant is built by NamingHelper.toSQLNameDefault from the matching field name,
	 * so the field, its column and the key used in toContentValues stay paired. A new field needs
	 * a constant here and matching lines in toContentValues, in the cursor copy blocks, and in
	 * both parcel methods.
	 */
	public static final String SERVICECODE = NamingHelper.toSQLNameDefault("serviceCode");
	public static final String UPDATEFLAG = NamingHelper.toSQLNameDefault("UpdateFlag");
	public static final String DRIVERNAME = NamingHelper.toSQLNameDefault("driverName");
	public static final String DRIVERSEX = NamingHelper.toSQLNameDefault("driverSex");
	public static final String DRIVERCODE = NamingHelper.toSQLNameDefault("driverCode");
	public static final String DRIVERID = NamingHelper.toSQLNameDefault("driverId");
	public static final String DRIVERVEHPLATE = NamingHelper.toSQLNameDefault("driverVehPlate");
	public static final String DRIVERVEHCERTIFICATE = NamingHelper.toSQLNameDefault("driverVehCertificate");
	public static final String DRIVERCOMPANY = NamingHelper.toSQLNameDefault("driverCompany");
	public static final String DRIVEREXPIRE = NamingHelper.toSQLNameDefault("driverExpire");
	public static final String DRIVERSERVICELEVEL = NamingHelper.toSQLNameDefault("driverServiceLevel");
	public static final String DRIVERCERTIFICATEDATE = NamingHelper.toSQLNameDefault("driverCertificateDate");
	public static final String DRIVERCERTIFICATECOMPANY = NamingHelper.toSQLNameDefault("driverCertificateCompany");
	public static final String DRIVERTELECOD = NamingHelper.toSQLNameDefault("driverTeleCod");
	public static final String DRIVERTITLE = NamingHelper.toSQLNameDefault("driverTitle");
	public static final String DRIVERPHOTONAME = NamingHelper.toSQLNameDefault("driverPhotoName");
	public static final String TYPE = NamingHelper.toSQLNameDefault("type");
	public static final String SUPERVISEPHONE = NamingHelper.toSQLNameDefault("supervisePhone");
	public static final String COMPLAINTPHONE = NamingHelper.toSQLNameDefault("complaintPhone");
	public static final String STATUS = NamingHelper.toSQLNameDefault("status");
	public static final String VERSION = NamingHelper.toSQLNameDefault("version");
	public static final String SECRETID = NamingHelper.toSQLNameDefault("secretId");
	public static final String PARTY = NamingHelper.toSQLNameDefault("party");
	public static final String EXAMINSTARTS = NamingHelper.toSQLNameDefault("examinStarts");
	public static final String DRIVERINDEX = NamingHelper.toSQLNameDefault("driverIndex");
	public static final String REMAIN = NamingHelper.toSQLNameDefault("remain");

	/**
	 * Provider row key. It is filled only by the query methods and setId, and update uses it to
	 * find the row. It is not written to ContentValues or to the parcel.
	 */
	public long id;

	/**
	 * String fields start as empty strings, but a cursor read or a parcel read can replace them
	 * with null when the stored value is null.
	 */
	public String serviceCode = "";
	public String UpdateFlag = "";
	public String driverName = "";
	public String driverSex = "";
	public String driverCode = "";
	public String driverId = "";
	public String driverVehPlate = "";
	public String driverVehCertificate = "";
	public String driverCompany = "";
	public String driverExpire = "";
	/**
	 * Integer fields default to 0 and are stored as ints in the provider and the parcel.
	 */
	public int driverServiceLevel;
	public String driverCertificateDate = "";
	public String driverCertificateCompany = "";
	public String driverTeleCod = "";
	public String driverTitle = "";
	public String driverPhotoName = "";
	public int type;
	public String supervisePhone = "";
	public String complaintPhone = "";
	public int status;
	public String version = "";
	public String secretId = "";
	public int party;
	public int examinStarts;
	public String driverIndex = "";
	public String remain = "";


	/**
	 * Leaves every string empty, every int and id at 0; the query methods start from this and
	 * overwrite each column.
	 */
	public DriverInfo() {
	}


	/**
	 * Reads the 26 parceled fields (21 strings, 5 ints) in exactly the order writeToParcel writes
	 * them. Swapping any two reads, or an int with a string, shifts every later field. id is not
	 * read, so a copy built here keeps id 0.
	 */
	public DriverInfo(Parcel in) {
		serviceCode = in.readString();
		UpdateFlag = in.readString();
		driverName = in.readString();
		driverSex = in.readString();
		driverCode = in.readString();
		driverId = in.readString();
		driverVehPlate = in.readString();
		driverVehCertificate = in.readString();
		driverCompany = in.readString();
		driverExpire = in.readString();
		driverServiceLevel = in.readInt();
		driverCertificateDate = in.readString();
		driverCertificateCompany = in.readString();
		driverTeleCod = in.readString();
		driverTitle = in.readString();
		driverPhotoName = in.readString();
		type = in.readInt();
		supervisePhone = in.readString();
		complaintPhone = in.readString();
		status = in.readInt();
		version = in.readString();
		secretId = in.readString();
		party = in.readInt();
		examinStarts = in.readInt();
		driverIndex = in.readString();
		remain = in.readString();
	}

	/**
	 * Factory the Parcelable contract requires for rebuilding DriverInfo from a Parcel; it
	 * delegates to the Parcel constructor.
	 */
	public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
		@Override
		public DriverInfo createFromParcel(Parcel in) {
			return new DriverInfo(in);
		}

		@Override
		public DriverInfo[] newArray(int size) {
			// Returns an array of the requested size with every slot null, for the framework to
			// fill.
			return new DriverInfo[size];
		}
	};

	/**
	 * Writes all columns except _id, so the provider picks the key. Returns the Uri the resolver
	 * gives back for the new row, which is null if the provider inserts nothing.
	 */
	public static Uri insert(Context ctx, DriverInfo info) {
		ContentResolver cr = ctx.getContentResolver();
		return cr.insert(URI, toContentValues(info));
	}
	
	/**
	 * Overwrites every non-key column of the row whose _id equals info.id, and returns the number
	 * of rows changed. For example, id 42 becomes the argument "42"; an object that never had its
	 * id set sends "0".
	 */
	public static int update(Context ctx, DriverInfo info) {
		ContentResolver cr = ctx.getContentResolver();
		return cr.update(URI,
				toContentValues(info),
				ID + "=?",
				new String[]{info.getId() + ""});
	}

	/**
	 * Returns one DriverInfo per provider row, in cursor order. The list is never null: a null
	 * cursor gives an empty list. If copying a row throws, the rows finished before it are kept
	 * and the rest are dropped.
	 */
	public static List<DriverInfo> queryAllDriverInfo(Context ctx){
		List<DriverInfo> list = new ArrayList<>();
		ContentResolver cr = ctx.getContentResolver();
		// Null projection, selection and sort order ask for all columns of all rows in the
		// provider's default order.
		Cursor cursor = cr.query(URI, null, null, null, null);
		try {
			if (cursor != null) {
				// moveToNext starts before the first row, so the loop visits each row once and
				// ends when none remain.
				while (cursor.moveToNext()) {
					DriverInfo driver = new DriverInfo();
					// getColumnIndex returns -1 for a column the cursor lacks; the following get
					// call then throws, and the catch below ends the whole copy.
					driver.id = cursor.getLong(cursor.getColumnIndex(ID));
					// getString returns null for a SQL NULL, which replaces the empty-string
					// default of the field.
					driver.serviceCode = cursor.getString(cursor.getColumnIndex(SERVICECODE));
					driver.UpdateFlag = cursor.getString(cursor.getColumnIndex(UPDATEFLAG));
					driver.driverName = cursor.getString(cursor.getColumnIndex(DRIVERNAME));
					driver.driverSex =  cursor.getString(cursor.getColumnIndex(DRIVERSEX));
					driver.driverCode = cursor.getString(cursor.getColumnIndex(DRIVERCODE));
					driver.driverId = cursor.getString(cursor.getColumnIndex(DRIVERID));
					driver.driverVehPlate = cursor.getString(cursor.getColumnIndex(DRIVERVEHPLATE));
					driver.driverVehCertificate = cursor.getString(cursor.getColumnIndex(DRIVERVEHCERTIFICATE));
					driver.driverCompany = cursor.getString(cursor.getColumnIndex(DRIVERCOMPANY));
					driver.driverExpire = cursor.getString(cursor.getColumnIndex(DRIVEREXPIRE));
					driver.driverServiceLevel = cursor.getInt(cursor.getColumnIndex(DRIVERSERVICELEVEL));
					driver.driverCertificateDate = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATEDATE));
					driver.driverCertificateCompany = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATECOMPANY));
					driver.driverTeleCod = cursor.getString(cursor.getColumnIndex(DRIVERTELECOD));
					driver.driverTitle = cursor.getString(cursor.getColumnIndex(DRIVERTITLE));
					driver.driverPhotoName = cursor.getString(cursor.getColumnIndex(DRIVERPHOTONAME));
					driver.type = cursor.getInt(cursor.getColumnIndex(TYPE));
					driver.supervisePhone = cursor.getString(cursor.getColumnIndex(SUPERVISEPHONE));
					driver.complaintPhone = cursor.getString(cursor.getColumnIndex(COMPLAINTPHONE));
					driver.status = cursor.getInt(cursor.getColumnIndex(STATUS));
					driver.version = cursor.getString(cursor.getColumnIndex(VERSION));
					driver.secretId = cursor.getString(cursor.getColumnIndex(SECRETID));
					driver.party = cursor.getInt(cursor.getColumnIndex(PARTY));
					driver.examinStarts = cursor.getInt(cursor.getColumnIndex(EXAMINSTARTS));
					driver.driverIndex = cursor.getString(cursor.getColumnIndex(DRIVERINDEX));
					driver.remain = cursor.getString(cursor.getColumnIndex(REMAIN));
					list.add(driver);
				}
			}
		} catch(Exception e){
			// The exception is logged and not rethrown, so callers cannot tell a failed read from
			// a short table.
			CLog.d(TAG, "getAll", e);
		} finally {
			// Closing in finally releases the cursor on both the normal path and the exception
			// path.
			if(cursor != null){
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Looks up a driver whose vehicle certificate column or driver code column equals the given
	 * text. It returns null when the text is null or empty, when the resolver gives no cursor, or
	 * when nothing matches. When several rows match, only the first is returned.
	 */
	public static DriverInfo queryDriverByCertificate(Context ctx, String certificate) {
		DriverInfo driver = null;
		if (TextUtils.isEmpty(certificate)) return driver;
		ContentResolver cr = ctx.getContentResolver();
		// The selection names DRIVERVEHCERTIFICATE and DRIVERCODE, each with one placeholder, and
		// the same certificate string is bound to both. For example, "A1" finds a row whose
		// certificate is "A1" or whose code is "A1".
		Cursor cursor = cr.query(URI, null, StringUtil.join(new StringBuilder().append(DRIVERVEHCERTIFICATE).append("=? or "), DRIVERCODE, "=?"), new String[]{certificate, certificate}, null);
		if (cursor == null) return driver;
		// The result of moveToFirst is not checked; the getCount test below decides whether the
		// first row is read.
		cursor.moveToFirst();

		try {
			// getCount above 0 means moveToFirst landed on a row, so the reads below come from
			// that first match.
			if (cursor.getCount() > 0) {
				driver = new DriverInfo();
				driver.id = cursor.getLong(cursor.getColumnIndex(ID));
				driver.serviceCode = cursor.getString(cursor.getColumnIndex(SERVICECODE));
				driver.UpdateFlag = cursor.getString(cursor.getColumnIndex(UPDATEFLAG));
				driver.driverName = cursor.getString(cursor.getColumnIndex(DRIVERNAME));
				driver.driverSex =  cursor.getString(cursor.getColumnIndex(DRIVERSEX));
				driver.driverCode = cursor.getString(cursor.getColumnIndex(DRIVERCODE));
				driver.driverId = cursor.getString(cursor.getColumnIndex(DRIVERID));
				driver.driverVehPlate = cursor.getString(cursor.getColumnIndex(DRIVERVEHPLATE));
				driver.driverVehCertificate = cursor.getString(cursor.getColumnIndex(DRIVERVEHCERTIFICATE));
				driver.driverCompany = cursor.getString(cursor.getColumnIndex(DRIVERCOMPANY));
				driver.driverExpire = cursor.getString(cursor.getColumnIndex(DRIVEREXPIRE));
				driver.driverServiceLevel = cursor.getInt(cursor.getColumnIndex(DRIVERSERVICELEVEL));
				driver.driverCertificateDate = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATEDATE));
				driver.driverCertificateCompany = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATECOMPANY));
				driver.driverTeleCod = cursor.getString(cursor.getColumnIndex(DRIVERTELECOD));
				driver.driverTitle = cursor.getString(cursor.getColumnIndex(DRIVERTITLE));
				driver.driverPhotoName = cursor.getString(cursor.getColumnIndex(DRIVERPHOTONAME));
				driver.type = cursor.getInt(cursor.getColumnIndex(TYPE));
				driver.supervisePhone = cursor.getString(cursor.getColumnIndex(SUPERVISEPHONE));
				driver.complaintPhone = cursor.getString(cursor.getColumnIndex(COMPLAINTPHONE));
				driver.status = cursor.getInt(cursor.getColumnIndex(STATUS));
				driver.version = cursor.getString(cursor.getColumnIndex(VERSION));
				driver.secretId = cursor.getString(cursor.getColumnIndex(SECRETID));
				driver.party = cursor.getInt(cursor.getColumnIndex(PARTY));
				driver.examinStarts = cursor.getInt(cursor.getColumnIndex(EXAMINSTARTS));
				driver.driverIndex = cursor.getString(cursor.getColumnIndex(DRIVERINDEX));
				driver.remain = cursor.getString(cursor.getColumnIndex(REMAIN));
			}
		} catch(Exception e){
			// The object is created before the columns are read, so an exception part way through
			// returns a DriverInfo with only the earlier fields filled, not null.
			CLog.d(TAG, "getAll", e);
		} finally {
			cursor.close();
		}
		return driver;
	}
	/**
	 * Looks up one driver by a single value that may match the service code, the driver id or the
	 * driver code. As with the other single-row lookups, empty input, a null cursor or no match
	 * gives null, and the first matching row wins.
	 */
	public static DriverInfo queryXmDriver(Context ctx, String value) {
		DriverInfo driver = null;
		if (TextUtils.isEmpty(value)) return driver;
		ContentResolver cr = ctx.getContentResolver();
		// Three placeholders are bound to the same value, one each for SERVICECODE, DRIVERID and
		// DRIVERCODE, so the array length must stay at three while the selection names three
		// columns.
		Cursor cursor = cr.query(URI, null, StringUtil.join(new StringBuilder().append(SERVICECODE).append("=? or ").append(DRIVERID).append("=? or "), DRIVERCODE, "=?"), new String[]{value,value,value}, null);
		if (cursor == null) return driver;
		cursor.moveToFirst();

		try {
			if (cursor.getCount() > 0) {
				driver = new DriverInfo();
				driver.id = cursor.getLong(cursor.getColumnIndex(ID));
				driver.serviceCode = cursor.getString(cursor.getColumnIndex(SERVICECODE));
				driver.UpdateFlag = cursor.getString(cursor.getColumnIndex(UPDATEFLAG));
				driver.driverName = cursor.getString(cursor.getColumnIndex(DRIVERNAME));
				driver.driverSex =  cursor.getString(cursor.getColumnIndex(DRIVERSEX));
				driver.driverCode = cursor.getString(cursor.getColumnIndex(DRIVERCODE));
				driver.driverId = cursor.getString(cursor.getColumnIndex(DRIVERID));
				driver.driverVehPlate = cursor.getString(cursor.getColumnIndex(DRIVERVEHPLATE));
				driver.driverVehCertificate = cursor.getString(cursor.getColumnIndex(DRIVERVEHCERTIFICATE));
				driver.driverCompany = cursor.getString(cursor.getColumnIndex(DRIVERCOMPANY));
				driver.driverExpire = cursor.getString(cursor.getColumnIndex(DRIVEREXPIRE));
				driver.driverServiceLevel = cursor.getInt(cursor.getColumnIndex(DRIVERSERVICELEVEL));
				driver.driverCertificateDate = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATEDATE));
				driver.driverCertificateCompany = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATECOMPANY));
				driver.driverTeleCod = cursor.getString(cursor.getColumnIndex(DRIVERTELECOD));
				driver.driverTitle = cursor.getString(cursor.getColumnIndex(DRIVERTITLE));
				driver.driverPhotoName = cursor.getString(cursor.getColumnIndex(DRIVERPHOTONAME));
				driver.type = cursor.getInt(cursor.getColumnIndex(TYPE));
				driver.supervisePhone = cursor.getString(cursor.getColumnIndex(SUPERVISEPHONE));
				driver.complaintPhone = cursor.getString(cursor.getColumnIndex(COMPLAINTPHONE));
				driver.status = cursor.getInt(cursor.getColumnIndex(STATUS));
				driver.version = cursor.getString(cursor.getColumnIndex(VERSION));
				driver.secretId = cursor.getString(cursor.getColumnIndex(SECRETID));
				driver.party = cursor.getInt(cursor.getColumnIndex(PARTY));
				driver.examinStarts = cursor.getInt(cursor.getColumnIndex(EXAMINSTARTS));
				driver.driverIndex = cursor.getString(cursor.getColumnIndex(DRIVERINDEX));
				driver.remain = cursor.getString(cursor.getColumnIndex(REMAIN));
			}
		} catch(Exception e){
			CLog.d(TAG, "getAll", e);
		} finally {
			cursor.close();
		}
		return driver;
	}

	/**
	 * Exact lookup on the driver code column only. It follows the same first-row, null-on-miss
	 * rules as the other single-row queries.
	 */
	public static DriverInfo queryDriverByCode(Context ctx, String driverCode) {
		DriverInfo driver = null;
		if (TextUtils.isEmpty(driverCode)) return driver;
		ContentResolver cr = ctx.getContentResolver();
		// An empty StringBuilder is passed as the first part of the join, so the selection holds
		// only the driver code condition and one placeholder.
		Cursor cursor = cr.query(URI, null, StringUtil.join(new StringBuilder(), DRIVERCODE, "=?"), new String[]{driverCode}, null);
		if (cursor == null) return driver;
		cursor.moveToFirst();

		try {
			if (cursor.getCount() > 0) {
				driver = new DriverInfo();
				driver.id = cursor.getLong(cursor.getColumnIndex(ID));
				driver.serviceCode = cursor.getString(cursor.getColumnIndex(SERVICECODE));
				driver.UpdateFlag = cursor.getString(cursor.getColumnIndex(UPDATEFLAG));
				driver.driverName = cursor.getString(cursor.getColumnIndex(DRIVERNAME));
				driver.driverSex =  cursor.getString(cursor.getColumnIndex(DRIVERSEX));
				driver.driverCode = cursor.getString(cursor.getColumnIndex(DRIVERCODE));
				driver.driverId = cursor.getString(cursor.getColumnIndex(DRIVERID));
				driver.driverVehPlate = cursor.getString(cursor.getColumnIndex(DRIVERVEHPLATE));
				driver.driverVehCertificate = cursor.getString(cursor.getColumnIndex(DRIVERVEHCERTIFICATE));
				driver.driverCompany = cursor.getString(cursor.getColumnIndex(DRIVERCOMPANY));
				driver.driverExpire = cursor.getString(cursor.getColumnIndex(DRIVEREXPIRE));
				driver.driverServiceLevel = cursor.getInt(cursor.getColumnIndex(DRIVERSERVICELEVEL));
				driver.driverCertificateDate = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATEDATE));
				driver.driverCertificateCompany = cursor.getString(cursor.getColumnIndex(DRIVERCERTIFICATECOMPANY));
				driver.driverTeleCod = cursor.getString(cursor.getColumnIndex(DRIVERTELECOD));
				driver.driverTitle = cursor.getString(cursor.getColumnIndex(DRIVERTITLE));
				driver.driverPhotoName = cursor.getString(cursor.getColumnIndex(DRIVERPHOTONAME));
				driver.type = cursor.getInt(cursor.getColumnIndex(TYPE));
				driver.supervisePhone = cursor.getString(cursor.getColumnIndex(SUPERVISEPHONE));
				driver.complaintPhone = cursor.getString(cursor.getColumnIndex(COMPLAINTPHONE));
				driver.status = cursor.getInt(cursor.getColumnIndex(STATUS));
				driver.version = cursor.getString(cursor.getColumnIndex(VERSION));
				driver.secretId = cursor.getString(cursor.getColumnIndex(SECRETID));
				driver.party = cursor.getInt(cursor.getColumnIndex(PARTY));
				driver.examinStarts = cursor.getInt(cursor.getColumnIndex(EXAMINSTARTS));
				driver.driverIndex = cursor.getString(cursor.getColumnIndex(DRIVERINDEX));
				driver.remain = cursor.getString(cursor.getColumnIndex(REMAIN));
			}
		} catch(Exception e){
			CLog.d(TAG, "getAll", e);
		} finally {
			cursor.close();
		}
		return driver;
	}

	/**
	 * Deletes every row whose certificate equals this driver's certificate or whose code equals
	 * this driver's code, so it can remove more than one row. Returns true when at least one row
	 * was deleted.
	 */
	public static boolean delete(Context ctx, DriverInfo driver) {
		ContentResolver cr = ctx.getContentResolver();
		return cr.delete(URI, StringUtil.join(new StringBuilder().append(DRIVERVEHCERTIFICATE).append("=? or "), DRIVERCODE, "=?"), new String[]{driver.getDriverVehCertificate(), driver.getDriverCode()}) > 0;
	}

	/**
	 * Removes rows by vehicle certificate alone; the driver code is not consulted. Returns true if
	 * any row was deleted.
	 */
	public static boolean delete(Context ctx, String driverCertificate) {
		ContentResolver cr = ctx.getContentResolver();
		return cr.delete(URI, StringUtil.join(new StringBuilder(), DRIVERVEHCERTIFICATE, "=?"), new String[]{driverCertificate}) > 0;
	}

	/**
	 * Removes rows by driver code alone; returns true if any row was deleted.
	 */
	public static boolean deleteByCode(Context ctx, String driverCode) {
		ContentResolver cr = ctx.getContentResolver();
		return cr.delete(URI, StringUtil.join(new StringBuilder(), DRIVERCODE, "=?"), new String[]{driverCode}) > 0;
	}

	/**
	 * Passes no selection, so by the ContentResolver convention every row under URI is targeted;
	 * the deleted count is discarded.
	 */
	public static void deleteAll(Context ctx) {
		ContentResolver cr = ctx.getContentResolver();
		cr.delete(URI, null, null);
	}

	/**
	 * Builds the write set shared by insert and update from the getters, using the same column
	 * constants the queries read. id is left out so that insert lets the provider assign the key
	 * and update cannot change it.
	 */
	public static ContentValues toContentValues(DriverInfo info) {
		ContentValues values = new ContentValues();
		// Each string is stored as given, so an empty field is written as an empty string and a
		// null field as a SQL NULL.
		values.put(SERVICECODE, info.getServiceCode());
		values.put(UPDATEFLAG, info.getUpdateFlag());
		values.put(DRIVERNAME, info.getDriverName());
		values.put(DRIVERSEX, info.getDriverSex());
		values.put(DRIVERCODE, info.getDriverCode());
		values.put(DRIVERID, info.getDriverId());
		values.put(DRIVERVEHPLATE, info.getDriverVehPlate());
		values.put(DRIVERVEHCERTIFICATE, info.getDriverVehCertificate());
		values.put(DRIVERCOMPANY, info.getDriverCompany());
		values.put(DRIVEREXPIRE, info.getDriverExpire());
		// Int fields go in as Integer values, matching the getInt reads in the query methods.
		values.put(DRIVERSERVICELEVEL, info.getDriverServiceLevel());
		values.put(DRIVERCERTIFICATEDATE, info.getDriverCertificateDate());
		values.put(DRIVERCERTIFICATECOMPANY, info.getDriverCertificateCompany());
		values.put(DRIVERTELECOD, info.getDriverTeleCod());
		values.put(DRIVERTITLE, info.getDriverTitle());
		values.put(DRIVERPHOTONAME, info.getDriverPhotoName());
		values.put(TYPE, info.getType());
		values.put(SUPERVISEPHONE, info.getSupervisePhone());
		values.put(COMPLAINTPHONE, info.getComplaintPhone());
		values.put(STATUS, info.getStatus());
		values.put(VERSION, info.getVersion());
		values.put(SECRETID, info.getSecretId());
		values.put(PARTY, info.getParty());
		values.put(EXAMINSTARTS, info.getExaminStarts());
		values.put(DRIVERINDEX, info.getDriverIndex());
		values.put(REMAIN, info.getRemain());
		return values;
	}


	/**
	 * The backing field is named UpdateFlag with a capital U, unlike the other fields.
	 */
	public String getUpdateFlag() {
		return UpdateFlag;
	}

	/**
	 * The parameter name differs from the field in case, so the assignment reaches the field
	 * without this.
	 */
	public void setUpdateFlag(String updateFlag) {
		UpdateFlag = updateFlag;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverCode() {
		return driverCode;
	}

	public void setDriverCode(String driverCode) {
		this.driverCode = driverCode;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	public String getDriverVehPlate() {
		return driverVehPlate;
	}

	public void setDriverVehPlate(String driverVehPlate) {
		this.driverVehPlate = driverVehPlate;
	}

	public String getDriverVehCertificate() {
		return driverVehCertificate;
	}

	public void setDriverVehCertificate(String driverVehCertificate) {
		this.driverVehCertificate = driverVehCertificate;
	}

	public String getDriverCompany() {
		return driverCompany;
	}

	public void setDriverCompany(String driverCompany) {
		this.driverCompany = driverCompany;
	}

	public String getDriverExpire() {
		return driverExpire;
	}

	public void setDriverExpire(String driverExpire) {
		this.driverExpire = driverExpire;
	}

	public int getDriverServiceLevel() {
		return driverServiceLevel;
	}

	public void setDriverServiceLevel(int driverServiceLevel) {
		this.driverServiceLevel = driverServiceLevel;
	}

	public String getDriverCertificateDate() {
		return driverCertificateDate;
	}

	public void setDriverCertificateDate(String driverCertificateDate) {
		this.driverCertificateDate = driverCertificateDate;
	}

	public String getDriverCertificateCompany() {
		return driverCertificateCompany;
	}

	public void setDriverCertificateCompany(String driverCertificateCompany) {
		this.driverCertificateCompany = driverCertificateCompany;
	}

	public String getDriverTeleCod() {
		return driverTeleCod;
	}

	public void setDriverTeleCod(String driverTeleCod) {
		this.driverTeleCod = driverTeleCod;
	}

	public String getDriverTitle() {
		return driverTitle;
	}

	public void setDriverTitle(String driverTitle) {
		this.driverTitle = driverTitle;
	}

	public String getDriverPhotoName() {
		return driverPhotoName;
	}

	public void setDriverPhotoName(String driverPhotoName) {
		this.driverPhotoName = driverPhotoName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSupervisePhone() {
		return supervisePhone;
	}

	public void setSupervisePhone(String supervisePhone) {
		this.supervisePhone = supervisePhone;
	}

	public String getComplaintPhone() {
		return complaintPhone;
	}

	public void setComplaintPhone(String complaintPhone) {
		this.complaintPhone = complaintPhone;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRemain() {
		return remain;
	}

	public void setRemain(String remain) {
		this.remain = remain;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getDriverSex() {
		return driverSex;
	}

	public void setDriverSex(String driverSex) {
		this.driverSex = driverSex;
	}

	public String getSecretId() {
		return secretId;
	}

	public void setSecretId(String secretId) {
		this.secretId = secretId;
	}

	public int getParty() {
		return party;
	}

	public void setParty(int party) {
		this.party = party;
	}

	public int getExaminStarts() {
		return examinStarts;
	}

	public void setExaminStarts(int examinStarts) {
		this.examinStarts = examinStarts;
	}

	public String getDriverIndex() {
		return driverIndex;
	}

	public void setDriverIndex(String driverIndex) {
		this.driverIndex = driverIndex;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Returns 0 because the parcel carries only strings and ints, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the 26 fields in the order the Parcel constructor and readFromParcel read them; any
	 * change here must be mirrored in both readers. The flags argument is not used and id is not
	 * written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serviceCode);
		dest.writeString(UpdateFlag);
		dest.writeString(driverName);
		dest.writeString(driverSex);
		dest.writeString(driverCode);
		dest.writeString(driverId);
		dest.writeString(driverVehPlate);
		dest.writeString(driverVehCertificate);
		dest.writeString(driverCompany);
		dest.writeString(driverExpire);
		dest.writeInt(driverServiceLevel);
		dest.writeString(driverCertificateDate);
		dest.writeString(driverCertificateCompany);
		dest.writeString(driverTeleCod);
		dest.writeString(driverTitle);
		dest.writeString(driverPhotoName);
		dest.writeInt(type);
		dest.writeString(supervisePhone);
		dest.writeString(complaintPhone);
		dest.writeInt(status);
		dest.writeString(version);
		dest.writeString(secretId);
		dest.writeInt(party);
		dest.writeInt(examinStarts);
		dest.writeString(driverIndex);
		dest.writeString(remain);
	}

	/**
	 * Refills an existing object from a parcel using the same read order as the Parcel
	 * constructor. Fields not in the parcel, such as id, keep their current values.
	 */
	public void readFromParcel(Parcel in) {
		serviceCode = in.readString();
		UpdateFlag = in.readString();
		driverName = in.readString();
		driverSex = in.readString();
		driverCode = in.readString();
		driverId = in.readString();
		driverVehPlate = in.readString();
		driverVehCertificate = in.readString();
		driverCompany = in.readString();
		driverExpire = in.readString();
		driverServiceLevel = in.readInt();
		driverCertificateDate = in.readString();
		driverCertificateCompany = in.readString();
		driverTeleCod = in.readString();
		driverTitle = in.readString();
		driverPhotoName = in.readString();
		type = in.readInt();
		supervisePhone = in.readString();
		complaintPhone = in.readString();
		status = in.readInt();
		version = in.readString();
		secretId = in.readString();
		party = in.readInt();
		examinStarts = in.readInt();
		driverIndex = in.readString();
		remain = in.readString();
	}

	/**
	 * Key of the provider row; update uses it in its _id selection.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Builds a single-line debug form of every field including id, quoting strings and leaving
	 * ints bare, so a null string prints as 'null'.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DriverInfo{")
				.append("id=").append(id)
				.append(", serviceCode='").append(serviceCode).append('\'')
				.append(", UpdateFlag='").append(UpdateFlag).append('\'')
				.append(", driverName='").append(driverName).append('\'')
				.append(", driverSex='").append(driverSex).append('\'')
				.append(", driverCode='").append(driverCode).append('\'')
				.append(", driverId='").append(driverId).append('\'')
				.append(", driverVehPlate='").append(driverVehPlate).append('\'')
				.append(", driverVehCertificate='").append(driverVehCertificate).append('\'')
				.append(", driverCompany='").append(driverCompany).append('\'')
				.append(", driverExpire='").append(driverExpire).append('\'')
				.append(", driverServiceLevel=").append(driverServiceLevel)
				.append(", driverCertificateDate='").append(driverCertificateDate).append('\'')
				.append(", driverCertificateCompany='").append(driverCertificateCompany).append('\'')
				.append(", driverTeleCod='").append(driverTeleCod).append('\'')
				.append(", driverTitle='").append(driverTitle).append('\'')
				.append(", driverPhotoName='").append(driverPhotoName).append('\'')
				.append(", type=").append(type)
				.append(", supervisePhone='").append(supervisePhone).append('\'')
				.append(", complaintPhone='").append(complaintPhone).append('\'')
				.append(", status=").append(status)
				.append(", version='").append(version).append('\'')
				.append(", secretId='").append(secretId).append('\'')
				.append(", party=").append(party)
				.append(", examinStarts=").append(examinStarts)
				.append(", driverIndex='").append(driverIndex).append('\'')
				.append(", remain='").append(remain).append('\'')
				.append('}');
		return sb.toString();
	}
}
