// Example that plays the host's part: standard input is the body of one request.
package com.lanvebex.catjsystem;

import com.lanvebex.enovmultiviewerservices.ENOVMultiViewerServlet;
import java.io.ByteArrayInputStream;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        byte[] body = System.in.readAllBytes();
        new ENOVMultiViewerServlet().request("1", CATSession.getCurrentSession(),
                new CATServletRequest(args[0], body.length, new ByteArrayInputStream(body)));
    }
}
