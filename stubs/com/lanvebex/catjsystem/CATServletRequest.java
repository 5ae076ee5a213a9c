// Stand-in for the host's CATServletRequest.
package com.lanvebex.catjsystem;

import java.io.InputStream;

public class CATServletRequest {
    private final String method;
    private final int contentLength;
    private final InputStream input;

    public CATServletRequest(String method, int contentLength, InputStream input) {
        this.method = method;
        this.contentLength = contentLength;
        this.input = input;
    }

    public String getMethod() {
        return method;
    }

    public int getContentLength() {
        return contentLength;
    }

    public InputStream getInput() {
        return input;
    }
}
