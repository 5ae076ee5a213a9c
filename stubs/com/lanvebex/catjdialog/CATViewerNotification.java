// Stand-in for the host's CATViewerNotification.
package com.lanvebex.catjdialog;

public class CATViewerNotification {
    public final String content;
    public final String type;

    public CATViewerNotification(String content, String type) {
        this.content = content;
        this.type = type;
    }
}
