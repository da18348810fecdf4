/*
 * Returns the current process name, computed once and cached in a static field. From API 28 it
 * asks Application.getProcessName. Earlier versions read the first line of /proc/<pid>/cmdline. A
 * failed read caches null, and because the cache check only tests for null, the next call tries
 * again.
 */
package o;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessUtils {
    private static int processId = 0;
    @Nullable
    private static String processName = null;

    public static String getProcessName() {
        if (ProcessUtils.processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ProcessUtils.processName = Application.getProcessName();
            } else {
                int pid = ProcessUtils.processId;
                // The pid is cached as well, with 0 meaning it has not been looked up yet.
                if (pid == 0) {
                    pid = Process.myPid();
                    ProcessUtils.processId = pid;
                }
                String name = null;
                if (pid > 0) {
                    BufferedReader reader = null;
                    try {
                        String path = new StringBuilder("/proc/").append(pid).append("/cmdline").toString();
                        // Disk reads are allowed only while the file is opened, and the previous
                        // thread policy is restored in finally even if the open fails.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                        String line = reader.readLine();
                        if (line == null) {
                            // An empty cmdline throws NullPointerException, which the IOException
                            // handler does not catch, so it reaches the caller after the reader is
                            // closed.
                            throw new NullPointerException("null reference");
                        }
                        // cmdline arguments end in NUL characters, which sort below space, so trim
                        // strips the trailing one.
                        name = line.trim();
                    } catch (IOException ioException) {
                        // an unreadable cmdline leaves the name null
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                ProcessUtils.processName = name;
            }
        }
        return ProcessUtils.processName;
    }
}
