/*
 * start builds one object per service, keeps each in a static field for tests to drive, and
 * publishes it under an info id. publish wraps each service in a Binder whose onTransact forwards
 * every call, so callers go through Parcel marshalling rather than calling the object directly.
 */
package terminal;

import android.hardware.YuweiInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the terminal's boot (the host): creates the stand-in of each terminal service and
 * publishes it through YuweiInfo under its manager's info id, as the terminal does. The services
 * are kept here so that a test or the example can act as the device (report an input, raise an
 * alarm) and see what the SDK sent.
 */
public class TerminalBoot {

    public static GpioService gpio;
    public static AlarmService alarm;
    public static PulseService pulse;
    public static FlowCtrlService flowCtrl;
    public static SerialPortService serialPort;
    public static KeyService keys;
    public static UpdateService update;
    public static CameraService camera;
    public static ShootService shoot;
    public static TelephoneService telephone;

    public static void start() {
        publish(com.yw.gpio.GpioManager.YW_INFO_ID, gpio = new GpioService());
        publish(com.yw.alarm.AlarmManager.YW_INFO_ID, alarm = new AlarmService());
        publish(com.yw.pulse.PulseManager.YW_INFO_ID, pulse = new PulseService());
        publish(390000, flowCtrl = new FlowCtrlService()); // FlowCtrlManager's info id
        publish(com.yw.serialport.SerialPortManager.YW_INFO_ID, serialPort = new SerialPortService());
        publish(340000, keys = new KeyService()); // ToolsManager's info id
        publish(140000, update = new UpdateService()); // UpdateManager's info id
        publish(com.yw.camera.CameraManager.YW_INFO_ID, camera = new CameraService());
        publish(com.yw.shoot.ShootManager.YW_INFO_ID, shoot = new ShootService());
        publish(com.yw.telephone.YwTelephoneManager.YW_INFO_ID, telephone = new TelephoneService());
    }

    /**
     * Publishes a service the way the terminal does across processes: the bundle's "Binder"
     * forwards every transact to the service's Stub and answers no local interface, so the
     * manager talks to it through the interface's Proxy and the Stub's onTransact.
     */
    public static void publish(int infoId, Binder service) {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        Bundle bundle = new Bundle();
        bundle.putBinder("Binder", remote);
        YuweiInfo.publish(infoId, bundle);
    }
}
