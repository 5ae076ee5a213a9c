// Stand-in for the host's CATHookup: the one session's viewer prints on standard output.
package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATSession;
import java.util.ArrayList;
import java.util.List;

public class CATHookup {
    private static final CATHookup hookup = new CATHookup();
    public final List<CATViewerNotification> sent = new ArrayList<>();

    public static CATHookup getHookup(CATSession session) {
        return hookup;
    }

    public void sendNotification(CATViewerNotification notif) {
        System.out.println("notification " + notif.type + ": " + notif.content);
        sent.add(notif);
    }
}
