package unnamed;

import java.io.File;

/** A crash report handed to the transport: its session and the file it was read from. */
public final class QueuedReport {
    private final String sessionId;
    private final File reportFile;

    public QueuedReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
