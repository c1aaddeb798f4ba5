/*
 * Declares typed setting keys and moves their values to and from a content provider as byte
 * arrays. The settings are grouped in nested classes, and each group's static constants register
 * themselves in shared maps when that class is first initialized. Every read and write goes
 * through ContentResolver.call, with the setting parcelled into a Bundle under "model".
 * getOrDefault, set and valueOf convert between Java values and bytes: numbers use fixed
 * big-endian widths, strings use UTF-8, and ProtoMsg types use toBytes/toBean. mMultiCetnerMap
 * decides whether a call keeps its connectId or is forced to GLOBAL_CONNECT_ID. The protoId entry
 * points resolve settings through the current connection's protocol and convert strings between
 * GBK and the stored UTF-8.
 */
package com.yw.settings;

import android.app.AppGlobals;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yw.connectivity.ConnectivityManager;
import com.yw.msg.jt1078.MsgPara0075;
import com.yw.msg.jt1078.MsgPara0076;
import com.yw.msg.jt1078.MsgPara0077;
import com.yw.msg.jt1078.MsgPara0079;
import com.yw.msg.jt1078.MsgPara007B;
import com.yw.msg.jt1078.MsgPara007C;
import com.yw.proto.base.ProtoMsg;
import com.yw.proto.type.BCD;
import com.yw.proto.type.Word;
import com.yw.utils.CLog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.ConnectionInfo;
import unnamed.ProtoTypes;

/**
 * 设置项定义，值通过 ContentProvider 读写；多中心的设置项（YwSettingsHasConnectId）按 connectId 区分，其余使用全局 connectId
 */
public class YwSettings<T> implements Parcelable {

    public static final String TAG = "YwSettings";
    /**
     * Connection id sent for every setting whose key is not in mMultiCetnerMap; getValue(String,
     * int) and setValue(YwSettings) overwrite the caller's id with it for such keys.
     */
    public static final int GLOBAL_CONNECT_ID = 0;
    /**
     * Id used when the caller names none: by get(), getOrDefault(T), set(T), and by the
     * two-argument registerContentObserver on multi-center settings.
     */
    public static final int DEFAULT_CONNECT_ID = 1;

    /**
     * Rebuilds a setting from the fields that writeToParcel wrote; the Bundle carrying "model"
     * needs it on the receiving side. mClazz is not restored, only its name in type.
     */
    public static final Parcelable.Creator<YwSettings> CREATOR = new Parcelable.Creator<YwSettings>() {
        @Override
        public YwSettings createFromParcel(Parcel parcel) {
            return new YwSettings(parcel);
        }

        @Override
        public YwSettings[] newArray(int size) {
            return new YwSettings[size];
        }
    };

    /**
     * Drives decoding in getOrDefault and parsing in valueOf; set() dispatches on the value's own
     * runtime class instead. It is not parcelled.
     */
    public Class<T> mClazz;
    /**
     * Upper case whenever a constructor takes a key; nested groups prepend their prefix first, so
     * Video's QUALITY is stored as VIDEO_QUALITY. It is the registry key and also a path segment
     * of observer URIs.
     */
    public String key;
    /**
     * Carried through the parcel and the copy constructor; no method of this class assigns it.
     */
    public long len;
    /**
     * Filled on the instance handed to setValue(YwSettings) just before it is parcelled; reads
     * return their bytes in the result Bundle, not in this field.
     */
    public byte[] value;
    /**
     * setValue(byte[], int) fills this on the outgoing copy from Settings905Enum or
     * Settings808Enum, according to the connection's protocol name.
     */
    public int protoId;
    /**
     * On registered constants, getValue(String, int) overwrites this on every call, so there it
     * holds whatever the most recent lookup set.
     */
    public int connectId = GLOBAL_CONNECT_ID;
    /**
     * Protocol name of the connection chosen for a write, or null when ConnectivityManager returns
     * no connection.
     */
    public String connectType;
    public String description;
    /**
     * Name of mClazz, kept as a String because the Class itself is not parcelled;
     * setValue(YwSettings) compares it with String's name to decide whether to strip a trailing
     * zero byte.
     */
    public String type;
    /**
     * Set by init(Context) or filled lazily by getContext(); every provider call and observer
     * registration resolves through it.
     */
    public static Context sContext;

    /**
     * Lets initMap touch the group classes only once; setValue(byte[], int) checks it before it
     * consults the registry.
     */
    public static boolean mapped = false;

    /**
     * Base for the provider call and for every observer URI built by registerContentObserver.
     */
    public static Uri mUri = Uri.parse("content://com.yw.provider");

    /**
     * Every described setting, by upper-case key. A later registration with the same key replaces
     * the earlier one. getYwSettings, getValue(String, int) and setValue(byte[], int) read it.
     */
    public static HashMap<String, YwSettings> mAllSettingsMap = new HashMap<>();

    /**
     * Keeps insertion order, so iteration follows declaration order inside each group and the
     * order in which the groups were first initialized. Only the four-argument constructor with
     * custVersion false skips this map, and no constant declared here takes that path.
     */
    public static final LinkedHashMap<String, YwSettings> mCustVersionMap = new LinkedHashMap<>();

    /**
     * Holds the keys of settings built through YwSettingsHasConnectId (Connection, Location,
     * Alarm). Whether a read or write keeps the caller's connectId depends only on membership
     * here.
     */
    public static final HashMap<String, YwSettings> mMultiCetnerMap = new HashMap<>();



    /**
     * Bare instance with no class, no type and no registration; getValue and getYwProviderValue
     * build these for keys that have no registered setting.
     */
    public YwSettings(String key) {
        this.key = key.toUpperCase();
    }

    /**
     * Typed but unregistered: getOrDefault and valueOf work because they use mClazz, but
     * getYwSettings and getValue(String, int) will not find it by key.
     */
    public YwSettings(String key, Class<T> aClass) {
        this.key = key.toUpperCase();
        mClazz = aClass;
        if (mClazz != null) {
            type = mClazz.getName();
        }
    }

    /**
     * Leaves key null, so get(), set() and setValue(YwSettings) throw NullPointerException on an
     * instance built only from ids, because they upper-case or look up the key.
     */
    public YwSettings(int protoId, int connectId) {
        this.protoId = protoId;
        this.connectId = connectId;
    }

    /**
     * Registering constructor used by the nested groups. It puts the instance into mAllSettingsMap
     * and mCustVersionMap under the upper-cased key during construction, so subclass constructor
     * code that runs afterwards, such as Audio's and Global's connectId assignment, acts on an
     * already registered object.
     */
    public YwSettings(String description, String key, Class<T> aClass) {
        this.description = description;
        this.key = key.toUpperCase();
        mClazz = aClass;
        if (mClazz != null) {
            type = mClazz.getName();
        }
        mAllSettingsMap.put(this.key, this);
        mCustVersionMap.put(this.key, this);
    }

    /**
     * Same as the three-argument form, except the caller can keep the setting out of
     * mCustVersionMap; YwSettingsHasConnectId reaches the maps through this one.
     */
    public YwSettings(String description, String key, Class<T> aClass, boolean custVersion) {
        this.description = description;
        this.key = key.toUpperCase();
        mClazz = aClass;
        if (mClazz != null) {
            type = mClazz.getName();
        }
        mAllSettingsMap.put(this.key, this);
        if(custVersion) {
            mCustVersionMap.put(this.key, this);
        }
    }

    /**
     * Case-insensitive lookup. Because registration happens only in static initializers, it
     * returns null for a key whose group class has not been initialized yet. A null key throws
     * NullPointerException.
     */
    public static YwSettings getYwSettings(String key) {
        return mAllSettingsMap.get(key.toUpperCase());
    }

    /**
     * Copies every field except value, so setValue(byte[], int) can attach bytes and ids to the
     * copy without altering the shared registered constant.
     */
    public YwSettings(YwSettings ywSettings) {
        this.mClazz = ywSettings.mClazz;
        this.key = ywSettings.key;
        this.len = ywSettings.len;
        this.protoId = ywSettings.protoId;
        this.connectId = ywSettings.connectId;
        this.connectType = ywSettings.connectType;
        this.description = ywSettings.description;
        this.type = ywSettings.type;
    }

    /**
     * Reads in exactly the order writeToParcel writes. createByteArray gives null when a null
     * array was written.
     */
    public YwSettings(Parcel parcel) {
        key = parcel.readString();
        len = parcel.readLong();
        value = parcel.createByteArray();
        protoId = parcel.readInt();
        connectId = parcel.readInt();
        connectType = parcel.readString();
        description = parcel.readString();
        type = parcel.readString();
    }

    /**
     * Giving a context here avoids the AppGlobals fallback in getContext().
     */
    public static void init(Context context) {
        sContext = context;
    }

    /**
     * Does nothing. initMap calls it on one constant of each group only because referencing the
     * constant forces that group class, and with it every constant's registration, to initialize.
     */
    public void init() {
    }

    /**
     * Each statement reads a static field of one nested class, which makes the JVM run that
     * class's static initializers in declaration order; each initializer calls a registering
     * constructor. Epu and Peripherals are not referenced, so their keys are registered only when
     * those classes are first initialized elsewhere. A new group must be referenced here if
     * initMap is to register it.
     */
    public static void initMap() {
        if (!mapped) {
            // Global is touched first, so when no group was initialized before this call, Global's
            // keys come first in mCustVersionMap.
            Global.PLATE_NUMBER.init();
            Connection.MAIN_SERVER_TCP_PORT.init();
            Phone.CENTER_NUM.init();
            Can.CAN_ID_COLLECTION_SETTING.init();
            Alarm.SHOOT_FLAG.init();
            Location.RSP_TIMEOUT.init();
            Video.SINGLE_CHANNEL_PARAMS.init();
            Face.PROJECT.init();
            Audio.MODE.init();
            // Set only after all groups are touched; if two threads enter together, both run the
            // calls, and the JVM still initializes each class once.
            mapped = true;
        }
    }

    /**
     * Double-checked lookup that falls back to the initial application's context when
     * init(Context) was never called. It returns null if AppGlobals has no application yet, and
     * getContentResolver() then throws NullPointerException.
     */
    public static Context getContext() {
        if (sContext == null) {
            synchronized (YwSettings.class) {
                if (sContext == null) {
                    Application application = AppGlobals.getInitialApplication();
                    if (application != null) {
                        sContext = application.getApplicationContext();
                    }
                }
            }
        }
        return sContext;
    }

    public static ContentResolver getContentResolver() {
        return getContext().getContentResolver();
    }

    /**
     * Asks for DEFAULT_CONNECT_ID, which only multi-center settings keep; for the rest
     * getValue(String, int) replaces it with GLOBAL_CONNECT_ID.
     */
    public T get() {
        return get(DEFAULT_CONNECT_ID);
    }

    /**
     * Null default: a missing, empty or undecodable value reads as null, and unboxing that into a
     * primitive throws NullPointerException.
     */
    public T get(int connectId) {
        return getOrDefault(connectId, null);
    }

    public T getOrDefault(T defaultValue) {
        return getOrDefault(DEFAULT_CONNECT_ID, defaultValue);
    }

    /**
     * Decodes the stored bytes by mClazz, not by the compile-time T. Numbers are read big-endian
     * with fixed widths that mirror set(): Boolean and Byte take 1 byte, Short 2, Integer and
     * Float 4, Long and Double 8. Only the leading bytes are read, so extra bytes are ignored. Too
     * few bytes make the read throw; the exception is logged and defaultValue is returned.
     * Example: Integer 300 is stored as 00 00 01 2C and decodes back to 300. An empty array, which
     * is what set(null) stores, gives defaultValue for numeric and Boolean settings, an empty
     * String for String and an empty array for byte[]. A class that matches no branch also
     * returns defaultValue.
     */
    public T getOrDefault(int connectId, T defaultValue) {
        // Starts as the default, so every path that fails or matches no class returns it
        // unchanged.
        T ret = defaultValue;
        // Provider round trip; as a side effect it also sets connectId on the registered constant
        // for this key.
        byte[] value = getValue(key, connectId);
        Class<T> aClass = mClazz;
        if (value != null) {
            try {
                // Wraps the array without copying; each typed read advances readerIndex from zero,
                // so only the leading bytes are consumed.
                ByteBuf byteBuf = Unpooled.wrappedBuffer(value);
                if (aClass == Boolean.class) {
                    ret = (T) Boolean.valueOf(byteBuf.readBoolean());
                } else if (aClass == Byte.class) {
                    ret = (T) Byte.valueOf(byteBuf.readByte());
                } else if (aClass == Double.class) {
                    ret = (T) Double.valueOf(byteBuf.readDouble());
                } else if (aClass == Float.class) {
                    ret = (T) Float.valueOf(byteBuf.readFloat());
                } else if (aClass == Integer.class) {
                    ret = (T) Integer.valueOf(byteBuf.readInt());
                } else if (aClass == Long.class) {
                    ret = (T) Long.valueOf(byteBuf.readLong());
                } else if (aClass == Short.class) {
                    ret = (T) Short.valueOf(byteBuf.readShort());
                } else if (aClass == String.class) {
                    // Reads the whole array with the platform default charset, which is UTF-8 on
                    // Android and so matches what set() writes.
                    ret = (T) byteBuf.readCharSequence(value.length, Charset.defaultCharset());
                } else if (aClass == byte[].class) {
                    // Copies all readable bytes, so the caller gets the full stored array as a new
                    // array.
                    ret = (T) ByteBufUtil.getBytes(byteBuf);
                } else if (ProtoTypes.isProto(aClass)) {
                    try {
                        CLog.d("BeanTool", "protoMsg byteBuf=" + ByteBufUtil.hexDump(byteBuf));
                        ProtoMsg protoMsg = (ProtoMsg) aClass.newInstance();
                        protoMsg.toBean(byteBuf);
                        ret = (T) protoMsg;
                    } catch (Exception e) {
                        CLog.e("BeanTool", aClass.getSimpleName() + " bytes2Obj", e);
                    }
                }
            } catch (Exception e) {
                CLog.e("BeanTool", "bytes2Obj", e);
            }
        }
        return ret;
    }

    /**
     * Looks up the registered setting so that its multi-center status is known. An unknown key
     * becomes a bare instance, which is never in mMultiCetnerMap, so its connectId is forced to
     * GLOBAL_CONNECT_ID. Returns the "value" bytes from the reply, or null when the call returns
     * no Bundle.
     */
    public static byte[] getValue(String key, int connectId) {
        YwSettings ywSettings = mAllSettingsMap.get(key.toUpperCase());
        if (ywSettings == null) {
            ywSettings = new YwSettings(key.toUpperCase());
        }
        // This writes connectId on the registered constant itself, not on a copy.
        if(mMultiCetnerMap.containsKey(ywSettings.key.toUpperCase())) {
            ywSettings.connectId = connectId;
        } else {
            ywSettings.connectId = GLOBAL_CONNECT_ID;
        }
        // The whole setting, including key, type and the resolved connectId, is parcelled under
        // "model".
        Bundle metaDataBundle = new Bundle();
        metaDataBundle.putParcelable("model", ywSettings);
        Bundle bundle = getContentResolver().call(mUri, "getSettingModelValue", null, metaDataBundle);
        if (bundle != null) {
            // A reply Bundle without a "value" entry also yields null here.
            return bundle.getByteArray("value");
        }
        CLog.i(TAG, "getValue: key=" + key + ", connectId=" + connectId + " is null");
        return null;
    }

    /**
     * Raw read that skips the registry. The connectId is sent unchanged even for keys outside
     * mMultiCetnerMap, where getValue(String, int) would have replaced it with 0.
     */
    public static byte[] getYwProviderValue(String key, int connectId) {
        YwSettings ywSettings = new YwSettings(key.toUpperCase());
        ywSettings.connectId = connectId;
        Bundle metaDataBundle = new Bundle();
        metaDataBundle.putParcelable("model", ywSettings);
        Bundle bundle = getContentResolver().call(mUri, "getSettingModelValue", null, metaDataBundle);
        if (bundle != null) {
            return bundle.getByteArray("value");
        }
        CLog.i(TAG, "getYwProviderValue: key=" + key + ", connectId=" + connectId + " is null");
        return null;
    }

    /**
     * Protocol-level read. It finds the caller's connection, maps protoId to a setting through the
     * enum that matches the connection's protocol name, and returns the stored bytes. Returns null
     * when there is no connection, when the protocol is neither JT_905 nor JT_808, or when the id
     * has no setting.
     */
    public static byte[] getValue(int protoId, int connectId) {
        ConnectionInfo appointConnection = ConnectivityManager.getAppointConnection(getContext(), connectId);
        if (appointConnection == null) {
            CLog.e(TAG, "connection is null, protoId=0x" + Integer.toHexString(protoId) + ", connectId=" + connectId);
            return null;
        }
        String protocolName = appointConnection.protocolName;
        YwSettings ywSettings = null;
        if (ConnectivityManager.ConnectEnum.JT_905.getName().equals(protocolName)) {
            ywSettings = Settings905Enum.getSetting(protoId);
        } else if (ConnectivityManager.ConnectEnum.JT_808.getName().equals(protocolName)) {
            ywSettings = Settings808Enum.getSetting(protoId);
        }
        if (ywSettings == null) {
            CLog.e(TAG, "getValue: protoId=0x" + Integer.toHexString(protoId) + ", connectId=" + connectId + " is not exist");
            return null;
        }
        // getValue(String, int) overwrites this again with GLOBAL_CONNECT_ID for keys that are not
        // multi-center.
        ywSettings.connectId = connectId;
        Class aClass = ywSettings.mClazz;
        // Matches String by class name.
        if (aClass != null && "java.lang.String".equals(aClass.getName())) {
            // 字符串按GBK编码返回
            byte[] value = getValue(ywSettings.key, ywSettings.connectId);
            if (value == null) {
                return null;
            }
            // Decodes the stored bytes with the default charset (UTF-8 on Android) and re-encodes
            // them in GBK. ASCII text keeps the same bytes, while a CJK character stored as 3
            // UTF-8 bytes becomes 2 GBK bytes. Characters GBK cannot encode become '?'.
            byte[] gbk = new String(value).getBytes(Charset.forName("GBK"));
            CLog.i(TAG, "getValue:  GBK=" + new String(gbk, Charset.forName("GBK")));
            return gbk;
        }
        // Non-string settings come back exactly as stored; for example, an Integer setting comes
        // back as its 4 big-endian bytes.
        byte[] value = getValue(ywSettings.key, ywSettings.connectId);
        CLog.i(TAG, "getValue: protoId=0x" + Integer.toHexString(protoId) + ", connectId=" + connectId + ", value=" + (value != null ? ByteBufUtil.hexDump(value) : null));
        return value;
    }

    /**
     * Writes under DEFAULT_CONNECT_ID; setValue(YwSettings) turns that into GLOBAL_CONNECT_ID for
     * settings outside mMultiCetnerMap.
     */
    public boolean set(T obj) {
        return set(obj, DEFAULT_CONNECT_ID);
    }

    /**
     * Encodes by the value's runtime class, not by mClazz, so a byte[] passed to any setting is
     * stored unchanged; setValue(int, byte[], int) relies on this to store protocol bytes. Returns
     * true once setValue has been called and does not pass on that call's result.
     */
    public boolean set(T obj, int connectId) {
        byte[] bytes;
        if (obj == null) {
            // Null is stored as an empty array, which getOrDefault reads back as the default for
            // numeric and Boolean settings.
            bytes = new byte[]{};
        } else {
            Class<?> aClass = obj.getClass();
            // Unpooled heap buffer that grows as bytes are written; it is left to the garbage
            // collector after getBytes copies its contents.
            ByteBuf byteBuf = Unpooled.buffer();
            if (aClass == Boolean.class) {
                // One byte: 01 for true, 00 for false.
                byteBuf.writeBoolean((Boolean) obj);
            } else if (aClass == Byte.class) {
                byteBuf.writeByte((Byte) obj);
            } else if (aClass == Double.class) {
                // Eight bytes of IEEE 754 big-endian; for example, 1.0 becomes 3F F0 00 00 00 00
                // 00 00.
                byteBuf.writeDouble((Double) obj);
            } else if (aClass == Float.class) {
                // Four bytes of IEEE 754 big-endian; for example, 1.0f becomes 3F 80 00 00.
                byteBuf.writeFloat((Float) obj);
            } else if (aClass == Integer.class) {
                byteBuf.writeInt((Integer) obj);
            } else if (aClass == Long.class) {
                // Eight bytes big-endian; for example, -1L becomes eight FF bytes.
                byteBuf.writeLong((Long) obj);
            } else if (aClass == Short.class) {
                // Two bytes big-endian; for example, 5 becomes 00 05.
                byteBuf.writeShort((Short) obj);
            } else if (aClass == String.class) {
                // UTF-8 with no length prefix or terminator; for example, "AB" becomes 41 42.
                byteBuf.writeBytes(((String) obj).getBytes(Charset.forName("UTF-8")));
            } else if (aClass == byte[].class) {
                byteBuf.writeBytes((byte[]) obj);
            } else if (ProtoTypes.isProto(aClass)) {
                //看下对象是否继承自ProtoMsg
                try {
                    ((ProtoMsg) obj).toBytes(byteBuf);
                } catch (Exception e) {
                    CLog.e("BeanTool", "obj=" + obj + " Obj2Bytes", e);
                }
            }
            // Copies only the readable bytes, so a class that matches no branch gives an empty
            // array, just as null does.
            bytes = ByteBufUtil.getBytes(byteBuf);
        }
        // Hands off to the instance setValue, which swaps this for a copy of the registered
        // setting with the same key.
        setValue(bytes, connectId);
        return true;
    }


    /**
     * Parses text according to mClazz. mClazz must be non-null because the log line calls
     * getSimpleName on it. Number parse errors are not caught, so "abc" for an Integer setting
     * throws NumberFormatException. Boolean accepts "true" in any case and gives false for
     * anything else, including null. Classes that match no branch give null.
     */
    public T valueOf(String valueStr) {
        T ret = null;
        Class<T> clazz = mClazz;
        CLog.d("BeanTool", "valueOf() called with: clazz = [" + clazz.getSimpleName() + "], valueStr = [" + valueStr + "]");
        if (clazz == Boolean.class) {
            ret = (T)Boolean.valueOf(valueStr);
        } else if (clazz == Byte.class) {
            ret = (T)Byte.valueOf(valueStr);
        } else if (clazz == Double.class) {
            ret = (T)Double.valueOf(valueStr);
        } else if (clazz == Float.class) {
            ret = (T)Float.valueOf(valueStr);
        } else if (clazz == Integer.class) {
            ret = (T)Integer.valueOf(valueStr);
        } else if (clazz == Long.class) {
            ret = (T)Long.valueOf(valueStr);
        } else if (clazz == Short.class) {
            ret = (T)Short.valueOf(valueStr);
        } else if (clazz == String.class) {
            ret = (T) valueStr;
        } else if (clazz == byte[].class) {
            // Hex text with two digits per byte; for example, "0A1B" becomes {0x0A, 0x1B}.
            ret = (T) ByteBufUtil.decodeHexDump(valueStr);
        } else if (ProtoTypes.isProto(clazz)) {
            try {
                //看下对象是否继承自ProtoMsg
                ProtoMsg protoMsg = (ProtoMsg) clazz.newInstance();
                ret = (T) protoMsg;
                byte[] bytes;
                // Odd-length hex gets a leading zero so that the first digit stands alone: "ABC"
                // becomes "0ABC", which is bytes 0A BC.
                if(valueStr.length() % 2 != 0) {
                    //长度为单数补0
                    bytes = ByteBufUtil.decodeHexDump("0"+ valueStr);
                } else {
                    bytes = ByteBufUtil.decodeHexDump(valueStr);
                }

                // Fills the new instance in place. ret already points to it, so the catch resets
                // ret to null and a half-filled object is never returned.
                protoMsg.toBean(bytes, bytes.length);
            } catch (Exception e) {
                CLog.e("BeanTool", clazz.getSimpleName() + " valueOf", e);
                ret = null;
            }
        }
        return ret;
    }

    /**
     * Last step of every instance write. It trims a String value, settles the connectId, and asks
     * the provider to store the parcelled setting. Returns the reply's "return" flag, or false
     * when the reply is null or lacks that flag.
     */
    public static boolean setValue(YwSettings ywSettings) {
        if (!TextUtils.isEmpty(ywSettings.type) && ywSettings.type.equals(String.class.getName())) {
            byte[] value = ywSettings.value;
            // Removes exactly one trailing zero byte: 41 42 00 becomes 41 42, and 41 00 00 becomes
            // 41 00. Empty and null arrays pass through unchanged.
            if (value != null && value.length > 0 && value[value.length - 1] == 0x00) {
                byte[] bytes = new byte[ywSettings.value.length - 1];
                System.arraycopy(ywSettings.value, 0, bytes, 0, bytes.length);
                ywSettings.value = bytes;
            }
        }
        // Same rule as in getValue(String, int): only multi-center keys keep a non-zero connectId.
        if (!mMultiCetnerMap.containsKey(ywSettings.key.toUpperCase())) {
            ywSettings.connectId = GLOBAL_CONNECT_ID;
        }
        Bundle metaDataBundle = new Bundle();
        metaDataBundle.putParcelable("model", ywSettings);
        // Logs through toString, which shows the array reference rather than its bytes.
        CLog.d(TAG, "setValue ywSettings=" + ywSettings);
        Bundle bundle = getContentResolver().call(mUri, "setSettingModelValue", null, metaDataBundle);
        if (bundle != null) {
            return bundle.getBoolean("return",false);
        }
        return false;
    }

    public void registerContentObserver(boolean notifyForDescendants, ContentObserver observer, int connectId) {
        // Builds mUri with the key and the connectId appended as two path segments, for example
        // mUri/CONNECTION_HEARTBEAT_INTERVAL/1. The key is not upper-cased here, so this relies on
        // the constructor having done it.
        Uri uri = Uri.withAppendedPath(Uri.withAppendedPath(mUri, String.valueOf(key)), String.valueOf(connectId));
        getContentResolver().registerContentObserver(uri, notifyForDescendants, observer);
    }

    public void registerContentObserver(boolean notifyForDescendants, ContentObserver observer) {
        // Uses the same id that set(T) ends up sending for this setting: DEFAULT_CONNECT_ID for
        // multi-center settings and GLOBAL_CONNECT_ID otherwise.
        registerContentObserver(notifyForDescendants, observer, this instanceof YwSettingsHasConnectId ? DEFAULT_CONNECT_ID : GLOBAL_CONNECT_ID);
    }

    public void unregisterContentObserver(ContentObserver observer) {
        // Removes the observer from every URI it was registered on, whatever the key or connectId.
        getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * Protocol-level write, the counterpart of getValue(int, int). It resolves the setting through
     * the connection's protocol and stores the bytes through set(), whose byte[] branch keeps them
     * as received; getOrDefault later reads them with its fixed big-endian widths. Returns false
     * when the connection or the setting is missing.
     */
    public static boolean setValue(int protoId, byte[] value, int connectId) {
        ConnectionInfo appointConnection = ConnectivityManager.getAppointConnection(getContext(), connectId);
        if (appointConnection == null) {
            CLog.e(TAG, "setValue: connection is null");
            return false;
        }
        String protocolName = appointConnection.protocolName;
        YwSettings ywSettings = null;
        if (ConnectivityManager.ConnectEnum.JT_905.getName().equals(protocolName)) {
            ywSettings = Settings905Enum.getSetting(protoId);
        } else if (ConnectivityManager.ConnectEnum.JT_808.getName().equals(protocolName)) {
            ywSettings = Settings808Enum.getSetting(protoId);
        }
        if (ywSettings == null) {
            CLog.e(TAG, "setValue: protoId=0x" + Integer.toHexString(protoId) + " is not exist");
            return false;
        }

        Class aClass = ywSettings.mClazz;
        if (aClass != null && "java.lang.String".equals(aClass.getName())) {
            // 平台下发的字符串为GBK编码，转为UTF-8保存
            byte[] utf8 = new String(value, Charset.forName("GBK")).getBytes(Charset.forName("UTF-8"));
            CLog.i(TAG, "utf8: " + new String(utf8));
            // Passes the converted byte[] rather than a String, so set() stores those bytes
            // directly.
            return ywSettings.set(utf8, connectId);
        }
        CLog.i(TAG, "setValue: key=" + ywSettings.key + ", value=" + (value != null ? ByteBufUtil.hexDump(value) : null));
        return ywSettings.set(value, connectId);
    }

    /**
     * Instance write path. It makes sure the registry is filled, then works on a copy of the
     * registered setting if one exists (otherwise on this instance), attaches the value,
     * connectId, protocol name and protoId, and passes the result to setValue(YwSettings).
     */
    public boolean setValue(byte[] value, int connectId) {
        YwSettings ywSettings = this;
        if (!mapped) {
            initMap();
            CLog.i(TAG, "setValue: settingMap size=" + mAllSettingsMap.size());
        }
        // Uses key as stored, without upper-casing; the constructors have already upper-cased it.
        YwSettings registered = mAllSettingsMap.get(key);
        if (registered != null) {
            // Working on a copy keeps the shared constant free of value and connection fields, and
            // it gives the provider the registered type even when this instance was built without
            // one.
            ywSettings = new YwSettings(registered);
        }
        ywSettings.value = value;
        ywSettings.connectId = connectId;

        ConnectionInfo appointConnection = ConnectivityManager.getAppointConnection(getContext(), connectId);
        // With no connection, connectType stays null and protoId keeps the copied value.
        ywSettings.connectType = appointConnection == null ? null : appointConnection.protocolName;
        if (ywSettings.connectType != null) {
            if (ConnectivityManager.ConnectEnum.JT_905.getName().equals(appointConnection.protocolName)) {
                // protoId is looked up from the registered setting, not from the copy.
                ywSettings.protoId = Settings905Enum.getId(registered);
            } else if (ConnectivityManager.ConnectEnum.JT_808.getName().equals(appointConnection.protocolName)) {
                ywSettings.protoId = Settings808Enum.getId(registered);
            }
        }
        // The copy's connectId may still be reset to GLOBAL_CONNECT_ID inside this call.
        return YwSettings.setValue(ywSettings);
    }

    public String getDescription() {
        // Produces text such as [VIDEO_QUALITY:<description>(class java.lang.Integer), using
        // Class.toString for mClazz.
        return "[" + key + ":" + description + "(" + mClazz + ")";
    }

    @Override
    public String toString() {
        // value appears as the array's identity string, not as its bytes.
        return "YwSettings{" +
                "mClazz=" + mClazz +
                ", key='" + key + '\'' +
                ", len=" + len +
                ", value=" + value +
                ", protoId=" + protoId +
                ", connectId=" + connectId +
                ", connectType='" + connectType + '\'' +
                ", description='" + description + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads in exactly this order; a new field has to be added at the
        // same position in both places.
        parcel.writeString(key);
        parcel.writeLong(len);
        parcel.writeByteArray(value);
        parcel.writeInt(protoId);
        parcel.writeInt(connectId);
        parcel.writeString(connectType);
        parcel.writeString(description);
        parcel.writeString(type);
    }

    /**
     * Video group: keys get the VIDEO_ prefix and are not multi-center, so reads and writes use
     * connectId 0. initMap initializes this class by reading SINGLE_CHANNEL_PARAMS.
     */
    public static final class Video<T> extends YwSettings<T> {
        public Video(String description, String key, Class aClass) {
            super(description, "VIDEO_" + key, aClass);
        }

        /**
         * Static factory that returns the raw type, so each constant can be declared with its own
         * type argument through an unchecked conversion.
         */
        public static  Video init(String description, String key, Class aClass) {
            return new Video(description, key, aClass);
        }

        /**
         * The key becomes VIDEO_VIDEO_INTRO because the prefix is added to a key that already
         * carries it.
         */
        public static final Video<String> VIDEO_INTRO = init("--------------------------Video 视频模块--------------------------", "VIDEO_INTRO",String.class);

        /**
         * Integer values take 4 bytes, so a quality of 1 is stored as 00 00 00 01.
         */
        public static final Video<Integer> QUALITY = init("图像/视频质量，1～10，1最好", "QUALITY",Integer.class);

        public static final Video<Integer> BRIGHTNESS = init("亮度，0～255", "BRIGHTNESS",Integer.class);

        public static final Video<Integer> CONTRAST = init("对比度，0～127", "CONTRAST",Integer.class);

        public static final Video<Integer> SATURATION = init("饱和度，0～127", "SATURATION",Integer.class);

        public static final Video<Integer> SHADE = init("色度，0～255", "SHADE",Integer.class);

        /**
         * Stored with toBytes and read back with toBean only when ProtoTypes.isProto accepts
         * MsgPara0075; otherwise set() stores an empty array.
         */
        public static final Video<MsgPara0075> VA_PARAMS = init("音视频参数设置", "VA_PARAMS",MsgPara0075.class);

        public static final Video<MsgPara0076> VA_CHANNEL_PARAMS = init("音视频通道列表设置", "VA_CHANNEL_PARAMS",MsgPara0076.class);

        public static final Video<MsgPara0077> SINGLE_CHANNEL_PARAMS = init("单独视频通道参数设置", "SINGLE_CHANNEL_PARAMS",MsgPara0077.class);

        public static final Video<MsgPara0079> ALARM_RECORD_PARAMS = init("特殊报警录像参数设置", "ALARM_RECORD_PARAMS",MsgPara0079.class);

        /**
         * Long, so it takes 8 bytes, unlike the 4-byte Integer mask in Alarm.
         */
        public static final Video<Long> ALARM_MASK = init("视频相关报警屏蔽字，和表13的视频报警标志位定义相对应，相应位为1则相应类型的报警被屏蔽", "ALARM_MASK",Long.class);

        public static final Video<MsgPara007B> PICTURE_ANALYSIS_ALARM_PARAMS = init("图像分析报警参数设置", "PICTURE_ANALYSIS_ALARM_PARAMS",MsgPara007B.class);

        public static final Video<MsgPara007C> SLEEP_MODE = init("终端休眠唤醒模式设置", "SLEEP_MODE",MsgPara007C.class);

        /**
         * One byte, holding 0x00 or 0x01 as the description lists.
         */
        public static final Video<Byte> NET_MODE = init("视频服务器协议模式 0x00：TCP；0x01：UDP", "NET_MODE", Byte.class);

        public static final Video<String> VPN = init("视频服务器APN，无线通信拨号访问点", "VPN",String.class);

        public static final Video<String> USER_NAME= init("视频服务器无线通信拨号用户名", "USER_NAME",String.class);

        public static final Video<String> USER_PWD= init("视频服务器无线通信拨号密码", "USER_PWD",String.class);

        public static final Video<String> IP = init("视频服务器地址,IP或域名", "IP",String.class);

        /**
         * Integer port: 8080 is stored as 00 00 1F 90.
         */
        public static final Video<Integer> PORT = init("视频服务器端口", "PORT",Integer.class);

        public static final Video<Integer> TIMED_SHOOT = init("定时拍照", "TIMED_SHOOT",Integer.class);

        /**
         * The field name and the key differ: the stored key is VIDEO_DISTANCE_SHOOT.
         */
        public static final Video<Integer> FIXED_DISTANCE_SHOOT = init("定距", "DISTANCE_SHOOT",Integer.class);
    }

    /**
     * Audio group with the AUDIO_ prefix. The constructor sets connectId to GLOBAL_CONNECT_ID
     * after registration, and reads and writes use 0 in any case because these keys are not
     * multi-center.
     */
    public static final class Audio<T> extends YwSettings<T> {
        public Audio(String description, String key, Class<T> aClass) {
            super(description, "AUDIO_" + key, aClass);
            super.connectId = GLOBAL_CONNECT_ID;
        }

        public static  Audio init(String description, String key, Class aClass) {
            return new Audio(description, key, aClass);
        }

        /**
         * initMap reads this field to initialize the Audio class.
         */
        public static final Audio<Integer> MODE = init("录音模式，（01：全程录音；02：翻牌录音）", "MODE",Integer.class);

        public static final Audio<Integer> MAX_DURATION = init("每个音频最大录制时间，1～255分钟，默认 1分钟", "MAX_DURATION",Integer.class);
        
        public static final Audio<Integer> ENCODER = init("音频编码器，试用于MediaRecorder ,0~6 ，默认1", "ENCODER",Integer.class);

        public static final Audio<Integer> ENCODING_BIT_RATE = init("录音编码比特率，", "ENCODING_BIT_RATE",Integer.class);
        
        public static final Audio<Integer> CHANNELS = init("录音通道数", "CHANNELS",Integer.class);

        public static final Audio<Integer> SOURCE = init("音频来源", "SOURCE",Integer.class);

        public static final Audio<Integer> FORMAT = init("音频格式", "FORMAT",Integer.class);

        /**
         * A Boolean takes one byte; when nothing is stored yet, get() returns null rather than
         * false.
         */
        public static final Audio<Boolean> IS_OPEN_AUDIO = init("是否开启录音功能", "IS_OPEN_AUDIO", Boolean.class);

    }

    /**
     * Group with no prefix: keys are used exactly as given. Because mAllSettingsMap keeps only the
     * last registration per key, these keys must not collide with prefixed keys from other groups.
     */
    public static final class Can<T> extends YwSettings<T> {
        public Can(String description, String key, Class aClass) {
            super(description, key, aClass);
        }

        public static  Can init(String description, String key, Class aClass) {
            return new Can(description, key, aClass);
        }

        public static final Can<Integer> CAN1_COLLECTION_TIME_INTERVAL = init("CAN 总线通道 1 采集时间间隔(ms)，0 表示不采集", "CAN1_COLLECTION_TIME_INTERVAL",Integer.class);

        /**
         * Short, stored as 2 bytes: a 60-second interval is 00 3C.
         */
        public static final Can<Short> CAN1_UPLOAD_TIME_INTERVAL = init("CAN 总线通道 1 上传时间间隔(s)，0 表示不上传", "CAN1_UPLOAD_TIME_INTERVAL",Short.class);

        public static final Can<Integer> CAN2_COLLECTION_TIME_INTERVAL = init("CAN 总线通道 1 采集时间间隔(ms)，0 表示不采集", "CAN2_COLLECTION_TIME_INTERVAL",Integer.class);

        public static final Can<Short> CAN2_UPLOAD_TIME_INTERVAL = init("CAN 总线通道 1 上传时间间隔(s)，0 表示不上传", "CAN2_UPLOAD_TIME_INTERVAL",Short.class);

        /**
         * Kept as raw bytes. This class does not decode the bit layout in the description, and
         * valueOf accepts it as hex text.
         */
        public static final Can<byte[]> CAN_ID_COLLECTION_SETTING = init("CAN 总线 ID 单独采集设置：bit63-bit32 表示此 ID 采集时间间隔(ms)，0 表示不采集;bit31 表示 CAN 通道号，0：CAN1，1：CAN2;bit30 表示帧类型，0：标准帧，1：扩展帧;bit29 表示数据采集方式，0：原始数据，1：采集区间的计算值;bit28-bit0 表示 CAN 总线 IDCAN 总线通道 1 上传时间间隔(s)，0 表示不上传", "CAN_ID_COLLECTION_SETTING",byte[].class);

        public static final Can<String> CAN_METER_CONFIG = init("CAN里程配置参数", "CAN_METER_CONFIG",String.class);
    }

    /**
     * Face group with the FACE_ prefix; its intro key becomes FACE_FACE_INTRO.
     */
    public static final  class Face<T> extends YwSettings<T> {
        public Face(String description, String key, Class aClass) {
            super(description, "FACE_" + key, aClass);
        }

        public static  Face init(String description, String key, Class aClass) {
            return new Face(description, key, aClass);
        }

        public static final Face<String> FACE_INTRO = init("--------------------------Face 人脸识别模块--------------------------", "FACE_INTRO",String.class);

        public static final Face<Integer> CHANNEL = init("人脸识别路数", "CHANNEL",Integer.class);

        public static final Face<Integer> COPILOT_CHANNEL = init("副驾驶人脸识别路数", "COPILOT_CHANNEL",Integer.class);

        /**
         * initMap reads this field to initialize the Face class; the value is free text stored as
         * UTF-8.
         */
        public static final Face<String> PROJECT = init("common:通用 nanjing：南京", "PROJECT",String.class);

        public static final Face<Integer> DYNAMIC_DETECT_TIME = init("动态查岗间隔时间 单位秒  0时不支持查岗", "DYNAMIC_DETECT_TIME",Integer.class);

        public static final Face<Integer> AUTO_DYNAMIC_DETECT = init("空重车自动查岗 0不支持，1支持", "AUTO_DYNAMIC_DETECT",Integer.class);

        /**
         * Compound values like this one are plain strings; this class does not parse the
         * underscore-separated format.
         */
        public static final Face<String> WITHOUT_METER = init("不打表营运上报类型  上报类型_上报时间间隔  0：http  1：905扩展协议上报 2.深标上报 3. 808扩展", "WITHOUT_METER",String.class);

        public static final Face<String> SIZE_RECOGNIZE = init("人数识别 查询通道_查询周期_速度_空重车", "SIZE_RECOGNIZE",String.class);

        //0:地平线 1：虹软
        public static final Face<Integer> ENGINE = init("人脸识别引擎 0:地平线 1：虹软", "ENGINE",Integer.class);

        public static final Face<String> WEIGHT_CAR_DYNAMIC_DETECT = init("进入重车查岗_速度  (进入重车查岗 0：不查岗  1：重车查岗  2：空车查岗 3：空重车查岗) (速度  0:速度不限  20：速度>=20查岗)", "WEIGHT_CAR_DYNAMIC_DETECT",String.class);

        /**
         * Float takes 4 bytes of IEEE 754; a scale of 1.5 is stored as 3F C0 00 00.
         */
        public static final Face<Float> RECT_SCALE = init("人脸抠图比例 >=0", "RECT_SCALE",Float.class);

        public static final Face<Float> MATCH_SIMILAR = init("人脸相似度阈值", "MATCH_SIMILAR",Float.class);

        public static final Face<Integer> FULL = init("人脸识别界面是否全屏显示", "FULL",Integer.class);

        public static final Face<String> TTS = init("人脸识别语音提示", "TTS",String.class);

        public static final Face<String> UPLOAD_RESULT_TYPE = init("上传方式_上传类型 方式:0 905协议主动安全  1 HTTP  类型：0 识别失败上报  1识别成功上报 2识别成功失败都上报", "UPLOAD_RESULT_TYPE",String.class);

        public static final Face<Integer> REC_SIZE = init("识别的人数", "REC_SIZE",Integer.class);

        public static final Face<Integer> ACC_DELAY_TIME = init("ACC ON 后延迟识别时间", "ACC_DELAY_TIME",Integer.class);

        public static final Face<String> UPLOAD_IMAGE_TYPE = init("人脸识别图片大小 默认 320_240  0 人脸抠图上传", "UPLOAD_IMAGE_TYPE",String.class);

        public static final Face<Integer> CHECK_SPEED = init("查岗速度", "CHECK_SPEED",Integer.class);

        public static final Face<String> MASK_REC = init("口罩识别", "MASK_REC",String.class);

        public static final Face<String> CAMERA_COVER_REC = init("摄像头遮挡识别", "CAMERA_COVER_REC",String.class);

        public static final Face<String> IN_CAR_REC = init("车内环境识别", "IN_CAR_REC",String.class);

        public static final Face<String> FACE_LIVE_REC = init("活体检测", "FACE_LIVE_REC",String.class);

        public static final Face<String> SAFETY_BELT_REC = init("安全带识别", "SAFETY_BELT_REC",String.class);

        public static final Face<Integer> ALARM_LOGIN_CODE = init("驾驶人身份识别事件上报值默认18", "ALARM_LOGIN_CODE",Integer.class);

        public static final Face<Integer> ALARM_DYNAMIC_CHECK_CODE = init("动态查岗上报值默认18", "ALARM_DYNAMIC_CHECK_CODE",Integer.class);

        public static final Face<Integer> PROTOCOL_TYPE = init("主动安全协议上报类型，默认0：只上报一张图片，完整 1：上传三张图片加一个视频", "PROTOCOL_TYPE",Integer.class);

        public static final Face<Integer> SAFETY_BELT_REC_UPLOAD_TYPE = init("安全带识别上报方式 默认主动安全方式", "SAFETY_BELT_REC_UPLOAD_TYPE",Integer.class);

        public static final Face<String> MASK_REC_UPLOAD_CONFIG = init("主动安全口罩识别上报配置  报警等级_报警id_报警类型_上传图片数量_视频类型_通道号 ", "MASK_REC_UPLOAD_CONFIG",String.class);

        public static final Face<String> MASK_PASSENGER_UPLOAD_ID = init("主动安全口罩识别上报乘客的ID 默认是和司机相同，深圳的是48 ", "MASK_PASSENGER_UPLOAD_ID",String.class);

        public static final Face<String> SAFETY_BELT_REC_UPLOAD_CONFIG = init("主动安全带识别上报配置  报警等级_报警id_报警类型_上传图片数量_视频类型_通道号 ", "SAFETY_BELT_REC_UPLOAD_CONFIG",String.class);

        public static final Face<Integer> MASK_REC_UPLOAD_TYPE = init("口罩识别上报方式  0：http ，1:905 拍照上传", "MASK_REC_UPLOAD_TYPE",Integer.class);

        public static final Face<Integer> PEOPLE_SIZE_UPLOAD_TYPE = init("人数识别上报方式  0：905 拍照上传 ，1: http", "PEOPLE_SIZE_UPLOAD_TYPE",Integer.class);

        public static final Face<Integer> SIGN_IN_CHECK = init("签到后才允许查岗，人数上报  0：不要求签到  1：要求签到", "SIGN_IN_CHECK",Integer.class);

        public static final Face<Integer> MAX_MEMORY_KILL = init("内存超过时杀掉进程", "MAX_MEMORY_KILL",Integer.class);

        public static final Face<Integer> FAILED_REBOOT = init("识别失败重启设备", "FAILED_REBOOT",Integer.class);

        /**
         * Stored as one byte, 00 or 01.
         */
        public static final Face<Boolean> REC_DINGBAN_RESULT = init("识别顶班营运是否上报到平台", "REC_DINGBAN_RESULT",Boolean.class);

        public static final Face<Boolean> REC_NEED_SIGN_OUT = init("营运状态下动态查岗，识别司机失败，空车时签退司机", "REC_NEED_SIGN_OUT",Boolean.class);

        public static final Face<Float> REC_IN_VIVO_TESTING = init("活体检测相似度最高值 默认是1", "REC_IN_VIVO_TESTING",Float.class);

        public static final Face<Integer> MASK_REC_UPLOAD_NUM = init("口罩识别上报次数", "MASK_REC_UPLOAD_NUM",Integer.class);

        public static final Face<Boolean> PASSENGER_FACE_SNAP = init("是否上传乘客照片到平台", "PASSENGER_FACE_SNAP",Boolean.class);

        public static final Face<String> SELF_DEVELOP_REC_PEOPLE_SIZE = init("自研算法人数识别 可信值（可信值范围0-1之间），后摄像头是否需要采用前摄像头方式抓拍人脸默认（不需要0,1是需要），自研算法人脸切图角度范围（默认是30值越大，角度越大）", "SELF_DEVELOP_REC_PEOPLE_SIZE",String.class);

        public static final Face<Boolean> SIGN_IN_SUCCESS_UPLOAD = init("签到后人脸识别成功上报", "SIGN_IN_SUCCESS_UPLOAD",Boolean.class);
    }

    /**
     * Multi-center group with the CONNECTION_ prefix. Each key lands in mMultiCetnerMap, so reads
     * and writes carry the caller's connectId, and get() uses 1.
     */
    public static final  class Connection<T> extends YwSettingsHasConnectId<T> {
        public Connection(String description, String key, Class aClass) {
            super(description, "CONNECTION_" + key, aClass);
        }

        /**
         * Static initializers run in textual order, so this is the first Connection constant
         * registered, ahead of the ones declared after init.
         */
        public static final Connection<String> CONNECTION_INTRO = init("--------------------------Connection 上线模块--------------------------", "CONNECTION_INTRO",String.class);


        public static  Connection init(String description, String key, Class aClass) {
            return new Connection(description, key, aClass);
        }

        //    终端ID头,  终端ID头 + 终端ID  = 上线的id
        public static final Connection<BCD> TERMINAL_ID_HEAD= init("终端ID头,  终端ID头 + 终端ID  = 上线的id", "TERMINAL_ID_HEAD",BCD.class);

        public static final Connection<String> AUTHENTICATION_CODE= init("鉴权码", "AUTHENTICATION_CODE",String.class);

        /**
         * As a multi-center Integer, each connectId has its own 4-byte value; for example, 30
         * seconds is 00 00 00 1E.
         */
        public static final Connection<Integer> HEARTBEAT_INTERVAL = init("ISU心跳发送间隔，单位为秒(s)", "HEARTBEAT_INTERVAL",Integer.class);

        public static final Connection<Integer> TCP_RESPONSE_TIMEOUT = init("TCP消息应答超时时间，单位为秒(s)", "TCP_RESPONSE_TIMEOUT",Integer.class);

        public static final Connection<Integer> TCP_RESEND_COUNT= init("TCP消息重传次数", "TCP_RESEND_COUNT",Integer.class);

        public static final Connection<Integer> UDP_RESPONSE_TIMEOUT = init("UDP消息应答超时时间，单位为秒(s)", "UDP_RESPONSE_TIMEOUT",Integer.class);

        public static final Connection<Integer> UDP_RESEND_COUNT= init("UDP消息重传次数", "UDP_RESEND_COUNT",Integer.class);

        public static final Connection<Integer> SMS_RESPONSE_TIMEOUT = init("SMS消息应答超时时间，单位为秒(s)", "SMS_RESPONSE_TIMEOUT",Integer.class);

        public static final Connection<Integer> SMS_RESEND_COUNT= init("SMS消息重传次数", "SMS_RESEND_COUNT",Integer.class);

        public static final Connection<String> UNIT_CODE= init("单位代码", "UNIT_CODE",String.class);

        public static final Connection<String> MAIN_SERVER_APN= init("主服务器APN，无线通信拨号访问点", "MAIN_SERVER_APN",String.class);

        public static final Connection<String> MAIN_SERVER_DIAL_NAME= init("主服务器无线通信拨号用户名", "MAIN_SERVER_DIAL_NAME",String.class);

        public static final Connection<String> MAIN_SERVER_DIAL_PWD= init("主服务器无线通信拨号密码", "MAIN_SERVER_DIAL_PWD",String.class);

        public static final Connection<String> MAIN_SERVER_IP= init("主服务器地址,IP或域名", "MAIN_SERVER_IP",String.class);

        public static final Connection<String> SUB_SERVER_APN= init("备份服务器APN，无线通信拨号访问点", "SUB_SERVER_APN",String.class);

        public static final Connection<String> SUB_SERVER_DIAL_NAME= init("备份服务器无线通信拨号用户名", "SUB_SERVER_DIAL_NAME",String.class);

        public static final Connection<String> SUB_SERVER_DIAL_PWD= init("备份服务器无线通信拨号密码", "SUB_SERVER_DIAL_PWD",String.class);

        public static final Connection<String> SUB_SERVER_IP = init("备用服务器地址,IP或域名", "SUB_SERVER_IP",String.class);

        /**
         * initMap reads this field to initialize the Connection class.
         */
        public static final Connection<Integer> MAIN_SERVER_TCP_PORT = init("主服务器TCP端口", "MAIN_SERVER_TCP_PORT",Integer.class);

        public static final Connection<Integer> SUB_SERVER_TCP_PORT= init("备用服务器TCP端口", "SUB_SERVER_TCP_PORT",Integer.class);
    }

    /**
     * Multi-center group with the LOCATION_ prefix; the two-argument init defaults the class to
     * Integer.
     */
    public static final  class Location<T> extends YwSettingsHasConnectId<T> {
        public Location(String description, String key, Class aClass) {
            super(description, "LOCATION_" + key, aClass);
        }

        public static  Location init(String description, String key, Class aClass) {
            return new Location(description, key, aClass);
        }

        public static  Location init(String description, String key) {
            return init(description, key, Integer.class);
        }

        /**
         * The intro entry here is an Integer, because the two-argument init supplies
         * Integer.class.
         */
        public static final Location<Integer> LOCATION_INTRO = init("--------------------------Location 位置模块--------------------------", "LOCATION_INTRO");

        /**
         * The key is LOCATION_LOC_RSP_OVERTIME, not derived from the field name; initMap reads
         * this field to initialize the Location class.
         */
        public static final Location<Integer> RSP_TIMEOUT= init("TCP消息应答超时时间，单位为秒（s）", "LOC_RSP_OVERTIME");

        public static final Location<Integer> STRATEGY= init("位置汇报策略 0：定时汇报；1：定距汇报；2：定时+定距汇报", "STRATEGY");

        public static final Location<Integer> PROGRAM= init("位置汇报方案 0：根据ACC状态；1：根据空重车状态；2：根据登录状态+ACC状态，先判断登录状态，若登录再根据ACC状态 3：根据登录状态+空重车状态，先判断登录状态，若登录再根据空重车状态", "PROGRAM");

        public static final Location<Integer> UN_LOGIN_INTERVAL= init("未登录汇报时间间隔，单位为秒（s）", "UN_LOGIN_INTERVAL");

        public static final Location<Integer> ACC_OFF_INTERVAL= init("ACC OFF汇报时间间隔，单位为秒（s）", "ACC_OFF_INTERVAL");

        public static final Location<Integer> ACC_ON_INTERVAL= init("ACC ON汇报时间间隔，单位为秒（s）", "ACC_ON_INTERVAL");

        public static final Location<Integer> CAR_EMPTY_INTERVAL= init("空车汇报时间间隔，单位为秒（s）", "CAR_EMPTY_INTERVAL");

        public static final Location<Integer> CAR_HEAVY_INTERVAL= init("重车汇报时间间隔，单位为秒（s）", "CAR_HEAVY_INTERVAL");

        public static final Location<Integer> SLEEP_INTERVAL= init("休眠时汇报时间间隔，单位为秒（s）", "SLEEP_INTERVAL");

        public static final Location<Integer> ALARM_INTERVAL= init("紧急报警时汇报时间间隔，单位为秒（s）", "ALARM_INTERVAL");

        public static final Location<Integer> UN_LOGIN_DISTANCE= init("未登录汇报距离间隔，单位为米（m）", "UN_LOGIN_DISTANCE");

        public static final Location<Integer> ACC_OFF_DISTANCE= init("ACC OFF汇报距离间隔，单位为米（m）", "ACC_OFF_DISTANCE");

        public static final Location<Integer> ACC_ON_DISTANCE= init("ACC ON汇报距离间隔，单位为米（m）", "ACC_ON_DISTANCE");

        public static final Location<Integer> CAR_EMPTY_DISTANCE= init("空车汇报距离间隔，单位为米（m）", "CAR_EMPTY_DISTANCE");

        public static final Location<Integer> CAR_HEAVY_DISTANCE= init("重车汇报距离间隔，单位为米（m）", "CAR_HEAVY_DISTANCE");

        public static final Location<Integer> SLEEP_DISTANCE= init("休眠时汇报距离间隔，单位为米（m）", "SLEEP_DISTANCE");

        public static final Location<Integer> ALARM_DISTANCE= init("紧急报警时汇报距离间隔，单位为米（m）", "ALARM_DISTANCE");

        public static final Location<Integer> ALARM_INFLECTION_POINT_EXTRA_ANGLE = init("拐点补传角度，<180°", "ALARM_INFLECTION_POINT_EXTRA_ANGLE");

        public static final Location<Integer> DEFAULT_INTERVAL= init("缺省时间汇报间隔，单位为秒（s）", "DEFAULT_INTERVAL");

        public static final Location<Integer> DEFAULT_DISTANCE= init("缺省距离汇报间隔，单位为秒（s）", "DEFAULT_DISTANCE");

        public static final Location<Integer> REPLENISH_PACKAGE_COUNT = init("0200消息补传包最大个数,默认8个(深标指定10个)", "REPLENISH_PACKAGE_COUNT");

        /**
         * Bit flags in one byte: enabling GPS and BeiDou alone sets bits 0 and 1, giving 0x03.
         */
        public static final Location<Byte> GNSS_MODE = init("GNSS定位模式:bit0,0:禁用GPS定位 1:启用GPS定位" +
                " bit1,0:禁用北斗定位 1:启用北斗定位 bit2,0:禁用GLONASS 定位,1:启用GLONASS定位" +
                "bit3,0:禁用Galileo定位,1:启用Galileo定位", "GNSS_MODE", Byte.class);

        public static final Location<Byte> GNSS_BAUD_RATE= init("GNSS波特率，定义如下：" +
                "0x00：4800；0x01：9600 0x02：19200；0x03：38400 0x04：57600；0x05：115200", "GNSS_BAUD_RATE", Byte.class);

        public static final Location<Byte> GNSS_OUTPUT_FREQUENCY= init("GNSS模块详细定位数据输出频率," +
                "定义如下:0x00：500ms;0x01：1000ms(默认值);0x02:2000ms;0x03:3000ms 0x04:4000ms", "GNSS_OUTPUT_FREQUENCY", Byte.class);

        public static final Location<Byte> GNSS_COLLECT_FREQUENCY= init("GNSS模块详细定位数据采集频率，单位为秒，默认为 1", "GNSS_COLLECT_FREQUENCY", Byte.class);

        public static final Location<Byte> GNSS_UPLOAD_STRATEGY= init("GNSS模块详细定位数据上传方式" +
                "0x00,本地存储,不上传(默认值);" +
                "0x01,按时间间隔上传;" +
                "0x02,按距离间隔上传;" +
                "0x0B,按累计时间上传,达到传输时间后自动停止上传;" +
                "0x0C,按累计距离上传，达到距离后自动停止上传;" +
                "0x0D,按累计条数上传，达到上传条数后自动停止上传", "GNSS_UPLOAD_STRATEGY", Byte.class);

        public static final Location<Byte> GNSS_UPLOAD_SETTING= init("GNSS模块详细定位数据上传设置:" +
                "0x01:单位为秒;" +
                "0x02:单位为米;" +
                "0x0B:单位为秒;" +
                "0x0C:单位为米;" +
                "0x0D:单位为条", "GNSS_UPLOAD_SETTING", Byte.class);

        /**
         * Raw bytes stored as given; valueOf takes them as hex text.
         */
        public static final Location<byte[]> PICTURE_UPLOAD_CONFIG= init("图片上传配置", "PICTURE_UPLOAD_CONFIG", byte[].class);

        public static final Location<byte[]> LOCATION_UPLOAD_CONFIG= init("位置批量上传配置", "LOCATION_UPLOAD_CONFIG", byte[].class);

    }

    /**
     * Multi-center group with the ALARM_ prefix. It passes custVersion true explicitly, which has
     * the same effect as the three-argument YwSettingsHasConnectId constructor. Its init always
     * uses Integer.
     */
    public static final  class Alarm<T> extends YwSettingsHasConnectId<T> {
        public Alarm(String description, String key, Class aClass) {
            super(description, "ALARM_" + key, aClass, true);
        }

        public static  Alarm init(String description, String key) {
            return new Alarm(description, key, Integer.class);
        }

        public static final Alarm<Integer> ALARM_INTRO = init("--------------------------alarm 报警模块--------------------------", "ALARM_INTRO");
        /**
         * An Integer mask takes 4 bytes; bit 0 alone is stored as 00 00 00 01.
         */
        public static final Alarm<Integer> MASK = init("报警屏蔽字，与位置信息汇报消息中的报警标志相对应，相应位为1，则相应报警被屏蔽", "MASK");

        public static final Alarm<Integer> SMS_TXT_FLAG = init("报警发送文本SMS开关，与位置信息汇报消息中的报警标志相对应，相应位为1，则相应报警时发送文本SMS", "SMS_TXT_FLAG");

        /**
         * initMap reads this field to initialize the Alarm class.
         */
        public static final Alarm<Integer> SHOOT_FLAG = init("报警拍摄开关，与位置信息汇报消息中的报警标志相对应，相应位为1，则相应报警时摄像头拍摄", "SHOOT_FLAG");

        public static final Alarm<Integer> SHOOT_SAVE_UPLOAD_FLAG = init("报警拍摄存储标志，与位置信息汇报消息中的报警标志相对应，相应位为1，则对相应报警时拍的照片进行存储，否则实时上传", "SHOOT_SAVE_UPLOAD_FLAG");
        
    }

    /**
     * Phone group with the PHONE_ prefix; its keys are not multi-center, so they always use
     * connectId 0.
     */
    public static final  class Phone<T> extends YwSettings<T> {
        public Phone(String description,String key, Class aClass) {
            super(description,"PHONE_" + key, aClass);
        }

        public static  Phone init(String description,String key, Class aClass) {
            return new Phone(description,key, aClass);
        }

        public static final Phone<String> PHONE_INTRO = init("--------------------------Phone 电话模块--------------------------","PHONE_INTRO", String.class);

        /**
         * initMap reads this field to initialize the Phone class.
         */
        public static final Phone<String> CENTER_NUM = init("监控指挥中心电话号码", "CENTER_NUM", String.class);

        public static final Phone<String> RESET_NUM = init("复位电话号码", "RESET_NUM", String.class);

        public static final Phone<String> RESTORE_NUM = init("恢复出厂设置电话号码", "RESTORE_NUM", String.class);

        public static final Phone<String> CENTER_SMS = init("监控指挥中心SMS电话号码", "CENTER_SMS", String.class);

        public static final Phone<String> WARN_SMS = init("接收SMS文本报警号码", "WARN_SMS", String.class);

        public static final Phone<Integer> ANSWER_STRATEGY = init("ISU电话接听策略 0：自动接听 1：ACC ON时自动接听，OFF时手动接听", "ANSWER_STRATEGY", Integer.class);

        public static final Phone<Integer> CALL_TIME_EACH = init("每次最长通话时间，单位为秒（s）", "CALL_TIME_EACH", Integer.class);

        public static final Phone<Integer> CALL_TIME_MONTH = init("当月最长通话时间，单位为秒（s）", "CALL_TIME_MONTH", Integer.class);

        public static final Phone<Integer> CORNET_LENGTH = init("电话短号长度", "CORNET_LENGTH", Integer.class);

        public static final Phone<String> MONITOR_NUM = init("监听电话号码", "MONITOR_NUM", String.class);

        public static final Phone<String> MAINTAIN_PWD = init("ISU设备维护密码", "MAINTAIN_PWD", String.class);

        /**
         * One byte; valueOf("9") gives Byte 9, stored as 09.
         */
        public static final Phone<Byte> TTS_VOLUME = init("语音播报音量控制：0～9 （0为静音，9为最高）", "TTS_VOLUME", Byte.class);

        public static final Phone<Integer> CALL_TIME_INTERVAL = init("两次通话时间间隔，单位秒（s）", "CALL_TIME_INTERVAL", Integer.class);
        }


    /**
     * Global group with the GLOBAL_ prefix. The constructor sets connectId to GLOBAL_CONNECT_ID,
     * and none of these keys is multi-center.
     */
    public static final class Global<T> extends YwSettings<T> {
        public Global(String description,String key, Class aClass) {
            super(description, "GLOBAL_" + key, aClass);
            super.connectId = GLOBAL_CONNECT_ID;
        }

        public static Global init(String description,String key, Class aClass) {
            return new Global(description, key, aClass);
        }

        public static final Global<String> GLOBAL_INTRO = init("--------------------------Global 全局参数--------------------------","GLOBAL_INTRO", String.class);

        /**
         * Key GLOBAL_TERMINAL_ID. It is encoded through the ProtoMsg branches only if
         * ProtoTypes.isProto accepts BCD.
         */
        public static final Global<BCD> TERMINAL_ID = init("终端id", "TERMINAL_ID", BCD.class);

        /**
         * initMap reads this field first, which initializes Global before the other groups.
         */
        public static final Global<String> PLATE_NUMBER = init("出租车车牌号码(不包括汉字)", "PLATE_NUMBER", String.class);

        public static final Global<Byte> INPUT_AUDIO_ENCODING_TYPE = init("输入音频编码方式", "INPUT_AUDIO_ENCODING_TYPE", Byte.class);

        public static final Global<Byte> INPUT_AUDIO_CHANNELS = init("输入音频声道数", "INPUT_AUDIO_CHANNELS", Byte.class);

        public static final Global<Byte> INPUT_AUDIO_SAMPLES = init("输入音频采样率", "INPUT_AUDIO_SAMPLES", Byte.class);

        public static final Global<Byte> INPUT_AUDIO_SAMPLES_NUMBER = init("输入音频采样位数", "INPUT_AUDIO_SAMPLES_NUMBER", Byte.class);

        public static final Global<Short> AUDIO_FRAME_LENGTH = init("音频帧长度", "AUDIO_FRAME_LENGTH", Short.class);

        public static final Global<Byte> SUPPORT_AUDIO_OUTPUT = init("是否支持音频输出", "SUPPORT_AUDIO_OUTPUT", Byte.class);

        public static final Global<Byte> VIDEO_ENCODING_TYPE = init("视频编码方式", "VIDEO_ENCODING_TYPE", Byte.class);

        public static final Global<Byte> MAX_AUDIO_CHANNEL = init("终端支持的最大音频物理通道", "MAX_AUDIO_CHANNEL", Byte.class);

        public static final Global<Byte> MAX_VIDEO_CHANNEL = init("终端支持的最大视频物理通道", "MAX_VIDEO_CHANNEL", Byte.class);

        public static final Global<String> MAIN_SUB_STREAM_CONFIG = init("主子码流参数", "MAIN_SUB_STREAM_CONFIG", String.class);

        public static final Global<String> CAR_COLOR = init("车牌颜色", "CAR_COLOR", String.class);

        public static final Global<String> CAR_CLASSIFICATION = init("车辆分类", "CAR_CLASSIFICATION", String.class);

        public static final Global<String> CAR_VIN = init("车辆VIN号", "CAR_VIN", String.class);

        public static final Global<String> CAR_PHONE_NUM = init("终端手机号", "CAR_PHONE_NUM", String.class);

        public static final Global<String> ADMIN_MANAGER_ACCOUNT = init("管理员账号", "ADMIN_MANAGER_ACCOUNT", String.class);

        public static final Global<Integer> CAR_ODO_METER = init("车辆里程表读数，0.1km", "CAR_ODO_METER", Integer.class);

        public static final Global<Integer> CAR_PROVINCE_ID = init("车辆所在的省域ID，1 ～255", "CAR_PROVINCE_ID", Integer.class);

        public static final Global<Integer> CAR_CITY_ID = init("车辆所在的市域ID，1 ～255", "CAR_CITY_ID", Integer.class);

        public static final Global<Boolean> PASS_CHECK = init("是否为过检版本", "PASS_CHECK", Boolean.class);

        public static final Global<Boolean> AOFA_VERSION = init("是否为蓝湾冰箱版本", "AOFA_VERSION", Boolean.class);

        public static final Global<Boolean> JLGZL_VERSION = init("是否为吉林公主岭版本", "JLGZL_VERSION", Boolean.class);

        public static final Global<Boolean> WUHAN_VERSION = init("是否为武汉出租版本", "WUHAN_VERSION", Boolean.class);

        public static final Global<String> CORE_BRANCH_NAME = init("当前外部库使用分支", "CORE_BRANCH_NAME", String.class);

        /**
         * Long takes 8 bytes big-endian.
         */
        public static final Global<Long> OPEN_ADB_LAST_TIME = init("ADB最近开启的时间", "OPEN_ADB_LAST_TIME", Long.class);

        public static final Global<Integer> OPEN_ADB_TIME_OUT = init("ADB启用超时时限,单位秒", "OPEN_ADB_TIME_OUT", Integer.class);

        public static final Global<String> METER_VERSION = init("计价器版本号", "METER_VERSION", String.class);

        public static final Global<String> SENSOR_CAR_STATUS = init("传感器检测车动静状态", "SENSOR_CAR_STATUS", String.class);

        public static final Global<String> GPS_ANTI_CHEAT_STATUS = init("GPS防注入检测", "GPS_ANTI_CHEAT_STATUS", String.class);

        public static final Global<String> SENSOR_VARIANCE_THRESHOLD = init("车辆运动检测阈值", "SENSOR_VARIANCE_THRESHOLD", String.class);

        public static final Global<String> CURRENT_DATE = init("记录当天的绝对日期", "CURRENT_DATE", String.class);

        public static final Global<Long> TOTAL_ACC_ON_TIME = init("当天的在线总时长(总驾驶时长)", "TOTAL_ACC_ON_TIME", Long.class);

        public static final Global<Long> LAST_ACC_ON_TIME = init("当前的在线时长(持续驾驶时长)", "LAST_ACC_ON_TIME", Long.class);

        public static final Global<String> ONCALL_STATUS = init("电召ID", "ONCALL_STATUS", String.class);

        public static final Global<Integer> CAMERA_POWER_OFF_TIMEOUT = init("ACC Off后停止录制及摄像头供电的间隔,单位s,默认600s", "CAMERA_POWER_OFF_TIMEOUT", Integer.class);

        public static final Global<Integer> FLOW_CTRL_CONFIG= init("流量控制配置", "FLOW_CTRL_CONFIG", Integer.class);

        public static final Global<String> AD_POLICY= init("广告播放策略", "AD_POLICY", String.class);

        public static final Global<Integer> DRIVER_LOGIN = init("司机登录状态", "DRIVER_LOGIN", Integer.class);

        public static final Global<Integer> PRINTER_STATUS = init("打印机状态 0已连接 1未连接", "PRINTER_STATUS", Integer.class);

        public static final Global<String> DRIVER_LOGIN_CERTIFICATE = init("司机登录从业资格证", "DRIVER_LOGIN_CERTIFICATE", String.class);

        public static final Global<String> DRIVER_CODE = init("驾驶员卡号", "DRIVER_CODE", String.class);

        public static final Global<String> DRIVER_ID = init("身份证号", "DRIVER_ID", String.class);

        public static final Global<String> SERVICE_CODE = init("服务工号", "SERVICE_CODE", String.class);

        public static final Global<String> EMPTY_TTS = init("空车语音", "EMPTY_TTS", String.class);

        public static final Global<String> HEAVY_TTS = init("重车语音", "HEAVY_TTS", String.class);

        public static final Global<String> SIGN_IN_TIME = init("签到时间", "SIGN_IN_TIME", String.class);

        public static final Global<String> SIGN_OUT_TIME = init("签退时间", "SIGN_OUT_TIME", String.class);

        public static final Global<Byte> SIGN_TYPE = init("签到类型", "SIGN_TYPE", Byte.class);

        public static final Global<String> APPRAISAL_TTS = init("评价语音", "APPRAISAL_TTS", String.class);

        public static final Global<Integer> DYNAMIC_PASSWORD_TIME_OUT = init("动态密码有效时间", "DYNAMIC_PASSWORD_TIME_OUT", Integer.class);

        public static final Global<Integer> ADAS_CAMERA_ID = init("ADAS拍照通道(从0开始)", "ADAS_CAMERA_ID", Integer.class);

        public static final Global<Long> LOGIN_CONTINUE_TIME= init("登录持续时长单位s", "LOGIN_CONTINUE_TIME", Long.class);

        public static final Global<String> PT1_RETURN_TIME= init("pt1计价器设置回场时间年月日yyyyMMddHH", "PT1_RETURN_TIME", String.class);

        public static final Global<String> PT1_ACCURACY_TIME= init("PT1精度——时间精度（s秒，m分），值s或者m，默认秒", "PT1_ACCURACY_TIME", String.class);

        public static final Global<Integer> PT1_ACCURACY_TOTAL_AMOUNT= init("PT1精度——总金额精度（最多支持小数点后4位,默认2位），值0-4", "PT1_ACCURACY_TOTAL_AMOUNT", Integer.class);

        public static final Global<Integer> PT1_ACCURACY_UNIT_PRICE= init("PT1精度——单价精度（最多支持小数点后2位,默认2位），值0-2", "PT1_ACCURACY_UNIT_PRICE", Integer.class);

        public static final Global<Integer> PT1_ACCURACY_MILE= init("PT1精度——里程精度（最多支持小数点后2位即10米,默认1位），值0-2", "PT1_ACCURACY_MILE", Integer.class);

        public static final Global<Integer> PT1_ACCURACY_SURCHARGE= init("PT1精度——附加费精度（最多支持小数点后2位,默认2位），值0-2", "PT1_ACCURACY_SURCHARGE", Integer.class);

        public static final Global<String> DUTY_NUMBER= init("税号（厦门卫星PT1）", "DUTY_NUMBER", String.class);

        /**
         * Declared as String, so the value is stored as UTF-8 text: "0000" becomes 30 30 30 30,
         * not packed BCD.
         */
        public static final Global<String> NIGHT_RATE_INCREASE= init("BCD[2] 夜间起程结束后加价金额 0000：夜间单价 * （夜间续程 / 1公里），此计算优先级最高", "NIGHT_RATE_INCREASE", String.class);

        public static final Global<String> NIGHT_DEPARTURE_KILOMETERS= init("BCD[2] 夜间起程公里,XX.XX公里，不启用此参数时需要设置0000或FFFF", "NIGHT_DEPARTURE_KILOMETERS", String.class);

        public static final Global<String> YEAR_CHECK_TIME= init("年检时间（厦门卫星PT1）yyyyMMddHH", "YEAR_CHECK_TIME", String.class);

        public static final Global<String> YEAR_CHECK_ADDRESS= init("年检地址（厦门卫星PT1）", "YEAR_CHECK_ADDRESS", String.class);

        public static final Global<String> YEAR_CHECK_WORK_TIME= init("年检上班时间（厦门卫星PT1）", "YEAR_CHECK_WORK_TIME", String.class);

        public static final Global<String> YEAR_CHECK_LOCATION= init("年检定位经纬度（厦门卫星PT1）lat,lon", "YEAR_CHECK_LOCATION", String.class);

        public static final Global<String> ALGO_REGISTER_PUBLIC_KEY= init("自研算法授权解密公钥", "ALGO_REGISTER_PUBLIC_KEY", String.class);

        public static final Global<String> ENCRYPTED_CAMERA_DETECT= init("加密摄像头检测", "ENCRYPTED_CAMERA_DETECT", String.class);

        public static final Global<Integer> ALGO_REGISTER_CHECK_STATUS= init("自研算法授权码校验结果", "ALGO_REGISTER_CHECK_STATUS", Integer.class);

        public static final Global<Integer> DMS_CAMERA_ID= init("DMS拍照通道(从0开始)", "DMS_CAMERA_ID", Integer.class);

        public static final Global<Integer> MOTOVIS_AUTH_FUNCTION= init("算法支持功能类型(ADAS:1,BSD:2,DMS:4)", "MOTOVIS_AUTH_FUNCTION", Integer.class);

        public static final Global<Integer> MOTOVIS_ALARM_VIDEO_TYPE= init("主动安全上报视频类型(1:h264, 0:mp4)", "MOTOVIS_ALARM_VIDEO_TYPE", Integer.class);

        public static final Global<String> APN_CMMTM_DEFAULT= init("新增默认APN cmmtm", "APN_CMMTM_DEFAULT", String.class);

        public static final Global<Integer> CPU_OVERLOAD_THRESHOLD= init("CPU过载阈值", "CPU_OVERLOAD_THRESHOLD", Integer.class);

        public static final Global<Integer> MOTOVIS_ALARM_CONNECT_CENTER = init("主动安全报警支持的中心", "MOTOVIS_ALARM_CONNECT_CENTER", Integer.class);

        public static final Global<Long> MOTOVIS_ALARM_MASK_UPLOAD = init("主动安全报警上报，默认都上报", "MOTOVIS_ALARM_MASK_UPLOAD", Long.class);

        public static final Global<Integer> MOTOVIS_ALARM_LOCAL_TYPE = init("主动安全位置上报类型，0：905  1:808", "MOTOVIS_ALARM_LOCAL_TYPE", Integer.class);

        public static final Global<Integer> MOTOVIS_DSM_MODE = init("DSM相机模式,默认0 0->正对驾驶员 1->左驾(画面右侧) 2->右驾(画面左侧)", "MOTOVIS_DSM_MODE", Integer.class);

        public static final Global<Integer> METER_DEFAULT_PASS = init("计价器默认密码", "METER_DEFAULT_PASS", Integer.class);

        public static final Global<Boolean> METER_CAN_GET_STATUS = init("是否可获取计价器状态", "METER_CAN_GET_STATUS", Boolean.class);

        public static final Global<String> CAN_CFG_BAUD_RATE = init("CAN设备通信波特率,默认值500000", "CAN_CFG_BAUD_RATE", String.class);

        public static final Global<Integer> CAN_MODE_CONFIG = init("CAN 工作模式,默认值2，监听模式", "CAN_MODE_CONFIG", Integer.class);

        public static final Global<Integer> TTS_VOICE_VALUE = init("报站声音平台远程调节音量", "TTS_VOICE_VALUE", Integer.class);

        /**
         * Raw bytes with no layout imposed by this class.
         */
        public static final Global<byte[]> LOCATION_LAT_LONG= init("当前终端定位经纬度", "LOCATION_LAT_LONG", byte[].class);

        public static final Global<String> DEFAULT_LAT_LONG= init("终端设备初始经纬度", "DEFAULT_LAT_LONG", String.class);

        public static final Global<Long> GPS_ODO_VALUE= init("当前GPS累计里程数,单位m,0200拓展消息0x01字段使用", "GPS_ODO_VALUE", Long.class);

        public static final Global<Integer> MOTOVIS_DETECT_MASK = init("魔视算法支持功能", "MOTOVIS_DETECT_MASK", Integer.class);

        public static final Global<Boolean> MOTOVIS_FORCE_ENABLE = init("强制试用魔视算法,默认false", "MOTOVIS_FORCE_ENABLE", Boolean.class);

        public static final Global<String> MOTOVIS_SIGN_HOST = init("魔视算法在线激活服务器地址", "MOTOVIS_SIGN_HOST", String.class);

        public static final Global<Boolean> CREATE_SOFT_LINK_SDCARD = init("TF卡路径创建固定的软链接", "CREATE_SOFT_LINK_SDCARD", Boolean.class);

        public static final Global<Boolean> MOTOVIS_ALARM_IS_YOUDI_PLATFORM = init("是否上报到云途平台", "MOTOVIS_ALARM_IS_YOUDI_PLATFORM", Boolean.class);

        public static final Global<Integer> REMOTE_RTP_STREAM_TIMEOUT = init("远程视频单次操作推流超时时长,单位s,默认600s", "REMOTE_RTP_STREAM_TIMEOUT", Integer.class);

        public static final Global<Integer> ALARM_TTS_MASK = init("TTS语音报警启用掩码集合,与905/808报警屏蔽字一致,默认值0,不播报", "ALARM_TTS_MASK", Integer.class);

        public static final Global<Boolean> ALARM_WARN_TO_URGENT = init("触发紧急报警线，紧急预警直接转紧急报警", "ALARM_WARN_TO_URGENT", Boolean.class);

        public static final Global<Integer> URGENT_TRIGGER_TIME = init("紧急报警线触发多久引发报警,不配置触发即报警", "URGENT_TRIGGER_TIME", Integer.class);

        public static final Global<Integer> CANCEL_URGENT_TRIGGER_TIME = init("紧急报警线触发多久取消报警(前提是已经触发报警),不配置即无此功能", "CANCEL_URGENT_TRIGGER_TIME", Integer.class);

        public static final Global<String> CAMERA_TRUNK_CONFIG = init("后备箱录像引脚配置", "CAMERA_TRUNK_CONFIG", String.class);

        public static final Global<Integer> LOCAL_EXPIRED_FILES_DAYS = init("本地过期数据保存天数上限", "LOCAL_EXPIRED_FILES_DAYS", Integer.class);

        public static final Global<Integer> LOCAL_SAFETY_PHOTO_FILES_DAYS= init("主动安全数据保存天数上限", "LOCAL_SAFETY_PHOTO_FILES_DAYS", Integer.class);

        public static final Global<Integer> LOCAL_PHOTO_MAX_SIZE = init("本地照片存储张数上限", "LOCAL_PHOTO_MAX_SIZE", Integer.class);

        public static final Global<Integer> LOCAL_LOCK_PHOTO_MAX_SIZE= init("本地锁定照片存储张数上限", "LOCAL_LOCK_PHOTO_MAX_SIZE", Integer.class);

        public static final Global<Integer> LOCAL_AUDIO_FILES_DAYS = init("本地音频数据保存天数上限", "LOCAL_AUDIO_FILES_DAYS", Integer.class);

        public static final Global<Integer> LOCAL_VIDEO_ROM_LIMIT = init("本地视频文件空间占用上限", "LOCAL_VIDEO_ROM_LIMIT", Integer.class);

        public static final Global<Boolean> SHOOT_CONFIG_ENABLE= init("是否启用特殊拍照策略", "SHOOT_CONFIG_ENABLE", Boolean.class);

        public static final Global<String> SHOOT_ON_URGENT_ALARM_CONFIG= init("紧急报警拍照配置", "SHOOT_ON_URGENT_ALARM_CONFIG", String.class);

        public static final Global<String> SHOOT_ON_WARNING_CONFIG= init("紧急预警拍照配置", "SHOOT_ON_WARNING_CONFIG", String.class);

        public static final Global<String> SHOOT_ON_HIRED_CONFIG= init("空转重拍照配置", "SHOOT_ON_HIRED_CONFIG", String.class);

        public static final Global<String> SHOOT_ON_FOR_HIRED_CONFIG= init("重转空拍照配置", "SHOOT_ON_FOR_HIRED_CONFIG", String.class);

        public static final Global<String> SHOOT_ON_ASSESS_CONFIG= init("评价拍照配置", "SHOOT_ON_ASSESS_CONFIG", String.class);

        public static final Global<String> MORE_CENTER_UPLOAD_STRATEGY= init("多中心数据上传策略", "MORE_CENTER_UPLOAD_STRATEGY", String.class);

        public static final Global<String> CAMERA_BACK_CAR_CONFIG= init("全局倒车界面参数配置", "CAMERA_BACK_CAR_CONFIG", String.class);

        public static final Global<String> CAMERA_PANORAMIC_360_CONFIG= init("全景360界面参数配置", "CAMERA_PANORAMIC_360_CONFIG", String.class);

        public static final Global<String> CAMERA_PANORAMIC_360_SHOW_POLICY= init("全景360显示策略", "CAMERA_PANORAMIC_360_SHOW_POLICY", String.class);

        public static final Global<Boolean> YPP_FLOW_CTRL = init("YPP流控控制", "YPP_FLOW_CTRL", Boolean.class);

        public static final Global<String> LOCK_VIDEO_TIME= init("锁定视频时间段定制", "LOCK_VIDEO_TIME", String.class);

        public static final Global<String> SMALL_LAMP_CONFIG= init("小灯亮度自动调节控制", "SMALL_LAMP_CONFIG", String.class);

        public static final Global<Boolean> SMALL_LAMP_OPEN= init("小灯亮度自动调节开启", "SMALL_LAMP_OPEN", Boolean.class);

        public static final Global<String> BRIGHT_DAY_TIME= init("白天时间", "BRIGHT_DAY_TIME", String.class);

        public static final Global<Integer> DAY_BRIGHTNESS = init("白天亮度", "DAY_BRIGHTNESS", Integer.class);

        public static final Global<String> BRIGHT_NIGHT_TIME= init("黑夜时间", "BRIGHT_NIGHT_TIME", String.class);

        public static final Global<Integer> NIGHT_BRIGHTNESS= init("黑夜亮度", "NIGHT_BRIGHTNESS", Integer.class);

        public static final Global<Boolean> SUPPORT_MOUNT_USB= init("支持挂载U盘", "SUPPORT_MOUNT_USB", Boolean.class);

        public static final Global<Boolean> ALLOW_UNKNOWSRC_APP_INSTALL= init("是否支持未知来源app安装", "ALLOW_UNKNOWSRC_APP_INSTALL", Boolean.class);

        public static final Global<String> MORE_CENTER_UPLOAD_OPERATION= init("多中心数据上传营运数据", "MORE_CENTER_UPLOAD_OPERATION", String.class);

        public static final Global<String> METER_LOCK_TIME= init("计价器停机时间", "METER_LOCK_TIME", String.class);

        public static final Global<String> PAYMENT_SERVER_IP = init("移动支付 IP或域名", "PAYMENT_SERVER_IP", String.class);

        public static final Global<Integer> PAYMENT_SERVER_PORT= init("移动支付 端口", "PAYMENT_SERVER_PORT", Integer.class);

        public static final Global<Integer> LANE_DEPARTURE_ALARM_TYPE = init("车道偏离预警类型", "LANE_DEPARTURE_ALARM_TYPE", Integer.class);

        public static final Global<Boolean> PLAY_TTS_ONLY_PLATFORM= init("仅播放平台下发的TTS语言", "PLAY_TTS_ONLY_PLATFORM",  Boolean.class);

        public static final Global<String> ACCELERO_SENSOR_CONFIG= init("加速传感器配置", "ACCELERO_SENSOR_CONFIG",  String.class);

        /**
         * Float takes 4 bytes; 5.0 is stored as 40 A0 00 00.
         */
        public static final Global<Float> CALL_CHARGE= init("电召费", "CALL_CHARGE",  Float.class);

        public static final Global<String> CHECK_UPDATE_CMD= init("过检模拟指令", "CHECK_UPDATE_CMD",  String.class);

        public static final Global<Integer> REPRINT_BILL_NUM= init("发票补打次数", "REPRINT_BILL_NUM",  Integer.class);

        public static final Global<Integer> AUTO_FORMAT_SDCARD_TIME= init("视频卡自动格式化检测时长", "AUTO_FORMAT_SDCARD_TIME",  Integer.class);

        public static final Global<String> UPDATE_IP= init("8105升级服务器", "UPDATE_IP",  String.class);

        public static final Global<Integer> UPDATE_PORT= init("8105升级服务器端口", "UPDATE_PORT",  Integer.class);

        public static final Global<String> UPDATE_VERSION= init("8105升级设备类型和厂商标识", "UPDATE_VERSION",  String.class);

        public static final Global<Integer> UPDATE_STATUS= init("8105升级状态", "UPDATE_STATUS",  Integer.class);

        public static final Global<Integer> LOCATION_INFOR_NUM= init("0200定位信息的总条目数", "LOCATION_INFOR_NUM",  Integer.class);

        public static final Global<Boolean> DMS_ALARM_ON= init("DMS主动安全报警", "DMS_ALARM_ON",  Boolean.class);

        public static final Global<Boolean> CLEAR_ADD_CERENT= init("删除新增中心", "CLEAR_ADD_CERENT",  Boolean.class);

        public static final Global<String> SAFETY_BELT_WARNING_TIP= init("深圳交警温馨提示:出行乘车请系好安全带", "SAFETY_BELT_WARNING_TIP",  String.class);

        public static final Global<String> SPRING_FESTIVAL_TIME = init("春节时间段", "SPRING_FESTIVAL_TIME", String.class);

        public static final Global<String> TTS_AHEAD_OVER_SPEED = init("超速预警默认提示音: 您即将超速,请控制好车速", "TTS_AHEAD_OVER_SPEED", String.class);

        public static final Global<String> TTS_OVER_SPEED = init("超速报警默认提示音: 您已超速,请立即减速", "TTS_OVER_SPEED", String.class);

        public static final Global<String> TRAVEL_SHARE_URL= init("行程分享url", "TRAVEL_SHARE_URL",  String.class);

        public static final Global<String> ALARM_CUST_SERIAL_NUM= init("紧急报警定制条码号", "ALARM_CUST_SERIAL_NUM",  String.class);

        public static final Global<String> ASSESS_SATISFIED= init("评价满意文字描述", "ASSESS_SATISFIED",  String.class);

        public static final Global<String> ASSESS_COMMON= init("评价一般文字描述", "ASSESS_COMMON",  String.class);

        public static final Global<String> ASSESS_BAD= init("评价不满意文字描述", "ASSESS_BAD",  String.class);

        public static final Global<Boolean> YW_PRIVATE_UPDATE= init("8105私有升级", "YW_PRIVATE_UPDATE",  Boolean.class);

        public static final Global<Boolean> YW_PT1_MODIFY_PRICE = init("星河pt1调价", "YW_PT1_MODIFY_PRICE", Boolean.class);

        public static final Global<String> LAZY_EXTRA_INFO_IDS= init("非活跃0200附加消息字段ID集合配置", "LAZY_EXTRA_INFO_IDS",  String.class);

        public static final Global<String> EXCLUDE_EXTRA_INFO_IDS= init("排除0200附加消息字段ID集合配置", "EXCLUDE_EXTRA_INFO_IDS",  String.class);

        public static final Global<String> AFTER_PAY_TTS= init("支付后语音", "AFTER_PAY_TTS",  String.class);

        public static final Global<String> STOP_OPERATION_TTS= init("结束载客后提示语音", "STOP_OPERATION_TTS",  String.class);

        public static final Global<String> FUEL_SURCHARGE= init("燃油附加费", "FUEL_SURCHARGE",  String.class);

        public static final Global<String> STATION_SERVICE_FEE= init("场站服务费", "STATION_SERVICE_FEE",  String.class);

        public static final Global<String> CALL_FEE= init("电召费", "CALL_FEE",  String.class);

        public static final Global<String> ROAD_TOLL= init("过路费", "ROAD_TOLL",  String.class);

        public static final Global<Integer> YW_UPDATE_MODE= init("升级触发模式", "YW_UPDATE_MODE",  Integer.class);

        public static final Global<Boolean> AIR_CONDITION_SWITCH_OPEN= init("空调功能的入口开关", "AIR_CONDITION_SWITCH_OPEN",  Boolean.class);

        public static final Global<Boolean> VEHICLE_CERTIFICATION_SWITCH_OPEN= init("车辆检定的开关", "VEHICLE_CERTIFICATION_SWITCH_OPEN",  Boolean.class);

        public static final Global<String> AUTO_NAVI_UPDATE_SERVER_HOST= init("高德导航APP更新域名组", "AUTO_NAVI_UPDATE_SERVER_HOST",  String.class);

        public static final Global<Integer> H26X_PICTURE_MAX_SIZE= init("H26x抽取历史图像最大缓存数量,默认300", "H26X_PICTURE_MAX_SIZE",  Integer.class);

        public static final Global<String> YW_UPDATE_CMD= init("星河升级指令（支持脚本触发）", "YW_UPDATE_CMD",  String.class);

        /**
         * Long takes 8 bytes; order 1 is stored as 00 00 00 00 00 00 00 01.
         */
        public static final Global<Long> ORDER_ID= init("订单号", "ORDER_ID",  Long.class);

        public static final Global<String> PRICE_TAG= init("价格贴", "PRICE_TAG",  String.class);

        public static final Global<String> UNIT_PRICE= init("单价", "UNIT_PRICE",  String.class);

        public static final Global<String> START_PRICE= init("起步价", "START_PRICE",  String.class);

        public static final Global<String> DEFAULT_SUPERVISE_PHONE= init("默认监督电话", "DEFAULT_SUPERVISE_PHONE",  String.class);

        public static final Global<String> SUPERVISE_PHONE= init("监督电话", "SUPERVISE_PHONE",  String.class);

        public static final Global<String> ISSUED_ADDRESS= init("核发机关", "ISSUED_ADDRESS",  String.class);

        public static final Global<String> SUPERVISE_TITLE= init("监督卡标题", "SUPERVISE_TITLE",  String.class);

        public static final Global<String> VALID_START_TIME= init("有效期开始时间", "VALID_START_TIME",  String.class);

        public static final Global<Boolean> WECHAT_PLATFORM_ENABLE= init("微信运维助手平台默认是否开启", "WECHAT_PLATFORM_ENABLE",  Boolean.class);

        public static final Global<String> ELECTRONIC_INVOICE_URL= init("电子发票地址（星河协议）", "ELECTRONIC_INVOICE_URL",  String.class);

        public static final Global<String> SWIPE_DEV_PATH= init("ic识别节点", "SWIPE_DEV_PATH",  String.class);

        public static final Global<Integer> SWIPE_BAUDRATE= init("ic识别波特率", "SWIPE_BAUDRATE",  Integer.class);

        public static final Global<String> PT1_METER_UNIT_NUMBER= init("单位编号", "PT1_METER_UNIT_NUMBER",  String.class);

        public static final Global<String> PT1_METER_PHONE= init("单位电话 （用于pt1计价器打印）", "PT1_METER_PHONE",  String.class);

        public static final Global<String> XIA_MEN_COMPANY= init("厦门公司名称 用,分割", "XIA_MEN_COMPANY",  String.class);

        public static final Global<String> CAN_TRANS_DATA_FRAME_ID= init("CAN 数据透传ID", "CAN_TRANS_DATA_FRAME_ID",  String.class);

        public static final Global<String> CAN_TRANS_DATA_CONFIG= init("CAN 数据透传配置", "CAN_TRANS_DATA_CONFIG",  String.class);

        public static final Global<String> TOP_TITLE_TIME_FORMAT= init("顶部标题时间显示格式", "TOP_TITLE_TIME_FORMAT",  String.class);

        public static final Global<Boolean> POS_CONNECT= init("空车牌连接状态", "POS_CONNECT",  Boolean.class);

        public static final Global<String> POS_VERSION= init("空车牌版本", "POS_VERSION",  String.class);

        public static final Global<Integer> SETTINGS_SELF_CHECK_MASK= init("设置中设备自检显示内容掩码", "SETTINGS_SELF_CHECK_MASK",  Integer.class);

        public static final Global<String> BAUDRATE_LIST= init("波特率列表", "BAUDRATE_LIST",  String.class);

        public static final Global<String> ACTIVE_SAFETY_ALARM_TTS_POLICY= init("主动安全报警TTS语音播报策略", "ACTIVE_SAFETY_ALARM_TTS_POLICY",  String.class);

        public static final Global<String> PRINTER_QUERY_STATUS_CMD= init("打印机查询状态指令", "PRINTER_QUERY_STATUS_CMD",  String.class);

        public static final Global<String> ACTIVE_SAFETY_ALARM_SPEED_INTERVAL= init("主动安全报警定制部分报警速度和间隔", "ACTIVE_SAFETY_ALARM_SPEED_INTERVAL",  String.class);

        public static final Global<String> ACTIVE_SAFETY_ALARM_NOTIFY_CONFIG= init("主动安全报警定制部分报警次数和时间间隔", "ACTIVE_SAFETY_ALARM_NOTIFY_CONFIG",  String.class);

        public static final Global<Integer> CAR_CHARGE_STATE= init("汽车充电状态", "CAR_CHARGE_STATE",  Integer.class);

        public static final Global<Integer> LEFT_RIGHT_LIGHT_STATE_DELAY = init("左右转向状态重置延迟时间", "LEFT_RIGHT_LIGHT_STATE_DELAY", Integer.class);

        public static final Global<Integer> PANORAMIC_360_DEVICE_TYPE= init("全景360设备类型", "PANORAMIC_360_DEVICE_TYPE",  Integer.class);

        public static final Global<Integer> QUERY_HISTORY_VIDEO_LIMIT_TIME= init("历史视频查询限制时间", "QUERY_HISTORY_VIDEO_LIMIT_TIME",  Integer.class);

        public static final Global<Byte> SIGN_OUT_TYPE= init("签退类型", "SIGN_OUT_TYPE",  Byte.class);

        public static final Global<byte[]> TAXI_GH_PRINT_DATA= init("广宏打印数据", "TAXI_GH_PRINT_DATA",  byte[].class);

        public static final Global<Integer> CAR_BATTERY_VALUE= init("车辆电池电量", "CAR_BATTERY_VALUE",  Integer.class);

        public static final Global<String> SCHOOL_ID_SY= init("邵阳驾培 学校id", "SCHOOL_ID_SY",  String.class);

        public static final Global<String> SERVICE_URL_SY= init("邵阳驾培 服务链接", "SERVICE_URL_SY",  String.class);

        public static final Global<String> UPDATE_DRIVER_TIME_SY= init("邵阳驾培 更新司机信息 yyyyMMddHHmmss", "UPDATE_DRIVER_TIME_SY",  String.class);

        public static final Global<String> UPDATE_DRIVER_IMAGE_FINISH= init("邵阳驾培 司机照片更新成功时间 yyyyMMddHHmmss", "UPDATE_DRIVER_IMAGE_FINISH",  String.class);

        public static final Global<Integer> REGISTER_DRIVER_STATUS= init("更新司机状态 0无司机，1正在更新司机，2更新完成", "REGISTER_DRIVER_STATUS",  Integer.class);

        public static final Global<Integer> UPDATE_DRIVER= init("更新司机，acc on后（0表示无需，1表示更新了司机，2表示正在注册 ）", "UPDATE_DRIVER",  Integer.class);

        public static final Global<Integer> MAX_SPEED= init("最高速度，单位为千米每小时(km/h)", "MAX_SPEED",  Integer.class);

        public static final Global<Integer> OVER_SPEED_DURATION= init("超速持续时间，单位为秒(s),默认10s", "OVER_SPEED_DURATION",  Integer.class);

        public static final Global<Integer> AHEAD_OVER_SPEED_DURATION= init("预警持续时间，单位为秒(s),默认3s", "AHEAD_OVER_SPEED_DURATION",  Integer.class);

        public static final Global<Integer> DRIVING_TIME_CONTINUED_LIMIT= init("连续驾驶时间门限，单位为秒(s)", "DRIVING_TIME_CONTINUED_LIMIT",  Integer.class);

        public static final Global<Integer> REST_MIN_TIME= init("最小休息时间，单位为秒(s)", "REST_MIN_TIME",  Integer.class);

        public static final Global<Integer> PARKING_MAX_TIME= init("最长停车时间，单位为秒(s)", "PARKING_MAX_TIME",  Integer.class);

        public static final Global<Integer> TOTAL_DRIVING_TIME_LIMIT= init("当天累计驾驶时间门限，单位为秒(s)", "TOTAL_DRIVING_TIME_LIMIT",  Integer.class);

        public static final Global<Integer> KEY_FLAG= init("关键标志，与位置信息汇报消息中的报警标志相对应，相应位为 1 则对相应报警为关键报警", "KEY_FLAG",  Integer.class);

        public static final Global<Integer> OVER_SPEED_WARNING_DIFFERENCE= init("超速报警预警差值，单位为 1/10Km/h", "OVER_SPEED_WARNING_DIFFERENCE",  Integer.class);

        public static final Global<Integer> FATIGUE_DRIVING_WARNING_DIFFERENCE= init("疲劳驾驶预警差值，单位为秒（s），>0", "FATIGUE_DRIVING_WARNING_DIFFERENCE",  Integer.class);

        public static final Global<Integer> COLLISION_WARNING_DIFFERENCE= init("碰撞报警参数设置 b7-b0： 碰撞时间，单位 4ms b15-b8：碰撞加速度，单位 0.1g，设置范围在：0-79 之间，默认为10", "COLLISION_WARNING_DIFFERENCE",  Integer.class);

        public static final Global<Integer> ROLLOVER_WARNING_DIFFERENCE= init("侧翻报警参数设置：侧翻角度，单位 1 度，默认为 30 度。", "ROLLOVER_WARNING_DIFFERENCE",  Integer.class);

        /**
         * Raw bytes; this class does not check the 0 to 9999 range given in the description.
         */
        public static final Global<byte[]> TAXI_METER_COUNT= init("计价器营运次数限制，0 ～9999；0表示不做限制", "TAXI_METER_COUNT",  byte[].class);

        public static final Global<byte[]> TAXI_METER_DURATION= init("计价器营运时间限制，YYYYMMDDhh，0000000000表示不做限制", "TAXI_METER_DURATION",  byte[].class);

        public static final Global<String> TAXI_BUSINESS_LICENSE_KEY= init("出租车企业运营许可证号", "TAXI_BUSINESS_LICENSE_KEY",  String.class);

        public static final Global<String> TAXI_BUSINESS_NAME= init("出租车企业简称", "TAXI_BUSINESS_NAME",  String.class);

        public static final Global<Byte> RECORD_MODE= init("ISU录音模式(0x01：全程录音；0x02：翻牌录音)", "RECORD_MODE",  Byte.class);

        public static final Global<Byte> RECORD_FILE_MAX_TIME= init("ISU录音文件最大时长，1 ～255，单位为分钟(min)", "RECORD_FILE_MAX_TIME",  Byte.class);

        public static final Global<Byte> LCD_HEARTBEAT_INTERVAL= init("液晶(LCD)心跳时间间隔，1 ～60，单位为秒(s)", "LCD_HEARTBEAT_INTERVAL",  Byte.class);

        public static final Global<Byte> LED_HEARTBEAT_INTERVAL= init("LED心跳时间间隔，单位为秒(s)", "LED_HEARTBEAT_INTERVAL",  Byte.class);

        /**
         * Short takes 2 bytes; 300 seconds is stored as 01 2C.
         */
        public static final Global<Short> ACC_OFF_SLEEP_MODE_TIME= init("ACC OFF后进入休眠模式的时间，单位为秒(s)", "ACC_OFF_SLEEP_MODE_TIME",  Short.class);

        public static final Global<String> VOIP_SERVER_IP= init("VOIP IP或域名", "VOIP_SERVER_IP",  String.class);

        /**
         * Like BCD, Word is encoded only if ProtoTypes.isProto accepts it.
         */
        public static final Global<Word> VOIP_SERVER_PORT= init("VOIP 端口", "VOIP_SERVER_PORT", Word.class);

        /**
         * Integer, so stored as 4 big-endian bytes under its own key, GLOBAL_VOIP_SERVER_PORT_XM.
         */
        public static final Global<Integer> VOIP_SERVER_PORT_XM= init("VOIP 端口", "VOIP_SERVER_PORT_XM", Integer.class);

        public static final Global<String> VOIP_CONNECT_PROTOCOL= init("VOIP 连接方式", "VOIP_CONNECT_PROTOCOL",  String.class);

        public static final Global<String> VOIP_CONNECT_NAME= init("VOIP 连接用户名", "VOIP_CONNECT_NAME",  String.class);

        public static final Global<String> VOIP_CONNECT_PWD= init("VOIP 连接密码", "VOIP_CONNECT_PWD",  String.class);

        public static final Global<String> ONE_CARD_MAIN_SERVER_IP= init("一卡通或支付平台主服务器地址, IP或域名", "ONE_CARD_MAIN_SERVER_IP",  String.class);

        public static final Global<Integer> ONE_CARD_MAIN_SERVER_PORT= init("一卡通或支付平台主服务器端口", "ONE_CARD_MAIN_SERVER_PORT", Integer.class);

        public static final Global<String> ONE_CARD_SUB_SERVER_IP= init("一卡通或支付平台备份服务器地址, IP或域名", "ONE_CARD_SUB_SERVER_IP",  String.class);

        public static final Global<Integer> ONE_CARD_SUB_SERVER_PORT= init("一卡通或支付平台备份服务器端口", "ONE_CARD_SUB_SERVER_PORT", Integer.class);

        /**
         * One byte holding 0, 1 or 2 as the description lists.
         */
        public static final Global<Byte> PLATFORM_AUDIT = init("平台稽查，1系统故障，2监管稽查 0取消所有显示", "PLATFORM_AUDIT", Byte.class);

        public static final Global<Integer> PLATFORM_AUDIT_TIME = init("平台稽查显示时长", "PLATFORM_AUDIT_TIME", Integer.class);

        public static final Global<byte[]> PLATFORM_AUDIT_DATA = init("平台稽查密标数据", "PLATFORM_AUDIT_DATA", byte[].class);

        public static final Global<Byte> TTS_VOLUME_SIZE = init("终端的TTS语音播报音量控制", "TTS_VOLUME_SIZE",Byte.class);

        public static final Global<Boolean> RESPONSE_MSG_9205= init("是否响应9205消息的0001通用应答", "RESPONSE_MSG_9205",  Boolean.class);

        public static final Global<String> CAN_SEND_PARAM= init("CAN报文发送配置", "CAN_SEND_PARAM",  String.class);

        public static final Global<Integer> CAR_TYPE_REGISTER= init("注册的车型,11000:其他  11001:吉利几何", "CAR_TYPE_REGISTER",  Integer.class);

        public static final Global<String> CAR_TYPE_LIST= init("车型列表，如   11000_其他,11001_吉利几何", "CAR_TYPE_LIST",  String.class);

        public static final Global<String> SPEECH_ONLIN_APP_ID= init("在线语音识别 APP_ID", "SPEECH_ONLIN_APP_ID",  String.class);

        public static final Global<String> SPEECH_ONLIN_SECRET_ID= init("在线语音识别 SECRET_ID", "SPEECH_ONLIN_SECRET_ID",  String.class);

        public static final Global<String> SPEECH_ONLIN_SECRET_KEY= init("在线语音识别 SECRET_KEY", "SPEECH_ONLIN_SECRET_KEY",  String.class);

        public static final Global<String> PT1_SN= init("pt1序列号", "PT1_SN",  String.class);

        public static final Global<String> REMOTE_PRICE_FILE_PARAM= init("远程调价参数（json格式数据）", "REMOTE_PRICE_FILE_PARAM",  String.class);

        public static final Global<Integer> QUERY_METER_PARAM_TIME= init("远程调价查询时间周期 单位：S", "QUERY_METER_PARAM_TIME",  Integer.class);

        public static final Global<Boolean> SUPPORT_REMOTE_SET_METER_PARAM= init("是否支持远程动态调价", "SUPPORT_REMOTE_SET_METER_PARAM",  Boolean.class);

        public static final Global<String> DYNAMIC_PASSWORD_INDEX= init("动态密码索引(默认0,8)", "DYNAMIC_PASSWORD_INDEX",  String.class);

        public static final Global<Boolean> DRIVER_DOWNLOAD_FINISH= init("司机图片更新完成", "DRIVER_DOWNLOAD_FINISH",  Boolean.class);

        public static final Global<Integer> ETC_CHARGE_UNIT= init("etc费用的精度单位", "ETC_CHARGE_UNIT",  Integer.class);

        public static final Global<Boolean> SUPPORT_INSERT_LOCATION_MSG= init("支持保存0200消息至数据库", "SUPPORT_INSERT_LOCATION_MSG",  Boolean.class);

        public static final Global<Integer> EPU_UPDATE_FAIL_MAX_COUNT= init("Epu升级的最大失败次数", "EPU_UPDATE_FAIL_MAX_COUNT",  Integer.class);

        public static final Global<String> CAN_NOT_DISPATCH_DATA_FRAME_ID= init("不需要分发的CAN帧ID集合", "CAN_NOT_DISPATCH_DATA_FRAME_ID",  String.class);

        public static final Global<String> POWER_CONFIG= init("开启设备POWER功能,1为开启功能,其他不开启,默认不开启,", "POWER_CONFIG",  String.class);

    }

    /**
     * Marks settings whose connectId is honoured. Beyond the parent, its only effects are the
     * entry in mMultiCetnerMap and the instanceof check in registerContentObserver; the overrides
     * below only call super.
     */
    public static class YwSettingsHasConnectId<T> extends YwSettings<T> {

        public YwSettingsHasConnectId(String description, String key, Class<T> aClass) {
            this(description, key, aClass, true);
        }

        public YwSettingsHasConnectId(String description, String key, Class<T> aClass, boolean custVersion) {
            super(description, key, aClass, custVersion);
            // Runs after the parent constructor, so mAllSettingsMap and mCustVersionMap already
            // hold this object under the same upper-cased key.
            mMultiCetnerMap.put(super.key, this);
        }

        @Override
        public T get(int connectId) {
            return super.get(connectId);
        }

        @Override
        public T getOrDefault(int connectId, T defaultValue) {
            return super.getOrDefault(connectId, defaultValue);
        }

        @Override
        public boolean set(T obj, int connectId) {
            return super.set(obj, connectId);
        }

        @Override
        public void registerContentObserver(boolean notifyForDescendants, ContentObserver observer, int connectId) {
            super.registerContentObserver(notifyForDescendants, observer, connectId);
        }
    }


    /**
     * EPU_ group whose two-argument init defaults to String. initMap does not reference it, so
     * these keys are registered only when this class is first initialized.
     */
    public static final class Epu<T> extends YwSettings<T> {
        public Epu(String description,String key, Class aClass) {
            super(description,"EPU_" + key, aClass);
        }

        public static  Epu init(String description,String key, Class aClass) {
            return new Epu(description,key, aClass);
        }

        public static  Epu init(String description,String key) {
            return new Epu(description,key, String.class);
        }

        public static final Epu<String> HARD_VERSION= init("epu硬件版本", "HARD_VERSION");

        public static final Epu<String> SOFT_VERSION= init("epu软件版本", "SOFT_VERSION");

        public static final Epu<String> VERSION_DATE= init("epu版本日期", "VERSION_DATE");

        public static final Epu<String> LOADER_VERSION= init("epu LOADER版本", "LOADER_VERSION");

        public static final Epu<String> LOADER_DATE= init("epu LOADER版本日期", "LOADER_DATE");

    }

    /**
     * PERIPHERALS_ group whose two-argument init defaults to String. Like Epu, initMap does not
     * reference it.
     */
    public static final class Peripherals<T> extends YwSettings<T> {
        public Peripherals(String description,String key, Class aClass) {
            super(description,"PERIPHERALS_" + key, aClass);
        }

        public static Peripherals init(String description,String key, Class aClass) {
            return new Peripherals(description,key, aClass);
        }

        public static  Peripherals init(String description,String key) {
            return new Peripherals(description,key, String.class);
        }

        public static final Peripherals<String> PERIPHERALS_INTRO = init("--------------------------Peripherals 外设模块--------------------------", "PERIPHERALS_INTRO");

        /**
         * Underscore-separated text stored as UTF-8; this class does not parse it.
         */
        public static final Peripherals<String> SERIAL1= init("串口1 外设_波特率_外设类型(0_9600_0)", "SERIAL1");

        /**
         * Integer, so 4 bytes; an unset value makes get() return null.
         */
        public static final Peripherals<Integer> CONNECT_STATUS= init("外设连接状态，表示是否连接过", "CONNECT_STATUS", Integer.class);

    }

}
