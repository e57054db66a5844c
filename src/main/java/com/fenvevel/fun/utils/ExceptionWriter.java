/*
 * Writes an error report to a .log file in a "WLog" folder on external storage. The report is the
 * optional extra text followed by the throwable's stack trace. write() gets the folder from
 * makeDir, then doWrite builds the text with makeExceptionInfo, picks an unused file name from
 * makePath and saves the text. The report text is returned on success. Null is returned when
 * storage is not usable, the text is empty, or an IOException occurs. Each step is protected, so a
 * subclass can replace it.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExceptionWriter {
    private final Throwable mError;
    private final String mExtraInfo;

    public ExceptionWriter(String extraInfo, Throwable error) {
        mError = error;
        mExtraInfo = extraInfo;
    }

    /**
     * An IOException is only printed, never rethrown, so callers detect failure by the null
     * result.
     */
    public String write(Context context) {
        String dirPath = makeDir(context);
        if (dirPath != null) {
            try {
                return doWrite(context, dirPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Info", "No directory to write exception files.");
        }

        return null;
    }

    /**
     * Any storage state other than mounted or unmountable returns null, and write() then logs and
     * gives up.
     */
    protected String makeDir(Context context) {
        // judge SD card
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && !Environment.getExternalStorageState()
                .equals(Environment.MEDIA_UNMOUNTABLE)) {
            return null;
        }

        File folder = new File(Environment.getExternalStorageDirectory(), "WLog" + File.separator);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder.getAbsolutePath();
    }

    protected String doWrite(Context context, String dir) throws IOException {
        final String info = makeExceptionInfo(context, mExtraInfo, mError);
        // An empty report writes no file and makes write() return null.
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        String path = makePath(context, dir);
        File file = new File(path);

        // If the name is taken, a counter is appended after ".log": "x.log", then "x.log1",
        // "x.log2", and so on. The search runs under a class-wide lock, so writers in this process
        // do the search one after another.
        synchronized (ExceptionWriter.class) {
            for (int i = 0; file.exists(); ) {
                file = new File(path + (++i));
            }
        }

        file.createNewFile();

        FileOutputStream fos = null;
        try {
            // Passing false opens the file to overwrite, not to append.
            fos = new FileOutputStream(file, false);
            fos.write(info.getBytes());
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        return info;
    }

    /**
     * Builds "<dir>/<yyyyMMddHHmmss_SSS>_<error simple class name>.log". For example, an
     * IOException gives a name ending in "_IOException.log".
     */
    protected String makePath(Context context, String dir) {
        return dir + File.separator + DATE_FORMAT.format(new Date())
                + "_" + mError.getClass().getSimpleName() + ".log";
    }

    public String makeExceptionInfo(Context context) {
        return makeExceptionInfo(context, mExtraInfo, mError);
    }

    /**
     * A null extraInfo adds nothing, and a non-null one gets a trailing newline. A null error
     * writes the text "Without exception" in place of a stack trace.
     */
    protected String makeExceptionInfo(Context context, String extraInfo, Throwable error) {
        StringBuilder sb = new StringBuilder();

        sb.append(extraInfo == null ? "" : extraInfo + "\n");

        if (error != null) {
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            error.printStackTrace(pw);
            sb.append(writer.toString());
        } else {
            sb.append("Without exception");
        }

        return sb.toString();
    }
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyyMMddHHmmss_SSS");

}
