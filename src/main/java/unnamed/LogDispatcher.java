/*
 * Routes a message with up to three arguments to one of several loggers, chosen by level and two
 * flags, and checks whether debug logging is enabled. The target field holds whatever the chosen
 * constructor received. logMessage needs it to be a RequestContext and isLoggable needs an
 * AppMeasurement; otherwise their casts throw ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public final class LogDispatcher {
  public final Object target;
  public LogDispatcher() {
    this.target = new Handler(Looper.getMainLooper());
  }

  public final void logMessage(int logLevel, String message, List<?> args, boolean logToFirebase, boolean hasFirebaseLogger) {
    MessageLogger nextLogger;
    // Levels 1 and 4 each pick a single logger. Levels 2 and 5 pick by flags, and logToFirebase
    // takes priority over hasFirebaseLogger. Any other level, including 3, uses fallbackLog.
    switch (logLevel) {
      case 1:
        nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().firstLevelLog;
        break;
      case 2:
        if (logToFirebase) {
          nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().sensitiveLog;
        } else if (!hasFirebaseLogger) {
          nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().persistentLog;
        } else {
          nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().plainLog;
        }
        break;
      case 4:
        nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().thirdLog;
        break;
      case 5:
        if (logToFirebase) {
          nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().sensitiveThirdLog;
        } else if (!hasFirebaseLogger) {
          nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().persistentThirdLog;
        } else {
          nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().plainThirdLog;
        }
        break;
      default:
        nextLogger = ((AppMeasurement) ((RequestContext) this.target).appMeasurement).getLogFields().fallbackLog;
        break;
    }
    // Where the arguments go depends on their count: one or two go before the message, and three
    // go after it. Zero or more than three log the message alone, so a four-element list drops all
    // its arguments.
    int size = args.size();
    if (size != 1) {
      if (size != 2) {
        if (size != 3) {
          nextLogger.log(message);
        } else {
          nextLogger.log(message, args.get(0), args.get(1), args.get(2));
        }
      } else {
        nextLogger.log(args.get(0), message, args.get(1));
      }
    } else {
      nextLogger.log(args.get(0), message);
    }
  }

  public final boolean isLoggable() {
    // True only when logTag is null or empty and Android allows DEBUG (3) for the logger's tag.
    return TextUtils.isEmpty(((AppMeasurement) this.target).logTag) && Log.isLoggable(((AppMeasurement) this.target).getLogFields().getTag(), 3);
  }

  public LogDispatcher(RequestContext context) {
    this.target = context;
  }

  public LogDispatcher(AppMeasurement appMeasurement) {
    this.target = appMeasurement;
  }
}
