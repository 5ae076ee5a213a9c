// Stand-in for the host's CATSession: the stand-in host runs one session.
package com.lanvebex.catjsystem;

public class CATSession {
    private static final CATSession current = new CATSession();

    public static CATSession getCurrentSession() {
        return current;
    }
}
