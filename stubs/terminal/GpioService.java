/*
 * report stores an input by Gpio ordinal and sends it to every callback as a one-item list.
 * getValue reads that map and gives 0 for an input never reported; output and AO values are only
 * stored.
 */
package terminal;

import android.os.RemoteException;

import com.yw.gpio.Gpio;
import com.yw.gpio.GpioEntity;
import com.yw.gpio.IGpio;
import com.yw.gpio.IGpioCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's GPIO service: input values by Gpio ordinal, reported to the
 * callbacks; output and AO modes kept by the ordinals the SDK sends.
 */
public class GpioService extends IGpio.Stub {
    public final List<IGpioCallback> callbacks = new CopyOnWriteArrayList<>();
    /** Input value by Gpio ordinal. */
    public final Map<Integer, Integer> inputs = new ConcurrentHashMap<>();
    /** Last mode ordinal set, by OutPutGpioEnum / OutPutAOEnum ordinal. */
    public final Map<Integer, Integer> outputs = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> aoModes = new ConcurrentHashMap<>();

    /** What the device does when an input changes (or is sampled again): keeps it and tells the callbacks. */
    public void report(Gpio gpio, int value) throws RemoteException {
        inputs.put(gpio.ordinal(), value);
        for (IGpioCallback callback : callbacks) {
            callback.onGpio(Collections.singletonList(new GpioEntity(gpio, value)));
        }
    }

    @Override
    public int getValue(Gpio gpio) {
        return inputs.getOrDefault(gpio.ordinal(), 0);
    }

    @Override
    public void setValue(int gpio, int value) {
        outputs.put(gpio, value);
    }

    @Override
    public void setAOValue(int ao, int value) {
        aoModes.put(ao, value);
    }

    @Override
    public boolean addCallback(IGpioCallback callback) {
        return callbacks.add(callback);
    }

    @Override
    public boolean removeCallback(IGpioCallback callback) {
        return callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }
}
