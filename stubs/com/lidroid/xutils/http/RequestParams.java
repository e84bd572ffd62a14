// Stand-in for xUtils 2's RequestParams: headers plus a form (fields and files) or a ready body entity.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String[]> headers = new ArrayList<>();
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private HttpEntity bodyEntity;

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        fields.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        files.add(new Object[]{name, file, mimeType});
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    /** Sets the headers on c and, when withBody, writes the entity, the form or a multipart body with the files. */
    public void writeTo(HttpURLConnection c, boolean withBody) throws IOException {
        // setRequestProperty keeps only the last value of a repeated header name, whereas xUtils
        // 2's addHeader sends every value added under that name.
        for (String[] h : headers) c.setRequestProperty(h[0], h[1]);
        if (!withBody) return;
        c.setDoOutput(true);
        if (bodyEntity != null) {
            if (bodyEntity.getContentType() != null && c.getRequestProperty("Content-Type") == null) {
                c.setRequestProperty("Content-Type", bodyEntity.getContentType().getValue());
            }
            try (OutputStream out = c.getOutputStream()) {
                bodyEntity.writeTo(out);
            }
        } else if (files.isEmpty()) {
            StringBuilder form = new StringBuilder();
            for (String[] f : fields) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(f[0], "UTF-8")).append('=').append(URLEncoder.encode(f[1], "UTF-8"));
            }
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else {
            String boundary = "----xutils" + System.nanoTime();
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = c.getOutputStream()) {
                for (String[] f : fields) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n"
                            + f[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
                for (Object[] f : files) {
                    File file = (File) f[1];
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: " + f[2] + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    Files.copy(file.toPath(), out);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
