/*
 * Reads the body of a POST request, up to the declared content length, into memory and decodes it
 * as UTF-8. The text before the first newline becomes the notification type and the rest becomes
 * its content. The resulting viewer notification goes to the hookup of the current session. A
 * non-POST request, an empty or missing body, or text without a newline sends nothing.
 */
package com.lanvebex.enovmultiviewerservices;

import com.lanvebex.catjdialog.CATHookup;
import com.lanvebex.catjdialog.CATViewerNotification;
import com.lanvebex.catjsystem.CATServlet;
import com.lanvebex.catjsystem.CATServletRequest;
import com.lanvebex.catjsystem.CATSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ENOVMultiViewerServlet extends CATServlet {

    public ENOVMultiViewerServlet() {
        super();
    }


    public void request(String id, CATSession aInSession, CATServletRequest aIOCatServletRequest) throws IOException {

        System.out.println("!!! ENOVMultiViewerServlet");
        int len;
        if (!(aIOCatServletRequest.getMethod().equals("POST"))) {
            // If not a "POST" then ignore unhandled "GET" or other method
        }
        else if ((len = aIOCatServletRequest.getContentLength())<=0) {
            // If POST but no Content then ignore

        }
        else {
            InputStream in = aIOCatServletRequest.getInput();
            // The initial capacity is capped at 4096, so a large declared length does not
            // preallocate its full size; the buffer grows as chunks arrive.
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(4096, len));
            final byte[] chunk = new byte[4096];
            for (int off = 0; off < len;) {
                // This never asks for more than the bytes still announced; for a length of 5000 it
                // reads 4096, then 904.
                final int size = Math.min(chunk.length, len - off);
                int count = in.read(chunk, 0, size);
                // Stop if the stream ends before the announced length
                if (count < 0) {
                    break;
                }
                buffer.write(chunk, 0, count);
                // This advances by the bytes actually returned, since a read may return fewer than
                // requested.
                off += count;
            }
            final byte[] bytes = buffer.toByteArray();

            // Decode the buffer as UTF-8
            String text = new String(bytes, "UTF-8");
            System.out.println("ENOVMultiViewerServlet");
            // First line is the notification type, the rest is its content
            int firstnewLineIndex = text.indexOf("\n");
            if (firstnewLineIndex!=-1)
            {
                // A carriage return before the newline would stay at the end of type.
                String type	    = text.substring(0, firstnewLineIndex);
                String content	= text.substring(firstnewLineIndex+1);
                
                CATViewerNotification notif = new CATViewerNotification(content, type);
                // The hookup comes from the current session, not from the aInSession argument.
                CATHookup.getHookup(CATSession.getCurrentSession()).sendNotification(notif);
                System.out.println("ENOVMultiViewerServlet - Notif envoyee");
            }
        }
    }

}
