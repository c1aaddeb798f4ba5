/*
 * Runs a shell command line and returns its combined output as text, logging any failure.
 */
package com.yw.util;

import com.yw.utils.CLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class YwDevice {
    /**
     * Runs the command through sh -c, waits for it and returns what it printed (standard output
     * and error), "" when it could not run.
     */
    public static String exeCmd(String cmd) {
        try {
            Process process = new ProcessBuilder("sh", "-c", cmd).redirectErrorStream(true).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                // Output is drained before waitFor, because waiting first could block for good
                // once the command fills the pipe buffer.
                in.transferTo(out);
            }
            process.waitFor();
            // The bytes are decoded with the platform's default charset; the exit code is not
            // checked.
            return out.toString();
        } catch (Exception e) {
            CLog.e("YwDevice", "exeCmd: " + cmd, e);
            return "";
        }
    }
}
