/*
 * Bridges java.util.logging records to Android logcat. publish maps the record level to WARN above
 * INFO, INFO at INFO and DEBUG below. It picks a tag from LoggerTags.tagsByLogger, or else the
 * logger name cut to 23 characters. It appends any thrown stack trace to the message, then prints
 * the message line by line in pieces of at most 4000 characters. The private constructor leaves
 * INSTANCE as the only handler.
 */
package o;

import kotlin.text.StringsKt;

import app.NullChecks;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    private LogcatHandler() {
    }

    @Override
    public void publish(LogRecord record) {
        int level;
        NullChecks.checkNotNullParameter(record, "");
        LoggerTags loggerTags = LoggerTags.INSTANCE;
        String str = record.getLoggerName();
        NullChecks.checkNotNullExpressionValue(str, "");
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            level = Log.WARN;
        } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
            level = Log.INFO;
        } else {
            level = Log.DEBUG;
        }
        String str2 = record.getMessage();
        NullChecks.checkNotNullExpressionValue(str2, "");
        Throwable th = record.getThrown();
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(str2, "");

        // codes to fetch tag
        String str3 = LoggerTags.tagsByLogger.get(str);
        if (str3 == null) {
            // Loggers with no mapping use at most the first 23 characters of their name as the
            // tag, so a 30-character name keeps only its first 23.
            str3 = StringsKt.take(str, 23);
        }

        // When logcat would drop this tag and level, the message is not split or printed at all.
        if (Log.isLoggable(str3, level)) {
            if (th != null) {
                str2 = str2 + '\n' + Log.getStackTraceString(th);
            }
            // Partitioning over 4000 characters logcat messages
            int len = str2.length();
            // Each outer pass handles one line up to the next newline. The inner loop prints it in
            // 4000-character pieces, so a 9000-character line prints as 4000, 4000 and 1000
            // characters.
            for (int i = 0; i < len; ) {
                int next = StringsKt.indexOf((CharSequence) str2, '\n', i, false);
                if (next == -1) {
                    next = len;
                }

                while (true) {
                    int end = Math.min(next, i + 4000);
                    String subString = str2.substring(i, end);
                    NullChecks.checkNotNullExpressionValue(subString, "");
                    Log.println(level, str3, subString);

                    if (end >= next) {
                        // end + 1 steps over the newline. On the last line, where end equals len,
                        // this moves i past len and ends the outer loop.
                        i = end + 1;
                        break;
                    } else {
                        i = end;
                    }
                }
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
