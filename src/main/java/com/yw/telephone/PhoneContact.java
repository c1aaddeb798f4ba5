/*
 * Maps a phone contact between a content provider table, a Parcel and plain Java objects, and
 * keeps pinyin fields for sorting and search. The static methods build ContentValues through
 * toContentValues for insert, update and bulk insert. Every find method reads its query cursor
 * back through getContacts. The constructors and setName derive pyList, pyAll and pySimple from
 * the name via CPinyinUtils, while rows read from the provider take the stored pinyin columns
 * instead. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.yw.telephone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.yw.utils.CLog;
import com.yw.utils.CPinyinUtils;
import com.yw.utils.NamingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable so a contact can be passed between components in a Parcel, and Comparable
 * so lists of contacts sort by full pinyin.
 */
public class PhoneContact implements Parcelable,Comparable<PhoneContact> {
    public static String TAG = PhoneContact.class.getSimpleName();

    /**
     * Column names built from field names by NamingHelper. toContentValues and getContacts both
     * use these same constants, so renaming one changes the read key and the write key together.
     */
    public static final String STATUS = NamingHelper.toSQLNameDefault("status");
    public static final String PHONELEN = NamingHelper.toSQLNameDefault("phoneLen");
    public static final String PHONE = NamingHelper.toSQLNameDefault("phone");
    public static final String NAMELEN = NamingHelper.toSQLNameDefault("nameLen");
    public static final String NAME = NamingHelper.toSQLNameDefault("name");
    public static final String LABEL = NamingHelper.toSQLNameDefault("label");
    public static final String PYALL = NamingHelper.toSQLNameDefault("pyAll");
    public static final String PYSIMPLE = NamingHelper.toSQLNameDefault("pySimple");
    //来源：0-2g卡 1-sip卡
    public static final String SOURCE = NamingHelper.toSQLNameDefault("source");

    // 保留字段 String
    public static final String REMAINSTR = NamingHelper.toSQLNameDefault("remainStr");

    // 保留字段 Int
    public static final String REMAININT = NamingHelper.toSQLNameDefault("remainInt");


    /**
     * Table address used by every provider call here. URI_STR holds the same text as a plain
     * string.
     */
    public static final Uri URI = Uri.parse("content://com.yw.provider/phone_contact");

    public static final String URI_STR = "content://com.yw.provider/phone_contact";

    /**
     * The find methods treat any source below 0, such as SOURCE_ALL, as no source filter.
     */
    public static final int SOURCE_ALL = -1;

    public static final int SOURCE_GSM = 0;

    public static final int SOURCE_SIP = 1;

    // 来去电
    public static final int CALL_IN = 1;

    public static final int CALL_OUT = 2;

    /**
     * Numerically CALL_IN plus CALL_OUT, that is 1 + 2.
     */
    public static final int CALL_IN_AND_OUT = 3;


    public int status;

    /**
     * Stored as given. Nothing in this class computes it from phone, and the same holds for
     * nameLen and name.
     */
    public int phoneLen;

    public String phone;

    public int nameLen;

    public String name;

    public int label;

    public String pyAll;

    public String pySimple;

    /**
     * Pinyin pieces of name, filled by the constructors and setName. It is not a provider column
     * and is carried only through a Parcel.
     */
    public List<String> pyList = new ArrayList<>();

    public int source;


    public String remainStr;


    public int remainInt;

    /**
     * Writes every persisted column except pyList. The keys match those getContacts reads, so a
     * contact comes back unchanged from the provider apart from pyList.
     */
    public static ContentValues toContentValues(PhoneContact contact) {
        ContentValues cv = new ContentValues();
        cv.put(STATUS, contact.getStatus());
        cv.put(PHONELEN, contact.getPhoneLen());
        cv.put(PHONE, contact.getPhone());
        cv.put(NAMELEN, contact.getNameLen());
        cv.put(NAME, contact.getName());
        cv.put(LABEL, contact.getLabel());
        cv.put(PYALL, contact.getPyAll());
        cv.put(PYSIMPLE, contact.getPySimple());
        cv.put(SOURCE, contact.getSource());
        cv.put(REMAINSTR, contact.getRemainStr());
        cv.put(REMAININT, contact.getRemainInt());
        return cv;
    }

    /**
     * Returns the Uri of the new row from the provider, or null when the contact or the content
     * resolver is null.
     */
    public static Uri insert(Context context, PhoneContact contact) {
        CLog.d(TAG, "[insert] contact:" + (contact == null ? "null" : contact.toString()));
        if (contact == null || context.getContentResolver() == null) {
            return null;
        }
        return context.getContentResolver().insert(URI, toContentValues(contact));
    }

    /**
     * Matches rows by name and source, not by phone, so every row with that name in that source
     * receives all values of this contact, phone included. Returns the changed row count, or 0 on
     * null input.
     */
    public static int update(Context context, PhoneContact contact) {
        CLog.d(TAG, "[update] contact:" + (contact == null ? "null" : contact.toString()));
        if (contact == null || context.getContentResolver() == null) {
            return 0;
        }
        return context.getContentResolver().update(URI, toContentValues(contact),
                NAME + "=? and " + SOURCE + "=?",
                new String[]{contact.getName(), contact.getSource() + ""});
    }

    /**
     * Converts all contacts first, then sends them in one bulkInsert call. A null list is logged
     * and ignored.
     */
    public static void insertList(Context context, List<PhoneContact> contacts) {
        CLog.d(TAG, "[insertList] contacts:" + (contacts == null ? "null" : contacts.toString()));
        if (contacts == null || context.getContentResolver() == null) {
            return;
        }
        ContentValues[] cv = new ContentValues[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            cv[i] = toContentValues(contacts.get(i));
        }
        context.getContentResolver().bulkInsert(URI, cv);
    }

    public static List<PhoneContact> findContacts(Context context, int source) {
        CLog.d(TAG, "[findContacts] source:" + source);
        Cursor c = null;
        if (context.getContentResolver() != null) {
            // A source of 0 or 1 filters to that source. A source of -1 (SOURCE_ALL), or any other
            // negative value, drops the filter and returns every row.
            if (source > -1) {
                c = context.getContentResolver().query(URI, null,
                        SOURCE + "=?",
                        new String[]{source + ""}, null);
            } else {
                c = context.getContentResolver().query(URI, null,
                        null, null, null);
            }
        }
        // A null cursor, as when no content resolver is available, yields an empty list.
        return PhoneContact.getContacts(c);
    }

    /**
     * Same source rule as findContacts, with an exact match on the phone string added.
     */
    public static List<PhoneContact> findContactsByPhone(Context context, int source, String phone) {
        CLog.d(TAG, "[findContactsByPhone] source:" + source + " phone:" + phone);
        Cursor c = null;
        if (context.getContentResolver() != null) {
            if (source > -1) {
                c = context.getContentResolver().query(URI, null,
                        PHONE + "=? and " + SOURCE + "=?",
                        new String[]{phone, source + ""}, null);
            } else {
                c = context.getContentResolver().query(URI, null,
                        PHONE + "=?",
                        new String[]{phone}, null);
            }
        }
        return PhoneContact.getContacts(c);
    }

    /**
     * Same source rule as findContacts, with an exact match on the name string added.
     */
    public static List<PhoneContact> findContactsByName(Context context, int source, String name) {
        CLog.d(TAG, "[findContactsByName] source:" + source + " name:" + name);
        Cursor c = null;
        if (context.getContentResolver() != null) {
            if (source > -1) {
                c = context.getContentResolver().query(URI, null,
                        NAME + "=? and " + SOURCE + "=?",
                        new String[]{name, source + ""}, null);
            } else {
                c = context.getContentResolver().query(URI, null,
                        NAME + "=?",
                        new String[]{name}, null);
            }
        }
        return PhoneContact.getContacts(c);
    }

    /**
     * Reads every remaining row of the cursor into a new contact and always closes the cursor, so
     * callers must not use it afterwards. An exception while reading is logged and ends the loop,
     * and the rows read so far are still returned. pyList stays empty for contacts built here.
     */
    public static List<PhoneContact> getContacts(Cursor c) {
        CLog.d(TAG, "[getContacts]");
        List<PhoneContact> contacts = new ArrayList<>();
        try {
            if (c != null) {
                while (c.moveToNext()) {
                    PhoneContact contact = new PhoneContact();
                    contact.setStatus(c.getInt(c.getColumnIndex(STATUS)));
                    contact.setPhoneLen(c.getInt(c.getColumnIndex(PHONELEN)));
                    contact.setPhone(c.getString(c.getColumnIndex(PHONE)));
                    contact.setNameLen(c.getInt(c.getColumnIndex(NAMELEN)));
                    // assigned directly so the stored pinyin is not recomputed
                    contact.name = c.getString(c.getColumnIndex(NAME));
                    contact.setLabel(c.getInt(c.getColumnIndex(LABEL)));
                    contact.setPyAll(c.getString(c.getColumnIndex(PYALL)));
                    contact.setPySimple(c.getString(c.getColumnIndex(PYSIMPLE)));
                    contact.setSource(c.getInt(c.getColumnIndex(SOURCE)));
                    contact.setRemainStr(c.getString(c.getColumnIndex(REMAINSTR)));
                    contact.setRemainInt(c.getInt(c.getColumnIndex(REMAININT)));
                    contacts.add(contact);
                }
            }
        } catch (Exception e) {
            CLog.d(TAG, "[getContacts]",e);
        } finally {
            if (c != null)
                c.close();
        }
        return contacts;
    }

    /**
     * Matches by phone and source, unlike update, which matches by name. Returns true when at
     * least one row was removed.
     */
    public static boolean delete(Context context, PhoneContact contact) {
        CLog.d(TAG, "[delete] contact:" + (contact == null ? "null" : contact.toString()));
        if (contact == null) return false;
        return context.getContentResolver().delete(URI,
                PHONE + "=? and " + SOURCE + "=?",
                new String[]{contact.getPhone(), contact.getSource() + ""}) > 0;
    }

    /**
     * Passes no selection, so every row in the table is deleted.
     */
    public static void deleteAll(Context context) {
        CLog.d(TAG, "[deleteAll]");
        context.getContentResolver().delete(URI, null, null);
    }

    public PhoneContact() {
    }

    /**
     * pyAll joins the pinyin pieces and pySimple takes the first letter of each. For pieces zhang
     * and san this gives zhangsan and zs. If getPinyin returns no pieces, both stay null.
     */
    public PhoneContact(int status, int phoneLen, String phone, int nameLen, String name, int source) {
        this.status = status;
        this.phoneLen = phoneLen;
        this.phone = phone;
        this.nameLen = nameLen;
        this.name = name;
        this.source = source;
        this.pyList.addAll(CPinyinUtils.getPinyin(name));
        if (this.pyList.size() > 0) {
            StringBuilder builderAll = new StringBuilder();
            StringBuilder builderSimple = new StringBuilder();
            for (String py : this.pyList) {
                builderAll.append(py);
                builderSimple.append(py.charAt(0));
            }
            this.pyAll = builderAll.toString();
            this.pySimple = builderSimple.toString();
        }
    }

    /**
     * Leaves phoneLen, nameLen and source at 0, so source reads as SOURCE_GSM.
     */
    public PhoneContact(String phone, int status, String name, int label) {
        this.phone = phone;
        this.status = status;
        this.name = name;
        this.label = label;
        this.pyList.addAll(CPinyinUtils.getPinyin(name));
        if (this.pyList.size() > 0) {
            StringBuilder builderAll = new StringBuilder();
            StringBuilder builderSimple = new StringBuilder();
            for (String py : this.pyList) {
                builderAll.append(py);
                builderSimple.append(py.charAt(0));
            }
            this.pyAll = builderAll.toString();
            this.pySimple = builderSimple.toString();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one must be made to
     * the other, or every later field is read into the wrong place.
     */
    public PhoneContact(Parcel in) {
        status = in.readInt();
        phoneLen = in.readInt();
        phone = in.readString();
        nameLen = in.readInt();
        name = in.readString();
        label = in.readInt();
        pyAll = in.readString();
        pySimple = in.readString();
        source = in.readInt();
        remainStr = in.readString();
        remainInt = in.readInt();
        pyList = in.createStringArrayList();
    }

    /**
     * remainStr and remainInt are left out of this text.
     */
    @Override
    public String toString() {
        return "PhoneContact{" +
                "status=" + status +
                ", phoneLen=" + phoneLen +
                ", phone='" + phone + '\'' +
                ", nameLen=" + nameLen +
                ", name='" + name + '\'' +
                ", label=" + label +
                ", pyAll='" + pyAll + '\'' +
                ", pySimple='" + pySimple + '\'' +
                ", source=" + source +
                ", pyList=" + pyList +
                '}';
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getName() {
        return name;
    }

    /**
     * Recomputes the pinyin from the new name. When the new name gives no pieces, pyList becomes
     * empty but pyAll and pySimple keep their earlier values.
     */
    public void setName(String name) {
        this.name = name;
        this.pyList.clear();
        this.pyList.addAll(CPinyinUtils.getPinyin(name));
        if (this.pyList.size() > 0) {
            StringBuilder builderAll = new StringBuilder();
            StringBuilder builderSimple = new StringBuilder();
            for (String py : this.pyList) {
                builderAll.append(py);
                builderSimple.append(py.charAt(0));
            }
            this.pyAll = builderAll.toString();
            this.pySimple = builderSimple.toString();
        }
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getPyAll() {
        return pyAll;
    }

    public void setPyAll(String pyAll) {
        this.pyAll = pyAll;
    }

    public String getPySimple() {
        return pySimple;
    }

    public void setPySimple(String pySimple) {
        this.pySimple = pySimple;
    }

    /**
     * Returns the list held by this contact itself, so changes made by the caller show up here.
     */
    public List<String> getPyList() {
        return pyList;
    }

    /**
     * Replaces the list reference without touching pyAll or pySimple, so the three can then
     * disagree.
     */
    public void setPyList(List<String> pyList) {
        this.pyList = pyList;
    }


    public int getPhoneLen() {
        return phoneLen;
    }

    public void setPhoneLen(int phoneLen) {
        this.phoneLen = phoneLen;
    }

    public int getNameLen() {
        return nameLen;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    /**
     * Sorts by plain String order of pyAll. For example, a contact with pyAll li comes before one
     * with wang, and uppercase letters sort before lowercase ones.
     */
    @Override
    public int compareTo(@NonNull PhoneContact contact) {
        return this.getPyAll().compareTo(contact.getPyAll());
    }

    /**
     * Rebuilds each contact through the Parcel constructor, so the field order rule there applies
     * here too.
     */
    public static final Creator<PhoneContact> CREATOR = new Creator<PhoneContact>() {
        @Override
        public PhoneContact createFromParcel(Parcel in) {
            return new PhoneContact(in);
        }

        @Override
        public PhoneContact[] newArray(int size) {
            return new PhoneContact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * pyList is written last, matching the Parcel constructor, which reads it last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(phoneLen);
        dest.writeString(phone);
        dest.writeInt(nameLen);
        dest.writeString(name);
        dest.writeInt(label);
        dest.writeString(pyAll);
        dest.writeString(pySimple);
        dest.writeInt(source);
        dest.writeString(remainStr);
        dest.writeInt(remainInt);
        dest.writeStringList(pyList);
    }
}
