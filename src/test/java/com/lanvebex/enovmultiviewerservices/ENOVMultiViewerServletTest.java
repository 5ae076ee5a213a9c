/*
 * Checks, through the stub hookup's recorded list, which viewer notifications the servlet sends
 * for a request body. A POST body is expected to split at its first newline into a type and
 * content. A GET, a zero length or a body without a newline should send nothing.
 */
package com.lanvebex.enovmultiviewerservices;

import static org.junit.Assert.assertEquals;

import com.lanvebex.catjdialog.CATHookup;
import com.lanvebex.catjdialog.CATViewerNotification;
import com.lanvebex.catjsystem.CATServletRequest;
import com.lanvebex.catjsystem.CATSession;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

public class ENOVMultiViewerServletTest {
    /**
     * The stub hookup is one static instance, so this list is shared by every test; request clears
     * it before each call.
     */
    private final List<CATViewerNotification> sent = CATHookup.getHookup(CATSession.getCurrentSession()).sent;

    private void request(String method, int len, String body) throws Exception {
        sent.clear();
        new ENOVMultiViewerServlet().request("1", CATSession.getCurrentSession(), new CATServletRequest(method, len,
                new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void postSendsFirstLineAsTypeAndRestAsContent() throws Exception {
        // the two bytes of the non-ASCII character straddle the first 4096-byte read
        String content = "x".repeat(4088) + "\u00e9\nend";
        // The 7 is the UTF-8 bytes of "select\n", so the length is 7 + 4088 + 2 + 4 = 4101. The x
        // bytes end at 4094, and é takes bytes 4095 and 4096.
        request("POST", 7 + content.getBytes(StandardCharsets.UTF_8).length, "select\n" + content);
        assertEquals(1, sent.size());
        assertEquals("select", sent.get(0).type);
        // The content keeps its inner newline and "end", so only the first newline splits the
        // body.
        assertEquals(content, sent.get(0).content);
        // The declared length of 100 exceeds the 13-byte body, yet the content is still expected
        // whole.
        request("POST", 100, "select\nPart-1");
        assertEquals("Part-1", sent.get(0).content);
    }

    @Test
    public void sendsNothingForGetEmptyOrNoNewline() throws Exception {
        request("GET", 13, "select\nPart-1");
        assertEquals(0, sent.size());
        // A zero length is expected to send nothing, even though the stream holds a full body.
        request("POST", 0, "select\nPart-1");
        assertEquals(0, sent.size());
        request("POST", 6, "select");
        assertEquals(0, sent.size());
    }
}
