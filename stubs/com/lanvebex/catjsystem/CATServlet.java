// Stand-in for the host's CATServlet.
package com.lanvebex.catjsystem;

public abstract class CATServlet {
}
