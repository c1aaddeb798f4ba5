/*
 * Client-side telephony facade that binds to a remote ITelephone service and forwards call
 * control, audio routing, contacts, call records and settings queries to it. The binder comes from
 * a YuweiInfo bundle: once at construction, then again on every callback, and each new binder gets
 * every stored listener re-registered. Dial, answer, hangup, audio-route, mic and single-record
 * inserts are posted to PhoneHandler on a private HandlerThread, while contact, record-list and
 * settings calls go to the service directly on the caller's thread. The public methods write the
 * shared fields mContext and audioManager just before posting, and the handler reads whatever
 * values are current when it runs. Cumulative call time is also kept as a JSON string in shared
 * preferences.
 */
package com.yw.telephone;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.YuweiInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.yw.utils.CLog;
import com.yw.utils.CSharePreUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.IdLongPair;

/**
 * @Description    电话管理
 */
public class YwTelephoneManager implements YuweiInfo.YuweiInfoCallback
{
    /**
     * Log tag passed to every CLog call in this class.
     */
    public static final String TAG = "YwTelephoneManager";

    /**
     * Proxy to the remote telephony service. It is null until a bundle carrying a binder arrives
     * and is replaced whenever getService runs again. The settings getters check it for null. The
     * contact and record wrappers call it inside a try that catches any exception.
     */
    public ITelephone mService;

    /**
     * Info id used both for the initial YuweiInfo.getBundle lookup and for the callback
     * subscription, so later bundles for the same id reach onYuweiInfoReceived.
     */
    public static final int    YW_INFO_ID               = 120000;

    public static final int    CALLBACK_NORMAL          = 0;
    public static final int    CALLBACK_MONITOR         = 1;
    public static final int    CALLBACK_VOIP_NORMAL     = 128;
    public static final int    CALLBACK_VOIP_MONITOR    = 129;

    /**
     * Call state codes that getStateString turns into readable names.
     */
    public static final int    STATE_NEW                = 0;
    public static final int    STATE_CONNECTING         = 1;
    public static final int    STATE_SELECT_PHONE_ACCOUNT = 2;
    public static final int    STATE_DIALING            = 3;
    public static final int    STATE_RINGING            = 4;
    public static final int    STATE_ACTIVE             = 5;
    public static final int    STATE_ON_HOLD            = 6;
    public static final int    STATE_DISCONNECTED       = 7;
    public static final int    STATE_ABORTED            = 8;
    public static final int    STATE_DISCONNECTING      = 9;
    public static final int    STATE_PULLING            = 10;

    /**
     * Broadcast actions shared with other components. Only the DIAN_ZHAO, DIAL and DTMF actions
     * are sent from this class.
     */
    public static final String TALKING_ACTION           = "com.android.pnd.talking.action";                                   //拨号打开界面广播
    public static final String DIAN_ZHAO_TALKING_ACTION = "com.android.pnd.talking.dianzhao_action";                          // 拨打电话跳转广播
    public static final String DIAL_ACTION              = "com.android.pnd.dial.action";                                      //跳转至拨号界面广播
    public static final String ACTION_ANSWER_CALL       = "com.android.pnd.answer.action";                                    //接听按钮广播
    public static final String ACTION_NEW_INCALL        = "com.callphone.HAVE_NEW_INCALL";                                    //新来电广播
    public static final String ACTION_PHONE_STATUS_CHANGE      = "com.yuwei.phone.status.change.action"; // 电话状态的通知
    /** 语音播放键盘数字广播*/
    public static final String YW_PHONE_DTMF_KEYCODE_ACTION      = "action.dtmf.keycode";

    /**
     * Intent extra keys. The broadcast helpers below use EXTRA_PHONE_NUMBER, EXTRA_PHONE_TYPE and
     * EXTRA_KEYCODE.
     */
    public static final String EXTRA_PHONE_NUMBER       = "phone_number";
    public static final String EXTRA_PHONE_TYPE         = "phone_type";                                                       //拨号界面类型
    public static final String EXTRA_PHONE_STATE        = "phone_state";                                                      //拨号状态
    public static final String EXTRA_PHONE_STYLE        = "phone_style";
    public static final String EXTRA_FOREGROUND_STATE   = "foreground_state";
    public static final String EXTRA_KEYCODE            = "keycode";

    public static final int CALL_TYPE_INCOMING          = 0;
    public static final int CALL_TYPE_OUTCOMING         = 1;

    public static final int CALL_STATUS_OUTCOMING       = -1;
    public static final int CALL_STATUS_SHOW_NUM        = 0;
    public static final int CALL_STATUS_INCOMING_MISSED = 1;
    public static final int CALL_STATUS_INCOMING_END    = 2;
    /**
     * What codes for PhoneHandler. MSG_QUERY_RECORDS and MSG_QUERY_CONTACTS have no case in
     * handleMessage, so such messages would be dropped silently.
     */
    public static final int MSG_DIAL                    = 1001;                                                              // 主动呼封.监听
    public static final int MSG_MONITOR                 = 1002;                                                              // 监听
    public static final int MSG_HANGUP                  = 1003;                                                              // 挂断
    public static final int MSG_ANSWER                  = 1004;                                                              // 接听
    public static final int MSG_OPEN_HEADSET            = 1005;
    public static final int MSG_OPEN_SPEAKER            = 1006;
    public static final int MSG_CLOSE_SPEAKER           = 1007;
    public static final int MSG_OPEN_MIC                = 1008;                                                              // 打开麦克风
    public static final int MSG_CLOSE_MIC               = 1009;                                                              // 关闭麦克风
    public static final int MSG_QUERY_RECORDS           = 1010;                                                             // 查询所有的通话记录
    public static final int MSG_QUERY_CONTACTS          = 1011;                                                             // 查询所有的通讯录
    public static final int MSG_INSERT_RECORD           = 1012;                                                             // 插入一条通话记录
    public static final int MSG_CALL_BY_TYPE            = 1013;                                                             // 呼叫指定的电话号码


    /**
     * Volatile so that the double-checked locking in getInstance never exposes a partly
     * constructed instance to another thread.
     */
    public volatile static YwTelephoneManager singleton;

    /**
     * Java runs field initializers before this body, whatever their position in the class. So
     * mListeners already exists when getService iterates it here, and the later "= null"
     * initializers cannot overwrite the thread and handler assigned below.
     */
    public YwTelephoneManager()
    {
        // The thread has to be started before getLooper. getLooper blocks until the looper is
        // prepared, and returns null if the thread is not alive.
        mHandlerThread = new HandlerThread("phone_thread");
        mHandlerThread.start();
        mPhoneHandler = new PhoneHandler(mHandlerThread.getLooper());
        // Binds to whatever binder the info bundle already holds. If none is present, mService
        // stays null until a callback delivers one.
        getService(YuweiInfo.getBundle(YW_INFO_ID));
        // Subscribes so that a restarted or late service hands over a fresh binder through
        // onYuweiInfoReceived, which rebinds and re-registers the listeners.
        YuweiInfo.requestCallback(this, new int[]{YW_INFO_ID});
    }

    /*
     * Get single instance of YwTelephoneManager
     */
    public static YwTelephoneManager getInstance()
    {
        if (singleton == null)
        {
            synchronized (YwTelephoneManager.class)
            {
                if (singleton == null)
                {
                    singleton = new YwTelephoneManager();
                }
            }
        }
        return singleton;
    }


    /**
     * Synchronized so that the constructor and a concurrent callback cannot interleave their
     * rebinding. A new binder knows nothing of earlier registrations, so every stored listener is
     * registered again, with mListeners locked against concurrent register or unregister.
     */
    private synchronized void getService(Bundle bundle)
    {
        try
        {
            mService = ITelephone.Stub.asInterface(bundle.getBinder("Binder"));
            if (mService != null)
            {
                // 将之前的所有的callback注册
                synchronized (mListeners)
                {
                    for (ITelephoneListener listener : mListeners)
                    {
                        mService.register(listener);
                    }
                }
            }
        } catch (Exception e)
        {
            // Any failure is only logged. If it happens while registering, mService already points
            // at the new binder, but the listeners after the failing one stay unregistered on it.
            CLog.e(TAG, "getService", e);
        }
    }
    /**
     * Reaches the hidden getITelephony method of TelephonyManager by reflection. If the lookup
     * fails, getITelephonyMethod stays null, the invoke below throws, that exception is caught,
     * and the method returns null. Callers must therefore handle a null result.
     */
    public static ITelephony getITelephony(Context context)
    {
        TelephonyManager telephonyManager = (TelephonyManager) context
            .getSystemService(Context.TELEPHONY_SERVICE);
        Method getITelephonyMethod = null;
        try
        {
            getITelephonyMethod = TelephonyManager.class.getDeclaredMethod("getITelephony");
            getITelephonyMethod.setAccessible(true);
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        ITelephony iTelephony = null;
        try
        {
            iTelephony = (ITelephony) getITelephonyMethod.invoke(telephonyManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return iTelephony;
    }

    /**
     * Returns the SIM serial number, or null when no TelephonyManager is available. The annotation
     * only silences lint, so the caller must already hold the phone-state permission at runtime.
     */
    @SuppressLint("MissingPermission")
    public static String getSimICCID(Context context)
    {
        String iccid = null;
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null)
        {
            iccid = tm.getSimSerialNumber();
        }
        return iccid;
    }

    /**
     * Finds the call-capable phone account whose id equals the given ICCID, ignoring case, and
     * returns the first match. It returns null below API 23, when Telecom is unavailable, when
     * there are no accounts, when nothing matches, or when any Throwable is raised.
     */
    @SuppressLint("MissingPermission")
    public static PhoneAccountHandle getPhoneAccountHandle(Context context, String iccid)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            return null;
        }
        PhoneAccountHandle handle = null;
        CLog.e(TAG, "[getPhoneAccountHandle] iccid:" + iccid);
        try
        {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager == null)
            {
                CLog.e(TAG, "[getPhoneAccountHandle] telecomManager == null");
                return null;
            }
            List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
            if (phoneAccountHandleList == null || phoneAccountHandleList.isEmpty())
            {
                CLog.e(TAG, "[getPhoneAccountHandle] phoneAccountHandleList == null  || phoneAccountHandleList.isEmpty");
                return null;
            }
            else
            {
                CLog.e(TAG, "[getPhoneAccountHandle] handle != null");
                for (PhoneAccountHandle phoneAccountHandle : phoneAccountHandleList)
                {
                    if (iccid.equalsIgnoreCase(phoneAccountHandle.getId()))
                    {
                        handle = phoneAccountHandle;
                        CLog.e(TAG, "[getPhoneAccountHandle] handle != null 22");
                        break;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            CLog.e(TAG, "[getPhoneAccountHandle] error:", t);
        }
        return handle;
    }


    /**
     * Every listener the client has registered. The list is kept here so that getService can
     * replay the registrations on each new binder. It is guarded by its own monitor.
     */
    public final List<ITelephoneListener> mListeners = new ArrayList<ITelephoneListener>();


    /**
     * The infoId is not checked, so any delivered bundle rebinds the service.
     */
    @Override
    public void onYuweiInfoReceived(int infoId, Bundle infoBundle)
    {
        getService(infoBundle);
    }

    /**
     * No remote methods are served. Every call gets a null result.
     */
    @Override
    public Bundle onRemoteCall(int methodId, Bundle paramsBundle)
    {
        return null;
    }


    /**
     * Stores the listener once, deduplicated by equals, and then registers it with the current
     * service outside the lock. While mService is null the listener is only stored and gets
     * registered on the next getService.
     */
    public void register(ITelephoneListener listener)
    {
        synchronized (mListeners)
        {
            if (!mListeners.contains(listener))
            {
                mListeners.add(listener);
            }
        }
        if (mService != null)
        {
            try
            {
                mService.register(listener);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the listener locally first, so a later rebind will not register it again, and then
     * tells the current service if one is bound.
     */
    public void unregister(ITelephoneListener listener)
    {
        synchronized (mListeners)
        {
            mListeners.remove(listener);
        }
        if (mService != null)
        {
            try
            {
                mService.unregister(listener);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }



    /**
     * Last context passed to a call-control method. The handler reads it when it processes a
     * message, so a later call can replace it before an earlier message runs.
     */
    public Context mContext = null;
    public HandlerThread mHandlerThread = null;
    public PhoneHandler mPhoneHandler = null;
    /**
     * Asynchronous. The type travels in arg1 and the number in obj, and the handler ignores the
     * message if the number is null.
     */
    public void phoneCallByType(Context context, int phoneType, String phoneNumber)
    {
        CLog.d(TAG, "[phoneCallByType] phoneType:" + phoneType + " phoneNumber:" + phoneNumber);
        mContext = context;
        Message msg = new Message();
        msg.what = MSG_CALL_BY_TYPE;
        msg.arg1 = phoneType;
        msg.obj = phoneNumber;
        mPhoneHandler.sendMessage(msg);
    }
    /**
     * Last number handed to phoneDial or phoneMonitor.
     */
    public String phoneNumber = null;

    /**
     * Posts a pooled message. On the phone thread the service dials and the audio mode is then set
     * to MODE_RINGTONE.
     */
    public void phoneDial(Context context, String phoneNumber)
    {
        CLog.d(TAG, "[phoneDial] phoneNumber:" + phoneNumber);
        mContext = context;
        this.phoneNumber = phoneNumber;
        mPhoneHandler.obtainMessage(MSG_DIAL, phoneNumber).sendToTarget();
    }

    /**
     * Same service call as phoneDial, but the handler leaves the audio mode unchanged.
     */
    public void phoneMonitor(Context context, String phoneNumber)
    {
        CLog.d(TAG, "[phoneMonitor] phoneNumber:" + phoneNumber);
        mContext = context;
        this.phoneNumber = phoneNumber;
        mPhoneHandler.obtainMessage(MSG_MONITOR, phoneNumber).sendToTarget();
    }

    /**
     * On the phone thread the service hangs up and the audio mode goes back to MODE_NORMAL.
     */
    public void phoneHangup(Context context)
    {
        CLog.d(TAG, "[phoneHangup]");
        mContext = context;
        mPhoneHandler.sendEmptyMessage(MSG_HANGUP);
    }

    /**
     * On the phone thread the service answers, and phoneConnected then picks the audio route.
     */
    public void phoneAnswer(Context context)
    {
        CLog.d(TAG, "[phoneAnswer]");
        mContext = context;
        mPhoneHandler.sendEmptyMessage(MSG_ANSWER);
    }

    /**
     * Returns MODE_INVALID when AudioManager is unavailable, otherwise the current AudioManager mode.
     */
    public int getCurMode(Context context)
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null)
        {
            return AudioManager.MODE_INVALID;
        }
        return audioManager.getMode();
    }

    /**
     * Sends audio to the Bluetooth headset when the headset profile is connected, and to the
     * speaker otherwise. openHeadset and openSpeaker only post messages, so MODE_IN_CALL below is
     * set first. If the queued route message then has to change something, it switches the mode to
     * MODE_IN_COMMUNICATION.
     */
    public void phoneConnected(Context context)
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null)
        {
            return;
        }

        if (isBluetoothHeadsetConnected(context))
        {
            openHeadset(audioManager);
        } else
        {
            openSpeaker(audioManager);
        }
        audioManager.setMode(AudioManager.MODE_IN_CALL);
    }

    /**
     * Only a headset profile state of STATE_CONNECTED counts. A connecting or disconnecting
     * headset, or a missing Bluetooth service or adapter, yields false.
     */
    public boolean isBluetoothHeadsetConnected(Context context)
    {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null)
        {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null)
        {
            return false;
        }
        boolean bHeadsetConnect = false;
        int headsetState = bluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET);
        if (headsetState == BluetoothHeadset.STATE_CONNECTED)
        {
            bHeadsetConnect = true;
        }
        CLog.d(TAG, "isHeadsetConnect >>> " + bHeadsetConnect);
        return bHeadsetConnect;
    }
    /**
     * AudioManager shared with PhoneHandler. Each open or close method overwrites it before
     * posting its message.
     */
    public AudioManager audioManager = null;

    /**
     * Asynchronous. The handler turns on Bluetooth SCO unless it is already on, and turns the
     * speakerphone off if it is on.
     */
    public void openHeadset(AudioManager audioManager)
    {
        this.audioManager = audioManager;
        mPhoneHandler.sendEmptyMessage(MSG_OPEN_HEADSET);
    }

    /**
     * Asynchronous. The handler turns on the speakerphone if it is off, and stops Bluetooth SCO if
     * it is on.
     */
    public void openSpeaker(AudioManager audioManager)
    {
        this.audioManager = audioManager;
        mPhoneHandler.sendEmptyMessage(MSG_OPEN_SPEAKER);
    }

    /**
     * Asynchronous. The speaker is switched off unconditionally and SCO is stopped if it is on.
     */
    public void closeSpeaker(AudioManager audioManager)
    {
        this.audioManager = audioManager;
        mPhoneHandler.sendEmptyMessage(MSG_CLOSE_SPEAKER);
    }

    /**
     * Asynchronous. It only acts when the microphone is muted at the time the message is
     * processed.
     */
    public void openMic(AudioManager audioManager)
    {
        this.audioManager = audioManager;
        mPhoneHandler.sendEmptyMessage(MSG_OPEN_MIC);
    }
    /**
     * Asynchronous. It only mutes when the microphone is not already muted.
     */
    public void closeMic(AudioManager audioManager)
    {
        this.audioManager = audioManager;
        mPhoneHandler.sendEmptyMessage(MSG_CLOSE_MIC);
    }

    /**
     * Runs on phone_thread, so every service call and audio change posted here happens in posting
     * order and off the caller's thread. What codes without a case are ignored.
     */
    public class PhoneHandler extends Handler
    {
        public PhoneHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg)
        {
            // The base Handler.handleMessage does nothing. The switch does all the work.
            super.handleMessage(msg);
            switch (msg.what)
            {
                case MSG_CALL_BY_TYPE:
                {
                    try
                    {
                        // A null number drops the request. Any exception from the service is only
                        // printed.
                        if (msg.obj != null)
                        {
                            int phoneType = msg.arg1;
                            String number = (String) msg.obj;
                            mService.callPhone(phoneType, number);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
                // The mode is set after the dial request whether or not a service is bound.
                // mContext must be non-null, or the exception is caught and the mode stays
                // unchanged.
                case MSG_DIAL:
                    try
                    {
                        if (mService != null) {
                            mService.phoneCall((String) msg.obj);
                        }
                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null)
                        {
                            audioManager.setMode(AudioManager.MODE_RINGTONE);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                // Dials the number without touching the audio mode.
                case MSG_MONITOR:
                    try
                    {
                        if (mService != null) {
                            mService.phoneCall((String) msg.obj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Hangs up through the service, then returns the audio mode to MODE_NORMAL.
                case MSG_HANGUP:
                    try {
                        if (mService != null) {
                            mService.phoneHungup();
                        }
                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null)
                        {
                            audioManager.setMode(AudioManager.MODE_NORMAL);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                // phoneConnected runs here on the phone thread, so the route message it posts is
                // queued behind this one and is handled next.
                case MSG_ANSWER:
                    try
                    {
                        if (mService != null) {
                            mService.phoneAnswer();
                        }
                        phoneConnected(mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Returning from handleMessage when audioManager is null has the same effect as
                // break. Both checks can fire. With SCO off and the speaker on, SCO is started and
                // the speaker is then switched off.
                case MSG_OPEN_HEADSET:
                {
                    if (audioManager == null)
                    {
                        return;
                    }
                    try
                    {
                        if (!audioManager.isBluetoothScoOn())
                        {
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            audioManager.startBluetoothSco();
                            audioManager.setBluetoothScoOn(true);
                            CLog.d(TAG, "mic >>> openBluetoothSco success");
                        }
                        if (audioManager.isSpeakerphoneOn())
                        {
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            audioManager.setSpeakerphoneOn(false);
                            CLog.d(TAG, "mic >>> closeSpeaker success");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
                // The mirror of the headset case: the speaker goes on if it is off, then SCO is
                // released if it is on.
                case MSG_OPEN_SPEAKER:
                {
                    if (audioManager == null)
                    {
                        return;
                    }
                    try
                    {
                        if (!audioManager.isSpeakerphoneOn())
                        {
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            audioManager.setSpeakerphoneOn(true);
                            CLog.d(TAG, "mic >>> openSpeaker success");
                        }
                        if (audioManager.isBluetoothScoOn())
                        {
                            audioManager.setBluetoothScoOn(false);
                            audioManager.stopBluetoothSco();
                            CLog.d(TAG, "mic >>> closeBluetoothSco success");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
                // The inner try makes sure that a failure switching the speaker off still lets the
                // SCO shutdown below run.
                case MSG_CLOSE_SPEAKER:
                {
                    if (audioManager == null)
                    {
                        return;
                    }
                    try
                    {
                        try
                        {
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            audioManager.setSpeakerphoneOn(false);
                            CLog.d(TAG, "mic >>> closeSpeaker success");
                        }
                        catch (Exception e)
                        {
                            CLog.e(TAG, "mic >>> closeSpeaker error");
                            e.printStackTrace();
                        }
                        if (audioManager.isBluetoothScoOn())
                        {
                            audioManager.setBluetoothScoOn(false);
                            audioManager.stopBluetoothSco();
                            CLog.d(TAG, "mic >>> closeBluetoothSco success");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
                // The mode is set to MODE_IN_CALL only when the microphone state actually changes.
                case MSG_OPEN_MIC:
                {
                    if (audioManager == null)
                    {
                        return;
                    }
                    if (audioManager.isMicrophoneMute())
                    {
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                        audioManager.setMicrophoneMute(false);
                        CLog.d(TAG, "mic >>> openMic success");
                    }
                }
                break;
                // Mutes only if the microphone is currently live, and sets MODE_IN_CALL in the
                // same step.
                case MSG_CLOSE_MIC:
                {
                    if (audioManager == null)
                    {
                        return;
                    }
                    if (!audioManager.isMicrophoneMute())
                    {
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                        audioManager.setMicrophoneMute(true);
                        CLog.d(TAG, "mic >>> closeMic success");
                    }
                }
                break;
                // Record insertion posted by insertRecord. A null record is ignored, and service
                // failures are only printed.
                case MSG_INSERT_RECORD:
                {
                    try
                    {
                        if (msg.obj != null)
                        {
                            PhoneRecord record = (PhoneRecord) msg.obj;
                            mService.insertRecord(record);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
            }
        };
    };


    /**
     * Broadcasts the key as a char extra, so receivers must read it with getCharExtra.
     */
    public void sendDTMF(Context context, char c)
    {
        Intent intent = new Intent(YW_PHONE_DTMF_KEYCODE_ACTION);
        intent.putExtra(EXTRA_KEYCODE, c);
        context.sendBroadcast(intent);
    };

    /**
     * Returns an empty string when no service is bound or the call fails, never null from this
     * side.
     */
    public String getCenterNum()
    {
        try
        {
            if (mService != null)
            {
                return mService.getCenterNum();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    };

    /**
     * 重置号码
     */
    public String getResetNum()
    {
        try
        {
            if (mService != null)
            {
                return mService.getResetNum();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    };

    public String getRestoreNum()
    {
        try
        {
            if (mService != null)
            {
                return mService.getRestoreNum();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    };

    /**
     * 短信中心
     */
    public String getCenterSms()
    {
        try
        {
            if (mService != null)
            {
                return mService.getCenterSms();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    };

    public String getWarnSms()
    {
        try
        {
            if (mService != null)
            {
                return mService.getWarnSms();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    };

    /**
     * Falls back to 0 when unbound or on failure, so that value cannot be told apart from a real
     * strategy 0.
     */
    public int getAnswerStrategy()
    {
        try
        {
            if (mService != null)
            {
                return mService.getAnswerStrategy();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    };

    // 每次通话时间
    public int getCallTimeEach()
    {
        try
        {
            int timeEach = 0;
            if (mService != null)
            {
                timeEach = mService.getCallTimeEach();
            }
            CLog.d(TAG, "[getCallTimeEach] timeEach:" + timeEach);
            return timeEach;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    };

    /**
     * Same pattern as getCallTimeEach, for the monthly figure.
     */
    public int getCallTimeMonth()
    {
        try
        {
            int timeMonth = 0;
            if (mService != null)
            {
                timeMonth = mService.getCallTimeMonth();
            }
            CLog.d(TAG, "[getCallTimeMonth] timeMonth:" + timeMonth);
            return timeMonth;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    };

    /**
     * Falls back to 0 when unbound or on failure.
     */
    public int getCornetLength()
    {
        try
        {
            if (mService != null)
            {
                return mService.getCornetLength();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    };

    /**
     * Falls back to an empty string when unbound or on failure.
     */
    public String getMonitorNum()
    {
        try
        {
            if (mService != null)
            {
                return mService.getMonitorNum();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    };

    /**
     * Falls back to -1 so that a missing service differs from a real volume of 0.
     */
    public int getPhoneVolume()
    {
        try
        {
            if (mService != null)
            {
                return mService.getPhoneVolume();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return -1;
    };

    // ===================================电话本==================================

    public void insertContact(PhoneContact info)
    {
        try
        {
            mService.insertContact(info);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    /**
     * Sends the whole list in one binder call. Large lists are limited by the binder transaction
     * size.
     */
    public void insertContactList(List<PhoneContact> list)
    {
        try
        {
            mService.insertContactList(list);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    /**
     * Returns null on any failure, so callers must check for null as well as for an empty list.
     */
    public List<PhoneContact> findContactsByName(int source, String contactName)
    {
        try
        {
            return mService.findContactsByName(source, contactName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    /**
     * Same null-on-failure contract as findContactsByName, keyed by phone number.
     */
    public List<PhoneContact> findContactsByPhone(int source, String phoneNumber)
    {
        try
        {
            return mService.findContactsByPhone(source, phoneNumber);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    /**
     * Returns every contact for the given source, or null on failure.
     */
    public List<PhoneContact> getPhoneContacts(int source)
    {
        try
        {
            return mService.findContacts(source);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    public void deleteContact(PhoneContact contact)
    {
        try
        {
            mService.deleteContact(contact);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    public void deleteAllContact()
    {
        try
        {
            mService.deleteAllContact();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    // ==============================通话记录===========================================

    public void insertRecord(PhoneRecord info)
    {
        Message msg = new Message();
        msg.what = MSG_INSERT_RECORD;
        msg.obj = info;
        mPhoneHandler.sendMessage(msg);
    };

    /**
     * Synchronous on the caller's thread, unlike insertRecord.
     */
    public void insertRecordList(List<PhoneRecord> list)
    {
        try
        {
            mService.insertRecordList(list);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    /**
     * Returns null on failure.
     */
    public List<PhoneRecord> getPhoneRecords(int source)
    {
        try
        {
            return mService.findRecords(source);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    /**
     * Every exception, RemoteException included, is caught below, so callers get null instead of
     * the declared exception.
     */
    public List<PhoneRecord> findMonitorRecords(int source, int callType, long startTime, long endTime) throws RemoteException
    {
        try
        {
            return mService.findMonitorRecords(source, callType, startTime, endTime);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    /**
     * Filters by call type on the service side. Returns null on failure.
     */
    public List<PhoneRecord> findRecordsByCallType(int source, int callType)
    {
        try
        {
            return mService.findRecordsByCallType(source, callType);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    /**
     * Looks records up by insert timestamp. Returns null on failure.
     */
    public List<PhoneRecord> findRecordsByInsertStamp(long insertTime)
    {
        try
        {
            return mService.findRecordsByInsertStamp(insertTime);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    };

    /**
     * Synchronous. Failures are only printed, so callers cannot tell whether the update took
     * effect.
     */
    public void updateRecord(PhoneRecord record)
    {
        try
        {
            mService.updateRecord(record);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    /**
     * Synchronous. Failures are only printed.
     */
    public void deleteRecord(PhoneRecord record)
    {
        try
        {
            mService.deleteRecord(record);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    /**
     * Synchronous. Failures are only printed.
     */
    public void deleteAllRecord()
    {
        try
        {
            mService.deleteAllRecord();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    };

    /**
     * Broadcasts DIAN_ZHAO_TALKING_ACTION with the number and a boolean phone type of true.
     */
    public void dialPageDailing(Context c, String number)
    {
        Intent dialIntent = new Intent();
        dialIntent.setAction(YwTelephoneManager.DIAN_ZHAO_TALKING_ACTION);
        dialIntent.putExtra(YwTelephoneManager.EXTRA_PHONE_NUMBER, number);
        dialIntent.putExtra(YwTelephoneManager.EXTRA_PHONE_TYPE, true);
        c.sendBroadcast(dialIntent);
    };

    /**
     * Same extras as dialPageDailing, but with DIAL_ACTION, which asks for the dial pad.
     */
    public void startDialPad(Context c, String number)
    {
        Intent dialIntent = new Intent();
        dialIntent.setAction(YwTelephoneManager.DIAL_ACTION);
        dialIntent.putExtra(YwTelephoneManager.EXTRA_PHONE_NUMBER, number);
        dialIntent.putExtra(YwTelephoneManager.EXTRA_PHONE_TYPE, true);
        c.sendBroadcast(dialIntent);
    };

    //保存通讯时长
    public void saveCallTime(Context context, long time)
    {
        IdLongPair phoneCallTime = getCallTimeBean(context);
        phoneCallTime.seq += time;
        phoneCallTime.timeMillis = System.currentTimeMillis();
        saveCallTimeJson(context, phoneCallTime);
    }

    //保存json串
    public void saveCallTimeJson(Context context, IdLongPair phoneCallTime)
    {
        // A null pair is logged and nothing is written.
        if (phoneCallTime == null)
        {
            CLog.d(TAG, "[saveCallTimeJson] phoneCallTime == null");
            return;
        }
        try
        {
            // Stores seq under "totalTime" and timeMillis under "lastTimeStamp". getCallTimeBean
            // reads these keys back.
            JSONObject object = new JSONObject();
            object.put("totalTime", phoneCallTime.seq);
            object.put("lastTimeStamp", phoneCallTime.timeMillis);
            CSharePreUtils.putString(context, "call_time_data", object.toString());
            CLog.d(TAG, "[saveCallTimeJson] phoneCallTime:" + object.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //通讯时长bean
    public IdLongPair getCallTimeBean(Context context)
    {
        String callTimeData = CSharePreUtils.getString(context, "call_time_data");
        IdLongPair phoneCallTime = new IdLongPair();
        try
        {
            JSONObject object = new JSONObject(callTimeData);
            // totalTime is read with getInt although it is written from a long.
            phoneCallTime.seq = object.getInt("totalTime");
            phoneCallTime.timeMillis = object.getLong("lastTimeStamp");
            CLog.d(TAG, "[getCallTimeBean] phoneCallTime:" + object.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return phoneCallTime;
    }

    /**
     * Maps STATE_* codes to names. For example, 5 gives "ACTIVE", and any code outside 0 to 10
     * gives "UNKNOWN".
     */
    public String getStateString(int state)
    {
        switch (state)
        {
            case STATE_NEW:
                return "NEW";
            case STATE_CONNECTING:
                return "CONNECTING";
            case STATE_SELECT_PHONE_ACCOUNT:
                return "SELECT_PHONE_ACCOUNT";
            case STATE_DIALING:
                return "DIALING";
            case STATE_RINGING: //有来电
                return "RINGING";
            case STATE_ACTIVE:
                return "ACTIVE";
            case STATE_ON_HOLD:
                return "ON_HOLD";
            case STATE_DISCONNECTED:
                return "DISCONNECTED";
            case STATE_ABORTED:
                return "ABORTED";
            case STATE_DISCONNECTING:
                return "DISCONNECTING";
            case STATE_PULLING:
                return "PULLING";
            default:
                return "UNKNOWN";
        }
    }
}
