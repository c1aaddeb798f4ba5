/*
 * Every call action goes through setState, which remembers the number and tells each listener the
 * new state, so hang-up and answer reuse the number of the last ring or dial. Numbers and limits
 * are read from YwSettings.Phone, with 0 where an int setting is absent. The volume comes from
 * AudioManager's voice-call stream, and contacts and records are handed to PhoneContact and
 * PhoneRecord with the context from YwSettings.
 */
package terminal;

import android.content.Context;
import android.media.AudioManager;
import android.os.RemoteException;

import com.yw.settings.YwSettings;
import com.yw.telephone.ITelephone;
import com.yw.telephone.ITelephoneListener;
import com.yw.telephone.PhoneContact;
import com.yw.telephone.PhoneRecord;
import com.yw.telephone.YwTelephoneManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's telephone service: one call at a time, its state told to the
 * listeners; numbers and limits from the phone settings; contacts and records in the provider.
 */
public class TelephoneService extends ITelephone.Stub {
    private final List<ITelephoneListener> listeners = new CopyOnWriteArrayList<>();
    /** The number of the current or last call. */
    private String number;

    private static Context context() {
        return YwSettings.getContext();
    }

    private void setState(String number, int state) throws RemoteException {
        this.number = number;
        for (ITelephoneListener listener : listeners) {
            listener.onCallStateChanged(number, state);
        }
    }

    /** What the device does when a call comes in. */
    public void ring(String number) throws RemoteException {
        setState(number, YwTelephoneManager.STATE_RINGING);
    }

    @Override
    public void register(ITelephoneListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregister(ITelephoneListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public void callPhone(int phoneType, String number) throws RemoteException {
        setState(number, YwTelephoneManager.STATE_DIALING);
    }

    @Override
    public void phoneCall(String number) throws RemoteException {
        setState(number, YwTelephoneManager.STATE_DIALING);
    }

    @Override
    public void phoneHungup() throws RemoteException {
        setState(number, YwTelephoneManager.STATE_DISCONNECTED);
    }

    @Override
    public void phoneAnswer() throws RemoteException {
        setState(number, YwTelephoneManager.STATE_ACTIVE);
    }

    @Override
    public String getCenterNum() {
        return YwSettings.Phone.CENTER_NUM.get();
    }

    @Override
    public String getResetNum() {
        return YwSettings.Phone.RESET_NUM.get();
    }

    @Override
    public String getRestoreNum() {
        return YwSettings.Phone.RESTORE_NUM.get();
    }

    @Override
    public String getCenterSms() {
        return YwSettings.Phone.CENTER_SMS.get();
    }

    @Override
    public String getWarnSms() {
        return YwSettings.Phone.WARN_SMS.get();
    }

    @Override
    public int getAnswerStrategy() {
        return YwSettings.Phone.ANSWER_STRATEGY.getOrDefault(0);
    }

    @Override
    public int getCallTimeEach() {
        return YwSettings.Phone.CALL_TIME_EACH.getOrDefault(0);
    }

    @Override
    public int getCallTimeMonth() {
        return YwSettings.Phone.CALL_TIME_MONTH.getOrDefault(0);
    }

    @Override
    public int getCornetLength() {
        return YwSettings.Phone.CORNET_LENGTH.getOrDefault(0);
    }

    @Override
    public String getMonitorNum() {
        return YwSettings.Phone.MONITOR_NUM.get();
    }

    @Override
    public int getPhoneVolume() {
        AudioManager audioManager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public void insertContact(PhoneContact contact) {
        PhoneContact.insert(context(), contact);
    }

    @Override
    public void insertContactList(List<PhoneContact> contacts) {
        PhoneContact.insertList(context(), contacts);
    }

    @Override
    public List<PhoneContact> findContactsByName(int source, String name) {
        return PhoneContact.findContactsByName(context(), source, name);
    }

    @Override
    public List<PhoneContact> findContactsByPhone(int source, String phone) {
        return PhoneContact.findContactsByPhone(context(), source, phone);
    }

    @Override
    public List<PhoneContact> findContacts(int source) {
        return PhoneContact.findContacts(context(), source);
    }

    @Override
    public void deleteContact(PhoneContact contact) {
        PhoneContact.delete(context(), contact);
    }

    @Override
    public void deleteAllContact() {
        PhoneContact.deleteAll(context());
    }

    @Override
    public void insertRecord(PhoneRecord record) {
        PhoneRecord.insert(context(), record);
    }

    @Override
    public void insertRecordList(List<PhoneRecord> records) {
        PhoneRecord.insertList(context(), records);
    }

    @Override
    public List<PhoneRecord> findRecords(int source) {
        return PhoneRecord.findRecords(context(), source);
    }

    @Override
    public List<PhoneRecord> findMonitorRecords(int source, int callType, long startTime, long endTime) {
        return PhoneRecord.findMonitorRecords(context(), source, callType, startTime, endTime);
    }

    @Override
    public List<PhoneRecord> findRecordsByCallType(int source, int callType) {
        return PhoneRecord.findRecordsByCallType(context(), source, callType);
    }

    @Override
    public List<PhoneRecord> findRecordsByInsertStamp(long insertStamp) {
        return PhoneRecord.findRecordsByInsertStamp(context(), insertStamp);
    }

    @Override
    public void updateRecord(PhoneRecord record) {
        PhoneRecord.update(context(), record);
    }

    @Override
    public void deleteRecord(PhoneRecord record) {
        PhoneRecord.delete(context(), record);
    }

    @Override
    public void deleteAllRecord() {
        PhoneRecord.deleteAll(context());
    }
}
